/*
 * Fills a RecyclerView from three arrays read at the same index, with one row per element of
 * names. onCreateViewHolder inflates the row layout and stores its four views in a
 * HoroscopeItemHolder. onBindViewHolder then writes the texts into them and hides the icon.
 */
package app.horoscope.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import brinoria.horoscope.marriage.vivah.matching.R
import brinoria.horoscope.marriage.vivah.matching.activity.porutham_view

/**
 * Simple table showing parallel name/subtitle/score columns.
 */
class PoruthamAdapter(
    activity: porutham_view,
    val names: Array<String>,
    val subtitles: Array<String>,
    val marks: Array<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only names sets the count, so subtitles and marks need at least as many elements or binding
     * a row throws ArrayIndexOutOfBoundsException.
     */
    override fun getItemCount(): Int = names.size

    /**
     * Every position is its own view type, so a recycled holder is only handed back for that same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a HoroscopeItemHolder.
        val item = holder as HoroscopeItemHolder
        item.detail.text = marks[position]
        item.detail.visibility = View.VISIBLE
        item.title.text = names[position]
        item.subtitle.text = subtitles[position]
        item.icon.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.switch_kal_row, parent, false
        )
        val holder = HoroscopeItemHolder(v!!)
        holder.title = holder.itemView.findViewById<TextView>(R.id.porutham_title)
        holder.subtitle = holder.itemView.findViewById<TextView>(R.id.porutham_subtitle)
        holder.detail = holder.itemView.findViewById<TextView>(R.id.porutham_text)
        holder.icon = holder.itemView.findViewById<ImageView>(R.id.valid_icon)
        return holder
    }
}
