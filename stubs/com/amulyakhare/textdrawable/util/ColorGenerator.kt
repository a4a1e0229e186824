// Stand-in for the TextDrawable library's colour generator (not served on any registry here).
package com.amulyakhare.textdrawable.util

import java.util.Random

// Picks a random colour from a small material palette for the list badges.
class ColorGenerator(private val colors: List<Int>) {
    private val random = Random(System.currentTimeMillis())

    // Compiles to getRandomColor(), as in the library.
    val randomColor: Int get() = colors[random.nextInt(colors.size)]

    companion object {
        @JvmField
        val MATERIAL = ColorGenerator(listOf(0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB, 0xFF64B5F6, 0xFF4FC3F7, 0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784, 0xFFAED581, 0xFFFF8A65, 0xFFD4E157, 0xFFFFD54F, 0xFFFFB74D, 0xFFA1887F, 0xFF90A4AE).map { it.toInt() })
    }
}
