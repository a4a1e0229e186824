/*
 * Renders a list of shop products as cards and turns taps on each card into wishlist, cart,
 * buy-now, notify-me or open-product actions. onCreateViewHolder inflates a card and
 * onBindViewHolder fills it from productList[position]. It also attaches
 * ProductAdapterClickListener instances that carry the adapter, the bound position and an integer
 * for the tapped control. The companion functions receive that adapter and position and either
 * call the host's addtowishlist and addtocart lambdas, start DiyaLibProductFullViewNew, or, for
 * out-of-stock items, post a notify request through Retrofit. The shared loadingDialog is shown
 * before that request and dismissed when it completes.
 */
package com.brinoria.diya_library.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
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
import com.google.gson.Gson
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.databinding.DiyaLibLayoutCategoryPageProductItemBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutDialogNotifysaveAlartBinding
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.model.DiyaLibNotifySave
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.diyaBaseUrl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the list it is given rather than a copy. addtowishlist receives a product id, and
 * addtocart receives a product id plus a tag such as "buynow". fromWhere only changes the
 * favourite icon, and only when it equals "Fav".
 */
@Suppress("DEPRECATION")
class DiyaLibProductRecyclerViewAdapter(
    private val context: Context,
    private val productList: ArrayList<DiyaLibGetProductList>,
    var addtowishlist: (String) -> Unit,
    var addtocart: (String, String) -> Unit,
    var fromWhere: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Single card type: every position is bound through this holder's generated view binding.
     */
    inner class ViewHolderProduct(
        val binding: DiyaLibLayoutCategoryPageProductItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The listeners capture the position as it was at bind time and later index productList with
     * it; the lint warning about that is suppressed on the parameter.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (viewHolder is ViewHolderProduct) {
            viewHolder.binding.title.text = productList[position].titles
            viewHolder.binding.textViewTotalAmount.text = "₹ ${productList[position].totalAmt}"
            viewHolder.binding.textViewDiscountPercent.text = "↓ ${productList[position].discount}% Offer"
            // The struck-through original price sits beside totalAmt. For example, price 500
            // renders as "₹500" with a line through it.
            viewHolder.binding.textViewDiscountAmount.text = HtmlCompat.fromHtml(
                "<strike> ₹${productList[position].price}</strike>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // A favourited item shows a delete icon with 5px padding on the "Fav" screen and the
            // unfav icon elsewhere; any isFav value other than "1" shows the fav icon.
            if (productList[position].isFav == "1") {
                if (fromWhere == "Fav") {
                    viewHolder.binding.imageViewFav.setImageResource(R.drawable.diya_icon_delete)
                    viewHolder.binding.imageViewFav.setPadding(5, 5, 5, 5)
                } else {
                    viewHolder.binding.imageViewFav.setImageResource(R.drawable.diya_icon_unfav)
                }

            } else {
                viewHolder.binding.imageViewFav.setImageResource(R.drawable.diya_icon_fav)
            }

            // The last argument tells the listener which control was tapped: 0 for the favourite
            // icon, 1 for add-to-cart, 2 for buy-now and 3 for the whole card.
            viewHolder.binding.imageViewFav.setOnClickListener(ProductAdapterClickListener(this, position, 0))
            // stock must be a non-null decimal integer string, or parseInt throws. For example,
            // "0" hides add-to-cart and turns buy-now into a grey "Notify Me", "7" shows "Only 7
            // left" on red, and "10" or more shows "In Stock" on green.
            if (Integer.parseInt(productList[position].stock!!) == 0) {
                viewHolder.binding.textViewInStock.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_red)
                viewHolder.binding.textViewAddToCart.visibility = View.GONE
                viewHolder.binding.textViewBuyNow.visibility = View.VISIBLE
                viewHolder.binding.textViewBuyNow.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_grey)
                viewHolder.binding.textViewBuyNow.text = "Notify Me"
                viewHolder.binding.textViewInStock.text = "Out of Stock"
            } else if (Integer.parseInt(productList[position].stock!!) < 10) {
                viewHolder.binding.textViewInStock.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_red)
                viewHolder.binding.textViewAddToCart.visibility = View.VISIBLE
                viewHolder.binding.textViewBuyNow.visibility = View.VISIBLE
                viewHolder.binding.textViewBuyNow.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_orange)
                viewHolder.binding.textViewBuyNow.text = "Buy Now"
                viewHolder.binding.textViewInStock.text = "Only ${productList[position].stock} left"
            } else {
                viewHolder.binding.textViewInStock.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_green)
                viewHolder.binding.textViewAddToCart.visibility = View.VISIBLE
                viewHolder.binding.textViewBuyNow.visibility = View.VISIBLE
                viewHolder.binding.textViewBuyNow.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_orange)
                viewHolder.binding.textViewBuyNow.text = "Buy Now"
                viewHolder.binding.textViewInStock.text = "In Stock"
            }

            viewHolder.binding.textViewAddToCart.setOnClickListener(ProductAdapterClickListener(this, position, 1))
            viewHolder.binding.textViewBuyNow.setOnClickListener(ProductAdapterClickListener(this, position, 2))
            // Only the exact value "1" gives "Go to Cart"; the click handler instead branches on
            // "0", so other values are labelled "Add to Cart" but sent as already in the cart.
            if (productList[position].isCart == "1") {
                viewHolder.binding.textViewAddToCart.text = "Go to Cart"
            } else {
                viewHolder.binding.textViewAddToCart.text = "Add to Cart"
            }

            val requestManager = Glide.with(context)
            requestManager.setDefaultRequestOptions(RequestOptions())
            // images must be non-null and hold at least one entry, because only the first image's
            // src is loaded.
            requestManager.load(productList[position].images!![0].src)
                .skipMemoryCache(false)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide put the drawable into the ImageView itself; the
                    // listener only hides the spinner.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        viewHolder.binding.circularProgress.visibility = View.GONE
                        return false
                    }

                    // The spinner is hidden on failure too, so a broken image URL does not leave
                    // it running; returning false keeps Glide's normal failure handling.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        viewHolder.binding.circularProgress.visibility = View.GONE
                        return false
                    }
                })
                .into(viewHolder.binding.imageView)

            viewHolder.itemView.setOnClickListener(ProductAdapterClickListener(this, position, 3))        }
    }

    /**
     * Inflates against the parent with attachToRoot false, so the card gets the parent's layout
     * params and RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DiyaLibLayoutCategoryPageProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderProduct(binding)
    }

    /**
     * Posts a "SaveNotify" request for a product. Callers pass either the typed mobile with an
     * empty userId, or the stored mobile and user id.
     */
    private fun notifySave(pro_id: String, mobile: String, userId: String) {
        // With no network the method returns before the loading dialog is shown, so there is
        // nothing to dismiss.
        if (!DiyaLibUtils.isNetworkAvailable(context)) {
            DiyaLibUtils.showToastMessage(context, NET_CHECK)
            return
        }
        // The shared loading dialog is shown here and is dismissed only in the two callbacks
        // below, so each path out of the request must dismiss it.
        loadingProgress(context, messageLoading, false).show()
        val send_output = HashMap<String, String>()
        send_output["action"] = "SaveNotify"
        send_output["mobile"] = mobile
        send_output["userId"] = userId
        send_output["lang_id"] = getUserLanguage(context)
        send_output["pro_id"] = pro_id
        println("---retrofit input : $send_output")
        val api: DiyaLibRetrofitInterface = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(
            DiyaLibRetrofitInterface::class.java
        )

        // Device and app details go as separate arguments, while the action fields travel in
        // send_output; the call runs asynchronously and its callbacks run later.
        api.getNotifySave(getAndroidId(context), getVersionCode(context).toString(), getVersionName(context), getUserFromApp(context), getUserLanguage(context), send_output).enqueue(
            object : Callback<DiyaLibNotifySave?> {
                override fun onResponse(call: Call<DiyaLibNotifySave?>, response: Response<DiyaLibNotifySave?>) {
                    println("---retrofit output : " + Gson().toJson(response.body()))
                    // A 200 response is assumed to carry a body, since it is unwrapped with !!. A
                    // status other than "success" shows no message at all.
                    if (response.code() == 200 && response.isSuccessful) {
                        val getNotifySaveData = response.body()!!
                        if (getNotifySaveData.status == "success") {
                            DiyaLibUtils.showToastMessage(context, "We will notify you, once the product is available")
                        }
                    } else {
                        DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
                    }

                    // Dismissal requires both isloadingInit to report true and the dialog to be
                    // showing.
                    if (isloadingInit(context)) {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                }

                // On a transport failure the call is cancelled, the dialog is dismissed and the
                // generic response message is shown.
                override fun onFailure(call: Call<DiyaLibNotifySave?>, t: Throwable) {
                    println("---retrofit error : ${t.message}")
                    call.cancel()
                    if (isloadingInit(context)) {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                    DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
                }
            })
    }

    /**
     * Asks for a mobile number when there is no stored login, then sends the notify request with
     * an empty userId. The dialog closes right after the request starts, without waiting for the
     * reply.
     */
    private fun showWarningDialog(productid: String) {
        val dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val binding = DiyaLibLayoutDialogNotifysaveAlartBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        binding.textViewNotify.setOnClickListener {
            if (DiyaLibUtils.isNetworkAvailable(context)) {
                // Any input of ten or more characters is accepted as a mobile number. A nine-digit
                // entry keeps the dialog open with a toast.
                if (binding.editTextMobile.text.toString().length < 10) {
                    DiyaLibUtils.showToastMessage(context, "Enter valid mobile number")
                } else if (binding.editTextMobile.text.toString().length < 10) {
                    DiyaLibUtils.showToastMessage(context, "Enter valid mobile number")
                } else {
                    notifySave(productid, binding.editTextMobile.text.toString(), "")
                    dialog.dismiss()
                }
            } else {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            }
        }
        // The tapped view is passed to dismissDialog, which ignores it.
        binding.textViewCancel.setOnClickListener { dismissDialog(dialog, it) }
        dialog.show()
    }

    /** Card clicks, dispatched by ProductAdapterClickListener. */
    companion object {
        /**
         * These functions run inside with(adapter), so they can reach the adapter's private
         * context, productList, notifySave and showWarningDialog.
         */
        @JvmStatic
        fun onAddToWishlistClick(adapter: DiyaLibProductRecyclerViewAdapter, position: Int, view: View?) = with(adapter) {
            if (DiyaLibUtils.isNetworkAvailable(context)) {
                addtowishlist.invoke(productList[position].id.toString())
            } else {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            }
        }

        @JvmStatic
        fun onAddToCartClick(adapter: DiyaLibProductRecyclerViewAdapter, position: Int, view: View?) = with(adapter) {
            if (DiyaLibUtils.isNetworkAvailable(context)) {
                // The tag tells the host whether the item was already in the cart: "cartbutton"
                // for "0" and "addedtocart" for any other value.
                if (productList[position].isCart == "0") {
                    addtocart.invoke(productList[position].id.toString(), "cartbutton")
                } else {
                    addtocart.invoke(productList[position].id.toString(), "addedtocart")
                }
            } else {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            }

        }

        @JvmStatic
        fun onBuyNowClick(adapter: DiyaLibProductRecyclerViewAdapter, position: Int, view: View?) = with(adapter) {

            if (DiyaLibUtils.isNetworkAvailable(context)) {
                if (Integer.parseInt(productList[position].stock!!) == 0) {
                    // An empty stored login status opens the mobile-number dialog. Otherwise the
                    // stored mobile and user id are sent straight away, with no dialog.
                    if (getUserLoginStatus(context) == "") {
                        if (DiyaLibUtils.isNetworkAvailable(context)) {
                            showWarningDialog(productList[position].id.toString())
                        } else {
                            DiyaLibUtils.showToastMessage(context, NET_CHECK)
                        }
                    } else {
                        notifySave(
                            productList[position].id.toString(),
                            getUserMobile(context),
                            getUserId(context)
                        )
                    }

                } else {
                    if (productList[position].isCart == "0") {
                        addtocart.invoke(productList[position].id.toString(), "buynow")
                    } else {
                        addtocart.invoke(productList[position].id.toString(), "addedbuynow")
                    }
                }

            } else {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            }

        }

        @JvmStatic
        fun openWishlistProduct(adapter: DiyaLibProductRecyclerViewAdapter, position: Int, view: View?) = with(adapter) {
            if (DiyaLibUtils.isNetworkAvailable(context)) {
                val productIntent = Intent(context, DiyaLibProductFullViewNew::class.java)
                productIntent.putExtra("activity_from", "wishlist")
                productIntent.putExtra("product_id", productList[position].id)
                // productUrl must be non-null. Encoded spaces are turned back into real spaces, so
                // "red%20lamp" is passed on as "red lamp".
                productIntent.putExtra("product_url", productList[position].productUrl!!.replace("%20", " "))
                context.startActivity(productIntent)
            } else {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            }
        }

        /**
         * Matches the (adapter-free) dialog-and-view shape used for the cancel button; the view
         * argument is unused.
         */
        @JvmStatic
        fun dismissDialog(dialog: Dialog, view: View?) = dialog.dismiss()
    }
}
