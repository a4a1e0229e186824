/*
 * Lists the rows of the notify_saved table in database myDB1 and lets the user mark rows for
 * deletion. onCreate opens the database, makes sure the table exists, finds the views and calls
 * loadNotifications. loadNotifications reads the rows newest first into notifications and into the
 * parallel arrays ids, titles and messages, then hands the list to NotiAdapter. The toolbar items
 * and the back key move the screen between a normal mode and a selection mode. They do this by
 * toggling item visibility, resetting selectionMode, allSelected, whereClause and checkBoxState,
 * and calling notifyDataSetChanged so the adapter redraws. The delete item opens showDeleteDialog,
 * which passes whereClause on to NotificationDeleteClickListener.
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
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.activity.result.contract.ActivityResultContracts

import com.brinoria.diya_library.activity.DialogDismissClickListener
import com.brinoria.diya_library.activity.NotificationDeleteClickListener

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import com.amulyakhare.textdrawable.util.ColorGenerator
import app.compat.ProxyHolder
import app.horoscope.listeners.NotiAdapter
import app.horoscope.listeners.NotiMarkResultListener
import database.DatabaseHelper
import utils.AppUtils
import fallback.BannerFallback
import brinoria.horoscope.marriage.vivah.matching.R

import java.util.ArrayList
import java.util.HashMap

/**
 * Keeps all list and selection state in public mutable fields. Passing this to NotiAdapter,
 * NotiMarkResultListener and the dialog listeners gives them access to that state.
 */
class Noti_Mark : AppCompatActivity() {
    var preferences: ProxyHolder? = null
    /**
     * One map per saved row, with keys idd, title and message. Its order matches ids, titles,
     * messages and checkBoxState index by index.
     */
    var notifications: ArrayList<HashMap<String, Any?>> = ArrayList<HashMap<String, Any?>>()

    var listView: ListView? = null
    /**
     * Filled only by loadNotifications when at least one row exists. The select-all branch reads
     * it to build whereClause.
     */
    lateinit var ids: IntArray
    lateinit var titles: Array<String?>
    lateinit var messages: Array<String?>
    var database: SQLiteDatabase? = null
    var selectionMode = false
    /**
     * Reset to an empty string on every mode change. The delete item does nothing while it is
     * empty.
     */
    var whereClause: String? = ""
    var adapter: NotiAdapter? = null
    /**
     * One flag per entry in notifications. Every mode change replaces it with a fresh array of
     * that size, so its length follows the current list.
     */
    lateinit var checkBoxState: BooleanArray
    /**
     * Set to true only by the select-all item. It makes the delete item pass 1 instead of 0 to
     * showDeleteDialog.
     */
    var allSelected = false

    /**
     * True when every flag is set. An empty array also gives true, because the loop never runs.
     */
    val isAllChecked: Boolean
        get() {
            for (bArray in checkBoxState) {
                if (!bArray) {
                    return false
                }
            }
            return true
        }

    var bannerContainer: LinearLayout? = null
    var adContainer: RelativeLayout? = null
    var bannerAd: AdView? = null
    var menu: Menu? = null
    var isSingleSelect = false
    var selectedPosition = 0
    var inflater: LayoutInflater? = null
    /**
     * Set to 1 when loadNotifications found no rows and to 0 otherwise. The mark item is ignored
     * while it is 1.
     */
    var emptyState = 0
    /**
     * Registered in a field initializer, so registration happens before the activity is started,
     * as registerForActivityResult requires. Results are delivered to NotiMarkResultListener.
     */
    val n_mark = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NotiMarkResultListener(this))
    val colorGenerator = ColorGenerator.MATERIAL
    var emptyView: RelativeLayout? = null

    /**
     * Every branch relies on menu having been stored by onCreateOptionsMenu. Each handled branch
     * returns true, and only unmatched ids reach the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is shown only while selecting. Pressing it leaves selection mode, leaves
        // only the mark item visible and replaces checkBoxState with an all-false array.
        if (item.getItemId() == android.R.id.home) {
            val b = menu!!.findItem(R.id.un_all)
            val m = menu!!.findItem(R.id.mark)
            val e = menu!!.findItem(R.id.search)
            val s = menu!!.findItem(R.id.all)
            val d = menu!!.findItem(R.id.delete)
            b.setVisible(false)
            s.setVisible(false)
            d.setVisible(false)
            m.setVisible(true)
            e.setVisible(false)
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(false)
            getSupportActionBar()!!.setDisplayShowHomeEnabled(false)
            whereClause = ""
            selectionMode = false
            isSingleSelect = false
            selectedPosition = 0
            this.allSelected = false
            checkBoxState = BooleanArray(notifications.size)
            adapter!!.notifyDataSetChanged()
            return true
        } else if (item.getItemId() == R.id.delete) {
            if (whereClause != "") {
                // Passes 1 when the select-all item built the filter and 0 otherwise.
                if (this.allSelected) {
                    showDeleteDialog(1, whereClause!!)
                } else {
                    showDeleteDialog(0, whereClause!!)
                }
            }
            return true
        } else if (item.getItemId() == R.id.all) {
            val v = menu!!.findItem(R.id.un_all)
            val m = menu!!.findItem(R.id.mark)
            val e = menu!!.findItem(R.id.search)
            val s = menu!!.findItem(R.id.all)
            val d = menu!!.findItem(R.id.delete)
            v.setVisible(true)
            d.setVisible(true)
            s.setVisible(false)
            m.setVisible(false)
            e.setVisible(false)
            whereClause = ""
            // Collect every saved id into an OR-joined filter for the delete query
            for (i in ids) {
                // Example: with ids 7 and 3, whereClause becomes  or id='7' or id='3', with the
                // leading or included.
                whereClause = whereClause + " or id='" + i + "'"
            }
            this.allSelected = true
            selectionMode = true
            isSingleSelect = false
            val size = notifications.size
            checkBoxState = BooleanArray(size)
            for (i in 0 until size) {
                checkBoxState[i] = true
            }
            adapter!!.notifyDataSetChanged()
            return true
        } else if (item.getItemId() == R.id.un_all) {
            val v = menu!!.findItem(R.id.un_all)
            val m = menu!!.findItem(R.id.mark)
            val e = menu!!.findItem(R.id.search)
            val s = menu!!.findItem(R.id.all)
            val d = menu!!.findItem(R.id.delete)
            v.setVisible(false)
            d.setVisible(true)
            s.setVisible(true)
            e.setVisible(false)
            m.setVisible(false)
            whereClause = ""
            this.allSelected = false
            selectionMode = true
            isSingleSelect = false
            val size = notifications.size
            checkBoxState = BooleanArray(size)
            for (i in 0 until size) {
                checkBoxState[i] = false
            }
            adapter!!.notifyDataSetChanged()
            return true
        } else if (item.getItemId() == R.id.mark) {
            // Entered only when the list has rows, so adapter and the arrays have been assigned.
            if (emptyState == 0) {
                item.setVisible(false)
                val b = menu!!.findItem(R.id.un_all)
                val s = menu!!.findItem(R.id.all)
                val d = menu!!.findItem(R.id.delete)
                val e = menu!!.findItem(R.id.search)
                b.setVisible(false)
                s.setVisible(true)
                d.setVisible(true)
                e.setVisible(false)
                getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
                getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
                whereClause = ""
                selectionMode = true
                isSingleSelect = false
                selectedPosition = 0
                val size = notifications.size
                checkBoxState = BooleanArray(size)
                for (i in 0 until size) {
                    // isSingleSelect was set to false just above, so each flag takes the value of
                    // allSelected.
                    if (isSingleSelect) {
                        checkBoxState[i] = selectedPosition == i
                    } else {
                        checkBoxState[i] = this.allSelected
                    }
                }
                adapter!!.notifyDataSetChanged()
            }
            return true
        } else if (item.getItemId() == R.id.search) {
            // Opens Noti_Search1, which searches the same notify_saved table by title.
            startActivity(Intent(this, Noti_Search1::class.java))
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    fun loadNotifications() {
        // uid is the autoincrement key, so descending order puts the most recently inserted row
        // first.
        val cursor = database!!.rawQuery("select * from notify_saved order by uid desc", null)
        // Cleared before the count check, so an empty table leaves no old rows in notifications.
        notifications.clear()

        if (cursor.getCount() == 0) {
            emptyView!!.setVisibility(View.VISIBLE)
            listView!!.setVisibility(View.GONE)
            adContainer!!.setVisibility(View.GONE)
            bannerContainer!!.setVisibility(View.GONE)
            // emptyState 1 blocks the mark item. On this path ids, titles, messages, checkBoxState
            // and adapter are not reassigned.
            emptyState = 1
        } else {
            emptyState = 0
            emptyView!!.setVisibility(View.GONE)
            listView!!.setVisibility(View.VISIBLE)
            preferences!!.putPrefInt(this, "banner_count_new_noti", 2)
            if (preferences!!.getPrefInt(this, "banner_count_new_noti") == 2) {
                // Without a network connection the ad area is hidden. Otherwise the previous
                // banner views are removed before AppUtils.loadBanner adds a new one, and the
                // returned AdView is kept for the lifecycle calls.
                if (!AppUtils.isNetworkAvailable(this)) {
                    adContainer!!.setVisibility(View.GONE)
                } else {
                    bannerContainer!!.removeAllViews()
                    bannerAd =
                        AppUtils.loadBanner(
                            this,
                            bannerContainer!!,
                            preferences!!.getPrefString(this, "BannerId"),
                            adContainer!!)
                    adContainer!!.setVisibility(View.VISIBLE)
                }
            } else {
                preferences!!.putPrefInt(
                    this,
                    "banner_count_new_noti",
                    preferences!!.getPrefInt(this, "banner_count_new_noti") + 1)
                adContainer!!.setVisibility(View.VISIBLE)
                BannerFallback.show(this, bannerContainer!!)
            }
            // The arrays are sized to the row count and filled by cursor position, so index i in
            // each array and in notifications describes the same row.
            ids = IntArray(cursor.getCount())
            titles = arrayOfNulls<String>(cursor.getCount())
            messages = arrayOfNulls<String>(cursor.getCount())
            for (i in 0..<cursor.getCount()) {
                cursor.moveToPosition(i)
                ids[i] = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                titles[i] = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                messages[i] = cursor.getString(cursor.getColumnIndexOrThrow("message"))

                val item = HashMap<String, Any?>()
                // The row id is stored under the key idd, not id.
                item.put("idd", ids[i])
                item.put("title", titles[i])
                item.put("message", messages[i])
                notifications.add(item)
            }

            // A fresh all-false array with one flag per loaded row.
            checkBoxState = BooleanArray(notifications.size)

            // A new adapter is built on each load and replaces the previous one on the list.
            adapter = NotiAdapter(this, this, notifications)
            listView!!.setAdapter(adapter)
        }
        // The cursor is closed on both the empty and the filled path.
        cursor.close()
    }

    /**
     * Destroys the banner if one was loaded, then closes the database opened in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (bannerAd != null) {
            bannerAd!!.destroy()
        }
        database?.close()
    }

    /**
     * Forwards the pause to the banner, if one was loaded.
     */
    override fun onPause() {
        super.onPause()

        if (bannerAd != null) {
            bannerAd!!.pause()
        }
    }

    /**
     * Forwards the resume to the banner, if one was loaded.
     */
    override fun onResume() {
        super.onResume()

        if (bannerAd != null) {
            bannerAd!!.resume()
        }
    }

    /**
     * Order matters here. The database, the table and the views must all exist before
     * loadNotifications runs, because it dereferences each of them with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search)
        inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        preferences = ProxyHolder(5, false)
        // The DatabaseHelper instance is created but not kept.
        DatabaseHelper(this)
        database = openOrCreateDatabase("myDB1", MODE_PRIVATE, null)
        // Creating the table when it is missing lets loadNotifications query it on a first run
        // without failing.
        database!!.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);")
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.setTitle("सहेजा गया")
        setSupportActionBar(toolbar)
        getSupportActionBar()!!.setTitle("सहेजा गया")
        toolbar.setBackgroundColor(getResources().getColor(R.color.white))
        preferences!!.putPrefInt(this, "drive_restore", 0)
        emptyView = findViewById<RelativeLayout?>(R.id.empty_view)
        bannerContainer = findViewById<LinearLayout>(R.id.adView1)
        adContainer = findViewById<RelativeLayout>(R.id.ad_View)
        listView = findViewById<ListView>(R.id.list)
        // Replaces the list made by the field initializer before the first load.
        this.notifications = ArrayList<HashMap<String, Any?>>()

        loadNotifications()
    }

    /**
     * Stores the menu so the option and key handlers can toggle its items. The back item is always
     * hidden on this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        getMenuInflater().inflate(R.menu.notification_search_menu, menu)
        menu.findItem(R.id.back).setVisible(false)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * In selection mode, back returns to normal mode with every checkbox cleared, the same as the
     * home item. Outside selection mode it closes the screen. Returning true stops the default key
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectionMode) {
                val v = menu!!.findItem(R.id.un_all)
                val m = menu!!.findItem(R.id.mark)
                val e = menu!!.findItem(R.id.search)
                val s = menu!!.findItem(R.id.all)
                val d = menu!!.findItem(R.id.delete)
                v.setVisible(false)
                s.setVisible(false)
                d.setVisible(false)
                m.setVisible(true)
                e.setVisible(false)
                getSupportActionBar()!!.setDisplayHomeAsUpEnabled(false)
                getSupportActionBar()!!.setDisplayShowHomeEnabled(false)
                whereClause = ""
                selectionMode = false
                isSingleSelect = false
                selectedPosition = 0
                this.allSelected = false
                val size = notifications.size
                checkBoxState = BooleanArray(size)
                for (i in 0 until size) {
                    checkBoxState[i] = false
                }
                adapter!!.notifyDataSetChanged()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * i is 1 for a select-all deletion and 0 otherwise. It picks one of two prompt texts and is
     * passed, with whereClause and the dialog, to NotificationDeleteClickListener.
     */
    fun showDeleteDialog(i: Int, whereClause: String) {
        val delete = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        delete.setContentView(R.layout.delete_dialog)
        // -1 is MATCH_PARENT, so the translucent dialog fills the screen in both directions.
        delete.getWindow()!!.setLayout(-1, -1)
        val yes = delete.findViewById<Button>(R.id.buyyes)!!
        val no = delete.findViewById<Button>(R.id.buyno)!!
        val generalTxt = delete.findViewById<AppCompatTextView>(R.id.general_txt)!!
        val dialog_title = delete.findViewById<AppCompatTextView>(R.id.dialog_title)!!
        // The general text view is hidden, so only the title carries the prompt.
        generalTxt.setVisibility(View.GONE)
        yes.setText("हाँ")
        no.setText("नहीं")

        if (i == 0) {
            dialog_title.setText("क्या आप इस अधिसूचना को मिटाना चाहते हैं?")
        } else {
            dialog_title.setText("क्या आप सभी अधिसूचनाएँ मिटाना चाहते हैं?")
        }
        yes.setOnClickListener(
            NotificationDeleteClickListener(this, whereClause, i, delete, 2))
        no.setOnClickListener(DialogDismissClickListener(delete, 14))
        delete.show()
    }

}
