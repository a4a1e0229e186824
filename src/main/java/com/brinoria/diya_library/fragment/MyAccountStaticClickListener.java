/*
 * Routes a click to one of three static handlers on DiyaLibFragmentMyAccount; it holds no fragment
 * and passes only the clicked view.
 */
package com.brinoria.diya_library.fragment;

import android.view.View;

/* Dispatches a click to one of the account fragment's static handlers, chosen by caseIndex. */
public final class MyAccountStaticClickListener implements View.OnClickListener {

    /**
     * 0 selects invokeRateUs, 1 onFeedbackClick, and any other value the share handler.
     */
    public final int caseIndex;

    public MyAccountStaticClickListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override public final void onClick(View v) {
        switch (caseIndex) {
            case 0: {
                DiyaLibFragmentMyAccount.invokeRateUs(v);
                break;
            }
            case 1: {
                DiyaLibFragmentMyAccount.onFeedbackClick(v);
                break;
            }
            default: {
                DiyaLibFragmentMyAccount.onAppShareClick(v);
                break;
            }
        }
    }
}
