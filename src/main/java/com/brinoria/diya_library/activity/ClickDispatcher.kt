/*
 * Rebuilds the share list on each click from the package manager's text/plain ACTION_SEND
 * handlers, so the list shows the apps installed at that moment. The list is stored on the
 * Birthday_Content screen and shown in a dialog, and the tap handler gets the payload as plain
 * text.
 */
package com.brinoria.diya_library.activity

import android.app.Dialog
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ListView
import app.click.ShareTargetClickListener
import brinoria.horoscope.marriage.vivah.matching.R
import brinoria.horoscope.marriage.vivah.matching.activity.Birthday_Content
import matching.adapter.ListItemAdapter

/**
 * Share button of Birthday_Content (kind 10): lists the ACTION_SEND targets in a dialog; the tapped
 * one gets [payload] (HTML) as text through ShareTargetClickListener.
 */
class ClickDispatcher(private val payload: String, private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // target must be a Birthday_Content; anything else makes this cast throw.
        val content = target as Birthday_Content
        val dialog = Dialog(content, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.horoscope_share)
        val list = dialog.findViewById<ListView>(R.id.listViewfeedback)!!
        // Stored on the screen before the adapter is built from that screen.
        content.items = content.packageManager.queryIntentActivities(Intent(Intent.ACTION_SEND).setType("text/plain"), 0)
        list.adapter = ListItemAdapter(content)
        // The HTML is converted to text once here; kind passes through to the listener unchanged.
        list.onItemClickListener = ShareTargetClickListener(content, Html.fromHtml(payload, 0).toString(), dialog, kind)
        dialog.show()
    }
}
