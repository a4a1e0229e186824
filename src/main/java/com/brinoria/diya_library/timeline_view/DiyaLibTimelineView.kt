/*
 * Draws one step of a vertical timeline, horizontally centred: a line from the top edge to the
 * marker, the marker drawable in the middle, and a line from the marker to the bottom. Styled
 * attributes supply the colours, sizes and marker, with grey and dp-based defaults.
 */
package com.brinoria.diya_library.timeline_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.brinoria.diya_library.R

/** One timeline step: a marker with a line above (start) and below (end) it. */
class DiyaLibTimelineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var startColor: Int
    private var endColor: Int
    private val markerSize: Int
    var marker: Drawable? = null
        set(value) { field = value; invalidate() }
    var markerColor: Int = 0
        set(value) { field = value; marker?.mutate()?.setTint(value); invalidate() }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DiyaLibTimelineView)
        marker = a.getDrawable(R.styleable.DiyaLibTimelineView_sri_diya_marker)
        // The default is 20 dp, for example 60 px at density 3.
        markerSize = a.getDimensionPixelSize(R.styleable.DiyaLibTimelineView_sri_diya_markerSize, (20 * resources.displayMetrics.density).toInt())
        paint.strokeWidth = a.getDimension(R.styleable.DiyaLibTimelineView_sri_diya_lineWidth, 2 * resources.displayMetrics.density)
        startColor = a.getColor(R.styleable.DiyaLibTimelineView_sri_diya_startLineColor, Color.GRAY)
        endColor = a.getColor(R.styleable.DiyaLibTimelineView_sri_diya_endLineColor, Color.GRAY)
        a.recycle()
    }

    /** lineType is the library's line kind (0 = normal); every step here draws both lines. */
    fun setStartLineColor(color: Int, lineType: Int) { startColor = color; invalidate() }

    /**
     * lineType has no effect here. Only the colour changes.
     */
    fun setEndLineColor(color: Int, lineType: Int) { endColor = color; invalidate() }

    override fun onDraw(canvas: Canvas) {
        val x = width / 2f
        // Integer half of the marker size. The lines stop this far from the centre, leaving the
        // gap that the marker fills. With height 200 and markerSize 60, the start line runs from 0
        // to 70 and the end line from 130 to 200.
        val half = markerSize / 2
        paint.color = startColor
        canvas.drawLine(x, 0f, x, height / 2f - half, paint)
        paint.color = endColor
        canvas.drawLine(x, height / 2f + half, x, height.toFloat(), paint)
        marker?.setBounds(width / 2 - half, height / 2 - half, width / 2 + half, height / 2 + half)
        marker?.draw(canvas)
    }
}
