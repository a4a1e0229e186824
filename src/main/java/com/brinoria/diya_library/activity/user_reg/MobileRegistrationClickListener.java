/*
 * Routes a view click to one of three static handlers on DiyaLibMobileNumbereRegistration, chosen
 * by the mode given at construction, so separate views can share this one class.
 */
package com.brinoria.diya_library.activity.user_reg;

import android.view.View;

/**
 * MobileRegistrationClickListener.java
 * <p>
 * Click listener for the DiyaLibMobileNumbereRegistration activity.
 * Dispatches by mode to the matching activity handler.
 */
public final class MobileRegistrationClickListener implements View.OnClickListener {

    /**
     * Handed unchanged to whichever handler runs, as its first argument.
     */
    public final DiyaLibMobileNumbereRegistration registration;
    public final int mode;

    public MobileRegistrationClickListener(DiyaLibMobileNumbereRegistration registration, int mode) {
        this.registration = registration;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // 0 maps to onTermsTextClick and 1 to onPrivacyTextClick; every other value, e.g. 2, runs
        // onSendOtpClick.
        switch (mode) {
            case 0:
                DiyaLibMobileNumbereRegistration.onTermsTextClick(registration, v);
                break;
            case 1:
                DiyaLibMobileNumbereRegistration.onPrivacyTextClick(registration, v);
                break;
            default:
                DiyaLibMobileNumbereRegistration.onSendOtpClick(registration, v);
                break;
        }
    }
}
