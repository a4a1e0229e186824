package text

// Removes the common indent of a multi-line text.
object TextHelper {
    @JvmStatic
    fun cleanText(text: String): String = text.trimIndent()
}
