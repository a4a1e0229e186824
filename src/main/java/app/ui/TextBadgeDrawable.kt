/*
 * Draws a filled shape with centered white text. The shape, fill color, text and text size all
 * come from a TimestampQueue whose fields createDrawable has repurposed. draw paints the shape
 * through the superclass, then overlays the text, sizing it from the bounds when no text size was
 * given.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape

class TextBadgeDrawable(
    source: TimestampQueue,
) : ShapeDrawable(source.values as RectShape) {
    @JvmField
    val text: String
    @JvmField
    val textSize: Int
    @JvmField
    val paint: Paint
    @JvmField
    val intrinsicWidth: Int
    @JvmField
    val intrinsicHeight: Int

    init {
        // Both intrinsic sizes are fixed at -1, so draw measures from the bounds.
        intrinsicHeight = -1
        intrinsicWidth = -1
        // source.timestamps must hold a String and source.values a RectShape, or construction
        // throws ClassCastException.
        text = source.timestamps as String

        val shapeColor: Int = source.head
        textSize = source.size

        paint = Paint()
        paint.setColor(Color.WHITE)
        paint.setAntiAlias(true)
        paint.setTextAlign(Paint.Align.CENTER)
        paint.setStrokeWidth(0F)

        // Fill color of the shape
        getPaint().setColor(shapeColor)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val badgeBounds = bounds
        val count: Int = canvas.save()
        canvas.translate(badgeBounds.left.toFloat(), badgeBounds.top.toFloat())

        // Fall back to the bounds when no intrinsic size is set
        val width = if (intrinsicWidth < 0) badgeBounds.width() else intrinsicWidth
        val height = if (intrinsicHeight < 0) badgeBounds.height() else intrinsicHeight
        // Without a text size, use half the shorter side
        val measuredTextSize: Int =
            if (textSize < 0) (Math.min(width.toDouble(), height.toDouble()) / 2).toInt() else textSize
        // For 60x40 bounds and a textSize of -1, the text size is 40 / 2 = 20.
        paint.setTextSize(measuredTextSize.toFloat())

        // Ascent is negative, so with height 40, ascent -15 and descent 5 the baseline sits at 20
        // + 5 = 25, which centers the glyphs.
        val textY: Float = (height / 2).toFloat() - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(text, (width / 2).toFloat(), textY, paint)
        canvas.restoreToCount(count)
    }

    override fun getIntrinsicWidth(): Int {
        return intrinsicWidth
    }

    override fun getIntrinsicHeight(): Int {
        return intrinsicHeight
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Alpha and the color filter reach only the text paint; the shape keeps its fill.
     */
    override fun setAlpha(alpha: Int) {
        paint.setAlpha(alpha)
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.setColorFilter(cf)
    }
}
