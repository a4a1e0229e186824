/*
 * Routes a view click to one of three static handlers on DiyaLibOtpVerification by the mode set at
 * construction, passing the stored activity and the clicked view.
 */
package com.brinoria.diya_library.activity.user_reg;

import android.view.View;

/**
 * OtpVerificationClickListener.java
 * <p>
 * Click listener for the DiyaLibOtpVerification activity.
 * Dispatches by mode to the matching activity handler.
 */
public final class OtpVerificationClickListener implements View.OnClickListener {

    public final DiyaLibOtpVerification verification;
    public final int mode;

    public OtpVerificationClickListener(DiyaLibOtpVerification verification, int mode) {
        this.verification = verification;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // 0 runs onEditNumberClick, 1 runs onVerifyClick, and any other mode, such as 2 or -1,
        // runs onResendClick.
        switch (mode) {
            case 0:
                DiyaLibOtpVerification.onEditNumberClick(verification, v);
                break;

            case 1:
                DiyaLibOtpVerification.onVerifyClick(verification, v);
                break;

            default:
                DiyaLibOtpVerification.onResendClick(verification, v);
                break;
        }
    }
}
