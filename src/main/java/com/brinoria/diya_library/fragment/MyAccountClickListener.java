/*
 * Routes a view click to one of eleven handlers on DiyaLibFragmentMyAccount, chosen by an index
 * fixed at construction. Each handler is a static method that receives the fragment explicitly
 * along with the clicked view, so one listener class can serve every clickable row of the account
 * screen.
 */
package com.brinoria.diya_library.fragment;

import android.view.View;

/* Dispatches a click to one of the account fragment's handlers, chosen by caseIndex. */
public final class MyAccountClickListener implements View.OnClickListener {

    /**
     * Indexes 0 to 9 select a named handler; any other value, including negatives or 10 and above,
     * falls through to the customer support handler.
     */
    public final int caseIndex;

    /**
     * Passed unchanged as the first argument of every handler, and held for as long as the view
     * keeps this listener.
     */
    public final DiyaLibFragmentMyAccount account;

    public MyAccountClickListener(DiyaLibFragmentMyAccount account, int caseIndex) {
        this.caseIndex = caseIndex;
        this.account = account;
    }

    @Override public final void onClick(View v) {
        switch (caseIndex) {
            case 0: {
                DiyaLibFragmentMyAccount.onWishListClick(account, v);
                break;
            }
            case 1: {
                DiyaLibFragmentMyAccount.onMyCartClick(account, v);
                break;
            }
            case 2: {
                DiyaLibFragmentMyAccount.onAboutClick(account, v);
                break;
            }
            case 3: {
                DiyaLibFragmentMyAccount.onRefundClick(account, v);
                break;
            }
            case 4: {
                DiyaLibFragmentMyAccount.onPrivacyClick(account, v);
                break;
            }
            case 5: {
                DiyaLibFragmentMyAccount.onShippingClick(account, v);
                break;
            }
            case 6: {
                DiyaLibFragmentMyAccount.onTermsClick(account, v);
                break;
            }
            case 7: {
                DiyaLibFragmentMyAccount.onAddressClick(account, v);
                break;
            }
            case 8: {
                DiyaLibFragmentMyAccount.onMyOrdersClick(account, v);
                break;
            }
            case 9: {
                DiyaLibFragmentMyAccount.onLanguageClick(account, v);
                break;
            }
            // Example: an index of 10 or 42 lands here, so a mistyped index opens customer support
            // instead of failing.
            default: {
                DiyaLibFragmentMyAccount.onCustomerSupportClick(account, v);
                break;
            }
        }
    }
}
