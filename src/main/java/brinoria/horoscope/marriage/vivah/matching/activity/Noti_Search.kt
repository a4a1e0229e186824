/*
 * Search screen over database myDB. It clears the shared results list, binds it to
 * NotiListAdapter, and hands typing and the search button to SearchTextWatcher and
 * DispatchClickListener, both built with this activity. The banner slot is hidden, and back
 * presses go through ScreenBackCallback registered with the dispatcher.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText

import androidx.appcompat.app.AppCompatActivity
import com.amulyakhare.textdrawable.util.ColorGenerator
import app.click.DispatchClickListener
import app.horoscope.listeners.NotiListAdapter
import app.horoscope.listeners.SearchTextWatcher
import model.NotiItem
import brinoria.horoscope.marriage.vivah.matching.R

import java.util.ArrayList

public class Noti_Search : AppCompatActivity() {
    var database: SQLiteDatabase? = null
    var searchInput: AppCompatEditText? = null
    var listView: ListView? = null

    var searchButton: AppCompatButton? = null

    val tableName: String = "noti_cal"
    var adapter: NotiListAdapter? = null

    var emptyView: RelativeLayout? = null
    var searchText = ""
    val colorGenerator = ColorGenerator.MATERIAL
    /**
     * Tied to this activity's lifecycle by the addCallback call in onCreate.
     */
    val backCallback = ScreenBackCallback(this, 7)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.noti_search)
        database =
            openOrCreateDatabase(
                "myDB",
                Context.MODE_PRIVATE,
                null
            )

        searchInput = findViewById<AppCompatEditText>(R.id.searchEditView)
        searchButton = findViewById<AppCompatButton>(R.id.searchButton)

        val banner = findViewById<LinearLayout>(R.id.adView1)!!
        banner.setVisibility(View.GONE)

        emptyView = findViewById<RelativeLayout?>(R.id.empty_view)

        listView = findViewById<ListView>(R.id.listView)

        // results lives in the companion object and outlives the activity, so it is cleared before
        // the new adapter receives it.
        results.clear()
        adapter = NotiListAdapter(this, this, results)
        listView!!.setAdapter(adapter)

        searchInput!!.addTextChangedListener(SearchTextWatcher(this, SearchTextWatcher.TYPE_NOTI_SEARCH))

        searchButton!!.setOnClickListener(DispatchClickListener(this, 17))

        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onResume() {
        super.onResume()
        // Restores searchText into the field and places the cursor at its end. setText also fires
        // the attached TextWatcher.
        searchInput!!.setText(searchText)
        searchInput!!.setSelection(searchInput!!.getText()!!.length)
    }

    /**
     * Closes and drops the database before the superclass teardown.
     */
    override fun onDestroy() {
        database?.close()
        database = null
        super.onDestroy()
    }

    /**
     * One list shared by all instances of this class, separate from Noti_Search1.results. The
     * adapter holds this same list, so changes appear after notifyDataSetChanged.
     */
    companion object {
        @kotlin.jvm.JvmStatic
        val results: ArrayList<NotiItem> = ArrayList<NotiItem>()
    }
}
