/*
 * A full-screen dialog with a transparent window that lists items by getTitle in a RecyclerView.
 * It filters the list case-insensitively as the user types. A tap passes the dialog, the tapped
 * item and that item's index in the filtered list to onSelected. items stays untouched, and shown
 * is the copy that the adapter reads and that each text change rebuilds. Tapping the
 * dummy_background view dismisses the dialog.
 */
package com.brinoria.diya_library.search_dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.diya_library.R
import com.brinoria.diya_library.search_dialog.core.BaseSearchDialogCompat
import com.brinoria.diya_library.search_dialog.core.Searchable

/** Titled list of items with a search box; a tap hands the item to onSelected. The filter argument is unused. */
class ContactSearchDialogCompat<T : Searchable>(
    context: Context, private val title: String, private val hint: String, filter: Any?,
    private val items: ArrayList<T>, private val onSelected: (BaseSearchDialogCompat<T>, T, Int) -> Unit
) : BaseSearchDialogCompat<T>(context) {
    /**
     * A separate copy, so clearing shown never empties items. It starts out holding every item.
     */
    private val shown = ArrayList(items)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_search_dialog_compat)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The !! calls require the layout to contain these ids. A missing id throws a
        // NullPointerException in onCreate.
        findViewById<TextView>(R.id.txt_title)!!.text = title
        findViewById<android.view.View>(R.id.dummy_background)!!.setOnClickListener { dismiss() }
        val list = findViewById<RecyclerView>(R.id.rv_items)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = shown.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object :
                RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = shown[position].getTitle()
                // The index is the position in the filtered list at bind time, not in items. For
                // example, if the filter leaves 2 of 10 items, tapping the second row passes 1.
                holder.itemView.setOnClickListener { onSelected(this@ContactSearchDialogCompat, shown[position], position) }
            }
        }
        val search = findViewById<EditText>(R.id.txt_search)!!
        search.hint = hint
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                shown.clear()
                // The query is trimmed, so empty or all-space input matches every title, because
                // contains("") is true.
                shown.addAll(items.filter { it.getTitle().contains(s.toString().trim(), true) })
                // The whole list was replaced, so the adapter rebinds every row.
                list.adapter!!.notifyDataSetChanged()
            }
        })
    }
}
