/*
 * Turns a long press on a notification row into single-row selection for the activity that owns
 * the list. NotiAdapter creates one instance for each bound row. It captures the row index and the
 * adapter's own target, so the cast inside onLongClick matches the activity that built the
 * adapter. The listener writes straight into that activity's fields (menu, whereClause, the
 * selection flags and checkBoxState), then asks its adapter to redraw. The redraw is what makes
 * checkboxes appear, because NotiAdapter shows them only while selectionMode is true. menu must
 * already exist, or the first findItem throws.
 */
package app.horoscope.listeners

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import brinoria.horoscope.marriage.vivah.matching.R
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Fragment
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Mark

// Long press on a row switches the screen into multi-select mode with that row selected.
// target: 0 for Noti_Fragment, anything else for Noti_Mark.
class ItemLongClickListener(val activity: AppCompatActivity, val position: Int,
                            val target: Int) : View.OnLongClickListener {
    /**
     * Both branches run the same steps on different activity types. The cast throws
     * ClassCastException if target and activity disagree.
     */
    override fun onLongClick(view: View): Boolean {
        when (target) {
            0 -> {
                val activity = this.activity as Noti_Fragment
                with(activity) {
                    // Delete and select-all become visible while search, un_all and mark are
                    // hidden, so the toolbar offers only selection actions.
                    val menuDelete = menu!!.findItem(R.id.delete)
                    val menuSelectAll = menu!!.findItem(R.id.all)
                    val menuUnselected_All = menu!!.findItem(R.id.search)
                    val menuSelected = menu!!.findItem(R.id.un_all)
                    val image = menu!!.findItem(R.id.mark)
                    menuDelete.isVisible = true
                    menuSelectAll.isVisible = true
                    menuUnselected_All.isVisible = false
                    menuSelected.isVisible = false
                    image.isVisible = false
                    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                    supportActionBar!!.setDisplayShowHomeEnabled(true)
                    // Replaces any earlier clause with a fragment for this row's idd, so idd 17
                    // gives " or id='17'". A missing idd key puts the text null inside the quotes
                    // instead of failing.
                    whereClause = " or id='" + notifications!![position]!!["idd"] + "'"
                    selectionMode = true
                    isSingleSelect = true
                    allSelected = false
                    selectedPosition = position
                    checkBoxState[position] = true
                    if (selectionMode) {
                        // A new array sized to notifications replaces the old one, so its length
                        // follows a list that grew or shrank. Because isSingleSelect was just set,
                        // only selectedPosition ends up true: 4 rows and position 2 give [false,
                        // false, true, false].
                        checkBoxState = BooleanArray(notifications!!.size)
                        for (i in 0 until notifications!!.size) {
                            if (isSingleSelect) {
                                checkBoxState[i] = selectedPosition == i
                            } else {
                                checkBoxState[i] = allSelected
                            }
                        }
                    } else {
                        checkBoxState = BooleanArray(notifications!!.size)
                    }
                    // When isAllChecked is true, select-all is swapped for its opposite item and
                    // allSelected is set.
                    if (isAllChecked) {
                        menuSelectAll.isVisible = false
                        menuSelected.isVisible = true
                        allSelected = true
                    } else {
                        menuSelectAll.isVisible = true
                        menuSelected.isVisible = false
                    }
                    // The redraw makes every row rebind with its checkbox visible and its new
                    // checked state.
                    adapter!!.notifyDataSetChanged()
                }
            }
            else -> {
                val activity = this.activity as Noti_Mark
                with(activity) {
                    val menuDelete = menu!!.findItem(R.id.delete)
                    val menuSelectAll = menu!!.findItem(R.id.all)
                    val menuUnselected_All = menu!!.findItem(R.id.search)
                    val menuSelected = menu!!.findItem(R.id.un_all)
                    val image = menu!!.findItem(R.id.mark)
                    menuDelete.isVisible = true
                    menuSelectAll.isVisible = true
                    menuUnselected_All.isVisible = false
                    menuSelected.isVisible = false
                    image.isVisible = false
                    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                    supportActionBar!!.setDisplayShowHomeEnabled(true)
                    // Builds the same single-row fragment as the Noti_Fragment branch, from
                    // Noti_Mark's own notifications.
                    whereClause = " or id='" + notifications!![position]!!["idd"] + "'"
                    selectionMode = true
                    isSingleSelect = true
                    allSelected = false
                    selectedPosition = position
                    checkBoxState[position] = true
                    if (selectionMode) {
                        checkBoxState = BooleanArray(notifications!!.size)
                        for (i in notifications!!.indices) {
                            if (isSingleSelect) {
                                checkBoxState[i] = selectedPosition == i
                            } else {
                                checkBoxState[i] = allSelected
                            }
                        }
                    } else {
                        checkBoxState = BooleanArray(notifications!!.size)
                    }
                    // isAllChecked is read from Noti_Mark here, so the menu swap follows that
                    // activity's own flag.
                    if (isAllChecked) {
                        menuSelectAll.isVisible = false
                        menuSelected.isVisible = true
                        allSelected = true
                    } else {
                        menuSelectAll.isVisible = true
                        menuSelected.isVisible = false
                    }
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
        // Consumed, so the click listener does not toggle the row back on release.
        return true
    }
}
