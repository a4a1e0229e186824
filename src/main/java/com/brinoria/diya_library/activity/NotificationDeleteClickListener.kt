/*
 * Handles the confirm click of a delete dialog: action picks the screen type that context is cast
 * to, and deleteType picks whether a single entry or the whole table is deleted. Action 0 hands
 * everything to the address list. Actions 1 and 2 remove the "imgURL" preference for id, delete
 * from noti_cal or notify_saved, reset the selection menu and state, and reload. Action 3 and any
 * other value delete by bound id and restore the search input. The dialog is dismissed inside each
 * branch except action 0.
 */
package com.brinoria.diya_library.activity

import android.app.Activity
import android.app.Dialog
import android.database.SQLException
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Fragment
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Mark
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Search
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Search1
import com.brinoria.diya_library.R

class NotificationDeleteClickListener : View.OnClickListener {
    /**
     * The mapping is 0 to DiyaLibAddressList, 1 to Noti_Fragment, 2 to Noti_Mark, 3 to Noti_Search
     * and anything else to Noti_Search1. A context of another type makes the cast throw
     * ClassCastException.
     */
    val action: Int
    // 0 deletes only the entry given by id, any other value clears the whole table
    val deleteType: Int
    val context: Activity
    val id: String
    val dialog: Dialog

    /**
     * deleteType is always 0 here, so clicks through this constructor only take the single-entry
     * branches.
     */
    constructor(context: Activity, id: String, dialog: Dialog, action: Int) {
        this.action = action
        deleteType = 0
        this.context = context
        this.id = id
        this.dialog = dialog
    }

    /**
     * action is fixed at 0, so the click always goes to the address list handler with this
     * deleteType and id.
     */
    constructor(addressList: DiyaLibAddressList, dialog: Dialog, deleteType: Int, id: String) {
        action = 0
        context = addressList
        this.dialog = dialog
        this.deleteType = deleteType
        this.id = id
    }

    constructor(activity: AppCompatActivity, id: String, deleteType: Int, dialog: Dialog, action: Int) {
        this.action = action
        context = activity
        this.id = id
        this.deleteType = deleteType
        this.dialog = dialog
    }

    override fun onClick(view: View) {
        when (action) {
            0 -> DiyaLibAddressList.onAddressDialogClick(context as DiyaLibAddressList, dialog, deleteType, id, view)
            1 -> {
                val fragment = context as Noti_Fragment
                // The preference is removed before the delete and whatever deleteType is, so
                // clearing all entries drops only the key for this id.
                fragment.proxyHolder!!.removePref(fragment, "imgURL$id")
                // Only this branch catches SQLException; the error is printed and the menu reset
                // and reload still run.
                try {
                    if (deleteType == 0) {
                        // the part of id after its first four characters is used as the where clause
                        fragment.database!!.execSQL("delete from noti_cal where "
                            + id.substring(4))
                    } else {
                        fragment.database!!.execSQL("delete from noti_cal ")
                    }
                } catch (e: SQLException) {
                    e.printStackTrace()
                }
                // These steps leave selection mode: the delete and select items are hidden, mark
                // is shown, and the home/up button is removed. whereClause, the selection flags
                // and position are then cleared before loadNotifications runs.
                fragment.menu!!.findItem(R.id.delete).isVisible = false
                fragment.menu!!.findItem(R.id.un_all).isVisible = false
                fragment.menu!!.findItem(R.id.all).isVisible = false
                fragment.menu!!.findItem(R.id.mark).isVisible = true
                fragment.menu!!.findItem(R.id.search).isVisible = false
                fragment.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                fragment.supportActionBar!!.setDisplayShowHomeEnabled(false)
                fragment.whereClause = ""
                fragment.selectionMode = false
                fragment.isSingleSelect = false
                fragment.allSelected = false
                fragment.selectedPosition = 0
                fragment.loadNotifications()
                dialog.dismiss()
            }
            2 -> {
                val mark = context as Noti_Mark
                mark.preferences!!.removePref(mark, "imgURL$id")
                // This mirrors action 1 on notify_saved but has no catch, so an SQLException
                // leaves onClick and the dialog stays open.
                if (deleteType == 0) {
                    mark.database!!.execSQL("delete from notify_saved where "
                        + id.substring(4))
                } else {
                    mark.database!!.execSQL("delete from notify_saved ")
                }

                mark.menu!!.findItem(R.id.delete).isVisible = false
                mark.menu!!.findItem(R.id.un_all).isVisible = false
                mark.menu!!.findItem(R.id.all).isVisible = false
                mark.menu!!.findItem(R.id.mark).isVisible = true
                mark.menu!!.findItem(R.id.search).isVisible = false
                mark.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                mark.supportActionBar!!.setDisplayShowHomeEnabled(false)

                mark.whereClause = ""
                mark.selectionMode = false
                mark.isSingleSelect = false
                mark.allSelected = false
                mark.selectedPosition = 0

                mark.loadNotifications()

                dialog.dismiss()
            }
            3 -> {
                val searchActivity = context as Noti_Search
                if (deleteType == 0) {
                    // Here id is bound as a parameter instead of being cut. A single delete
                    // removes the id from both noti_cal and notify_mark, while the clear-all path
                    // empties only noti_cal.
                    searchActivity.database!!.execSQL("delete from noti_cal where id = ?", arrayOf<Any>(id))
                    searchActivity.database!!.execSQL("delete from notify_mark where id = ?", arrayOf<Any>(id))
                } else {
                    searchActivity.database!!.execSQL("delete from noti_cal ")
                }

                // The stored searchText is written back and the cursor is placed at its end; for
                // example, a text of length 5 gives selection 5.
                searchActivity.searchInput!!.setText(searchActivity.searchText)
                searchActivity.searchInput!!.setSelection(searchActivity.searchInput!!.getText()!!.length)

                dialog.dismiss()
            }
            else -> {
                val search1Activity = context as Noti_Search1
                if (deleteType == 0) {
                    // notifyDatabase is used without a null check, unlike the other screens'
                    // database fields.
                    search1Activity.notifyDatabase.execSQL("delete from notify_saved where id = ?", arrayOf<Any>(id))
                } else {
                    search1Activity.notifyDatabase.execSQL("delete from notify_saved ")
                }

                search1Activity.searchInput!!.setText(search1Activity.searchText)
                search1Activity.searchInput!!.setSelection(search1Activity.searchInput!!.getText()!!.length)

                dialog.dismiss()
            }
        }
    }
}
