/*
 * Supplies the pages of an auto image slider from a list of home-page template items. Each page
 * loads its item's image with Glide and, on tap, sends the item's link to one of four places.
 * Category links open a category product list. Store links with "?id=" are parsed for a product id
 * and campaign values, then open a product view. WhatsApp channel links open a dialog, and every
 * other link opens in custom tabs. addItem, deleteItem and renewItems change the list, and each
 * then calls notifyDataSetChanged so the slider redraws.
 */
package com.brinoria.diya_library.autoimageslider

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK

class SliderAdapterHomeDynamic(private val context: Context) :
    SliderViewAdapter<SliderAdapterHomeDynamic.SliderAdapterVH>() {
    /**
     * Backs both getCount and onBindViewHolder. renewItems swaps in the caller's own list object,
     * so later edits the caller makes to that list also show up here.
     */
    private var mDiyaSliderItems: MutableList<com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template1Data> =
        ArrayList()

    override fun getCount(): Int {
        return mDiyaSliderItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val inflate: View =
            LayoutInflater.from(parent.context).inflate(R.layout.diya_layout_image_slider_item, null)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        val diyaSliderItem = mDiyaSliderItems[position]
        viewHolder.textViewDescription.textSize = 16f
        viewHolder.textViewDescription.setTextColor(-1)
        // Placeholder and error use the same drawable, so a failed load looks the same as one
        // still pending.
        Glide.with(viewHolder.itemView).load(diyaSliderItem.image_url).skipMemoryCache(false)
            .placeholder(R.drawable.diya_image_loading)
            .error(R.drawable.diya_image_loading)
            .fitCenter()
            .into(viewHolder.imageViewBackground)
        // The lambda captures the item bound at this position. Rebinding a recycled holder
        // replaces the listener, so a tap always uses the current item.
        viewHolder.itemView.setOnClickListener { view ->
            if (!DiyaLibUtils.isNetworkAvailable(view.context)) {
                DiyaLibUtils.showToastMessage(view.context, NET_CHECK)
                return@setOnClickListener
            }

            // "?catid=" is tested first, so a store link that also carries "?catid=" goes to the
            // category list.
            if (diyaSliderItem.link!!.contains("?catid=")) {
                // The text after the first "?catid=" up to any "&" becomes the category id. For
                // example, ".../x?catid=12&c=a" yields "12".
                val str7 = diyaSliderItem.link!!.split("?catid=").toTypedArray()[1].substringBefore("&")
                DiyaLibUtils.insertValues(view.context)
                val intent = Intent(view.context, DiyaLibCategoryProductListNew::class.java)
                // These flags clear the existing task, so the category list starts as the root of
                // a fresh task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("activity_from", "deeplink")
                intent.putExtra("category_id", str7)
                intent.putExtra("category_name", "Sample Store")
                view.context.startActivity(intent)
            } else if (diyaSliderItem.link!!.contains("store.example")) {
                Log.e("img slider", ("=== image url : " + diyaSliderItem.link))
                if (diyaSliderItem.link!!.contains("?id=")) {
                    val trim = diyaSliderItem.link?.trim { it <= ' ' }
                    var diya_pro_id = ""
                    var diya_c = ""
                    var diya_lang = ""
                    var diya_s = ""
                    var diya_m = ""
                    if (trim!!.isNotEmpty()) {
                        // Reads product id, language and campaign parameters from the link
                        val urls1 = diyaSliderItem.link?.split("&".toRegex())?.dropLastWhile { it.isEmpty() }
                            ?.toTypedArray()
                        for (str15 in urls1!!) {
                            Log.e("img slider", "== diya url : $str15")
                            if (str15.contains("?id=")) {
                                for (str27 in str15.split("?")) {
                                    if (str27.contains("id=")) {
                                        // The id is cut from the whole "&" piece, starting at its
                                        // first "id=", and every "id=" in it is then removed.
                                        diya_pro_id = str15.substring(
                                            str15.indexOf("id=")
                                        )
                                            .trim { it <= ' ' }.trim { it <= ' ' }.replace("id=".toRegex(), "")
                                    } else {
                                        val split3 = str27.split("/").toTypedArray()
                                        diya_lang = split3[split3.size - 1]
                                    }
                                }
                            } else if (str15.contains("c=")) {
                                diya_c = str15.trim { it <= ' ' }.replace("c=".toRegex(), "")
                            } else if (str15.contains("s=")) {
                                diya_s = str15.trim { it <= ' ' }.replace("s=".toRegex(), "")
                            } else if (str15.contains("m=")) {
                                diya_m = str15.trim { it <= ' ' }.replace("m=".toRegex(), "")
                            }
                        }
                    }
                    Log.e("img slider", "== diya pro_id : $diya_pro_id")
                    Log.e("img slider", "== diya c : $diya_c")
                    Log.e("img slider", "== diya lang : $diya_lang")
                    // Only non-blank values overwrite the shared DiyaLibCampaign fields, so values
                    // set by an earlier link stay when this link lacks them.
                    if (diya_c.trim { it <= ' ' }.isNotEmpty()) {
                        DiyaLibCampaign.c = diya_c
                    }
                    if (diya_s.trim { it <= ' ' }.isNotEmpty()) {
                        DiyaLibCampaign.s = diya_s
                    }
                    if (diya_m.trim { it <= ' ' }.isNotEmpty()) {
                        DiyaLibCampaign.m = diya_m
                    }
                    // If no product id was found, the raw link opens in custom tabs instead.
                    if (diya_pro_id.trim { it <= ' ' }.isNotEmpty()) {
                        val intent = Intent(view.context, DiyaLibProductFullViewNew::class.java)
                        intent.putExtra("activity_from", "from_slider")
                        intent.putExtra("product_id", diya_pro_id)
                        // Only "%20" is decoded; any other percent escape is passed on unchanged.
                        intent.putExtra("product_url", diya_lang.replace("%20", " "))
                        view.context.startActivity(intent)
                    } else {
                        DiyaLibUtils.custom_tabs(view.context, diyaSliderItem.link!!)
                    }
                } else {
                    DiyaLibUtils.custom_tabs(view.context, diyaSliderItem.link!!)
                }
            } else if (diyaSliderItem.link!!.contains("whatsapp") && diyaSliderItem.link!!.contains(
                    "channel"
                )
            ) {
                val activityName = diyaSliderItem.link
                // This branch and the last one use the adapter's context, not the clicked view's.
                DiyaLibUtils.alartDialogfunction(context, activityName!!)
            } else {
                val activityName = diyaSliderItem.link
                DiyaLibUtils.custom_tabs(context, activityName!!)
            }
        }
    }

    /**
     * Appends to the end of the list and redraws every page.
     */
    fun addItem(diyaSliderItem: com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template1Data) {
        mDiyaSliderItems.add(diyaSliderItem)
        notifyDataSetChanged()
    }

    fun deleteItem(position: Int) {
        // Throws IndexOutOfBoundsException when position is outside 0 until getCount().
        mDiyaSliderItems.removeAt(position)
        notifyDataSetChanged()
    }

    fun renewItems(diyaSliderItems: ArrayList<com.brinoria.diya_library.model.DiyaLibHomePageDynamic.Template1Data>) {
        mDiyaSliderItems = diyaSliderItems
        notifyDataSetChanged()
    }

    /**
     * Looks up the three child views once, when the holder is created, so binding does not search
     * the layout again.
     */
    inner class SliderAdapterVH(itemView: View) :
        SliderViewAdapter.ViewHolder(itemView) {
        var imageViewBackground: ImageView
        var imageGifContainer: ImageView
        var textViewDescription: TextView

        init {
            imageViewBackground = itemView.findViewById<ImageView>(R.id.iv_auto_image_slider)!!
            imageGifContainer = itemView.findViewById<ImageView>(R.id.iv_gif_container)!!
            textViewDescription = itemView.findViewById<TextView>(R.id.tv_auto_image_slider)!!
        }
    }
}
