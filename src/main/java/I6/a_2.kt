package I6

import java.util.Random

// Picks a random colour from a small material palette for the list badges.
class a_2(private val colors: List<Int>) {
    private val random = Random(System.currentTimeMillis())

    fun nextColor(): Int = colors[random.nextInt(colors.size)]

    companion object {
        @JvmField
        val c = a_2(listOf(0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB, 0xFF64B5F6, 0xFF4FC3F7, 0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784, 0xFFAED581, 0xFFFF8A65, 0xFFD4E157, 0xFFFFD54F, 0xFFFFB74D, 0xFFA1887F, 0xFF90A4AE).map { it.toInt() })
    }
}
