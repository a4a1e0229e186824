/*
 * Animator update listener that forwards each frame, together with a fixed item position, to one
 * of two static handlers on the bar, chosen by an integer mode set at construction.
 */
package com.brinoria.diya_library.bottombar;

import android.animation.ValueAnimator;

public final class BottomBarPositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final DiyaLibNiceBottomBar bar;
    public final int position;

    public BottomBarPositionUpdateListener(DiyaLibNiceBottomBar nicebottombar, int index, int mode) {
        this.mode = mode;
        this.bar = nicebottombar;
        this.position = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // mode picks which of the bar's item update handlers receives the animator
        switch (mode) {
            case 0:
                DiyaLibNiceBottomBar.handleItemAnimationUpdate(bar, position, it);
                return;
            // Every mode other than 0 reaches the secondary handler, so an unknown value is not
            // rejected.
            default:
                DiyaLibNiceBottomBar.handleSecondaryItemAnimationUpdate(bar, position, it);
        }
    }
}
