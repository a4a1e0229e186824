package brinoria.horoscope.marriage.vivah.matching.model

/** One moogurtham_table row; date is dd/MM/yyyy. */
class DateEntry {
    var date: String? = null
    var thithi: String? = null
    var star: String? = null
    var time: String? = null
}
