/*
 * Keeps an in-memory copy of noti_cal in notifications, plus two parallel arrays: isclose, filled
 * from the same rows, and checkBoxState, one flag per row. The adapter is built over that same
 * list object. onResume leaves selection mode and reloads from the database, and every change ends
 * in notifyDataSetChanged. Selection state is held in selectionMode, allSelected and whereClause.
 * showItems mirrors that state in the menu, and delete passes whereClause on to the library's
 * delete listener.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.app.Dialog
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.brinoria.diya_library.activity.DialogDismissClickListener
import com.brinoria.diya_library.activity.NotificationDeleteClickListener
import com.amulyakhare.textdrawable.util.ColorGenerator
import app.compat.ProxyHolder
import app.horoscope.listeners.NotiAdapter
import brinoria.horoscope.marriage.vivah.matching.R

/**
 * Lists the received notifications (noti_cal in myDB), newest first; unread rows are tinted. A tap
 * opens one, a long press or the menu selects rows for deleting, and search opens Noti_Search.
 */
class Noti_Fragment : AppCompatActivity() {
    var proxyHolder: ProxyHolder? = null
    var database: SQLiteDatabase? = null
    val tableName = "noti_cal"
    var menu: Menu? = null
    /**
     * The adapter holds this exact list, so loadNotifications clears and refills it in place
     * rather than assigning a new one.
     */
    var notifications = ArrayList<HashMap<String, Any?>>()
    /**
     * isclose[i] belongs to notifications[i]; both are filled in the same cursor order.
     */
    var isclose = IntArray(0)
    /**
     * Recreated by loadNotifications, select and exitSelection with the row count at that moment.
     */
    var checkBoxState = BooleanArray(0)
    val isAllChecked: Boolean
        get() = checkBoxState.all { it }
    var selectionMode = false
    var isSingleSelect = false
    var allSelected = false
    var selectedPosition = 0
    // " or id='N'" for each selected row
    var whereClause: String? = ""
    var adapter: NotiAdapter? = null
    var inflater: LayoutInflater? = null
    val colorGenerator = ColorGenerator.MATERIAL
    var listView: ListView? = null
    var emptyView: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_noti_fragment)
        inflater = layoutInflater
        proxyHolder = ProxyHolder(5, false)
        // myDB is the same database MyFirebaseMessagingService writes incoming messages into.
        database = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        // Same schema as the messaging service uses, so the first query works even before any
        // message has arrived.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT," + "title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);")
        database!!.execSQL("CREATE TABLE IF NOT EXISTS notify_mark (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer);")
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar)!!)
        supportActionBar!!.setTitle("सूचनाएं")
        listView = findViewById(R.id.list)
        emptyView = findViewById(R.id.empty_view)
        findViewById<View>(R.id.ad_View)!!.visibility = View.GONE
        // The adapter gets this activity twice and the shared notifications list.
        adapter = NotiAdapter(this, this, notifications)
        listView!!.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return so rows read or deleted elsewhere show their new state.
        exitSelection()
        loadNotifications()
    }

    override fun onDestroy() {
        database?.close()
        super.onDestroy()
    }

    fun loadNotifications() {
        // AUTOINCREMENT ids grow with each insert, so id desc puts the newest first.
        val cursor = database!!.rawQuery("select * from $tableName order by id desc", null)
        notifications.clear()
        // Sized from cursor.count before reading; cursor.position is 0-based, so each index lines
        // up with the item added in the same pass.
        isclose = IntArray(cursor.count)
        while (cursor.moveToNext()) {
            val item = HashMap<String, Any?>()
            // The row id is kept under "idd"; select reads this key to build the delete clause.
            item["idd"] = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            item["bm"] = cursor.getString(cursor.getColumnIndexOrThrow("bm"))
            item["message"] = cursor.getString(cursor.getColumnIndexOrThrow("message"))
            // Joins date (dd/MM/yyyy) and time (hh:mm a), in the formats the messaging service
            // writes, with two spaces.
            item["msgTime"] = cursor.getString(cursor.getColumnIndexOrThrow("date")) + "  " + cursor.getString(cursor.getColumnIndexOrThrow("time"))
            isclose[cursor.position] = cursor.getInt(cursor.getColumnIndexOrThrow("isclose"))
            notifications.add(item)
        }
        cursor.close()
        // Every row starts unchecked after a reload.
        checkBoxState = BooleanArray(notifications.size)
        // With no rows, the empty view replaces the list.
        emptyView!!.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
        listView!!.visibility = if (notifications.isEmpty()) View.GONE else View.VISIBLE
        adapter!!.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Kept so showItems can change items later; until then showItems does nothing.
        this.menu = menu
        menuInflater.inflate(R.menu.notification_search_menu, menu)
        menu.findItem(R.id.back).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    // Shows the menu items of one state: browsing (mark, search) or selecting (all or un_all, delete)
    private fun showItems(selecting: Boolean) {
        // Returns early when no menu has been created yet, so calls from onResume can come before
        // the menu exists.
        val m = menu ?: return
        m.findItem(R.id.mark).isVisible = !selecting
        m.findItem(R.id.search).isVisible = !selecting
        m.findItem(R.id.delete).isVisible = selecting
        // all and un_all swap: while selecting, exactly one of them shows, depending on
        // allSelected.
        m.findItem(R.id.all).isVisible = selecting && !allSelected
        m.findItem(R.id.un_all).isVisible = selecting && allSelected
        // The up arrow shows only while selecting, and its click (android.R.id.home) leaves
        // selection.
        supportActionBar!!.setDisplayHomeAsUpEnabled(selecting)
    }

    /**
     * Enters selection with either no rows or every row checked. With all, whereClause gets one "
     * or id='N'" per row; e.g. ids 7 and 5 give " or id='7' or id='5'". Otherwise the clause
     * starts empty.
     */
    private fun select(all: Boolean) {
        selectionMode = true
        isSingleSelect = false
        // Decides which of all/un_all shows and the wording of the delete prompt.
        allSelected = all
        whereClause = if (all) notifications.joinToString("") { " or id='" + it["idd"] + "'" } else ""
        checkBoxState = BooleanArray(notifications.size) { all }
        showItems(true)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Back to browsing: every selection field, the checks and the menu are reset; called from
     * onResume, the back key and the up arrow.
     */
    fun exitSelection() {
        selectionMode = false
        isSingleSelect = false
        allSelected = false
        selectedPosition = 0
        whereClause = ""
        checkBoxState = BooleanArray(notifications.size)
        showItems(false)
        adapter!!.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> exitSelection()
            // Selection starts only when there is at least one row.
            R.id.mark -> if (notifications.isNotEmpty()) select(false)
            R.id.all -> select(true)
            // un_all keeps selection mode but unchecks every row and empties the clause.
            R.id.un_all -> select(false)
            // Delete needs a non-empty clause; allSelected picks prompt 1 (every row) and
            // otherwise prompt 0.
            R.id.delete -> if (whereClause != "") showDeleteDialog(if (allSelected) 1 else 0, whereClause!!)
            R.id.search -> startActivity(Intent(this, Noti_Search::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // In selection mode, back only leaves selection; otherwise the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && selectionMode) {
            exitSelection()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // i is 0 for the prompt about the selected rows, 1 when every row is selected.
    fun showDeleteDialog(i: Int, whereClause: String) {
        val delete = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        delete.setContentView(R.layout.delete_dialog)
        // -1 is MATCH_PARENT, so the dialog fills the full-screen translucent window.
        delete.window!!.setLayout(-1, -1)
        val yes = delete.findViewById<Button>(R.id.buyyes)!!
        val no = delete.findViewById<Button>(R.id.buyno)!!
        delete.findViewById<AppCompatTextView>(R.id.general_txt)!!.visibility = View.GONE
        yes.text = "हाँ"
        no.text = "नहीं"
        delete.findViewById<AppCompatTextView>(R.id.dialog_title)!!.text =
            if (i == 0) "क्या आप इस अधिसूचना को मिटाना चाहते हैं?" else "क्या आप सभी अधिसूचनाएँ मिटाना चाहते हैं?"
        // The clause, the prompt kind and the dialog go to the library listener that handles the
        // confirmed delete.
        yes.setOnClickListener(NotificationDeleteClickListener(this, whereClause, i, delete, 1))
        no.setOnClickListener(DialogDismissClickListener(delete, 14))
        delete.show()
    }
}
