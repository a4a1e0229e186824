/*
 * On a click, shares finalResult through the share target at the clicked position, then dismisses
 * the share dialog.
 */
package app.horoscope.listeners

import android.app.Dialog
import android.view.View
import android.widget.AdapterView

import brinoria.horoscope.marriage.vivah.matching.activity.ST_Activity

class ShareTargetClickListener(
    val activity: ST_Activity,
    val finalResult: String,
    val shareDialog: Dialog,
    val mode: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (mode == 0) {
            // The clicked position indexes shareTargets directly, so the list shown must keep the
            // same order as shareTargets.
            activity.shareInfo(activity.shareTargets!![position], finalResult)
            shareDialog.dismiss()
        } else {
            activity.shareInfo(activity.shareTargets!![position], finalResult)
            shareDialog.dismiss()
        }
    }
}
