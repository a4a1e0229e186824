/*
 * Routes a row click to a handler picked by kind: kinds 1 to 3 pass the cast object, position and
 * view to static click handlers on the blog, category and slider adapters. Kind 4 drives checkbox
 * selection in Noti_Fragment, and any other kind does the same in Noti_Mark. In both, it records
 * the row's checked state, adds or removes that row's id term in whereClause, and resets the
 * options menu to selection mode. Select-all or unselect-all is then shown depending on whether
 * every row is checked.
 */
package com.brinoria.diya_library.adapter

import android.view.View
import android.widget.CheckBox
import com.brinoria.diya_library.adapter.dynamic.DiyaLibAdapterBlogNew
import com.brinoria.diya_library.adapter.dynamic.DiyaLibAdapterCategoryNew
import com.brinoria.diya_library.autoimageslider.SliderAdapterFullView
import com.brinoria.diya_library.R
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Fragment
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Mark
import java.util.HashMap

/**
 * Shared click listener; [kind] selects which screen handles the click of the item at [position].
 */
class ActionClickListener(private val position: Int, private val kind: Int, private val `object`: Any?) : View.OnClickListener {

    /**
     * The object must match the kind or the cast throws ClassCastException. Kinds 1 and 2 need a
     * non-null view, and kind 4 and above need the view to be a CheckBox.
     */
    override fun onClick(v: View?) {
        when (kind) {
            1->{
                DiyaLibAdapterBlogNew.onBlogItemClick(`object` as DiyaLibAdapterBlogNew, position, v!!)
            }
            2->{
                DiyaLibAdapterCategoryNew.onCategoryItemClick(`object` as DiyaLibAdapterCategoryNew, position, v!!)
            }
            3->{
                // The nullable cast lets a null object through, and the view is passed as is, even
                // if null.
                SliderAdapterFullView.onSlideClick(`object`as SliderAdapterFullView?,position,v)
            }
            4 -> {
                // After this cast, smart casting lets the lines below use Noti_Fragment members.
                // menu must be non-null or the findItem calls throw.
                `object`as Noti_Fragment
                `object`.allSelected = false
                val deleteItem = `object`.menu!!.findItem(R.id.delete)
                val markItem = `object`.menu!!.findItem(R.id.mark)
                val searchItem = `object`.menu!!.findItem(R.id.search)
                val allItem = `object`.menu!!.findItem(R.id.all)
                val unAllItem = `object`.menu!!.findItem(R.id.un_all)

                // Any checkbox change enters selection mode: delete and select-all are shown, and
                // mark, search and unselect-all are hidden until the all-checked test below.
                deleteItem.isVisible = true
                unAllItem.isVisible = false
                allItem.isVisible = true
                markItem.isVisible = false
                searchItem.isVisible = false

                if ((v as CheckBox).isChecked) {
                    `object`.checkBoxState[position] = true
                    // Each checked row appends one term. For example, whereClause "X" with idd 7
                    // becomes "X or id='7'".
                    `object`.whereClause = (`object`.whereClause + " or " + "id='" + `object`.notifications[position]["idd"].toString() + "'")
                } else {
                    `object`.checkBoxState[position] = false
                    val replacement = " or " + "id='" + `object`.notifications[position]["idd"].toString() + "'"
                    // Unchecking rebuilds the same term and strips it. replace removes every
                    // occurrence, so an id appended twice is dropped completely.
                    `object`.whereClause = `object`.whereClause!!.replace(replacement, "")
                }
                // allSelected was cleared above, so it ends true only when every row is checked,
                // and allItem and unAllItem swap visibility accordingly.
                if (`object`.isAllChecked) {
                    allItem.isVisible = false
                    unAllItem.isVisible = true
                    `object`.allSelected = true
                } else {
                    allItem.isVisible = true
                    unAllItem.isVisible = false
                }
            }
            else -> {
                // Every kind other than 1 to 4 lands here and repeats the kind 4 steps against a
                // Noti_Mark.
                `object`as Noti_Mark
                `object`.allSelected = false
                val deleteItem = `object`.menu!!.findItem(R.id.delete)
                val markItem = `object`.menu!!.findItem(R.id.mark)
                val searchItem = `object`.menu!!.findItem(R.id.search)
                val allItem = `object`.menu!!.findItem(R.id.all)
                val unAllItem = `object`.menu!!.findItem(R.id.un_all)

                deleteItem.isVisible = true
                unAllItem.isVisible = false
                allItem.isVisible = true
                markItem.isVisible = false
                searchItem.isVisible = false

                if ((v as CheckBox).isChecked) {
                    `object`.checkBoxState[position] = true
                    `object`.whereClause = (`object`.whereClause + " or " + "id='" + `object`.notifications[position]["idd"].toString() + "'")
                } else {
                    `object`.checkBoxState[position] = false
                    val replacement = " or " + "id='" + `object`.notifications[position]["idd"].toString() + "'"
                    `object`.whereClause = `object`.whereClause!!.replace(replacement, "")
                }
                // Same all-checked test as the Noti_Fragment branch. allSelected was cleared
                // above, so it is true only when every row is checked.
                if (`object`.isAllChecked) {
                    allItem.isVisible = false
                    unAllItem.isVisible = true
                    `object`.allSelected = true
                } else {
                    allItem.isVisible = true
                    unAllItem.isVisible = false
                }
            }
        }
    }
}
