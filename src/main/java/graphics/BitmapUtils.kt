/*
 * Renders one line of white text into a bitmap sized tightly to the text.
 */
package graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

// Draws a text label into a bitmap (the FAB captions).
object BitmapUtils {
    @JvmStatic
    fun textAsBitmap(text: String, textSize: Float): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = textSize
        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.LEFT
        // ascent() is negative, so this baseline puts the top of the tallest glyphs at y 0. Width
        // and height are rounded and kept at least 1, so empty text still yields a valid bitmap.
        val baseline = -paint.ascent()
        val width = Math.max(1, (paint.measureText(text) + 0.5f).toInt())
        val height = Math.max(1, (baseline + paint.descent() + 0.5f).toInt())
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(image).drawText(text, 0f, baseline, paint)
        return image
    }
}
