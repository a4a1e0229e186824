/*
 * Shows the categories of one DiyaLibCategoryModelNew in a RecyclerView, using a single card
 * layout for every entry. onBindViewHolder fills each card with a title, a product count, the
 * titles text and a Glide image. categoryList is force-unwrapped on every access, so a null list
 * throws as soon as RecyclerView asks for the item count. Each card's cardview gets an
 * ActionClickListener with the position, the code 2 and this adapter. onCategoryItemClick opens
 * DiyaLibCategoryProductListNew with the entry's id and title, and no network check is made first.
 */
package com.brinoria.diya_library.adapter.dynamic

import com.brinoria.diya_library.adapter.ActionClickListener
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.databinding.DiyaLibLayoutCategoryItemBinding
import com.brinoria.diya_library.model.DiyaLibCategoryModelNew
import com.bumptech.glide.load.engine.DiskCacheStrategy

internal class DiyaLibAdapterCategoryNew(
    val context: Context, val data: DiyaLibCategoryModelNew
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun onCategoryItemClick(dlacn: DiyaLibAdapterCategoryNew, position: Int, view: View) {
            val intent = Intent(dlacn.context, DiyaLibCategoryProductListNew::class.java)
            intent.putExtra("activity_from", "home")
            intent.putExtra("category_id", dlacn.data.categoryList!![position].id)
            intent.putExtra("category_name", dlacn.data.categoryList!![position].title)
            dlacn.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return data.categoryList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DiyaLibLayoutCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // There is only one layout, so viewType is ignored.
        return ViewText(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewText) {
            val binding = viewHolder.binding

            binding.title.text = data.categoryList!![position].title

            // The count is joined to the label as text, so a pcount of 12 shows "Product : 12".
            binding.counttext.text = "Product : " + data.categoryList!![position].pcount

            binding.description.text = data.categoryList!![position].titles

            Glide.with(context)
                .load(data.categoryList!![position].pimage)
                .error(R.drawable.diya_image_loading)
                .placeholder(R.drawable.diya_image_loading)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().centerCrop()
                .into(binding.imageView)

            // Clicks are taken on cardview, not on the whole itemView, so taps outside the card do
            // nothing.
            binding.cardview.setOnClickListener(ActionClickListener(position, 2, this))

        }
    }


    inner class ViewText(val binding: DiyaLibLayoutCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
