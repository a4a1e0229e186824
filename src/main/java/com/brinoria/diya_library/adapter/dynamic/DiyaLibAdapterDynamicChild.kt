/*
 * Binds a list of home-page template items into a RecyclerView, choosing a layout for each item
 * from its model class and, for most templates, from how many items the list holds.
 * getItemViewType turns each element into an integer type, onCreateViewHolder inflates the
 * matching view binding into a holder class, and onBindViewHolder recovers the element by casting
 * dynamicList[position] according to that holder's class, so the three methods must agree on one
 * mapping. Every holder except Template21ViewHolder loads its image with Glide through the shared
 * context and installs a click handler. Most price templates hand clicks to
 * DynamicChildTemplate*ClickListener objects, while templates 4, 15, 16 and 19 build their Intents
 * inline. The companion's handle* functions all call openProduct, which checks the network before
 * starting the product screen.
 */
package com.brinoria.diya_library.adapter.dynamic

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate11ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate11ItemWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate13ItemsBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate13ItemsWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate14ItemsBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate14ItemsWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate15ItemsWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate16ItemsBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate19ItemsBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate20ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate20ItemWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate21ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate2ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate2ItemWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate3ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate3ItemWrapedBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate4ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate9ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK

/**
 * The type parameter T only affects storage: getItemViewType tests each element with `is` against
 * DiyaLibHomePageDynamic subclasses, and onBindViewHolder casts back, so elements of any other
 * class take the default branches. context serves Glide loads, toasts and startActivity.
 * dynamicList is a public var that all three adapter callbacks read directly, so replacing or
 * resizing it without notifying the adapter leaves the item count and the row types out of step.
 */
class DiyaLibAdapterDynamicChild<T>(
    val context: Context,
    var dynamicList: ArrayList<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row per list element, with no headers or footers; an empty list shows nothing.
     */
    override fun getItemCount(): Int = dynamicList.size

    /**
     * Returns a layout key built from the element's class and, for templates 2, 3, 9, 11, 13, 14
     * and 20, from dynamicList.size. Because the size is that of the whole list, every row of one
     * list gets the same choice. Growing a list past a threshold switches all of its rows to the
     * other layout once the adapter is notified.
     */
    override fun getItemViewType(position: Int): Int {
        // Matching is by runtime class with `is`, so the order of the branches does not matter as
        // long as the model classes stay distinct.
        return when (dynamicList[position]) {
            is DiyaLibHomePageDynamic.Template2Data -> {
                 // For Template2, more than two items gives type 1 (the plain Template2 binding),
                 // and one or two items give type 0 (the Wraped binding). For example, a list of 3
                 // gives 1 for every row, while a list of 2 gives 0.
                 if (dynamicList.size > 2) {
                     1
                 } else {
                     0
                 }
            }
            is DiyaLibHomePageDynamic.Template3Data -> {
                // Template3 uses a different threshold and points the other way. More than three
                // items selects 18, the Wraped layout whose badges run to position 9. Three or
                // fewer select 2, whose badges cover positions 0 to 2. For example, 4 items give
                // 18 and 3 items give 2.
                if (dynamicList.size > 3) {
                    18
                } else {
                    2
                }
            }
            is DiyaLibHomePageDynamic.Template4Data -> {
                // Template4 has one layout whatever the list size.
                3
            }
            is DiyaLibHomePageDynamic.Template9Data -> {
                // Template9, 11, 13, 14 and 20 follow the Template2 rule: more than two items pick
                // the plain binding, and two or fewer pick the Wraped one. Here 3 items give 4 and
                // 2 items give 5.
                if (dynamicList.size > 2) {
                    4
                } else {
                    5
                }
            }
            is DiyaLibHomePageDynamic.Template11Data -> {
                // Template11 gives 6 (plain) above two items and 7 (Wraped) otherwise; for
                // example, a single Template11Data gives 7.
                if (dynamicList.size > 2) {
                    6
                } else {
                    7
                }
            }
            is DiyaLibHomePageDynamic.Template13Data -> {
                if (dynamicList.size > 2) {
                    8
                } else {
                    9
                }
            }
            is DiyaLibHomePageDynamic.Template14Data -> {
                if (dynamicList.size > 2) {
                    10
                } else {
                    11
                }
            }
            is DiyaLibHomePageDynamic.Template15Data -> {
                // Templates 15, 16 and 19 each have one fixed type. Type 12 inflates a Wraped
                // binding, while types 13 and 14 inflate plain ones.
                12
            }
            is DiyaLibHomePageDynamic.Template16Data -> {
                13
            }
            is DiyaLibHomePageDynamic.Template19Data -> {
                14
            }
            is DiyaLibHomePageDynamic.Template20Data -> {
                if (dynamicList.size > 2) {
                    15
                } else {
                    16
                }
            }
            is DiyaLibHomePageDynamic.Template21Data, is DiyaLibHomePageDynamic.Template6Data -> {
                // Template21Data and Template6Data share type 17, so both get
                // Template21ViewHolder, which onBindViewHolder leaves unbound.
                17
            }
            else -> 0
        }
    }

    /**
     * Each view type maps to exactly one binding class and holder. onBindViewHolder uses that
     * holder class to decide which DiyaLibHomePageDynamic subclass to cast to, so changing a
     * pairing here needs the matching change in getItemViewType and onBindViewHolder. Bindings are
     * inflated with attachToParent false because RecyclerView adds the item view itself; passing
     * parent still lets the root layout params resolve against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            // Type 0 is also what getItemViewType returns for an element of any unlisted class.
            0 -> {
                val binding = DiyaLayoutHomeDynamicTemplate2ItemWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template2ViewHolderWrap(binding)
            }
            1 -> {
                val binding = DiyaLayoutHomeDynamicTemplate2ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template2ViewHolder(binding)
            }
            // Type 18 belongs to Template3 (the more-than-three case) and sits here next to its
            // sibling type 2.
            18 -> {
                val binding = DiyaLayoutHomeDynamicTemplate3ItemWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template3WrapedViewHolder(binding)
            }
            2 -> {
                val binding = DiyaLayoutHomeDynamicTemplate3ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template3ViewHolder(binding)
            }
            3 -> {
                val binding = DiyaLayoutHomeDynamicTemplate4ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template4ViewHolder(binding)
            }
            4 -> {
                val binding = DiyaLayoutHomeDynamicTemplate9ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template9ViewHolder(binding)
            }
            5 -> {
                val binding = DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template9wrapViewHolder(binding)
            }
            6 -> {
                val binding = DiyaLayoutHomeDynamicTemplate11ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template11ViewHolder(binding)
            }
            7 -> {
                val binding = DiyaLayoutHomeDynamicTemplate11ItemWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template11wrapViewHolder(binding)
            }
            8 -> {
                val binding = DiyaLayoutHomeDynamicTemplate13ItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template13ViewHolders(binding)
            }
            9 -> {
                val binding = DiyaLayoutHomeDynamicTemplate13ItemsWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template13wrapViewHolders(binding)
            }
            10 -> {
                val binding = DiyaLayoutHomeDynamicTemplate14ItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template14ViewHolders(binding)
            }
            11 -> {
                val binding = DiyaLayoutHomeDynamicTemplate14ItemsWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template14wrapViewHolders(binding)
            }
            // Type 12 is the only Template15 layout, and it is the Wraped variant.
            12 -> {
                val binding = DiyaLayoutHomeDynamicTemplate15ItemsWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template15wrapViewHolders(binding)
            }
            13 -> {
                val binding = DiyaLayoutHomeDynamicTemplate16ItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template16wrapViewHolders(binding)
            }
            14 -> {
                val binding = DiyaLayoutHomeDynamicTemplate19ItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template19wrapViewHolders(binding)
            }
            15 -> {
                val binding = DiyaLayoutHomeDynamicTemplate20ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template20ViewHolder(binding)
            }
            16 -> {
                val binding = DiyaLayoutHomeDynamicTemplate20ItemWrapedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template20wrapViewHolder(binding)
            }
            // Type 17 is shared by Template21Data and Template6Data.
            17 -> {
                val binding = DiyaLayoutHomeDynamicTemplate21ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template21ViewHolder(binding)
            }
            else -> {
                val binding = DiyaLayoutHomeDynamicTemplate3ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                Template3ViewHolder(binding)
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than on viewType. Each branch casts
     * dynamicList[position] to the model its holder was created for, fills the text views, starts
     * a Glide load into imageView and replaces the row's click listener. Holders are recycled, so
     * each branch has to set every view it uses on every bind, or values from an earlier row
     * remain visible.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is Template2ViewHolder -> {
                holder.binding.apply {
                    // The cast matches because Template2ViewHolder is created only for type 1,
                    // which getItemViewType returns only for Template2Data.
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template2Data
                    // Discount, total and price are shown with a fixed suffix or prefix, and only
                    // total is struck through. For example, discount "20", total "500" and price
                    // "400" show "20% OFF", a struck "₹ 500" and "₹ 400".
                    textViewInStock.text = item.discount + "% OFF"
                    title.text = item.title
                    textViewTotalAmount.text = "₹ " + item.total
                    // The OR sets the strike-through bit without clearing other flags. Repeating
                    // it on a recycled view leaves the flags unchanged, so rebinding does not
                    // toggle it off.
                    textViewTotalAmount.paintFlags = textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    textViewDiscountAmount.text = "₹ " + item.price
                    // Glide.with(context) scopes the request to that context.
                    // setDefaultRequestOptions with a fresh RequestOptions resets the manager's
                    // defaults before the load, and skipMemoryCache(false) keeps the memory cache
                    // in use. into(imageView) also replaces any earlier request on the same view,
                    // which keeps a recycled row from showing a stale image.
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide carry on with its normal failure handling on
                        // the target instead of treating the failure as consumed.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The drawable is set here, and because the method returns false,
                            // Glide's target sets the same resource on imageView again.
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    // Click handling is delegated to DynamicChildTemplate2ClickListener, given
                    // this adapter, the bound item and 0. The wrapped branch passes 1, and the
                    // same 0/1 split between plain and wrapped holders is used for templates 3, 9,
                    // 11, 13, 14 and 20.
                    holder.itemView.setOnClickListener(DynamicChildTemplate2ClickListener(this@DiyaLibAdapterDynamicChild, item, 0))
                }
            }
            is Template2ViewHolderWrap -> {
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template2Data
                    textViewInStock.text = item.discount + "% OFF"
                    title.text = item.title
                    textViewTotalAmount.text = "₹ " + item.total
                    textViewTotalAmount.paintFlags = textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    textViewDiscountAmount.text = "₹ " + item.price
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    holder.itemView.setOnClickListener(DynamicChildTemplate2ClickListener(this@DiyaLibAdapterDynamicChild, item, 1))
                }
            }

            is Template3ViewHolder -> {
                // Template3 rows show only a title, an image and a rank badge chosen by adapter
                // position rather than by any item field.
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template3Data
                    title.text = item.title
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    // Type 2 is used only for lists of three or fewer, so positions here are 0 to
                    // 2. The else branch repeats the third badge for any larger position.
                    when (position) {
                        0 -> {
                            topnumber.setImageResource(R.drawable.diya_image_top3_one)
                        }
                        1 -> {
                            topnumber.setImageResource(R.drawable.diya_image_top3_two)
                        }
                        2 -> {
                            topnumber.setImageResource(R.drawable.diya_image_top3_three)
                        }
                        else -> {
                            topnumber.setImageResource(R.drawable.diya_image_top3_three)
                        }
                    }

                    holder.itemView.setOnClickListener(DynamicChildTemplate3ClickListener(this@DiyaLibAdapterDynamicChild, item, 0))
                }
            }
            is Template3WrapedViewHolder -> {
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template3Data
                    title.text = item.title
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    // The wrapped layout has badges for positions 0 to 9. Position 10 and above
                    // clears the badge image.
                    when (position) {
                        0 -> {
                            topnumber.setImageResource(R.drawable.diya_image_top3_one)
                        }
                        1 -> {
                            topnumber.setImageResource(R.drawable.diya_image_top3_two)
                        }
                        2 -> {
                            topnumber.setImageResource(R.drawable.diya_image_top3_three)
                        }
                        3 -> {
                            topnumber.setImageResource(R.drawable.diya_image_top3_four)
                        }
                        4 -> {
                            topnumber.setImageResource(R.drawable.diya_image_top3_five)
                        }
                        5 -> {
                            topnumber.setImageResource(R.drawable.diya_image_top3_six)
                        }
                        6 -> {
                            topnumber.setImageResource(R.drawable.diya_image_top3_seven)
                        }
                        7 -> {
                            topnumber.setImageResource(R.drawable.diya_image_top3_eight)
                        }
                        8 -> {
                            topnumber.setImageResource(R.drawable.diya_image_top3_nine)
                        }
                        9 -> {
                            topnumber.setImageResource(R.drawable.diya_image_top3_ten)
                        }
                        else -> {
                            topnumber.setImageDrawable(null)
                        }
                    }

                    holder.itemView.setOnClickListener(DynamicChildTemplate3ClickListener(this@DiyaLibAdapterDynamicChild, item, 1))
                }
            }
            is Template4ViewHolder -> {
                // Template4 rows show only an image. The click handler is built inline and routes
                // on item.action.
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template4Data
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    // Connectivity is checked at tap time rather than at bind time, so it reflects
                    // the moment of the click.
                    holder.itemView.setOnClickListener(View.OnClickListener {
                        if (!DiyaLibUtils.isNetworkAvailable(context)) {
                            DiyaLibUtils.showToastMessage(context, NET_CHECK)
                            // The labeled return exits the whole OnClickListener lambda, so
                            // nothing below runs while offline.
                            item.apply {
                                return@OnClickListener
                            }
                        }
                        // Action strings are compared exactly. "singleview" opens the product
                        // screen, "category" and "collection" open the category list, and any
                        // other value, null included, treats url as a link.
                        if (item.action == "singleview") {
                            val intent = Intent(context, DiyaLibProductFullViewNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("product_id", item.id)
                            // Here url carries the product URL. The !! requires it to be non-null,
                            // and each "%20" is turned back into a space, so "a%20b" becomes "a
                            // b".
                            intent.putExtra("product_url", item.url!!.replace("%20"," "))
                            context.startActivity(intent)
                        }else if (item.action == "category"){
                            val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("category_id", item.id)
                            // For categories, url is passed as the category name, not as a link.
                            intent.putExtra("category_name", item.url)
                            context.startActivity(intent)
                        }else if (item.action == "collection"){
                            val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("category_id", item.id)
                            intent.putExtra("category_name", item.url)
                            // This extra is the only difference from the category branch; the
                            // target activity and the other extras are the same.
                            intent.putExtra("category_action", "collection")
                            context.startActivity(intent)
                        }else{
                            // A url containing both substrings, anywhere and case-sensitively,
                            // goes to alartDialogfunction; every other url goes to custom_tabs.
                            // For example, a url with "whatsapp" but without "channel" takes
                            // custom_tabs.
                            if (item.url!!.contains("whatsapp") && item.url!!.contains("channel")) {
                                DiyaLibUtils.alartDialogfunction(context, item.url!!)
                            } else {
                                DiyaLibUtils.custom_tabs(context, item.url!!)
                            }
                        }

                    })

                }
            }

            is Template9ViewHolder -> {
                // Template9 binds the same price-card fields as Template2, read from
                // Template9Data.
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template9Data
                    textViewInStock.text = item.discount + "% OFF"
                    title.text = item.title
                    textViewTotalAmount.text = "₹ " + item.total
                    textViewTotalAmount.paintFlags = textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    textViewDiscountAmount.text = "₹ " + item.price
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    holder.itemView.setOnClickListener(DynamicChildTemplate9ClickListener(this@DiyaLibAdapterDynamicChild, item, 0))
                }
            }
            is Template9wrapViewHolder -> {
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template9Data
                    textViewInStock.text = item.discount + "% OFF"
                    title.text = item.title
                    textViewTotalAmount.text = "₹ " + item.total
                    textViewTotalAmount.paintFlags = textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    textViewDiscountAmount.text = "₹ " + item.price
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    holder.itemView.setOnClickListener(DynamicChildTemplate9ClickListener(this@DiyaLibAdapterDynamicChild, item, 1))
                }
            }
            is Template11ViewHolder -> {
                // Template11 rows bind only a title and an image; taps go to
                // DynamicChildTemplate11ClickListener.
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template11Data
                    title.text = item.title
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    holder.itemView.setOnClickListener(DynamicChildTemplate11ClickListener(this@DiyaLibAdapterDynamicChild, item, 0))
                }
            }
            is Template11wrapViewHolder -> {
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template11Data
                    title.text = item.title
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    holder.itemView.setOnClickListener(DynamicChildTemplate11ClickListener(this@DiyaLibAdapterDynamicChild, item, 1))
                }
            }
            is Template13ViewHolders -> {
                // Template13 binds the full price card: title, discount label, struck total and
                // price.
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template13Data
                    title.text = item.title
                    textViewInStock.text = item.discount + "% OFF"
                    textViewTotalAmount.text = "₹ " + item.total
                    textViewTotalAmount.paintFlags = textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    textViewDiscountAmount.text = "₹ " + item.price
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)

                    holder.itemView.setOnClickListener(DynamicChildTemplate13ClickListener(this@DiyaLibAdapterDynamicChild, item, 0))
                }
            }
            is Template13wrapViewHolders -> {
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template13Data
                    title.text = item.title
                    textViewInStock.text = item.discount + "% OFF"
                    textViewTotalAmount.text = "₹ " + item.total
                    textViewTotalAmount.paintFlags = textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    textViewDiscountAmount.text = "₹ " + item.price
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)

                    holder.itemView.setOnClickListener(DynamicChildTemplate13ClickListener(this@DiyaLibAdapterDynamicChild, item, 1))
                }
            }
            is Template14ViewHolders -> {
                // Template14 shows the total and the price but sets no discount text.
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template14Data
                    title.text = item.title
                    textViewTotalAmount.text = "₹ " + item.total
                    textViewTotalAmount.paintFlags = textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    textViewDiscountAmount.text = "₹ " + item.price
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    holder.itemView.setOnClickListener(DynamicChildTemplate14ClickListener(this@DiyaLibAdapterDynamicChild, item, 0))
                }
            }
            is Template14wrapViewHolders -> {
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template14Data
                    title.text = item.title
                    textViewTotalAmount.text = "₹ " + item.total
                    textViewTotalAmount.paintFlags = textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    textViewDiscountAmount.text = "₹ " + item.price
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    holder.itemView.setOnClickListener(DynamicChildTemplate14ClickListener(this@DiyaLibAdapterDynamicChild, item, 1))
                }
            }
            is Template15wrapViewHolders -> {
                // Template15 binds the same fields as Template14.
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template15Data
                    title.text = item.title
                    textViewTotalAmount.text = "₹ " + item.total
                    textViewTotalAmount.paintFlags = textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    textViewDiscountAmount.text = "₹ " + item.price
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    // Unlike the other price templates, Template15 opens the product directly
                    // instead of going through a DynamicChildTemplate*ClickListener.
                    holder.itemView.setOnClickListener {
                        if (!DiyaLibUtils.isNetworkAvailable(context)) {
                            DiyaLibUtils.showToastMessage(context, NET_CHECK)
                            return@setOnClickListener
                        }
                        val intent = Intent(context, DiyaLibProductFullViewNew::class.java)
                        intent.putExtra("activity_from", "homedynamic")
                        intent.putExtra("product_id", item.id)
                        // This reads product_url rather than url. The !! requires it to be
                        // non-null at tap time, and "%20" becomes a space as in openProduct.
                        intent.putExtra("product_url", item.product_url!!.replace("%20", " "))
                        context.startActivity(intent)
                    }
                }
            }
            is Template16wrapViewHolders -> {
                // Template16 binds only the image. Its click routing is the same action switch as
                // Template4.
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template16Data
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    holder.itemView.setOnClickListener {
                        if (!DiyaLibUtils.isNetworkAvailable(context)) {
                            DiyaLibUtils.showToastMessage(context, NET_CHECK)
                            return@setOnClickListener
                        }
                        if (item.action == "singleview") {
                            val intent = Intent(context, DiyaLibProductFullViewNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("product_id", item.id)
                            intent.putExtra("product_url", item.url!!.replace("%20", " "))
                            context.startActivity(intent)
                        } else if (item.action == "category") {
                            val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("category_id", item.id)
                            intent.putExtra("category_name", item.url)
                            context.startActivity(intent)
                        } else if (item.action == "collection") {
                            val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("category_id", item.id)
                            intent.putExtra("category_name", item.url)
                            intent.putExtra("category_action", "collection")
                            context.startActivity(intent)
                        } else {
                            if (item.url!!.contains("whatsapp") && item.url!!.contains("channel")) {
                                DiyaLibUtils.alartDialogfunction(context, item.url!!)
                            } else {
                                DiyaLibUtils.custom_tabs(context, item.url!!)
                            }
                        }
                    }
                }
            }
            is Template19wrapViewHolders -> {
                // Template19 is image-only, with the same action routing as Template4 and
                // Template16. A change to that routing has to be made in all three copies.
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template19Data
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    holder.itemView.setOnClickListener {
                        if (!DiyaLibUtils.isNetworkAvailable(context)) {
                            DiyaLibUtils.showToastMessage(context, NET_CHECK)
                            return@setOnClickListener
                        }
                        if (item.action == "singleview") {
                            val intent = Intent(context, DiyaLibProductFullViewNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("product_id", item.id)
                            intent.putExtra("product_url", item.url!!.replace("%20", " "))
                            context.startActivity(intent)
                        } else if (item.action == "category") {
                            val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("category_id", item.id)
                            intent.putExtra("category_name", item.url)
                            context.startActivity(intent)
                        } else if (item.action == "collection") {
                            val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                            intent.putExtra("activity_from", "homedynamic")
                            intent.putExtra("category_id", item.id)
                            intent.putExtra("category_name", item.url)
                            intent.putExtra("category_action", "collection")
                            context.startActivity(intent)
                        } else {
                            if (item.url!!.contains("whatsapp") && item.url!!.contains("channel")) {
                                DiyaLibUtils.alartDialogfunction(context, item.url!!)
                            } else {
                                DiyaLibUtils.custom_tabs(context, item.url!!)
                            }
                        }
                    }
                }
            }
            is Template20ViewHolder -> {
                // Template20 binds title, struck total and price, with no discount text, like
                // Template14.
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template20Data
                    title.text = item.title
                    textViewTotalAmount.text = "₹ " + item.total
                    textViewTotalAmount.paintFlags = textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    textViewDiscountAmount.text = "₹ " + item.price
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    holder.itemView.setOnClickListener(DynamicChildTemplate20ClickListener(this@DiyaLibAdapterDynamicChild, item, 0))
                }
            }
            is Template20wrapViewHolder -> {
                holder.binding.apply {
                    val item = dynamicList[position] as DiyaLibHomePageDynamic.Template20Data
                    title.text = item.title
                    textViewTotalAmount.text = "₹ " + item.total
                    textViewTotalAmount.paintFlags = textViewTotalAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    textViewDiscountAmount.text = "₹ " + item.price
                    Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(item.image_url).skipMemoryCache(false).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageDrawable(resource)
                            return false
                        }
                    }).into(imageView)
                    holder.itemView.setOnClickListener(DynamicChildTemplate20ClickListener(this@DiyaLibAdapterDynamicChild, item, 1))
                }
            }
            is Template21ViewHolder -> {
                // Nothing is bound here, so Template21Data and Template6Data rows show their
                // layout's XML defaults and get no click listener.
                holder.binding.apply {
                }
            }
        }
        // Runs after every branch. It logs the position at error level with an empty tag on each
        // bind.
        Log.e("", "===dynamic position value $position")

    }

    /**
     * Each holder keeps only its generated view binding. onBindViewHolder switches on the holder
     * class rather than the view type, so each class must stay paired with a single binding type.
     */
    class Template21ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate21ItemBinding) : RecyclerView.ViewHolder(binding.root)
    class Template20ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate20ItemBinding) : RecyclerView.ViewHolder(binding.root)
    class Template20wrapViewHolder(val binding: DiyaLayoutHomeDynamicTemplate20ItemWrapedBinding) : RecyclerView.ViewHolder(binding.root)
    class Template2ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate2ItemBinding) : RecyclerView.ViewHolder(binding.root)
    class Template2ViewHolderWrap(val binding: DiyaLayoutHomeDynamicTemplate2ItemWrapedBinding) : RecyclerView.ViewHolder(binding.root)
    class Template3ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate3ItemBinding) : RecyclerView.ViewHolder(binding.root)
    class Template3WrapedViewHolder(val binding: DiyaLayoutHomeDynamicTemplate3ItemWrapedBinding) : RecyclerView.ViewHolder(binding.root)
    class Template4ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate4ItemBinding) : RecyclerView.ViewHolder(binding.root)
    class Template9ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate9ItemBinding) : RecyclerView.ViewHolder(binding.root)
    class Template9wrapViewHolder(val binding: DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding) : RecyclerView.ViewHolder(binding.root)
    class Template11ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate11ItemBinding) : RecyclerView.ViewHolder(binding.root)
    class Template11wrapViewHolder(val binding: DiyaLayoutHomeDynamicTemplate11ItemWrapedBinding) : RecyclerView.ViewHolder(binding.root)
    class Template13ViewHolders(val binding: DiyaLayoutHomeDynamicTemplate13ItemsBinding) : RecyclerView.ViewHolder(binding.root)
    class Template13wrapViewHolders(val binding: DiyaLayoutHomeDynamicTemplate13ItemsWrapedBinding) : RecyclerView.ViewHolder(binding.root)
    class Template14ViewHolders(val binding: DiyaLayoutHomeDynamicTemplate14ItemsBinding) : RecyclerView.ViewHolder(binding.root)
    class Template14wrapViewHolders(val binding: DiyaLayoutHomeDynamicTemplate14ItemsWrapedBinding) : RecyclerView.ViewHolder(binding.root)
    class Template15wrapViewHolders(val binding: DiyaLayoutHomeDynamicTemplate15ItemsWrapedBinding) : RecyclerView.ViewHolder(binding.root)
    class Template16wrapViewHolders(val binding: DiyaLayoutHomeDynamicTemplate16ItemsBinding) : RecyclerView.ViewHolder(binding.root)
    class Template19wrapViewHolders(val binding: DiyaLayoutHomeDynamicTemplate19ItemsBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        // Targets of the DynamicChildTemplate*ClickListener dispatchers: a tapped product card opens
        // the product, or only shows the NET_CHECK toast while offline.
        private fun openProduct(context: Context, id: String?, productUrl: String?) {
            // The connectivity check is repeated on each call, so an offline tap shows the toast
            // and starts nothing.
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            // activity_from is always "homedynamic", and product_id is passed through as given,
            // null included. product_url must be non-null because of the !! below.
            val intent = Intent(context, DiyaLibProductFullViewNew::class.java)
            intent.putExtra("activity_from", "homedynamic")
            intent.putExtra("product_id", id)
            // Only "%20" is replaced; for example, "shirt%20blue" becomes "shirt blue", and other
            // percent escapes stay as they are.
            intent.putExtra("product_url", productUrl!!.replace("%20", " "))
            context.startActivity(intent)
        }
        // The view parameter is unused, and child supplies only its context. Each handler passes
        // the item's id and product_url to openProduct.
        @JvmStatic fun handleTemplate2Click(child: DiyaLibAdapterDynamicChild<*>, data: DiyaLibHomePageDynamic.Template2Data, view: View) = openProduct(child.context, data.id, data.product_url)
        // The Wrap variants make the identical call, so the plain and wrapped layouts of a
        // template behave the same on a tap.
        @JvmStatic fun handleTemplate2WrapClick(child: DiyaLibAdapterDynamicChild<*>, data: DiyaLibHomePageDynamic.Template2Data, view: View) = openProduct(child.context, data.id, data.product_url)
        @JvmStatic fun handleTemplate3Click(child: DiyaLibAdapterDynamicChild<*>, data: DiyaLibHomePageDynamic.Template3Data, view: View) = openProduct(child.context, data.id, data.product_url)
        @JvmStatic fun handleTemplate3WrapClick(child: DiyaLibAdapterDynamicChild<*>, data: DiyaLibHomePageDynamic.Template3Data, view: View) = openProduct(child.context, data.id, data.product_url)
        @JvmStatic fun handleTemplate9Click(child: DiyaLibAdapterDynamicChild<*>, data: DiyaLibHomePageDynamic.Template9Data, view: View) = openProduct(child.context, data.id, data.product_url)
        @JvmStatic fun handleTemplate9WrapClick(child: DiyaLibAdapterDynamicChild<*>, data: DiyaLibHomePageDynamic.Template9Data, view: View) = openProduct(child.context, data.id, data.product_url)
        @JvmStatic fun handleTemplate11Click(child: DiyaLibAdapterDynamicChild<*>, data: DiyaLibHomePageDynamic.Template11Data, view: View) = openProduct(child.context, data.id, data.product_url)
        @JvmStatic fun handleTemplate11WrapClick(child: DiyaLibAdapterDynamicChild<*>, data: DiyaLibHomePageDynamic.Template11Data, view: View) = openProduct(child.context, data.id, data.product_url)
        @JvmStatic fun handleTemplate13Click(child: DiyaLibAdapterDynamicChild<*>, data: DiyaLibHomePageDynamic.Template13Data, view: View) = openProduct(child.context, data.id, data.product_url)
        @JvmStatic fun handleTemplate13WrapClick(child: DiyaLibAdapterDynamicChild<*>, data: DiyaLibHomePageDynamic.Template13Data, view: View) = openProduct(child.context, data.id, data.product_url)
        @JvmStatic fun handleTemplate14Click(child: DiyaLibAdapterDynamicChild<*>, data: DiyaLibHomePageDynamic.Template14Data, view: View) = openProduct(child.context, data.id, data.product_url)
        @JvmStatic fun handleTemplate14WrapClick(child: DiyaLibAdapterDynamicChild<*>, data: DiyaLibHomePageDynamic.Template14Data, view: View) = openProduct(child.context, data.id, data.product_url)
        @JvmStatic fun handleTemplate20Click(child: DiyaLibAdapterDynamicChild<*>, data: DiyaLibHomePageDynamic.Template20Data, view: View) = openProduct(child.context, data.id, data.product_url)
        @JvmStatic fun handleTemplate20WrapClick(child: DiyaLibAdapterDynamicChild<*>, data: DiyaLibHomePageDynamic.Template20Data, view: View) = openProduct(child.context, data.id, data.product_url)
    }
}
