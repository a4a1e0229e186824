/*
 * Handles taps on a screen's action views, choosing the behaviour from the integer given at
 * construction. Every path reads the activity's titlee, message and id fields, so these should
 * hold the current notification before a tap. Action 0 saves or removes the pair in notify_saved,
 * and 1 forwards to the activity's back callback. Action 2 copies formatted text to the clipboard,
 * and any other value opens a chooser of installed share targets. Messages starting with "http"
 * skip formatting and go to activity.loadLink instead.
 */
package app.horoscope.listeners

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.ListView
import android.widget.Toast
import app.ui.TextFormatter
import graphics.BitmapUtils
import matching.adapter.MatchRasiListAdapter
import brinoria.horoscope.marriage.vivah.matching.R
import brinoria.horoscope.marriage.vivah.matching.activity.ST_Activity
import strings.MessageBuilder
import text.TextHelper

/**
 * Values outside 0..2 all reach shareInformation; for example 3 or -1 both open the share dialog.
 */
class ActionClickListener(val activity: ST_Activity,
                          val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> addNotify()
            1 -> handleBackClick()
            2 -> shareTextToClipboard()
            else -> shareInformation()
        }
    }

    // Toggles whether the current notification is stored in notify_saved
    private fun addNotify() {
        // Declared outside the try so that the finally block can close the cursor even when a
        // later statement throws.
        var c: Cursor? = null
        try {
            // A saved entry is matched by its title and message text, not by id.
            c = activity.myDb1.rawQuery("select * from notify_saved where title = ? and message = ?", arrayOf(activity.titlee.toString(), activity.message.toString()))
            // No match means not yet saved, so a row is inserted. Otherwise the delete removes
            // every row with that title and message, so duplicates go in one tap.
            if (c!!.count == 0) {
                activity.myDb1.execSQL("INSERT INTO notify_saved(id,title,message) values (?,?,?);", arrayOf<Any?>(activity.id.toString(), activity.titlee.toString(), activity.message.toString()))
                // The button now shows the label of the next action, to delete.
                activity.save.setImageBitmap(BitmapUtils.textAsBitmap("मिटाए", activity.resources.getDimension(R.dimen.ts_16sdp)))
                activity.showSavedInfoDialog()
            } else {
                activity.myDb1.execSQL("delete from notify_saved where title = ? and message = ?", arrayOf<Any?>(activity.titlee.toString(), activity.message.toString()))
                activity.save.setImageBitmap(BitmapUtils.textAsBitmap("सेव करें", activity.resources.getDimension(R.dimen.ts_16sdp)))
                val toast = Toast.makeText(activity, "सेव की गई इस जानकारी को हटा दें", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        } catch (e: SQLException) {
            // The error is only logged. If rawQuery or execSQL throws first, the button image and
            // dialog are not updated.
            e.printStackTrace()
        } finally {
            c?.close()
        }
    }

    private fun handleBackClick() {
        // Delegates to the activity's back handling rather than finishing the activity here.
        activity.backCallback.handleOnBackPressed()
    }

    private fun shareTextToClipboard() {
        // A null message makes the tap do nothing and shows no toast.
        var message = activity.message
        if (message != null) {
            // Markup is removed before formatting, but the checks below read the raw
            // activity.message field.
            message = Html.fromHtml(message).toString()
            val formatter = TextFormatter()

            if (activity.message != null) {
                if (activity.message!!.length > 4) {
                    // The link test uses the raw message and needs more than 4 characters.
                    if (activity.message!!.substring(0, 4) == "http") {
                        // ShareLoadedPageRunnable copies the page text once it has loaded.
                        activity.loadLink(1, activity.message!!)
                        return
                    } else {
                        // All three branches build the same text: the title, then the formatted
                        // message, wrapped in newlines. Only the leading spaces handed to
                        // cleanText differ.
                        message = TextHelper.cleanText("\n                                " + activity.titlee
                                + "\n                                " + formatter.format("" + message)
                                + "\n                                ")
                    }
                } else {
                    message = TextHelper.cleanText("\n                            " + activity.titlee
                            + "\n                            " + formatter.format("" + message)
                            + "\n                            ")
                }
            } else {
                message = TextHelper.cleanText("\n                        " + activity.titlee
                        + "\n                        " + formatter.format("" + message)
                        + "\n                        ")
            }
            // The cleaned text is placed between a fixed header and footer that both carry the app
            // link.
            message = MessageBuilder.buildMessage(" यह जानकारी कुंडली मिलान एप से शेयर किया गया है https://share.example/app\n\n", message!!, " \n सितारा कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें    https://share.example/app")
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text label", message)
            // This replaces whatever the clipboard held before.
            clipboard.setPrimaryClip(clip)
            val toast = Toast.makeText(activity, "सूचना की प्रतिलिपि बनाई गई", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    private fun shareInformation() {
        var message = activity.message
        if (message != null) {
            // Here the stripped text decides the link case. For example, "http" alone counts as a
            // link.
            message = Html.fromHtml(message).toString()
            // Unlike the copy path, this checks the stripped text and accepts exactly 4
            // characters. A link is handed to loadLink with mode 0 and no dialog opens.
            if (message!!.length >= 4 && message.substring(0, 4) == "http") {
                activity.loadLink(0, message)
            } else {
                val formatter = TextFormatter()
                if (activity.message != null) {
                    if (activity.message!!.length > 4) {
                        // The raw field can start with "http" when the stripped text does not. In
                        // that case the message stays as stripped text, without the title or
                        // formatting.
                        if (activity.message!!.substring(0, 4) != "http") {
                            message = TextHelper.cleanText("\n                                " + activity.titlee
                                    + "\n                                " + formatter.format(message)
                                    + "\n                                ")
                        }
                    } else {
                        message = TextHelper.cleanText("\n                            " + activity.titlee
                                + "\n                            " + formatter.format(message)
                                + "\n                            ")
                    }
                } else {
                    message = TextHelper.cleanText("\n                        " + activity.titlee
                            + "\n                        " + formatter.format(message)
                            + "\n                        ")
                }

                // The dialog is built fresh on each tap.
                val share_dialog = Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
                share_dialog.setContentView(R.layout.share_layout)
                val rasi_list = share_dialog.findViewById<ListView>(R.id.match_rasi_listView)!!
                // The installed targets are stored on the activity first and then handed to the
                // adapter.
                activity.shareTargets = activity.installedShareTargets
                rasi_list.adapter = MatchRasiListAdapter(activity, activity.pkgManager, activity.shareTargets!!)
                // A tap on a list row goes to ShareTargetClickListener with the prepared text, the
                // dialog and mode 0.
                rasi_list.onItemClickListener = ShareTargetClickListener(activity, message, share_dialog, 0)
                share_dialog.show()
            }
        }
    }
}
