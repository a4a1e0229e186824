package tasks

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import brinoria.horoscope.marriage.vivah.matching.activity.porutham_view
import java.io.File

/**
 * Runs on the UI thread once FeedbackTask has saved porutham_view's result as an image at
 * strings[0] (left "" when the capture failed): closes the progress dialog and shares the image.
 */
class PoruthamLoadTask(
    val strings: Array<String>,
    val context: Context,
    val activity: porutham_view,
    val progressDialog: ProgressDialog,
    val mode: Int
) : Runnable {
    override fun run() {
        progressDialog.dismiss()
        if (strings[0].isEmpty()) {
            Toast.makeText(context, "Try again...", Toast.LENGTH_SHORT).show()
            return
        }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(strings[0]))
        val share = Intent(Intent.ACTION_SEND).setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, "तारा कुंडली मिलान एप के जरिये शेयर किया गया है। https://share.example/app")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(share, "शेयर करें"))
    }
}
