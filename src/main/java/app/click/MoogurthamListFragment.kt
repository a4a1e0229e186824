/*
 * Shows the dates of one month read from moogurtham_table. onAttach must run first to set
 * hostActivity, which onCreateView forces non-null. onCreateView then takes the month from the
 * arguments and the year from the "pref" preferences. It copies each matching row into a
 * DateEntry, closes the cursor and database, and binds the list to a ListItemAdapter.
 * onViewCreated sets a kind 0 MatchItemClickListener, which reads items and hostActivity and
 * assigns dialog.
 */
package app.click

import android.app.Dialog
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import database.DatabaseHelper
import brinoria.horoscope.marriage.vivah.matching.R
import brinoria.horoscope.marriage.vivah.matching.model.DateEntry
import matching.adapter.ListItemAdapter

class MoogurthamListFragment : Fragment() {

    /**
     * These fields are public because MatchItemClickListener reads and assigns them.
     */
    var dialog: Dialog? = null
    var adapter: ListItemAdapter? = null
    var cursor: Cursor? = null
    var dbHelper: DatabaseHelper? = null
    var emptyView: TextView? = null
    var hostActivity: FragmentActivity? = null
    var items: ArrayList<DateEntry>? = null
    var listView: ListView? = null
    var month: String? = null
    var year: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the context is not a FragmentActivity this stays null, and onCreateView then throws.
        hostActivity = if (context is FragmentActivity) context else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.moogurtham_list, container, false)
        listView = view.findViewById<ListView>(R.id.date_list)
        emptyView = view.findViewById<TextView>(R.id.no_dates)
        // Without arguments, month stays null and is joined into the query as text.
        if (getArguments() != null) { month = requireArguments().getString("month") }
        year = hostActivity!!.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("spinner_year", "")
        dbHelper = DatabaseHelper(hostActivity!!)
        items = ArrayList()
        // '%/month/year%' matches dd/MM/yyyy values, so month must be written the way it is
        // stored. For example, "08" matches "15/08/…".
        cursor = dbHelper!!.runQuery("select * from moogurtham_table where date like '%/" + month + "/" + year + "%'")
        // An empty result hides the list and shows the empty text, but an adapter with an empty
        // list is still set.
        if (cursor != null && cursor!!.count != 0) {
            for (i in 0..cursor!!.count - 1) {
                cursor!!.moveToPosition(i)
                // getColumnIndexOrThrow throws IllegalArgumentException if any of the four columns
                // is missing.
                items!!.add(DateEntry().apply { date = cursor!!.getString(cursor!!.getColumnIndexOrThrow("date")); thithi = cursor!!.getString(cursor!!.getColumnIndexOrThrow("thithi")); star = cursor!!.getString(cursor!!.getColumnIndexOrThrow("star")); time = cursor!!.getString(cursor!!.getColumnIndexOrThrow("time")) })
            }
        } else { listView!!.setVisibility(View.GONE); emptyView!!.setVisibility(View.VISIBLE) }
        // All rows are already copied into items, so the cursor and database can close before the
        // adapter is bound.
        cursor?.close()
        dbHelper!!.close()
        adapter = ListItemAdapter().apply { host = hostActivity!!; source = items!! }
        listView!!.setAdapter(adapter)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes this fragment with kind 0, so the listener takes its detail-dialog branch.
        listView!!.setOnItemClickListener(MatchItemClickListener(this, 0))
    }
}
