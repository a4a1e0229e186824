/*
 * Searches saved notifications by title. onCreate opens myDB and myDB1, binds the shared results
 * list to NotiListAdapter, and attaches SearchTextWatcher and DispatchClickListener. onResume puts
 * searchText back into the field and calls filterNotifications. filterNotifications queries
 * notify_saved in myDB1 and either refills results or shows the empty view.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText

import java.util.ArrayList

import com.amulyakhare.textdrawable.util.ColorGenerator
import app.click.DispatchClickListener
import app.horoscope.listeners.NotiListAdapter
import app.horoscope.listeners.SearchTextWatcher
import model.NotiItem
import brinoria.horoscope.marriage.vivah.matching.R

public class Noti_Search1 : Activity() {
    lateinit var mainDatabase: SQLiteDatabase
    lateinit var notifyDatabase: SQLiteDatabase
    var searchInput: AppCompatEditText? = null
    var searchButton: AppCompatButton? = null
    var listView: ListView? = null
    var emptyView: RelativeLayout? = null

    var adapter: NotiListAdapter? = null
    var searchText = ""
    val colorGenerator = ColorGenerator.MATERIAL

    /**
     * Back simply closes the screen.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Both databases are lateinit, so this relies on onCreate having assigned them.
     */
    override fun onDestroy() {
        mainDatabase.close()
        notifyDatabase.close()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.noti_search)
        mainDatabase =
            openOrCreateDatabase(
                "myDB",
                Context.MODE_PRIVATE,
                null
            )
        notifyDatabase =
            openOrCreateDatabase(
                "myDB1",
                Context.MODE_PRIVATE,
                null
            )

        searchInput = findViewById<AppCompatEditText>(R.id.searchEditView)
        searchButton = findViewById<AppCompatButton>(R.id.searchButton)

        val banner = findViewById<LinearLayout>(R.id.adView1)!!
        banner.setVisibility(View.GONE)

        emptyView = findViewById<RelativeLayout?>(R.id.empty_view)

        listView = findViewById<ListView>(R.id.listView)

        results.clear()
        adapter = NotiListAdapter(this, this, results)
        listView!!.setAdapter(adapter)

        searchInput!!.addTextChangedListener(SearchTextWatcher(this, 2))

        searchButton!!.setOnClickListener(DispatchClickListener(this, 18))
    }

    override fun onResume() {
        super.onResume()
        searchInput!!.setText(searchText)
        searchInput!!.setSelection(searchInput!!.getText()!!.length)
        // Runs the query every time the screen comes back, so the list reflects the table's
        // current rows.
        filterNotifications(searchText)
    }

    /**
     * Matches title as a substring. Single quotes are doubled so the text stays inside the SQL
     * literal: it's becomes like '%it''s%'. An empty query gives '%%', which matches every row
     * whose title is not null.
     */
    fun filterNotifications(query: String) {
        val cursor =
            notifyDatabase.rawQuery(
                "select * from notify_saved where title like '%" + query.replace(
                    "'",
                    "''"
                ) + "%' ", null
            )
        // With no match only the visibility changes. results and the adapter keep the previous
        // rows, hidden behind the empty view.
        if (cursor.getCount() != 0) {
            listView!!.setVisibility(View.VISIBLE)
            emptyView!!.setVisibility(View.GONE)

            // Cleared only when there are matches, then refilled in query order.
            results.clear()
            for (i in 0..<cursor.getCount()) {
                cursor.moveToPosition(i)

                val item = NotiItem()
                item.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                item.title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                item.message = cursor.getString(cursor.getColumnIndexOrThrow("message"))
                // Every row gets type 0 and its own title as displayTitle.
                item.type = 0
                item.displayTitle = cursor.getString(cursor.getColumnIndexOrThrow("title"))

                results.add(item)
            }
            adapter!!.notifyDataSetChanged()
        } else {
            listView!!.setVisibility(View.GONE)
            emptyView!!.setVisibility(View.VISIBLE)
        }
        cursor.close()
    }

    /**
     * Static list shared by all instances. It is cleared in onCreate and refilled by
     * filterNotifications.
     */
    companion object {
        @kotlin.jvm.JvmStatic
        val results: ArrayList<NotiItem> = ArrayList<NotiItem>()
    }
}
