/*
 * Background thread that does one job chosen by mode. Modes 0 and 1 pass the text of two edit
 * fields to MainActivity.sendFeedback. Any other mode renders a LinearLayout into a JPEG under the
 * app's files directory and writes its path into slot 0 of a caller-supplied string array. Each
 * branch ends by posting empty message 0 to the handler, whether or not the work succeeded.
 */
package app.horoscope.listeners

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import java.io.File
import java.io.FileOutputStream
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity

/**
 * The loosely typed arguments are cast per mode. For the feedback modes they are a MainActivity
 * and two AppCompatEditText. For capture they are a LinearLayout, a Context and an Array<String>.
 */
class FeedbackTask(
    private val target: KeyEvent.Callback,
    private val source: KeyEvent.Callback,
    private val result: Any,
    private val handler: Handler,
    private val mode: Int
) : Thread() {

    override fun run() {
        when (mode) {
            MODE_APP_FEEDBACK -> {
                try {
                    (target as MainActivity).sendFeedback(
                        (source as AppCompatEditText).text.toString(),
                        (result as AppCompatEditText).text.toString()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                handler.sendEmptyMessage(0)
            }
            // This mode matches mode 0, except that a failure is dropped without a stack trace.
            MODE_APP_FEEDBACK_ALT -> {
                try {
                    (target as MainActivity).sendFeedback(
                        (source as AppCompatEditText).text.toString(),
                        (result as AppCompatEditText).text.toString()
                    )
                } catch (ignored: Exception) {
                }
                handler.sendEmptyMessage(0)
            }
            else -> {
                val rlview = target as LinearLayout
                try {
                    println("feedback_update_thread starts")
                    // A view that has not been laid out has zero width or height, which makes
                    // createBitmap throw. The catch then leaves result[0] unchanged.
                    val bitmap = Bitmap.createBitmap(rlview.width, rlview.height, Bitmap.Config.ARGB_8888)
                    val c = Canvas(bitmap)
                    rlview.draw(c)
                    val filesDir = (source as Context).filesDir
                    val myDir = File(filesDir, "vivaha_matching")
                    if (!myDir.exists()) {
                        myDir.mkdir()
                    }
                    val fname = "Image-VIVAH.jpg"
                    val file = File(myDir, fname)
                    // The file name is fixed, so each capture replaces the previous image.
                    if (file.exists()) file.delete()
                    FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    out.flush()
                    out.close()
                    }

                    // The path is stored only after the JPEG has been written.
                    val resultPath = result as Array<String>
                    resultPath[0] = file.absolutePath
                    println("feedback_update_thread ends")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                handler.sendEmptyMessage(0)
            }
        }
    }

    companion object {
        const val MODE_APP_FEEDBACK = 0
        const val MODE_APP_FEEDBACK_ALT = 1
    }
}
