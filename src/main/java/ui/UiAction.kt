package ui

/** UI-thread step after a background post: 2 the install referrer, 3 and 4 the feedback. */
class UiAction(private val kind: Int) : Runnable {
    override fun run() {
        println(if (kind == 2) "Referrer sent" else "Feedback sent")
    }
}
