/*
 * Builds one share text from the screen title and the downloaded page, whose HTML is reduced to
 * plain text. Slot 0 then lists the installed share targets in a dialog, and any other slot puts
 * the text on the clipboard.
 */
package app.horoscope.listeners

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.widget.ListView
import android.widget.Toast
import brinoria.horoscope.marriage.vivah.matching.R
import brinoria.horoscope.marriage.vivah.matching.activity.ST_Activity
import matching.adapter.MatchRasiListAdapter

// Runs on the UI thread once ST_Activity.loadLink has read a page into
// strings[0]; slot 0 shares that text, slot 1 copies it.
class ShareLoadedPageRunnable(val strings: Array<String>, val activity: ST_Activity, val slot: Int) : Runnable {
    override fun run() {
        // The loading dialog closes in both branches, before any new dialog opens.
        activity.progressDialog?.dismiss()
        // fromHtml drops the markup and trim removes blank edges; e.g. title "X" and "<p>hi</p>"
        // give "X\n\nhi".
        val text = activity.titlee + "\n\n" + Html.fromHtml(strings[0]).toString().trim()
        if (slot == 0) {
            val dialog = Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
            dialog.setContentView(R.layout.share_layout)
            val list = dialog.findViewById<ListView>(R.id.match_rasi_listView)!!
            // The targets are read again on every share; the !! needs installedShareTargets to be
            // non-null.
            activity.shareTargets = activity.installedShareTargets
            list.adapter = MatchRasiListAdapter(activity, activity.pkgManager, activity.shareTargets!!)
            list.onItemClickListener = ShareTargetClickListener(activity, text, dialog, 0)
            dialog.show()
        } else {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clipboard copy gets a fixed line before the title and the page text.
            clipboard.setPrimaryClip(ClipData.newPlainText("text label", " यह जानकारी कुंडली मिलान एप से शेयर किया गया है https://share.example/app\n\n" + text))
            Toast.makeText(activity, "सूचना की प्रतिलिपि बनाई गई", Toast.LENGTH_SHORT).show()
        }
    }
}
