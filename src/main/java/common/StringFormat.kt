package common

/** Joins the parts into one string. */
object StringFormat {
    @JvmStatic fun join(vararg parts: String?): String = parts.joinToString("") { it ?: "" }
}
