/*
 * Binds each product in the list it is given to one row type for the order screen. Each row shows
 * the title, the unit amount and its total for the quantity, and the struck-through price with its
 * total. A quantity section and COD label appear only when stock is non-zero. The first product
 * image is loaded with Glide, and the progress spinner is hidden whether loading succeeds or
 * fails. Numeric fields arrive as strings and are parsed with toInt during binding, so each bind
 * depends on them being present and numeric.
 */
package com.brinoria.diya_library.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.brinoria.diya_library.databinding.DiyaLibLayoutPlaceorderProductItemNewBinding
import com.brinoria.diya_library.model.DiyaLibGetImage
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK

/**
 * Keeps a reference to the list it receives, so changes to that list show on the next bind.
 */
class DiyaLibRecyclerViewAdapterPlaceOrder(
    private val context: Context,
    private val productList: ArrayList<DiyaLibGetProductList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolderProduct(val binding: DiyaLibLayoutPlaceorderProductItemNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DiyaLibLayoutPlaceorderProductItemNewBinding = DiyaLibLayoutPlaceorderProductItemNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolderProduct(binding)
    }

    /**
     * Rows are bound only when the holder is a ViewHolderProduct, which is the only holder type
     * onCreateViewHolder returns.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolderProduct) {
            val binding: DiyaLibLayoutPlaceorderProductItemNewBinding = viewHolder.binding
            binding.title.text = productList[position].titles
            binding.textViewTotalAmountSingle.text = "₹" + productList[position].totalAmt

            // totalAmt and qty are parsed with toInt, so a null throws NullPointerException and a
            // non-numeric value throws NumberFormatException. For example, "250" and "2" show
            // "₹500".
            binding.textViewTotalAmount.text =
                "₹" + (productList[position].totalAmt?.toInt()!!) * (productList[position].qty?.toInt()!!)
            // The strike tags render the original price crossed out beside the selling amount.
            binding.textViewDiscountAmount.text = HtmlCompat.fromHtml(
                "<strike> ₹" + productList[position].price + "</strike>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Struck-through price times quantity. For example, price "300" and qty "2" show
            // "₹600".
            binding.textViewDiscountAmounttotal.text = HtmlCompat.fromHtml(
                "<strike> ₹" + (productList[position].price?.toInt()!!) * (productList[position].qty?.toInt()!!) + "</strike>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // stock must be a non-null integer string. A value of "0" hides the quantity header,
            // the quantity picker and the COD label.
            if (productList[position].stock!!.toInt() == 0) {
                binding.quantityheader.visibility = View.GONE
                binding.layoutQuantity.visibility = View.GONE
                binding.textViewCod.visibility = View.GONE
            } else {
                binding.quantityheader.visibility = View.VISIBLE
                binding.layoutQuantity.visibility = View.VISIBLE
                binding.textViewQuantity.text = productList[position].qty
                // Setting the listener on every bind replaces the previous one on a recycled view.
                // The lambda keeps the position from this bind.
                binding.layoutQuantity.setOnClickListener {
                    // When offline, shows the NET_CHECK toast and ends the click without touching
                    // stock.
                    if (!DiyaLibUtils.isNetworkAvailable(context)) {
                        DiyaLibUtils.showToastMessage(
                            context,
                            NET_CHECK
                        )
                        return@setOnClickListener
                    } else {
                        val countStringItem = ArrayList<String>()

                        // Quantity choices are capped at 10
                        if (productList[position].stock?.toInt()!! >= 10) {
                            // Writes the cap back into the product's stock in the shared list, so
                            // later binds read "10". For example, stock "25" becomes "10".
                            productList[position].stock = "10"
                        }

                        // Builds the choices "1" up to the stock value. Capped stock "10" gives
                        // "1" through "10".
                        for (count in 0 until (productList[position].stock?.toInt() as Int)) {
                            countStringItem.add((count + 1).toString())
                        }

                    }
                }
                // An isCod() value of 1 shows "COD Available", and any other integer shows "COD
                // Not Available". The label is made visible either way.
                if (productList[position].isCod()!!.toInt() == 1) {
                    binding.textViewCod.text = "COD Available"
                    binding.textViewCod.visibility = View.VISIBLE
                } else {
                    binding.textViewCod.text = "COD Not Available"
                    binding.textViewCod.visibility = View.VISIBLE
                }

            }

            // Glide.with(context) ties the request to that context's lifecycle.
            val manager = Glide.with(context)
            manager.setDefaultRequestOptions(RequestOptions())

            // Uses only the first image. images must be non-empty and its first element a
            // DiyaLibGetImage, or this line throws.
            manager.load((productList[position].images!![0] as DiyaLibGetImage).src).skipMemoryCache(false)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide still put the drawable into imageView. Only the
                    // spinner is hidden here.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.circularProgress.visibility = View.GONE
                        return false
                    }

                    // Returning false keeps Glide's own failure handling. Hiding the spinner here
                    // stops it spinning forever on a failed load.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.circularProgress.visibility = View.GONE
                        return false
                    }
                }).into(binding.imageView)
        }

    }


}
