/*
 * Routes a view click to one of three static handlers on DiyaLibAddAddress, picked by an integer
 * mode fixed at construction, passing the stored activity and the clicked view.
 */
package com.brinoria.diya_library.activity.user_reg;

import android.view.View;

/**
 * AddAddressClickListener.java
 * <p>
 * Click listener for the DiyaLibAddAddress activity.
 * Dispatches by mode to the matching activity handler.
 */
public final class AddAddressClickListener implements View.OnClickListener {

    public final DiyaLibAddAddress address;
    public final int mode;

    public AddAddressClickListener(DiyaLibAddAddress address, int mode) {
        this.address = address;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Only 0 and 1 are matched exactly; any other mode, such as 2 or -1, runs onSubmitClick.
        switch (mode) {
            case 0:
                DiyaLibAddAddress.openStateList(address, v);
                break;
            case 1:
                DiyaLibAddAddress.onBackClick(address, v);
                break;
            default:
                DiyaLibAddAddress.onSubmitClick(address, v);
                break;
        }
    }
}
