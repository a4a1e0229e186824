/*
 * Routes a single click to one of twenty numbered handlers, plus a fallback, each chosen by an
 * integer action code. The target object is cast to the type that code expects. The handlers open
 * a share picker, clear or unmask a text field, forward the click to library screens, trigger back
 * handling, or validate spinner choices and start the next activity. Rasi and star choices are
 * written to preferences, turned into database ids and stored as one combined value before the
 * result screen opens. The fallback shows a blocking progress dialog and starts a worker thread
 * that reports through a handler.
 */
package app.click

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Looper
import android.text.Html
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.ListView
import android.widget.Toast
import app.horoscope.listeners.PoruthamHandler
import app.horoscope.listeners.FeedbackTask
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibMyOrder
import com.brinoria.diya_library.activity.DiyaLibWishList
import com.brinoria.diya_library.fragment.dynamic.DiyaHomeFragmentDynamic
import com.brinoria.diya_library.fragment.dynamic.DiyaLibFragmentBlogNew
import com.brinoria.diya_library.fragment.dynamic.DiyaLibFragmentCategoryNew
import endicon.ClearTextIcon
import endicon.ClickableIcon
import endicon.PasswordToggleIcon
import matching.adapter.ListItemAdapter
import brinoria.horoscope.marriage.vivah.matching.R
import brinoria.horoscope.marriage.vivah.matching.activity.Birthday_Content
import brinoria.horoscope.marriage.vivah.matching.activity.Birthday_palan
import brinoria.horoscope.marriage.vivah.matching.activity.BrideMatchingActivity
import brinoria.horoscope.marriage.vivah.matching.activity.BridePoruthamView
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity
import brinoria.horoscope.marriage.vivah.matching.activity.MatchingActivity
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Search
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Search1
import brinoria.horoscope.marriage.vivah.matching.activity.ST_Activity1
import brinoria.horoscope.marriage.vivah.matching.activity.porutham_view

/**
 * Each instance binds one target to one action code. The code fixes the target's runtime type, so
 * a mismatched pair fails with ClassCastException only when clicked. Any code other than 0 to 19
 * falls to the else branch, which expects a porutham_view.
 */
class DispatchClickListener(
    val target: Any,
    val action: Int,
) : android.view.View.OnClickListener {
    /**
     * The clicked view is used only by actions 7 to 12, which pass it on to the library screens.
     */
    override fun onClick(view: android.view.View) {
        when (action) {
            0 -> {
                val fragment = target as HoroscopeDetailFragment
                // Strips HTML from the fragment's detail text. A null detail becomes the empty
                // string, so the share body then ends right after the fixed words.
                val detail = fragment.detail?.let { Html.fromHtml(it).toString() } ?: ""
                // parentActivity is forced non-null here and below, so a detached fragment throws
                // NullPointerException before any dialog appears.
                val dialog = Dialog(fragment.parentActivity!!, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
                dialog.setContentView(R.layout.horoscope_share)
                val listViewFeedback = dialog.findViewById<ListView>(R.id.listViewfeedback)!!
                // The intent only serves as a query for apps that accept plain text; it is not
                // started here, so its extra text is never sent.
                val shareIntent = Intent(Intent.ACTION_SEND, null)
                shareIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
                shareIntent.type = "text/plain"
                // The query result is copied into a mutable list so entries can be removed before
                // it is shown.
                val resInfo = fragment.parentActivity!!.packageManager.queryIntentActivities(shareIntent, 0).toMutableList()
                // Google Maps is not offered as a share target
                resInfo.removeAll { it.activityInfo.packageName == "com.google.android.apps.maps" }
                // Items are set before the adapter is built from the fragment.
                fragment.items = resInfo
                listViewFeedback.adapter = ListItemAdapter(fragment)
                // The share body is the helper string under key "rasii2", a space, two fixed
                // words, then the plain detail text.
                val bodyTitle = fragment.helper!!.getString(fragment.parentActivity!!, "rasii2") + " " + "\u0930\u093e\u0936\u093f " + "का " + detail
                // The last argument tells ShareTargetClickListener which fragment kind this is: 0 here, 1 in the
                // branch below.
                listViewFeedback.onItemClickListener = ShareTargetClickListener(fragment, bodyTitle, dialog, ShareTargetClickListener.KIND_HOROSCOPE_DETAIL)
                dialog.show()
            }
            // Works like action 0 but for the title fragment. requireActivity throws
            // IllegalStateException instead of NullPointerException when the fragment is not
            // attached.
            1 -> {
                val fragment = target as HoroscopeTitleFragment
                val detail = fragment.detail?.let { Html.fromHtml(it, 0).toString() } ?: ""
                val dialog = Dialog(fragment.requireActivity(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
                dialog.setContentView(R.layout.horoscope_share)
                val listViewFeedback = dialog.findViewById<ListView>(R.id.listViewfeedback)!!
                val shareIntent = Intent(Intent.ACTION_SEND, null)
                shareIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
                shareIntent.type = "text/plain"
                val resInfo = fragment.requireActivity().packageManager.queryIntentActivities(shareIntent, 0).toMutableList()
                // Google Maps is not offered as a share target
                resInfo.removeAll { it.activityInfo.packageName == "com.google.android.apps.maps" }
                fragment.items = resInfo
                listViewFeedback.adapter = ListItemAdapter(fragment)
                val bodyTitle = fragment.helper!!.getString(fragment.requireActivity(), "rasii2") + " " + "\u0930\u093e\u0936\u093f " + "का " + detail
                listViewFeedback.onItemClickListener = ShareTargetClickListener(fragment, bodyTitle, dialog, ShareTargetClickListener.KIND_HOROSCOPE_TITLE)
                dialog.show()
            }
            // Closes the list fragment's dialog; throws if no dialog was set.
            2 -> (target as MoogurthamListFragment).dialog!!.dismiss()
            3 -> {
                val clearIcon = target as ClearTextIcon
                val editText = clearIcon.editText
                // With no attached field nothing happens; otherwise the text is cleared first so
                // the refreshed icon sees an empty field.
                if (editText != null) {
                    editText.text?.clear()
                    clearIcon.refreshIconState()
                }
            }
            4 -> (target as ClickableIcon).onIconClicked()
            5 -> {
                val toggle = target as PasswordToggleIcon
                val editText = toggle.editText
                if (editText != null) {
                    // Changing the transformation method resets the text and can move the cursor,
                    // so the selection end is saved first. A value of -1, meaning no selection, is
                    // not restored.
                    val cursor = editText.selectionEnd
                    editText.transformationMethod =
                        if (editText.transformationMethod is PasswordTransformationMethod) null else PasswordTransformationMethod.getInstance()
                    if (cursor >= 0) editText.setSelection(cursor)
                    toggle.refreshIconState()
                }
            }
            6 -> {
                (target as com.google.android.material.datepicker.l_2).h()
                throw NullPointerException()
            }
            // Actions 7 to 12 hand the click and its view to each library screen's static
            // handleClick.
            7 -> DiyaLibCategoryProductListNew.handleClick(target as DiyaLibCategoryProductListNew, view)
            8 -> DiyaLibMyOrder.handleClick(target as DiyaLibMyOrder, view)
            9 -> DiyaLibWishList.handleClick(target as DiyaLibWishList, view)
            10 -> DiyaHomeFragmentDynamic.handleClick(target as DiyaHomeFragmentDynamic, view)
            11 -> DiyaLibFragmentBlogNew.handleClick(target as DiyaLibFragmentBlogNew, view)
            12 -> DiyaLibFragmentCategoryNew.handleClick(target as DiyaLibFragmentCategoryNew, view)
            // Calls the activity's back callback directly, as if back had been pressed.
            13 -> (target as Birthday_Content).backCallback.handleOnBackPressed()
            14 -> (target as Birthday_palan).backCallback.handleOnBackPressed()
            15 -> {
                val activity = target as BrideMatchingActivity
                // Position 0 counts as nothing chosen: a short, centred fixed message is shown and
                // no activity opens.
                if (activity.spinner!!.selectedItemPosition == 0) {
                    val toast = Toast.makeText(activity, "\u0926\u0941\u0932\u094d\u0939\u0928 \u0915\u093e \u0928\u0915\u094d\u0937\u0924\u094d\u0930 \u091a\u0941\u0928\u0947\u0902", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                } else {
                    val intent = Intent(activity, BridePoruthamView::class.java)
                    // The chosen position and its display text both go to the next screen, along
                    // with the activity's gender value.
                    intent.putExtra("b_pos", activity.spinner!!.selectedItemPosition)
                    intent.putExtra("bride_rasi", activity.spinner!!.selectedItem.toString())
                    intent.putExtra("gender", activity.gender)
                    activity.startActivity(intent)
                }
            }
            16 -> {
                val activity = target as MatchingActivity
                // The first spinner is checked before the second, so only the first missing choice
                // is reported.
                if (activity.firstSpinner!!.selectedItemPosition == 0) {
                    val toast = Toast.makeText(activity, "\u0926\u0941\u0932\u094d\u0939\u0928 \u0915\u093e \u0928\u0915\u094d\u0937\u0924\u094d\u0930 \u091a\u0941\u0928\u0947\u0902", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                } else if (activity.secondSpinner!!.selectedItemPosition == 0) {
                    val toast = Toast.makeText(activity, "\u0926\u0942\u0932\u094d\u0939\u0947 \u0915\u093e \u0928\u0915\u094d\u0937\u0924\u094d\u0930 \u091a\u0941\u0928\u0947\u0902", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                } else {
                    // An empty name is stored as "-".
                    var firstName = if (activity.secondInput!!.text.toString().isEmpty()) "-" else activity.secondInput!!.text.toString()
                    // entries have the form "rasi - star"
                    var splitInfo = activity.rasi_star[activity.firstSpinner!!.selectedItemPosition]!!
                        .split(Regex("\\ - ")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The ladi_ keys take secondInput and firstSpinner, and the gen_ keys take
                    // firstInput and secondSpinner.
                    activity.prefs!!.putString(activity, "ladi_name", firstName)

                    activity.prefs!!.putString(activity, "ladi_rasi", splitInfo[0])
                    activity.prefs!!.putString(activity, "ladi_star", splitInfo[1])
                    var secondName = if (activity.firstInput!!.text.toString().isEmpty()) "-" else activity.firstInput!!.text.toString()
                    splitInfo = activity.rasi_star1[activity.secondSpinner!!.selectedItemPosition]!!
                        .split(Regex("\\ - ")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    activity.prefs!!.putString(activity, "gen_name", secondName)
                    activity.prefs!!.putString(activity, "gen_rasi", splitInfo[0])
                    activity.prefs!!.putString(activity, "gen_star", splitInfo[1])
                    // The rasi and star are read back from the preferences just written and used
                    // to find the matching row id. The id stays empty when the cursor is null or
                    // has no rows.
                    val cursor = activity.dbHelper!!.query("select  id from rasi_star where rasi = '" + activity.prefs!!.getString(activity, "ladi_rasi") + "'and star = '" + activity.prefs!!.getString(activity, "ladi_star") + "'")
                    var id1 = ""
                    if (cursor != null && cursor.count != 0) {
                        cursor.moveToFirst()
                        id1 = "" + cursor.getInt(0)
                    }
                    cursor?.close()
                    val cursor1 = activity.dbHelper!!.query("select  id from rasi_star where rasi = '" + activity.prefs!!.getString(activity, "gen_rasi") + "'and star = '" + activity.prefs!!.getString(activity, "gen_star") + "'")
                    var id2 = ""
                    if (cursor1 != null && cursor1.count != 0) {
                        cursor1.moveToFirst()
                        id2 = "" + cursor1.getInt(0)
                    }
                    cursor1?.close()
                    // The two ids are joined with a dot: ids 3 and 17 give "3.17". A missing first
                    // id gives ".17".
                    activity.prefs!!.putString(activity, "porutham", "$id1.$id2")
                    val intent = Intent(activity, porutham_view::class.java)
                    // The result screen is opened with matching set to 1.
                    intent.putExtra("matching", 1)
                    activity.startActivity(intent)
                }
            }
            17 -> (target as Noti_Search).backCallback.handleOnBackPressed()
            18 -> (target as Noti_Search1).finish()
            19 -> {
                val activity = target as ST_Activity1
                // When Noti_add is 1, it is reset to 0, this activity finishes and MainActivity
                // opens; otherwise the activity just finishes.
                if (activity.prefs!!.getInt(activity, "Noti_add") == 1) {
                    activity.prefs!!.putInt(activity.applicationContext, "Noti_add", 0)
                    val intent = Intent(activity, MainActivity::class.java)
                    activity.finish()
                    activity.startActivity(intent)
                } else {
                    activity.finish()
                }
            }
            else -> {
                // Reached for every action code not handled above.
                val activity = target as porutham_view
                val input = activity.contentLayout
                // The dialog cannot be cancelled by back or an outside touch. It is handed to
                // PoruthamHandler, and nothing in this branch dismisses it.
                val progressDialog = ProgressDialog(activity)
                progressDialog.setMessage("\u0932\u0926\u093e\u0928 \u0939\u094b \u0930\u0939\u093e \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u0947\u0902  ...")
                progressDialog.setCancelable(false)
                progressDialog.setCanceledOnTouchOutside(false)
                progressDialog.show()
                // shared between the worker thread and the handler
                val result = arrayOf("")
                // The handler is bound to the calling thread's looper, the UI thread during
                // onClick, so its work runs there. The not-null assertion throws on a thread
                // without a looper.
                val handler = PoruthamHandler(activity, result, activity, progressDialog, Looper.myLooper()!!)
                val worker = FeedbackTask(input, activity, result, handler, 2)
                // The task runs on its own thread, so onClick returns while the progress dialog
                // stays up.
                worker.start()
            }
        }
    }
}
