package strings

// Joins a share header, body and footer.
object MessageBuilder {
    @JvmStatic
    fun buildMessage(header: String, body: String, footer: String): String = header + body + footer
}
