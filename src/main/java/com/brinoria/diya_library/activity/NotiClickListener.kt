/*
 * Routes clicks from several list and image screens through one View.OnClickListener, with an
 * integer kind choosing the branch. Kinds 0 to 2 cast owner and target to their screen types and
 * hand the click to a handler on those types. Kinds 3 and 4 either toggle a row's selection, which
 * rebuilds a where clause and the options menu, or open ST_Activity for that notification. Kind 5
 * and every other value open ST_Activity from a NotiListAdapter item. Which of owner and target
 * holds the adapter differs by kind, so callers must pass them in the order that kind's branch
 * casts them.
 */
package com.brinoria.diya_library.activity

import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatCheckBox
import app.horoscope.listeners.CheckRowHolder
import app.horoscope.listeners.IconCheckHolder
import app.horoscope.listeners.NotiAdapter
import app.horoscope.listeners.NotiListAdapter
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.databinding.DiyaLibLayoutCartProductItemNewBinding
import com.brinoria.diya_library.fragment.DiyaLibFragmentMyAccount
import model.NotiItem
import androidx.appcompat.app.AppCompatActivity
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Fragment
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Mark
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Search
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Search1
import brinoria.horoscope.marriage.vivah.matching.activity.ST_Activity
import com.brinoria.diya_library.R

// Shared click listener; kind selects which screen's click handling runs.
class NotiClickListener(
    @JvmField val owner: Any,
    @JvmField val position: Int,
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    /**
     * Puts the activity in owner and the adapter in target, so the argument order here differs
     * from the primary constructor. Any kind whose branch expects other types in these slots fails
     * its casts.
     */
    constructor(holder: AppCompatActivity, adapter: ArrayAdapter<*>, position: Int, kind: Int) :
        this(holder, position, adapter, kind)

    override fun onClick(v: View) {

        // Any kind outside 0 to 5, negatives included, falls to the else branch and is handled as
        // Noti_Search1.
        when (kind) {

            0 -> { // SlidingImage_Adapter -> onItemClick

                // Here owner is the adapter and target is the image screen. A kind that does not
                // match the passed objects makes these casts throw ClassCastException.
                val adapter = owner as DiyaLibViewImage.SlidingImage_Adapter
                val image = target as DiyaLibViewImage

                DiyaLibViewImage.onItemClick(adapter, position, image, v)

            }

            1 -> { // RecyclerViewAdapterCart -> onQuantityClick

                // Owner is the cart adapter and target is the row's view binding, and both go with
                // the clicked view to onQuantityClick.
                val adapter = owner as DiyaLibRecyclerViewAdapterCart
                val holder =
                    target as DiyaLibLayoutCartProductItemNewBinding

                DiyaLibRecyclerViewAdapterCart.onQuantityClick(adapter, position, holder, v)

            }

            2 -> { // RecyclerViewAdapter (MyAccount) -> onItemClick

                // Unlike kinds 0 and 1, owner is the fragment and target is its adapter.
                val fragment = owner as DiyaLibFragmentMyAccount
                val adapter = target as DiyaLibFragmentMyAccount.RecyclerViewAdapter

                DiyaLibFragmentMyAccount.onItemClick(fragment, position, adapter, v)

            }

            3 -> { // Noti_Fragment

                val activity = owner as Noti_Fragment
                val adapter = target as NotiAdapter

                // Cleared first so that allSelected ends true only when the toggle below leaves
                // every row checked.
                activity.allSelected = false
                // Selection mode is judged from the checkbox of the holder stored on the adapter,
                // not from the clicked row. A visible box means a tap toggles selection instead of
                // opening the item.
                val holder = adapter.holder as CheckRowHolder

                if (holder.checkBox!!.visibility == View.VISIBLE) {

                    // While selecting, delete and select-all are offered and mark and search are
                    // hidden. The all/un_all pair is corrected again after the toggle.
                    activity.menu!!.findItem(R.id.delete).isVisible = true
                    activity.menu!!.findItem(R.id.mark).isVisible = false
                    activity.menu!!.findItem(R.id.search).isVisible = false
                    activity.menu!!.findItem(R.id.all).isVisible = true
                    activity.menu!!.findItem(R.id.un_all).isVisible = false

                    val cb = v.findViewById<AppCompatCheckBox>(R.id.checkBox)!!

                    // Toggles the clicked row's box and mirrors the new state in checkBoxState.
                    // For a row whose idd is 7, checking appends or id='7' to whereClause, and
                    // unchecking removes that exact text again.
                    if (!cb.isChecked) {
                        cb.isChecked = true
                        activity.checkBoxState[position] = true
                        activity.whereClause = activity.whereClause + " or id='${activity.notifications[position]["idd"]}'"
                    } else {
                        cb.isChecked = false
                        activity.checkBoxState[position] = false
                        activity.whereClause = activity.whereClause!!.replace(" or id='${activity.notifications[position]["idd"]}'", "")
                    }

                    // If every row is now checked, the menu offers un_all instead of all.
                    if (activity.isAllChecked) {
                        activity.menu!!.findItem(R.id.all).isVisible = false
                        activity.menu!!.findItem(R.id.un_all).isVisible = true
                        activity.allSelected = true
                    } else {
                        activity.menu!!.findItem(R.id.all).isVisible = true
                        activity.menu!!.findItem(R.id.un_all).isVisible = false
                    }

                } else {

                    // Outside selection mode, this marks the row closed in the isclose array and
                    // in the database table named by tableName. It then refreshes the list before
                    // opening the detail screen.
                    activity.isclose[position] = 1
                    activity.database!!.execSQL("update ${activity.tableName} set isclose='1' where id='${activity.notifications[position]["idd"]}'")
                    activity.adapter!!.notifyDataSetChanged()

                    val intent = Intent(activity, ST_Activity::class.java)
                    intent.putExtra("message", activity.notifications[position]["message"] as String?)
                    // This screen reads the title from the bm key, whereas the Noti_Mark branch
                    // reads it from title.
                    intent.putExtra("title", activity.notifications[position]["bm"] as String?)
                    // The idd value is cast to Int, so rows must store it as an Int.
                    intent.putExtra("idd", activity.notifications[position]["idd"] as Int)
                    intent.putExtra("Noti_add", 0)
                    intent.putExtra("notifragmark", "noti_fragment")
                    activity.startActivity(intent)

                }
            }

            4 -> { // Noti_Mark

                val activity = owner as Noti_Mark
                val adapter = target as NotiAdapter

                activity.allSelected = false
                // This uses the same selection logic as kind 3 but with an IconCheckHolder; only
                // the open path differs.
                val holder = adapter.holder as IconCheckHolder

                if (holder.checkBox!!.visibility == View.VISIBLE) {

                    activity.menu!!.findItem(R.id.delete).isVisible = true
                    activity.menu!!.findItem(R.id.mark).isVisible = false
                    activity.menu!!.findItem(R.id.search).isVisible = false
                    activity.menu!!.findItem(R.id.all).isVisible = true
                    activity.menu!!.findItem(R.id.un_all).isVisible = false

                    val cb = v.findViewById<AppCompatCheckBox>(R.id.checkBox)!!

                    if (!cb.isChecked) {
                        cb.isChecked = true
                        activity.checkBoxState[position] = true
                        activity.whereClause = activity.whereClause + " or id='${activity.notifications[position]["idd"]}'"
                    } else {
                        cb.isChecked = false
                        activity.checkBoxState[position] = false
                        activity.whereClause = activity.whereClause!!.replace(" or id='${activity.notifications[position]["idd"]}'", "")
                    }

                    if (activity.isAllChecked) {
                        activity.menu!!.findItem(R.id.all).isVisible = false
                        activity.menu!!.findItem(R.id.un_all).isVisible = true
                        activity.allSelected = true
                    } else {
                        activity.menu!!.findItem(R.id.all).isVisible = true
                        activity.menu!!.findItem(R.id.un_all).isVisible = false
                    }

                } else {

                    val intent = Intent(activity, ST_Activity::class.java)
                    intent.putExtra("message", activity.notifications[position]["message"] as String?)
                    intent.putExtra("title", activity.notifications[position]["title"] as String?)
                    intent.putExtra("idd", activity.notifications[position]["idd"] as Int)
                    intent.putExtra("Noti_add", 0)
                    intent.putExtra("notifragmark", "noti_mark")
                    // Started through n_mark rather than startActivity, and unlike
                    // Noti_Fragment this branch does not mark the row closed.
                    activity.n_mark.launch(intent)

                }
            }

            5 -> { // Noti_Search -> NotiListAdapter

                val adapter = owner as NotiListAdapter
                val activity = target as Noti_Search

                // Here owner is the adapter and target is the activity, and the item at position
                // must be a NotiItem.
                val data = adapter.items[position] as NotiItem

                // Marks the item closed in the fixed noti_cal table before opening it. Unlike
                // kinds 3 and 4, this intent carries no notifragmark extra.
                activity.database!!.execSQL("update noti_cal set isclose='1' where id='${data.id}'")

                val intent = Intent(activity, ST_Activity::class.java)
                intent.putExtra("message", data.message)
                intent.putExtra("title", data.title)
                intent.putExtra("idd", data.id)
                intent.putExtra("Noti_add", 0)
                activity.startActivity(intent)
            }

            else -> { // Noti_Search1 -> NotiListAdapter

                // This works like kind 5, except that nothing is written to the database before
                // ST_Activity starts.
                val adapter = owner as NotiListAdapter
                val activity = target as Noti_Search1

                val data = adapter.items[position] as NotiItem

                val intent = Intent(activity, ST_Activity::class.java)
                intent.putExtra("message", data.message)
                // Noti_Search1 takes its title from displayTitle, whereas Noti_Search uses title.
                intent.putExtra("title", data.displayTitle)
                intent.putExtra("idd", data.id)
                intent.putExtra("Noti_add", 0)
                activity.startActivity(intent)
            }


        }


    }
}
