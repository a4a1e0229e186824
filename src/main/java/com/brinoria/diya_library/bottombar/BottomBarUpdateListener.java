/*
 * Animator update listener that forwards each frame to one of two static bar-wide handlers on
 * DiyaLibNiceBottomBar, picked by the mode fixed at construction; unlike the position variant it
 * carries no item index.
 */
package com.brinoria.diya_library.bottombar;

import android.animation.ValueAnimator;

public final class BottomBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final DiyaLibNiceBottomBar bar;

    public BottomBarUpdateListener(DiyaLibNiceBottomBar nicebottombar, int mode) {
        this.mode = mode;
        this.bar = nicebottombar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // mode picks which of the bar's update handlers receives the animator
        switch (mode) {
            case 0:
                DiyaLibNiceBottomBar.handleAnimationUpdate(bar, it);
                return;
            // Any mode except 0 falls through to the secondary handler.
            default:
                DiyaLibNiceBottomBar.handleSecondaryAnimationUpdate(bar, it);
        }
    }
}
