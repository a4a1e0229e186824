package brinoria.horoscope.marriage.vivah.matching.model

/** One porutham row: nid "brideId.groomId" and its total mark "score/36". */
class PorishamEntry {
    var nid: String = ""
    var mark: String = ""
}
