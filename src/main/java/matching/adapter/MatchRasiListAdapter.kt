/*
 * Feeds either a two-column match list or an app chooser list to an Android list view, chosen by
 * the constructor and stored in type. Type 0 pairs text from items with the mark of the
 * PorishamEntry at the same index in a second list, which is kept in the packageManager field.
 * Type 1 shows each ResolveInfo's icon, label and package name, loaded through a real
 * PackageManager.
 */
package matching.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import java.util.ArrayList

import brinoria.horoscope.marriage.vivah.matching.R
import brinoria.horoscope.marriage.vivah.matching.activity.ST_Activity
import brinoria.horoscope.marriage.vivah.matching.model.PorishamEntry
import app.click.ImageTextViews

class MatchRasiListAdapter : BaseAdapter {

    // Selects between the rasi match list and the app chooser list
    val type: Int
    /**
     * context and items are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException; the no-arg constructor assigns neither.
     */
    lateinit var context: Context
    lateinit var items: List<*>
    /**
     * A PackageManager in type 1, but in type 0 an ArrayList of PorishamEntry that must be at
     * least as long as items.
     */
    var packageManager: Any? = null

    companion object {
        const val MATCH_RASI_ADAPTER = 0
    }

    constructor() {
        type = MATCH_RASI_ADAPTER
    }

    /**
     * Type 1 has no named constant and falls to every else branch.
     */
    constructor(context: ST_Activity, packageManager: PackageManager, items: List<*>) {
        type = 1
        this.context = context
        this.packageManager = packageManager
        this.items = items
    }

    override fun getCount(): Int {
        return when (type) {
            // Type 0 requires items to be an ArrayList, or the cast throws.
            MATCH_RASI_ADAPTER -> (items as ArrayList<*>).size
            else -> items.size
        }
    }

    override fun getItem(position: Int): Any {
        return when (type) {
            MATCH_RASI_ADAPTER -> (items as ArrayList<*>)[position]
            else -> items[position]!!
        }


    }

    override fun getItemId(position: Int): Long {
        return when (type) {
            MATCH_RASI_ADAPTER -> position.toLong()
            else -> 0
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (type) {

            MATCH_RASI_ADAPTER -> {
                val holder: MatchRasiViewHolder
                val view: View
                if (convertView == null) {
                    holder = MatchRasiViewHolder()
                    view = LayoutInflater.from(context).inflate(R.layout.item_logs, parent, false)
                    holder.firstText = view.findViewById(R.id.f_con)
                    holder.secondText = view.findViewById(R.id.s_con)
                    view.tag = holder
                } else {
                    holder = convertView.tag as MatchRasiViewHolder
                    view = convertView
                }

                // For position 2 the first column shows items[2] as text, and the second shows the
                // mark of the entry at index 2 turned to text, e.g. a mark of 7 gives "7".
                holder.firstText!!.text = (items as ArrayList<*>)[position] as CharSequence?

                holder.secondText!!.text = "" + ((packageManager as ArrayList<*>)[position] as PorishamEntry).mark
                view
            }

            else -> {
                val holder: ImageTextViews
                val view: View
                if (convertView == null) {
                    holder = ImageTextViews()
                    view = LayoutInflater.from(context).inflate(R.layout.image_layout, parent, false)
                    holder.image = view.findViewById(R.id.imageView)
                    holder.title = view.findViewById(R.id.txtTitle)
                    holder.subtitle = view.findViewById(R.id.txtSubtitle)
                    view.tag = holder
                } else {
                    holder = convertView.tag as ImageTextViews
                    view = convertView
                }

                // Icon and label come from the PackageManager on every bind, and activityInfo must
                // be non-null.
                val item: ResolveInfo = items[position] as ResolveInfo
                holder.image!!.setImageDrawable(item.loadIcon(packageManager as PackageManager))
                holder.title!!.text = item.loadLabel(packageManager as PackageManager)
                holder.subtitle!!.text = item.activityInfo.packageName
                view
            }


        }

    }


}
