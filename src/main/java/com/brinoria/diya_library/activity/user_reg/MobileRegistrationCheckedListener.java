/*
 * Forwards a checkbox or switch state change to one of two static handlers on
 * DiyaLibMobileNumbereRegistration, passing the stored activity, the button and its new checked
 * state.
 */
package com.brinoria.diya_library.activity.user_reg;

import android.widget.CompoundButton;

/**
 * MobileRegistrationCheckedListener.java
 * <p>
 * Checked-change listener for the DiyaLibMobileNumbereRegistration activity.
 * Dispatches by mode to the matching activity handler.
 */
public final class MobileRegistrationCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final DiyaLibMobileNumbereRegistration registration;
    /**
     * Fixed at construction; only 0 selects the terms handler.
     */
    public final int mode;

    public MobileRegistrationCheckedListener(DiyaLibMobileNumbereRegistration registration, int mode) {
        this.registration = registration;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any mode other than 0, including 1 or negative values, goes to onPrivacyCheckedChange.
        switch (mode) {
            case 0:
                DiyaLibMobileNumbereRegistration.onTermsCheckedChange(registration, buttonView, isChecked);
                break;
            default:
                DiyaLibMobileNumbereRegistration.onPrivacyCheckedChange(registration, buttonView, isChecked);
                break;
        }
    }
}
