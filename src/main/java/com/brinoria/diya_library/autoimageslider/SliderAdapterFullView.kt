/*
 * Turns a list of image URL strings into slider pages and opens a full-screen image view when a
 * page is tapped. onBindViewHolder loads each page with Glide, first swapping a YouTube embed link
 * for its thumbnail image. The click handler hands off to the static onSlideClick, which checks
 * the network and then starts DiyaLibViewImage with the tapped position and the whole list. The
 * same images list backs getCount and the list sent to the viewer.
 */
package com.brinoria.diya_library.autoimageslider

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibViewImage
import com.brinoria.diya_library.databinding.DiyaLayoutFullviewImageSliderItemBinding
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK

/**
 * Product images of the full view. A YouTube embed shows its thumbnail; a tap opens every image in
 * DiyaLibViewImage at the tapped one.
 */
class SliderAdapterFullView(private val context: Context, val images: ArrayList<String>) :
    SliderViewAdapter<SliderAdapterFullView.SliderAdapterVH>() {

    override fun getCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH =
        SliderAdapterVH(DiyaLayoutFullviewImageSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        // Surrounding whitespace is trimmed before both the embed check and the load.
        val url = images[position].trim()
        val src = if (url.contains("youtube.com/embed/")) "http://img.youtube.com/vi/" + url.substringAfterLast("embed/") + "/hqdefault.jpg" else url
        Glide.with(context).load(src).placeholder(R.drawable.diya_image_loading).into(viewHolder.binding.ivAutoImageSlider)
        // Each bind replaces the listener, so the captured position matches the current page.
        viewHolder.itemView.setOnClickListener { onSlideClick(this, position, it) }
    }

    class SliderAdapterVH(val binding: DiyaLayoutFullviewImageSliderItemBinding) : SliderViewAdapter.ViewHolder(binding.root)

    companion object {
        /**
         * Java callers can invoke this as a plain static method.
         */
        @JvmStatic
        fun onSlideClick(adapter: SliderAdapterFullView?, position: Int, v: View?) {
            // A null view gives no context, so the tap is ignored.
            val context = v?.context ?: return
            // When offline, only a toast appears and no activity starts.
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            // The adapter must be non-null here, because the !! throws otherwise.
            context.startActivity(Intent(context, DiyaLibViewImage::class.java)
                .putExtra("image_url_pos", position).putExtra("image_url_array", adapter!!.images))
        }
    }
}
