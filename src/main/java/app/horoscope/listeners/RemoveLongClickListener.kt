/*
 * Handles a long press on a search result by opening a full-screen dialog that confirms deleting
 * that row's notification. The notification id is read from the adapter's items at the captured
 * position and turned into a string. It is passed to NotificationDeleteClickListener together with
 * the dialog, so the OK button holds everything it needs, while cancel goes to
 * DialogDismissClickListener. NotiListAdapter builds this listener with a target matching its own,
 * so both casts hold.
 */
package app.horoscope.listeners

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView
import com.brinoria.diya_library.activity.DialogDismissClickListener
import com.brinoria.diya_library.activity.NotificationDeleteClickListener
import model.NotiItem
import brinoria.horoscope.marriage.vivah.matching.R
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Search
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Search1

// Long press on a search result asks whether the notification should be deleted.
class RemoveLongClickListener(val adapter : BaseAdapter,val position : Int,val activity: Activity,
                              val target: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when(target){
            0->{
                // These casts fail if the adapter is not a NotiListAdapter or the activity does
                // not match target 0.
                val listAdapter = adapter as NotiListAdapter
                val activity = activity as Noti_Search
                val value = (listAdapter.items[position] as NotiItem).id.toString()
                // A translucent, no-title, full-screen theme is used. The window is then stretched
                // to match the parent both ways, so the ss_dialog layout fills the whole screen.
                val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                dialog.setContentView(R.layout.ss_dialog)
                val wed: android.view.Window? = dialog.window
                wed!!.setLayout(
                    android.view.WindowManager.LayoutParams.MATCH_PARENT,
                    android.view.WindowManager.LayoutParams.MATCH_PARENT
                )
                val ok: Button = dialog.findViewById(R.id.ok)!!
                val cancel: Button = dialog.findViewById(R.id.cancel)!!
                val title: TextView = dialog.findViewById(R.id.title)!!
                val hk: TextView = dialog.findViewById(R.id.matter)!!
                // The layout's title view is hidden, leaving only the message and the two buttons,
                // whose texts are fixed here in Hindi.
                title.visibility = View.GONE
                ok.text = "हाँ"
                cancel.text = "नहीं"
                hk.text = "क्या आप इस अधिसूचना को मिटाना चाहते हैं?"
                ok.setOnClickListener(NotificationDeleteClickListener(activity,value,dialog,3))
                cancel.setOnClickListener(DialogDismissClickListener(dialog,15))
                // Nothing is deleted in this method; removal is left to the OK button's listener.
                dialog.show()
            }
            else->{
                val listAdapter = adapter as NotiListAdapter
                val activity = activity as Noti_Search1
                val value = (listAdapter.items[position] as NotiItem).id.toString()
                val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                dialog.setContentView(R.layout.ss_dialog)
                val wed: android.view.Window? = dialog.window
                wed!!.setLayout(
                    android.view.WindowManager.LayoutParams.MATCH_PARENT,
                    android.view.WindowManager.LayoutParams.MATCH_PARENT
                )
                val ok: Button = dialog.findViewById(R.id.ok)!!
                val cancel: Button = dialog.findViewById(R.id.cancel)!!
                val title: TextView = dialog.findViewById(R.id.title)!!
                val hk: TextView = dialog.findViewById(R.id.matter)!!
                title.visibility = View.GONE
                ok.text = "हाँ"
                cancel.text = "नहीं"
                hk.text = "क्या आप इस अधिसूचना को मिटाना चाहते हैं?"
                // Same dialog as for target 0, built for Noti_Search1.
                ok.setOnClickListener( NotificationDeleteClickListener(activity,value,dialog,4))
                cancel.setOnClickListener(DialogDismissClickListener(dialog,16))
                dialog.show()
            }
        }
        // Consumed, so the row's click listener does not also open the notification on release.
        return true
    }
}
