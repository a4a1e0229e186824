/*
 * Shows the user's cart as rows in a RecyclerView, one `ViewHolderProduct` per entry of the shared
 * `productList`. Binding fills in price, stock, COD and image fields, and attaches click objects
 * that call the companion functions with the row position. A quantity tap opens a popup of labels
 * from 1 up to a cap. Picking a label sends an "UpdateCart" request through Retrofit. On an HTTP
 * 200 reply, the adapter reports the new quantity to `onClickItemListener` and to whichever
 * `DiyaLibFunctionHolder` callbacks are set.
 */
package com.brinoria.diya_library.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.brinoria.diya_library.activity.NotiClickListener
import com.brinoria.diya_library.databinding.DiyaLibLayoutCartProductItemNewBinding
import com.brinoria.diya_library.interfaces.DiyaLibOnClickItemListener
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.model.DiyaLibGetStatus
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.DiyaLibUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Binds cart items from productList, which it shares with the caller. Quantity changes and removals
 * are reported through onClickItemListener.
 */
class DiyaLibRecyclerViewAdapterCart(
    private val context: Context,
    private val productList: ArrayList<DiyaLibGetProductList>,
    private val onClickItemListener: DiyaLibOnClickItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Inflates the popup layout and fills its RecyclerView with one label per entry of
     * `arrayList`. It anchors the popup under `textView` and waits for a tap. The chosen label is
     * written into `textView` before the server answers, so a failed request leaves the new number
     * on screen.
     */
    @SuppressLint("SetTextI18n", "InflateParams")
    private fun showQuantity(
        context: Context,
        textView: TextView,
        arrayList: ArrayList<String>,
        getProductList: DiyaLibGetProductList
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent, the root layout params from the XML are not applied; the popup's
        // size comes from the WRAP_CONTENT values passed to `PopupWindow` below.
        val btnShowDatePopView = inflater.inflate(R.layout.diya_lib_layout_spinner_quantity_list, null)

        val diyaLibAdapterQuantity = DiyaLibAdapterQuantity(context, arrayList)
        val linearLayoutManager = LinearLayoutManager(context)

        val recyclerQuantityView: RecyclerView = btnShowDatePopView.findViewById(R.id.recyclerViewQuantity)!!
        recyclerQuantityView.layoutManager = linearLayoutManager
        recyclerQuantityView.adapter = diyaLibAdapterQuantity

        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val focusable = true
        val popupWindow = PopupWindow(btnShowDatePopView, width, height, focusable).apply {
            elevation = 50.0f
            showAsDropDown(textView, 0, 0, Gravity.CENTER_VERTICAL)
        }

        PopupWindowCompat.setWindowLayoutType(popupWindow, 1024)

        // Taps are detected by `RecyclerItemClickListener`, not by the quantity adapter, so this
        // listener is the only path from a label to `updateQuantity`.
        recyclerQuantityView.addOnItemTouchListener(
            RecyclerItemClickListener(
                context,
                recyclerQuantityView,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        textView.text = arrayList[position]
                        // Dismisses before the network call starts, so the popup never stays open
                        // while the request runs.
                        popupWindow.dismiss()
                        updateQuantity(context, position, getProductList, arrayList[position])
                    }
                })
        )
    }

    /**
     * Sends one product's new quantity to the server. It shows a loading dialog, builds the form
     * fields, and enqueues the call without blocking. `position` is passed through unchanged to
     * `onUpdateCartQuantity`. `quantity` is the label the user picked, for example "3".
     */
    @SuppressLint("SetTextI18n")
    fun updateQuantity(
        context: Context,
        position: Int,
        getProductList: DiyaLibGetProductList,
        quantity: String
    ) {
        loadingProgress(context, messageLoading, false).show()

        // Only `productId` and `qty` carry values; `c`, `m` and `s` are always sent empty.
        val optionArray = listOf(
            hashMapOf("productId" to getProductList.id.toString(), "qty" to quantity, "c" to "", "m" to "", "s" to "")
        )
        // each option map is written as a JSON-like object string
        val optionData = optionArray.map { option ->
            "{" + option.map { "\"${it.key}\":\"${it.value}\"" }.joinToString(",") + "}"
        }

        // Form body: the action name plus user fields read from the context helpers. The same
        // language and app values are also passed separately as call arguments.
        val parameters = HashMap<String, String>()
        parameters["action"] = "UpdateCart"
        parameters["lang_id"] = getUserLanguage(context)
        parameters["userId"] = getUserId(context)
        parameters["from_app"] = getUserFromApp(context)
        parameters["mobile"] = getUserMobile(context)
        // A Kotlin List's toString wraps its items in brackets and separates them with ", ". A
        // product with id 42 and qty "3" therefore gives
        // `[{"productId":"42","qty":"3","c":"","m":"","s":""}]`, with key order following the
        // HashMap's iteration order.
        parameters["proArray"] = optionData.toString()

        println("---retrofit input : $parameters")
        // The `!!` throws if `getRetrofitInstance` returns null for `diyaBaseUrl`.
        val retrofitData = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(DiyaLibRetrofitInterface::class.java)
        val call = retrofitData.updateCart(
            getAndroidId(context),
            getVersionCode(context).toString(),
            getVersionName(context),
            getUserFromApp(context),
            getUserLanguage(context),
            parameters
        )

        call.enqueue(object : Callback<DiyaLibGetStatus> {
            override fun onResponse(call: Call<DiyaLibGetStatus>, response: Response<DiyaLibGetStatus>) {
                println("---retrofit output : ${Gson().toJson(response.body())}")
                // Only an HTTP 200 counts as success here. A 201, for example, passes
                // `isSuccessful` but still shows `RESPONSE_MSG`.
                if (response.code() == 200 && response.isSuccessful) {
                    onClickItemListener.onUpdateCartQuantity(position, "UpdateCart", quantity)
                    // Each holder callback is optional; a null one is skipped by `?.invoke`. All
                    // of them receive product id, the fixed "1", cart id and the new quantity, as
                    // strings.
                    DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(getProductList.id.toString(), "1", getProductList.cartid.toString(), quantity)
                    DiyaLibFunctionHolder.functionChageCartWishListFromCart?.invoke(getProductList.id.toString(), "1", getProductList.cartid.toString(), quantity)
                    DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(getProductList.id.toString(), "1", getProductList.cartid.toString(), quantity)
                    DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(getProductList.id.toString(), "1", getProductList.cartid.toString(), quantity)
                    // Runs after the list callbacks, so a product view screen, if it has
                    // registered this callback, refreshes after the list screens have been told
                    // about the change.
                    DiyaLibFunctionHolder.functionGetProductFullView?.invoke()
                } else {
                    DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
                }
            }

            override fun onFailure(call: Call<DiyaLibGetStatus>, t: Throwable) {
                println("---retrofit error : ${t.message}")
                call.cancel()
                // The dialog is dismissed only when `isloadingInit` reports it ready and it is
                // currently showing, which avoids touching an uninitialised or closed dialog.
                if (isloadingInit(context) && loadingDialog.isShowing)
                    loadingDialog.dismiss()
                DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
            }
        })
    }

    /**
     * Read live from the list shared with the caller, so the count reflects whatever the caller
     * has put in it.
     */
    override fun getItemCount(): Int {
        return productList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // `onCreateViewHolder` only creates `ViewHolderProduct`, so this single branch handles
        // every row.
        when (holder) {
            is ViewHolderProduct -> {
                holder.binding.apply {
                    title.text = productList[position].titles

                    //---for total amount
                    textViewTotalAmount.text = "₹" + productList[position].totalAmt

                    estimatedelivery.text = productList[position].delivery

                    //---for product Price Amount
                    textViewDiscountAmount.text = HtmlCompat.fromHtml("<strike>${" ₹"+productList[position].price}</strike>", HtmlCompat.FROM_HTML_MODE_LEGACY)

                    //---for availablity
                    if (productList[position].stock!!.toInt() == 0) {
                        textViewInStock.text = "Out of Stock"
                        textViewInStock.setTextColor(ContextCompat.getColor(context, R.color.diyared))
                    } else if(productList[position].stock!!.toInt() <= 10){
                        textViewInStock.text = "Only "+productList[position].stock!!+" Left"
                        textViewInStock.setTextColor(ContextCompat.getColor(context, R.color.diyared))
                    }
                    else {
                        textViewInStock.text = productList[position].stocktext
                        textViewInStock.setTextColor(ContextCompat.getColor(context, R.color.diyagreen))
                    }
                    // With no stock, the quantity row and the COD text are hidden. This is why
                    // `onQuantityClick` never runs for a stock of 0.
                    if(productList[position].stock!!.toInt() == 0){
                        quantityheader.visibility=View.GONE
                        layoutQuantity.visibility=View.GONE
                        textViewCod.visibility=View.GONE
                    }
                    else{
                        quantityheader.visibility= View.VISIBLE
                        layoutQuantity.visibility= View.VISIBLE
                        //---for Quantity
                        textViewQuantity.text = productList[position].qty

                        // The position is captured at bind time, and the binding is passed along
                        // so the handler can write into this row's `textViewQuantity`.
                        quntylay.setOnClickListener(NotiClickListener(this@DiyaLibRecyclerViewAdapterCart, position, this, 1))

                        // Only the value 1 means COD; any other integer shows "COD Not Available".
                        // A null or non-numeric `isCod` throws.
                        if (productList[position].isCod!!.toInt() == 1) {
                            textViewCod.text = "COD Available"
                            textViewCod.visibility=View.VISIBLE
                        } else {
                            textViewCod.text = "COD Not Available"
                            textViewCod.visibility=View.VISIBLE
                        }
                    }

                    //---for img
                    val requestManager = Glide.with(context)
                    // Resets to empty request options before loading, so no earlier default
                    // options apply to this request.
                    requestManager.setDefaultRequestOptions(RequestOptions())
                    // Requires a non-null, non-empty `images` list; the first image's `src` is the
                    // one shown.
                    requestManager.load(productList[position].images!![0].src).skipMemoryCache(false).listener(object :
                        RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The spinner is hidden whether the load fails or succeeds, so it
                            // never stays over the image.
                            circularProgress.visibility = View.GONE
                            // Returning false lets Glide go on with its normal handling of the
                            // target, so the image or error placeholder is still set.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            circularProgress.visibility = View.GONE
                            return false
                        }
                    }).into(imageView)


                    //---open product full view activity
                    root.setOnClickListener(CartAdapterClickListener(this@DiyaLibRecyclerViewAdapterCart, position, 0))
                    //---delete product
                    textViewRemove.setOnClickListener(CartAdapterClickListener(this@DiyaLibRecyclerViewAdapterCart, position, 1))                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderProduct(
            DiyaLibLayoutCartProductItemNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Turns single taps on RecyclerView children into `onItemClick(view, adapterPosition)` calls.
     * The gesture detector reports a tap only on a single-tap-up, so a scroll or drag is never
     * treated as a choice.
     */
    class RecyclerItemClickListener(
        context: Context,
        recyclerView: RecyclerView,
        private val mListener: OnItemClickListener?
    ) : RecyclerView.OnItemTouchListener {

        private val mGestureDetector: GestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                // Returning true makes `onTouchEvent` report true only for the up event of a
                // single tap, which is the condition checked in `onInterceptTouchEvent`.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return true
                }
            }
            )

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
            val childView = view.findChildViewUnder(e.x, e.y)
            // All three must hold: a child under the touch point, a listener present, and a
            // completed single tap. Only then is the event consumed; otherwise it goes on to
            // normal scrolling.
            if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
                mListener.onItemClick(childView, view.getChildAdapterPosition(childView))
                return true
            }
            return false
        }

        /**
         * Nothing to do here, because the click is already delivered during interception.
         */
        override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}

        interface OnItemClickListener {
            fun onItemClick(view: View, position: Int)
        }

    }

    inner class ViewHolderProduct(val binding: DiyaLibLayoutCartProductItemNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /** Row clicks, dispatched by CartAdapterClickListener. */
    companion object {
        /** Quantity box tap in a cart row (NotiClickListener kind 1). */
        @JvmStatic
        fun onQuantityClick(adapter: DiyaLibRecyclerViewAdapterCart, position: Int, holder: DiyaLibLayoutCartProductItemNewBinding, v: View) = with(adapter) { with(holder) {
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return@with
            }
            val quantityList = ArrayList<String>()

            // Precondition: `stock` parses as an integer, as in binding.
            var maxQuantity = productList[position].stock!!.toInt()
            if(maxQuantity >= 10){
                // Caps the choices at 10, leaving the item's stock as it is. For
                // example, stock "25" offers "1" to "10", and stock "3" offers "1", "2", "3".
                maxQuantity = 10
            }

            // Builds labels from 1 up to the cap. A stock of 0 would give an empty
            // list, but the quantity row is hidden in that case.
            for (value in 0 until maxQuantity) {
                // Labels are 1-based: index 0 becomes "1", so a cap of 3 gives "1", "2", "3".
                quantityList.add((value + 1).toString())
            }
            showQuantity(context,textViewQuantity, quantityList, productList[position])
        } }

        @JvmStatic
        fun onProductClick(cart: DiyaLibRecyclerViewAdapterCart, position: Int, view: View?) = with(cart) {
            // Without a network connection, the handler shows `NET_CHECK` and does not start the
            // product screen.
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return@with
            }
            val intent = Intent(context, DiyaLibProductFullViewNew::class.java)
            intent.putExtra("activity_from", "mycart")
            intent.putExtra("product_id", productList[position].id)
            // The URL's "%20" sequences become spaces before it is passed on; a null `productUrl`
            // throws.
            intent.putExtra("product_url", productList[position].productUrl!!.replace("%20"," "))
            context.startActivity(intent)
        }

        @JvmStatic
        fun onRemoveClick(cart: DiyaLibRecyclerViewAdapterCart, position: Int, view: View?) = with(cart) {
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return@with
            }
            // The row is not removed from `productList` here. The listener receives the numeric
            // product id, its title and "Remove", and handles the deletion itself.
            onClickItemListener.onItemClickPosition(productList[position].id!!.toInt(), productList[position].titles.toString(),"Remove")
        }
    }
}
