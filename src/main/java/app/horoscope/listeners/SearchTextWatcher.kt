/*
 * Text watcher whose work depends on type. Type 0 clears the error on an edit field as the user
 * types. Type 1 runs a contains search on the bm column of the Noti_Search screen's table and
 * refills the shared results list. Any other type passes the current text to
 * Noti_Search1.filterNotifications. Only onTextChanged does work; the other two hooks are empty.
 */
package app.horoscope.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import model.NotiItem
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Search
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Search1

/**
 * target is cast according to type, so it must be an AppCompatEditText, a Noti_Search or a
 * Noti_Search1 to match.
 */
class SearchTextWatcher(
    private val target: KeyEvent.Callback,
    private val type: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (type) {
            TYPE_CLEAR -> (target as AppCompatEditText).error = null
            TYPE_NOTI_SEARCH -> {
                val watcher = target as Noti_Search
                // searchText is updated from the field before the query runs.
                watcher.searchText = watcher.searchInput!!.text.toString()

                val textlength = watcher.searchInput!!.text.toString().length
                if (textlength > 0) {
                    val sQry = watcher.searchInput!!.text.toString()
                    // Single quotes are doubled for SQL, so typing it's builds like '%it''s%',
                    // which matches the text anywhere in bm.
                    val query = "select * from " + watcher.tableName +
                            " where bm like '%" + sQry.replace("'", "''") + "%' "

                    val cursor = watcher.database!!.rawQuery(query, null)
                    // When no rows match, the list is hidden and the empty view shown. The results
                    // list and adapter are not touched in this case.
                    if (cursor.count == 0) {
                        watcher.listView!!.visibility = View.GONE
                        watcher.emptyView!!.visibility = View.VISIBLE
                    } else {
                        watcher.listView!!.visibility = View.VISIBLE
                        watcher.emptyView!!.visibility = View.GONE

                        val items = Noti_Search.results
                        // The shared static list is cleared before refilling, so after
                        // notifyDataSetChanged it holds only this query's rows, in cursor order.
                        items.clear()
                        for (i in 0 until cursor.count) {
                            cursor.moveToPosition(i)
                            val item = NotiItem()
                            item.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                            // The row heading is bm, as in Noti_Fragment, since bm is what was searched.
                            item.title = cursor.getString(cursor.getColumnIndexOrThrow("bm"))
                            item.message = cursor.getString(cursor.getColumnIndexOrThrow("message"))
                            cursor.getString(cursor.getColumnIndexOrThrow("type"))
                            // isclose is read as an int.
                            item.isClose = cursor.getInt(cursor.getColumnIndexOrThrow("isclose"))
                            item.bm = cursor.getString(cursor.getColumnIndexOrThrow("bm"))
                            cursor.getString(cursor.getColumnIndexOrThrow("url"))
                            cursor.getString(cursor.getColumnIndexOrThrow("ntype"))
                            items.add(item)
                        }
                        watcher.adapter!!.notifyDataSetChanged()
                    }
                    cursor.close()
                } else {
                    // An empty field shows the list, emptied, rather than the empty view.
                    watcher.emptyView!!.visibility = View.GONE
                    watcher.listView!!.visibility = View.VISIBLE
                    Noti_Search.results.clear()
                    watcher.adapter!!.notifyDataSetChanged()
                }
            }
            else -> {
                // Every type other than 0 and 1 comes here.
                val watcher = target as Noti_Search1
                watcher.searchText = watcher.searchInput!!.text.toString()
                // An empty query lists every saved row, so a delete also refreshes that list.
                watcher.filterNotifications(watcher.searchInput!!.text.toString())
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}

    companion object {
        const val TYPE_CLEAR = 0
        const val TYPE_NOTI_SEARCH = 1
    }
}
