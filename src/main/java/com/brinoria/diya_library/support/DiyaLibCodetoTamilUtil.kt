package com.brinoria.diya_library.support

/**
 * Converts text typed in the Bamini font encoding (legacy 8-bit Tamil, shown with baamini.ttf)
 * to Unicode Tamil, so shared text reads right outside the app.
 */
object DiyaLibCodetoTamilUtil {
    private val letters = mapOf(
        '=' to "ஸ்ரீ", 'm' to "அ", 'M' to "ஆ", ',' to "இ", '<' to "ஈ", 'c' to "உ", 'C' to "ஊ", 'v' to "எ", 'V' to "ஏ",
        'I' to "ஐ", 'x' to "ஒ", 'X' to "ஓ", '/' to "ஃ",
        'f' to "க", 'q' to "ங", 'r' to "ச", 'Q' to "ஞ", 'l' to "ட", 'z' to "ண", 'j' to "த", 'e' to "ந", 'g' to "ப",
        'k' to "ம", 'a' to "ய", 'u' to "ர", 'y' to "ல", 't' to "வ", 'o' to "ழ", 's' to "ள", 'w' to "ற", 'd' to "ன",
        '[' to "ஜ", '\\' to "ஷ", ']' to "ஸ", '`' to "ஹ", '~' to "க்ஷ",
        'F' to "கு", '$' to "கூ", 'R' to "சு", '#' to "சூ", 'L' to "டு", '^' to "டூ", 'Z' to "ணு", 'J' to "து",
        'E' to "நு", 'G' to "பு", 'K' to "மு", 'A' to "யு", 'U' to "ரு", '&' to "ரூ", 'Y' to "லு", 'T' to "வு",
        'O' to "ழு", 'S' to "ளு", 'W' to "று", 'D' to "னு", 'b' to "டி", 'B' to "டீ",
        'n' to "ெ", 'N' to "ே", 'i' to "ை", 'h' to "ா", 'p' to "ி", 'P' to "ீ", ';' to "்", '{' to "ு", '_' to "ூ", '+' to "ூ", '}' to "ூ"
    )
    private const val CONSONANT = "(க்ஷ|[கஙசஞடணதநபமயரலவழளறனஜஷஸஹ])"

    /** mode 0: Bamini to Unicode; any other mode returns the text unchanged. */
    @JvmStatic
    fun convertToTamil(mode: Int, text: String): String {
        if (mode != 0) return text
        val out = StringBuilder()
        for (ch in text) out.append(letters[ch] ?: ch.toString())
        // Bamini types the e/ee/ai signs before the consonant; Unicode puts them after it.
        return out.toString().replace("ுூ", "ூ")
            .replace(Regex("ெ${CONSONANT}ள"), "$1ௌ")
            .replace(Regex("ெ${CONSONANT}ா"), "$1ொ")
            .replace(Regex("ே${CONSONANT}ா"), "$1ோ")
            .replace(Regex("([ெேை])${CONSONANT}"), "$2$1")
    }
}
