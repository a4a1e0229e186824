/*
 * Sends every touch to a GestureDetector. When the detector reports an event, the layout starts a
 * ripple at that point and fires performClick. An animator grows radius, and dispatchDraw paints
 * the circle over the children after they are drawn.
 */
package brinoria.horoscope.marriage.vivah.matching.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.RelativeLayout
import app.ui.tasks.RippleGestureListener

/** A layout that draws a ripple from the touch point and reports the tap as a click. */
class RippleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val detector = GestureDetector(context, RippleGestureListener(this))
    /**
     * Translucent black, so the children stay visible under the ripple.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33000000 }
    private var cx = 0f
    private var cy = 0f
    /**
     * 0 means no ripple is drawn.
     */
    private var radius = 0f

    init {
        setWillNotDraw(false)
        isClickable = true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (detector.onTouchEvent(ev)) {
            startRipple(ev)
            notifyClick(false)
        }
        // Always true, so this view keeps receiving the rest of each gesture.
        return true
    }

    fun startRipple(ev: MotionEvent) {
        cx = ev.x
        cy = ev.y
        // The end radius is the diagonal, which reaches the farthest corner from any touch point;
        // e.g. a 300×400 view ends at 500.
        ValueAnimator.ofFloat(0f, Math.hypot(width.toDouble(), height.toDouble()).toFloat()).apply {
            duration = 400
            // On the last frame the radius drops to 0, so the circle disappears instead of staying
            // drawn.
            addUpdateListener { radius = if (it.animatedFraction < 1f) it.animatedValue as Float else 0f; invalidate() }
        }.start()
    }

    /** A long press goes to the long-click listener, or else counts as a click. */
    fun notifyClick(longPress: Boolean) {
        // With longPress false, as from onTouchEvent, this is just performClick.
        if (!longPress || !performLongClick()) performClick()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (radius > 0f) canvas.drawCircle(cx, cy, radius, paint)
    }
}
