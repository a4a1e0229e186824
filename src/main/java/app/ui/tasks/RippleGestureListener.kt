/*
 * Feeds gestures to a RippleView: taps are consumed without action, while a long press starts the
 * ripple at the touch point and reports the click as true.
 */
package app.ui.tasks

import android.view.GestureDetector
import android.view.MotionEvent
import brinoria.horoscope.marriage.vivah.matching.customviews.RippleView

class RippleGestureListener(val ripple: RippleView) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(ev: MotionEvent): Boolean {
        return true
    }

    override fun onSingleTapConfirmed(ev: MotionEvent): Boolean {
        return true
    }

    override fun onLongPress(ev: MotionEvent) {
        super.onLongPress(ev)
        ripple.startRipple(ev)
        ripple.notifyClick(true)
    }
}
