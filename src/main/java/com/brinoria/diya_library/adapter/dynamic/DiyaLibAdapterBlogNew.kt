/*
 * Binds a list of blog entries to a RecyclerView, showing each entry either as a blog card or,
 * when its title equals "loading", as a loading placeholder row. getItemViewType picks the row
 * kind, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills only blog
 * cards with text, an avatar letter and a Glide image. Each blog card gets an ActionClickListener
 * built from its position, the code 1 and this adapter. onBlogItemClick opens DiyaLibBlogFullView
 * for an entry, but only when a network is available. blogList is read by index on every bind, so
 * any change to it has to be reported to the adapter.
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
import com.brinoria.diya_library.activity.DiyaLibBlogFullView
import com.brinoria.diya_library.databinding.DiyaLibLayoutBlogItemBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutHomePageProductLoadingItemBinding
import com.brinoria.diya_library.model.DiyaLibBlogModeNew
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.bumptech.glide.load.engine.DiskCacheStrategy

internal class DiyaLibAdapterBlogNew(val context: Context, val blogList: ArrayList<DiyaLibBlogModeNew.BlogList>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun onBlogItemClick(dlabn: DiyaLibAdapterBlogNew, position: Int, view: View) {
            // Without a network it shows the NET_CHECK toast and returns, so no activity is
            // started.
            if (!DiyaLibUtils.isNetworkAvailable(dlabn.context)) {
                DiyaLibUtils.showToastMessage(dlabn.context, NET_CHECK)
                return
            }
            val intent = Intent(dlabn.context, DiyaLibBlogFullView::class.java)
            // The extra keys are plain strings, so renaming one here needs the same change
            // wherever this intent is read.
            intent.putExtra("activity_from", "home")
            intent.putExtra("title_id", dlabn.blogList[position].blogUrlTitle)
            intent.putExtra("title", dlabn.blogList[position].title)
            dlabn.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return blogList.size
    }

    // A row titled "loading" is shown as a loading placeholder (type 2).
    override fun getItemViewType(position: Int): Int {
        return if (blogList[position].title == "loading") {
            2
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets the blog card; any other value, in practice 2 from getItemViewType, gets the
        // loading layout.
        return if (viewType==1){
            val binding: DiyaLibLayoutBlogItemBinding =
                DiyaLibLayoutBlogItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            ViewText(binding)
        } else{
            val binding : DiyaLibLayoutHomePageProductLoadingItemBinding =
                DiyaLibLayoutHomePageProductLoadingItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            TemplateLoading(binding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Loading rows fall through with nothing bound and no click handler.
        if (viewHolder is ViewText) {
            val binding = viewHolder.binding

            binding.title.text = blogList[position].title
            binding.description.text = blogList[position].shortDesc
            // The same drawable serves as placeholder and error image, so a failed load looks like
            // one still pending. DiskCacheStrategy.ALL keeps both the source and the cropped image
            // on disk, and dontAnimate stops a fade on recycled rows.
            Glide.with(context)
                .load(blogList[position].url2)
                .error(R.drawable.diya_image_loading)
                .placeholder(R.drawable.diya_image_loading)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().centerCrop()
                .into(binding.imageView)
            binding.date.text = blogList[position].postDate
            binding.author.text = blogList[position].creatorName
            // The first character of creatorName is the avatar letter. A null or empty
            // creatorName leaves it blank.
            binding.singleletter.text = blogList[position].creatorName.orEmpty().take(1)

            // The listener is set on every bind because holders are reused. The position is
            // captured at bind time, so it goes stale if the list shifts without a rebind.
            viewHolder.itemView.setOnClickListener(ActionClickListener(position, 1, this))
        }

    }

    inner class TemplateLoading(val binding: DiyaLibLayoutHomePageProductLoadingItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ViewText(val binding: DiyaLibLayoutBlogItemBinding) : RecyclerView.ViewHolder(binding.root)

}
