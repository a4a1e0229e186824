/*
 * Shows a home page made of sections, one RecyclerView row per DiyaLibHomePageDynamic entry, with
 * each entry's templateType choosing the layout. getItemViewType passes templateType straight to
 * RecyclerView, onCreateViewHolder turns that number into one of twelve holder classes, and
 * onBindViewHolder checks the holder's class to decide which of the entry's template lists to
 * read. Sections with many items hand them to a nested DiyaLibAdapterDynamicChild in a horizontal
 * list or grid, while fixed-card templates fill their own views and load images with Glide. Taps
 * either start activities directly from the bind code or go through HomeDynamicClickListener to
 * the static functions in the companion object, which index the same dynamicList by position. The
 * only shared state is context and dynamicList, so any change to the list needs a notify call
 * before holders show it.
 */
package com.brinoria.diya_library.adapter.dynamic

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.brinoria.diya_library.autoimageslider.SliderAdapterHomeDynamic
import com.brinoria.diya_library.autoimageslider.SliderAnimations
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicRecyclerBackground2Binding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicRecyclerBackgroundBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicRecyclerBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate10ItemBinding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate17Binding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate1Binding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate5Binding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate7Binding
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate8Binding
import com.brinoria.diya_library.databinding.DiyaLibLayoutHomePageProductLoadingItemBinding
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK

/**
 * dynamicList is read on every call and never copied, so editing it or assigning a new list
 * changes what the next bind shows; RecyclerView only rebinds after the adapter is notified.
 * context serves Glide, layout managers, child adapters and startActivity, while inflation uses
 * the parent's context instead.
 */
class DiyaLibAdapterHomeDynamic(
    val context: Context,
    var dynamicList: ArrayList<DiyaLibHomePageDynamic>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts a 30 second countdown that rewrites tv once per second. The timer is not kept in a
     * field, so nothing in this class can cancel it; it keeps writing into the same TextView until
     * it finishes, even if that view is recycled for another row.
     */
    private fun countdown(tv: TextView) {
        // 30 * 1000 gives 30000 milliseconds; the tick interval passed below is 1000 milliseconds.
        val duration = 30 * 1000
        object : CountDownTimer(duration.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 29500 ms left shows as 29 and the last
                // tick under one second would show 0.
                tv.text = "seconds remaining: " + millisUntilFinished / 1000

            }

            /**
             * Runs once when the full duration has elapsed and replaces the seconds text for good.
             */
            override fun onFinish() {
                tv.text = "Offer Expired!"
            }
        }.start()

    }

    /**
     * One row per section; an empty dynamicList gives an empty page with no loading row unless the
     * caller adds one.
     */
    override fun getItemCount(): Int {
        return dynamicList.size

    }

    /**
     * The template number is the view type itself, so onCreateViewHolder must recognise every
     * templateType the list can hold; unknown numbers fall to its else branch. For example, an
     * entry with templateType 9 yields view type 9 and is created as a TemplateRecyler.
     */
    override fun getItemViewType(position: Int): Int {
        return dynamicList[position].templateType
    }

    /**
     * Dispatches on the holder's class, not on templateType, then reads the matching template list
     * of the entry at position. Every !! here throws NullPointerException during binding if the
     * field is null, so each entry needs its heading and its template list filled for its type.
     * TemplateLoading has no branch, so loading rows are only logged. Holders are recycled, which
     * is why every branch sets each view's text and visibility on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Template1ViewHolder) {
            val binding = holder.binding

            // A new slider adapter is created on every bind, so rebinding a recycled holder drops
            // the old one rather than reusing it.
            val adapter = SliderAdapterHomeDynamic(context)

            val templateDynamicList = dynamicList.get(position).template1

            // Requires template1 to be non-null; this holder also serves every unknown view type,
            // so such entries must carry template1 as well.
            adapter.renewItems(templateDynamicList!!)

            binding.imageSlider.setSliderAdapter(adapter)

            binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
            binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            // The argument 0 is passed through to the slider as given.
            binding.imageSlider.setAutoCycleDirection(0)
            // With auto cycle on, the slider advances every 5 seconds.
            binding.imageSlider.setScrollTimeInSec(5)
            binding.imageSlider.setAutoCycle(true)
            binding.imageSlider.clipToPadding(false, 0, 0, 0, 0)
            // Started only after the adapter and all options are set, so the first cycle already
            // uses them.
            binding.imageSlider.startAutoCycle()


        } else if (holder is TemplateRecyler) {
            // Nine template types share this layout: a title and a nested RecyclerView whose
            // manager and adapter are rebuilt on every bind.
            val binding = holder.binding
            // A null templateHeading throws here; an empty one hides the title, anything else is
            // parsed as HTML. VISIBLE is set explicitly because a recycled holder may still have
            // the title hidden from an earlier row.
            if (dynamicList[position].templateHeading!!.length == 0) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
                binding.title.setText(
                    Html.fromHtml(
                        dynamicList[position].templateHeading.toString(),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            }

            // The branches cover 2, 3, 4, 6, 9, 11, 15, 16 and 21, exactly the types
            // onCreateViewHolder maps to this holder, so each TemplateRecyler bind takes one of
            // them.
            if (dynamicList[position].templateType == 2) {
                // More than two items scroll as a single horizontal row; two or fewer use the grid
                // below. For example, 5 items give a scrolling list, 2 items give the grid.
                if (dynamicList[position].template2!!.size > 2) {

                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template2!!)
                } else {
                    // In a horizontal GridLayoutManager the span count is the number of rows,
                    // filled top to bottom per column, so 2 items sit in one column of two rows
                    // and 1 item takes the top row.
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template2!!)
                }
            } else if (dynamicList[position].templateType == 3) {

                // Type 3 uses a threshold of 3 and a three-row grid: 4 items scroll in one row, 3
                // items stack in one column of three.
                if (dynamicList[position].template3!!.size > 3) {
                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template3!!)
                } else {
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template3!!)
                }
            } else if (dynamicList[position].templateType == 4) {
                // The span count is the item count, so all items stack in a single column: 4 items
                // give 4 rows. An empty template4 gives a span count of 0, which GridLayoutManager
                // rejects with IllegalArgumentException.
                binding.recyclerView.layoutManager = GridLayoutManager(
                    context,
                    dynamicList[position].template4!!.size,
                    GridLayoutManager.HORIZONTAL,
                    false
                )
                binding.recyclerView.adapter =
                    DiyaLibAdapterDynamicChild(context, dynamicList[position].template4!!)
            } else if (dynamicList[position].templateType == 6) {
                if (dynamicList[position].template6!!.size > 2) {
                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template6!!)
                } else {
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template6!!)
                }
            } else if (dynamicList[position].templateType == 9) {
                if (dynamicList[position].template9!!.size > 2) {
                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template9!!)
                } else {
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template9!!)
                }
            } else if (dynamicList[position].templateType == 11) {
                if (dynamicList[position].template11!!.size > 2) {
                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template11!!)
                } else {
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template11!!)
                }
            } else if (dynamicList[position].templateType == 15) {

                // Type 15 always uses the two-row grid whatever its size: 6 items fill 3 columns
                // of 2, 5 items leave the last column with one item.
                binding.recyclerView.layoutManager =
                    GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)

                binding.recyclerView.adapter =
                    DiyaLibAdapterDynamicChild(context, dynamicList[position].template15!!)

            } else if (dynamicList[position].templateType == 16) {

                // Type 16 always scrolls as one horizontal row, with no threshold.
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                binding.recyclerView.adapter =
                    DiyaLibAdapterDynamicChild(context, dynamicList[position].template16!!)

            } else if (dynamicList[position].templateType == 21) {

                binding.recyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val template: RecyclerView = binding.recyclerView
                val context = context
                // Type 21 binds like type 16; template21 must be non-null.
                val template212 = dynamicList[position].template21
                template.adapter = DiyaLibAdapterDynamicChild(context, template212!!)
            }

        } else if (holder is TemplateRecylerBackground) {
            // Only type 13 is created with this layout, so the type check below always holds for
            // this holder.
            val binding = holder.binding
            if (dynamicList[position].templateHeading!!.length == 0) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
                binding.title.setText(
                    Html.fromHtml(
                        dynamicList[position].templateHeading.toString(),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            }

            if (dynamicList[position].templateType == 13) {
                // Same rule as type 2: more than two items scroll, two or fewer go into a two-row
                // grid.
                if (dynamicList[position].template13!!.size > 2) {
                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template13!!)
                } else {
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template13!!)
                }
            }
        } else if (holder is TemplateRecylerBackground2) {
            val binding = holder.binding
            // Same heading rule as above: null throws, empty hides, otherwise HTML.
            if (dynamicList[position].templateHeading!!.length == 0) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
                binding.title.setText(
                    Html.fromHtml(
                        dynamicList[position].templateHeading.toString(),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            }

            // Opens the product list of this item's collection
            binding.textViewInStock.setOnClickListener(HomeDynamicClickListener(this, position, 0))

            // Only type 14 reaches this holder; layout choice follows the more-than-two rule.
            if (dynamicList[position].templateType == 14) {
                if (dynamicList[position].template14!!.size > 2) {
                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template14!!)
                } else {
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template14!!)
                }
            }
        } else if (holder is TemplateRecylerBackgroundsubtitle) {
            val binding = holder.binding
            // Unlike the other headed templates, the title here is plain text and never hidden; a
            // null heading or description shows the literal text "null", since toString on null
            // returns it.
            binding.title.text = dynamicList[position].templateHeading.toString()
            binding.subtitle.text = dynamicList[position].templatedesc.toString()
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Type 19 always scrolls as one horizontal row and requires template19 to be non-null.
            binding.recyclerView.adapter =
                DiyaLibAdapterDynamicChild(context, dynamicList[position].template19!!)
        } else if (holder is TemplateRecylerBackgroundbigsubtitle) {
            val binding = holder.binding
            if (dynamicList[position].templateHeading!!.length == 0) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
                binding.title.setText(
                    Html.fromHtml(
                        dynamicList[position].templateHeading.toString(),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            }
            // The subtitle is plain text, not HTML; a null templatedesc shows "null".
            binding.subtitle.text = dynamicList[position].templatedesc.toString()

            if (dynamicList[position].templateType == 20) {
                // Only type 20 reaches this holder; more than two items scroll, otherwise a
                // two-row grid.
                if (dynamicList[position].template20!!.size > 2) {
                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template20!!)
                } else {
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter =
                        DiyaLibAdapterDynamicChild(context, dynamicList[position].template20!!)
                }
            }
        } else if (holder is Template5ViewHolder) {
            val binding = holder.binding

            // Template 5 reads entries 0, 1 and 2, so its list needs at least three items or get
            // throws at bind time. If template5 itself is null the safe calls give null and each
            // title shows "null".
            binding.title.text =
                dynamicList[position].template5?.get(0)?.title.toString()
            binding.title2.text =
                dynamicList[position].template5?.get(1)?.title.toString()
            binding.title3.text =
                dynamicList[position].template5?.get(2)?.title.toString()

            // The first card reads the offer field while the second and third read offer1; both
            // are rendered as HTML.
            binding.offerText.text = Html.fromHtml(
                dynamicList[position].template5?.get(0)?.offer.toString(),
                Html.FROM_HTML_MODE_COMPACT
            )
            binding.offer1.text = Html.fromHtml(
                dynamicList[position].template5?.get(1)?.offer1.toString(),
                Html.FROM_HTML_MODE_COMPACT
            )
            binding.offer2.text = Html.fromHtml(
                dynamicList[position].template5?.get(2)?.offer1.toString(),
                Html.FROM_HTML_MODE_COMPACT
            )

            // The URL is built with string interpolation, so a null image_url becomes the string
            // "null", whose load fails and reaches onLoadFailed. Both listener methods hide the
            // card's progress view so it stops on success and failure alike; returning false
            // leaves Glide to put the image, or its error handling, on the target as usual.
            Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(
                "${
                    dynamicList.get(position).template5?.get(0)?.image_url
                }"
            ).skipMemoryCache(false)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.circularProgress.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.circularProgress.visibility = View.GONE
                        return false
                    }

                }).into(binding.spanimage1)
            // Each card gets its own listener code (1, 2, 3 here) with the same adapter and
            // position; the companion has one template5 function for each index 0, 1 and 2.
            binding.product1.setOnClickListener(HomeDynamicClickListener(this, position, 1))

            // Same load pattern as the first card, but tied to circularProgress1 and imageView;
            // each image hides only its own progress view.
            Glide.with(context).setDefaultRequestOptions(RequestOptions())
                .load(
                    "${
                        dynamicList.get(position).template5?.get(1)?.image_url
                    }"
                ).skipMemoryCache(false)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.circularProgress1.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.circularProgress1.visibility = View.GONE
                        return false
                    }

                })
                .into(binding.imageView)
            binding.product2.setOnClickListener(HomeDynamicClickListener(this, position, 2))

            // Third card: image from index 2, progress view circularProgress2, target imageView1.
            Glide.with(context).setDefaultRequestOptions(RequestOptions())
                .load(
                    "${
                        dynamicList.get(position).template5?.get(2)?.image_url
                    }"
                ).skipMemoryCache(false)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.circularProgress2.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.circularProgress2.visibility = View.GONE
                        return false
                    }

                })
                .into(binding.imageView1)
            binding.product3.setOnClickListener(HomeDynamicClickListener(this, position, 3))


        } else if (holder is Template7ViewHolder) {
            val binding = holder.binding
            // Template 7 only shows the first entry's short_description; an empty list throws on
            // get(0).
            binding.title.text =
                dynamicList.get(position).template7?.get(0)?.short_description.toString()

        } else if (holder is Template8ViewHolder) {
            val binding = holder.binding

            // No progress view here; the same loading drawable is shown while waiting and on
            // failure.
            Glide.with(context).setDefaultRequestOptions(RequestOptions()).load(
                "${
                    dynamicList.get(position).template8?.get(0)?.image_url
                }"
            )
                .skipMemoryCache(false)
                .placeholder(R.drawable.diya_image_loading)
                .error(R.drawable.diya_image_loading).into(binding.imageView)
            // Captured once per bind, so the click handler acts on the entry as it was when bound.
            // get(0) on an empty list throws during bind; a null template8 leaves this null and
            // the !! below throws on the first click.
            val template8Data = dynamicList.get(position).template8?.get(0)
            // Opens a product, a category, a collection, a WhatsApp channel dialog or a web link by the item's action
            binding.imageView.setOnClickListener {
                // Offline taps only show the NET_CHECK toast and open nothing.
                if (!DiyaLibUtils.isNetworkAvailable(context)) {
                    DiyaLibUtils.showToastMessage(context, NET_CHECK)
                } else {
                    // The action string decides the target by exact, case-sensitive match; any
                    // other value, including null, falls to the link branch at the end.
                    if (template8Data!!.action == "singleview") {
                        val i = Intent(context, DiyaLibProductFullViewNew::class.java)
                        i.putExtra("activity_from", "homedynamic")
                        i.putExtra("product_id", template8Data.id)
                        // Only the literal %20 sequence is turned back into a space, so
                        // "red%20lamp" becomes "red lamp"; other escapes are left untouched. url
                        // must be non-null.
                        i.putExtra("product_url", template8Data.url!!.replace("%20", " "))
                        context.startActivity(i)
                    } else if (template8Data.action == "category") {
                        val i = Intent(context, DiyaLibCategoryProductListNew::class.java)
                        i.putExtra("activity_from", "homedynamic")
                        i.putExtra("category_id", template8Data.id)
                        // For categories the url field is passed as the category name, not as a
                        // link.
                        i.putExtra("category_name", template8Data.url)
                        context.startActivity(i)
                    } else if (template8Data.action == "collection") {
                        val i = Intent(context, DiyaLibCategoryProductListNew::class.java)
                        i.putExtra("activity_from", "homedynamic")
                        i.putExtra("category_id", template8Data.id)
                        i.putExtra("category_name", template8Data.url)
                        // Same screen and extras as the category branch; the extra category_action
                        // set to collection is the only difference.
                        i.putExtra("category_action", "collection")
                        context.startActivity(i)
                    } else {
                        // Both substrings must occur, case-sensitively, for the dialog path; a
                        // link with only one of them goes to custom_tabs. A null url throws here.
                        if (template8Data.url!!.contains("whatsapp") && template8Data.url!!.contains("channel")) {
                            DiyaLibUtils.alartDialogfunction(context, template8Data.url!!)
                        } else {
                            DiyaLibUtils.custom_tabs(context, template8Data.url!!)
                        }
                    }
                }
            }
        } else if (holder is Template10ViewHolder) {
            val binding = holder.binding
            // Template 10 shows one product from entry 0; the heading is plain text and a null
            // heading shows "null".
            binding.heading.text = dynamicList.get(position).templateHeading.toString()
            binding.title.text = dynamicList.get(position).template10?.get(0)?.title.toString()
            binding.rate.text = dynamicList.get(position).template10?.get(0)?.price.toString()
            binding.rate1.text = dynamicList.get(position).template10?.get(0)?.total.toString()
            // OR-ing the flag keeps the TextView's other paint flags; setting it again on every
            // rebind changes nothing further.
            binding.rate1.setPaintFlags(binding.rate1.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            // Builds the saving label from discount_amnt: a discount of 50 shows "save ₹ 50", and
            // a null value shows "save ₹ null".
            binding.rate2.text =
                "save \u20B9 " + dynamicList.get(position).template10?.get(0)?.discount_amnt.toString()
            binding.description.text =
                Html.fromHtml(
                    dynamicList.get(position).template10?.get(0)?.available.toString(),
                    Html.FROM_HTML_MODE_COMPACT
                )

            // Same Glide pattern as template 5: the progress view is hidden on both outcomes and
            // false lets Glide fill the image view.
            Glide.with(context).setDefaultRequestOptions(RequestOptions())
                .load("${dynamicList.get(position).template10?.get(0)?.image_url}").skipMemoryCache(
                    false
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.circularProgress.visibility = View.GONE

                        return false

                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.circularProgress.visibility = View.GONE
                        return false

                    }

                }).into(binding.imageView)

        } else if (holder is Template17ViewHolder) {
            val binding = holder.binding


            // Same heading rule: null throws, empty hides, otherwise HTML.
            if (dynamicList[position].templateHeading!!.length == 0) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
                binding.title.setText(
                    Html.fromHtml(
                        dynamicList[position].templateHeading.toString(),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            }

            binding.subtitle.text =
                dynamicList.get(position).template17?.get(0)?.title.toString()
            // Concatenation turns a null total into "₹ null"; a total of 999 shows "₹ 999", struck
            // through next to the price below. Entries 0 and 1 are read, so template17 needs at
            // least two items.
            binding.textViewTotalAmount.text =
                "\u20B9 " + dynamicList.get(position).template17?.get(0)?.total
            binding.textViewTotalAmount.setPaintFlags(binding.textViewTotalAmount.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

            binding.textViewDiscountAmount.text =
                "\u20B9 " + dynamicList.get(position).template17?.get(0)?.price

            binding.subtitle2.text =
                dynamicList.get(position).template17?.get(1)?.title.toString()
            binding.textViewTotalAmount2.text =
                "\u20B9 " + dynamicList.get(position).template17?.get(1)?.total
            binding.textViewTotalAmount2.setPaintFlags(binding.textViewTotalAmount2.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

            binding.textViewDiscountAmount2.text =
                "\u20B9 " + dynamicList.get(position).template17?.get(1)?.price

            Glide.with(context).setDefaultRequestOptions(RequestOptions())
                .load(
                    "${dynamicList.get(position).template17?.get(0)?.image_url}"
                ).skipMemoryCache(false)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: com.bumptech.glide.load.engine.GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.circularProgress.visibility = View.GONE

                        return false

                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.circularProgress.visibility = View.GONE
                        return false

                    }

                }).into(binding.imageView)
            // Codes 4 and 5 go with the two template17 cards; the companion's two template17
            // functions read index 0 and 1.
            binding.product1.setOnClickListener(HomeDynamicClickListener(this, position, 4))

            Glide.with(context).setDefaultRequestOptions(RequestOptions())
                .load(
                    "${dynamicList.get(position).template17?.get(1)?.image_url}"
                ).skipMemoryCache(false)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: com.bumptech.glide.load.engine.GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.circularProgress2.visibility = View.GONE

                        return false

                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.circularProgress2.visibility = View.GONE
                        return false

                    }

                })
                .into(binding.imageView2)
            binding.product2.setOnClickListener(HomeDynamicClickListener(this, position, 5))

        }


        // Runs after every branch, including loading rows and types with no matching branch, with
        // an empty tag.
        Log.e("", "===dynamic position value $position")
    }

    /**
     * Picks the layout from the view type that getItemViewType returned. The view is inflated with
     * attachToRoot false because RecyclerView adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding = DiyaLayoutHomeDynamicTemplate1Binding.inflate(
                    inflater, parent, false
                )
                Template1ViewHolder(binding)
            }
            5 -> {
                val binding = DiyaLayoutHomeDynamicTemplate5Binding.inflate(
                    inflater, parent, false
                )
                Template5ViewHolder(binding)
            }
            7 -> {
                val binding = DiyaLayoutHomeDynamicTemplate7Binding.inflate(
                    inflater, parent, false
                )
                Template7ViewHolder(binding)
            }
            8 -> {
                val binding = DiyaLayoutHomeDynamicTemplate8Binding.inflate(
                    inflater, parent, false
                )
                Template8ViewHolder(binding)
            }
            10 -> {
                val binding = DiyaLayoutHomeDynamicTemplate10ItemBinding.inflate(
                    inflater, parent, false
                )
                Template10ViewHolder(binding)
            }
            13 -> {
                val binding = DiyaLayoutHomeDynamicRecyclerBackgroundBinding.inflate(
                    inflater, parent, false
                )
                TemplateRecylerBackground(binding)
            }
            14 -> {
                val binding = DiyaLayoutHomeDynamicRecyclerBackground2Binding.inflate(
                    inflater, parent, false
                )
                TemplateRecylerBackground2(binding)
            }
            17 -> {
                val binding = DiyaLayoutHomeDynamicTemplate17Binding.inflate(
                    inflater, parent, false
                )
                Template17ViewHolder(binding)
            }
            19 -> {
                val binding = DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding.inflate(
                    inflater, parent, false
                )
                TemplateRecylerBackgroundsubtitle(binding)
            }
            20 -> {
                val binding = DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding.inflate(
                    inflater, parent, false
                )
                TemplateRecylerBackgroundbigsubtitle(binding)
            }
            // Loading placeholder item
            999 -> {
                // 999 is a view type for a placeholder row; no templateType branch in
                // onBindViewHolder fills it.
                val binding = DiyaLibLayoutHomePageProductLoadingItemBinding.inflate(
                    inflater, parent, false
                )
                TemplateLoading(binding)
            }
            // These nine types share one layout and holder; onBindViewHolder tells them apart
            // again by templateType.
            2, 3, 4, 6, 9, 11, 15, 16, 21 -> {
                val binding = DiyaLayoutHomeDynamicRecyclerBinding.inflate(
                    inflater, parent, false
                )
                TemplateRecyler(binding)
            }
            else -> {
                // Any number not listed, for example 12 or 18, gets the slider layout, and binding
                // then reads that entry's template1.
                val binding = DiyaLayoutHomeDynamicTemplate1Binding.inflate(
                    inflater, parent, false
                )
                Template1ViewHolder(binding)
            }
        }
    }

    /**
     * Each holder only keeps its generated binding so onBindViewHolder can reach views by name;
     * the holder class, not the type number, decides which bind branch runs.
     */
    inner class Template1ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate1Binding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Shared by types 2, 3, 4, 6, 9, 11, 15, 16 and 21.
     */
    inner class TemplateRecyler(val binding: DiyaLayoutHomeDynamicRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TemplateRecylerBackground(val binding: DiyaLayoutHomeDynamicRecyclerBackgroundBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TemplateRecylerBackground2(val binding: DiyaLayoutHomeDynamicRecyclerBackground2Binding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TemplateRecylerBackgroundsubtitle(val binding: DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TemplateRecylerBackgroundbigsubtitle(val binding: DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class Template5ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate5Binding) :
        RecyclerView.ViewHolder(binding.root)

    inner class Template7ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate7Binding) :
        RecyclerView.ViewHolder(binding.root)

    inner class Template8ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate8Binding) :
        RecyclerView.ViewHolder(binding.root)

    //product
    inner class Template10ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate10ItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds two product cards; onBindViewHolder reads template17 entries 0 and 1 into it.
     */
    inner class Template17ViewHolder(val binding: DiyaLayoutHomeDynamicTemplate17Binding) :
        RecyclerView.ViewHolder(binding.root)

    //product loading
    inner class TemplateLoading(val binding: DiyaLibLayoutHomePageProductLoadingItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * The functions take the adapter as an argument and reach its context and dynamicList through
     * with(adapter). Each first checks the network and shows the NET_CHECK toast when offline.
     * position is the one captured when the listener was built, so it must still index the same
     * entry in dynamicList when the tap happens.
     */
    companion object {
        // Targets of HomeDynamicClickListener: the section's "view all" and its product cards.
        @JvmStatic
        fun openCollectionCategory(adapter: DiyaLibAdapterHomeDynamic, position: Int, view: View) = with(adapter) {
            // Offline taps open nothing.
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            } else {
                val i = Intent(context, DiyaLibCategoryProductListNew::class.java)
                i.putExtra("activity_from", "homedynamic")
                // toString turns a null collection_id or collection_name into the text "null"
                // instead of failing, so the list screen still opens.
                i.putExtra("category_id", dynamicList.get(position).collection_id.toString())
                i.putExtra(
                    "category_name",
                    dynamicList.get(position).collection_name.toString()
                )
                i.putExtra("category_action", "collection")
                context.startActivity(i)
            }
        }

        // Opens the first template5 product. A null template5 or product_url throws at the !! on
        // tap, and %20 is turned back into a space as in the template 8 path.
        @JvmStatic
        fun openTemplate5FirstProduct(adapter: DiyaLibAdapterHomeDynamic, position: Int, view: View) = with(adapter) {
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            } else {
                val i = Intent(context, DiyaLibProductFullViewNew::class.java)
                i.putExtra("activity_from", "homedynamic")
                i.putExtra("product_id", dynamicList.get(position).template5?.get(0)?.id)
                i.putExtra(
                    "product_url",
                    dynamicList.get(position).template5?.get(0)?.product_url!!.replace(
                        "%20",
                        " "
                    )
                )
                context.startActivity(i)
            }
        }

        // Same as the first product, but reads template5 index 1.
        @JvmStatic
        fun openTemplate5SecondProduct(adapter: DiyaLibAdapterHomeDynamic, position: Int, view: View) = with(adapter) {

            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            } else {
                val i = Intent(context, DiyaLibProductFullViewNew::class.java)
                i.putExtra("activity_from", "homedynamic")
                i.putExtra("product_id", dynamicList.get(position).template5?.get(1)?.id)
                i.putExtra(
                    "product_url",
                    dynamicList.get(position).template5?.get(1)?.product_url!!.replace(
                        "%20",
                        " "
                    )
                )
                context.startActivity(i)
            }

        }

        // Same as the first product, but reads template5 index 2; a list shorter than three throws
        // on get.
        @JvmStatic
        fun openTemplate5ThirdProduct(adapter: DiyaLibAdapterHomeDynamic, position: Int, view: View) = with(adapter) {
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            } else {
                val i = Intent(context, DiyaLibProductFullViewNew::class.java)
                i.putExtra("activity_from", "homedynamic")
                i.putExtra("product_id", dynamicList.get(position).template5?.get(2)?.id)
                i.putExtra(
                    "product_url",
                    dynamicList.get(position).template5?.get(2)?.product_url!!.replace(
                        "%20",
                        " "
                    )
                )
                context.startActivity(i)
            }
        }

        // Opens the first template17 product; product_url must be non-null, and %20 becomes a
        // space before it is passed on.
        @JvmStatic
        fun openTemplate17FirstProduct(adapter: DiyaLibAdapterHomeDynamic, position: Int, view: View) = with(adapter) {

            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            } else {
                val i = Intent(context, DiyaLibProductFullViewNew::class.java)
                i.putExtra("activity_from", "homedynamic")
                i.putExtra("product_id", dynamicList.get(position).template17?.get(0)?.id)
                i.putExtra(
                    "product_url",
                    dynamicList.get(position).template17?.get(0)?.product_url!!.replace(
                        "%20",
                        " "
                    )
                )
                context.startActivity(i)
            }

        }

        // Same as the first template17 product, but reads index 1.
        @JvmStatic
        fun openTemplate17SecondProduct(adapter: DiyaLibAdapterHomeDynamic, position: Int, view: View) = with(adapter) {

            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            } else {
                val i = Intent(context, DiyaLibProductFullViewNew::class.java)
                i.putExtra("activity_from", "homedynamic")
                i.putExtra("product_id", dynamicList.get(position).template17?.get(1)?.id)
                i.putExtra(
                    "product_url",
                    dynamicList.get(position).template17?.get(1)?.product_url!!.replace(
                        "%20",
                        " "
                    )
                )
                context.startActivity(i)
            }

        }
    }
}
