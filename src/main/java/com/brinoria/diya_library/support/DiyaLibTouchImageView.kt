/*
 * A ScaleGestureDetector turns pinches into scaleX and scaleY on the whole view, clamped between
 * 1x and 4x. For example, 3.5 times a pinch factor of 1.2 clamps to 4. While disabled, the view
 * returns false and lets touches pass to other handlers. While enabled, it consumes every event
 * and never calls super, so click handling on this view never runs.
 */
package com.brinoria.diya_library.support

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** The image viewer's zoomable image (after the TouchImageView widget): pinch zooms 1x to 4x while enabled. */
class DiyaLibTouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            scaleX = (scaleX * d.scaleFactor).coerceIn(1f, 4f)
            scaleY = scaleX
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        detector.onTouchEvent(event)
        return true
    }
}
