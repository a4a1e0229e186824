package app.ui

// Trims the message text before it is copied or shared.
class TextFormatter {
    fun format(text: String): String = text.trim()
}
