/*
 * Shows a vertical list of category sections and renders each section's products in a nested
 * two-column grid. Entries whose type is "loading" appear as a loading row instead. Binding a
 * section stores its holder on the model item, so notifyData can later refresh one product inside
 * that section's inner adapter. The wishlist callback, the cart callback and fromWhere are passed
 * unchanged to every inner DiyaLibProductRecyclerViewAdapter.
 */
package com.brinoria.diya_library.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.diya_library.databinding.DiyaLibLayoutFragmentProductListBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutHomePageProductLoadingItemBinding
import com.brinoria.diya_library.model.DiyaLibGetCategoryProduct
import java.util.ArrayList

class DiyaLibFragmentCategoryAdapter(
    private var context: Context,
    private var productList: ArrayList<DiyaLibGetCategoryProduct>,
    var addtowishlist: (String) -> Unit, var addtocart: (String, String) -> Unit,
    var fromWhere: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM = 0
        private const val LOADING = 1

    }

    inner class ViewHolderProductList(val binding: DiyaLibLayoutFragmentProductListBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderLoading(val binding: DiyaLibLayoutHomePageProductLoadingItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount() = productList.size

    /**
     * Any type other than "loading", including null, is treated as a product section.
     */
    override fun getItemViewType(position: Int): Int {
        return when (productList[position].type) {
            "loading" -> LOADING
            else -> ITEM
        }
    }


    /**
     * The section at productListPosition must already have been bound as a product row, or the
     * cast fails. item indexes into that section's grid, so notifyData(1, 3) redraws the fourth
     * product of the second section.
     */
    fun notifyData(productListPosition: Int, item: Int) {
        (productList[productListPosition].holder as ViewHolderProductList).binding.recyclerView.adapter?.notifyItemChanged(
            item
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderProductList -> {

                // The holder is set on every bind, so it points at the holder that last showed
                // this section.
                productList[position].holder = holder

                val recyclerView = holder.binding
                // Each bind creates a new inner adapter and grid manager, and productsList must be
                // non-null here.
                var adapter = DiyaLibProductRecyclerViewAdapter(
                    context,
                    productList[position].productsList!!,
                    addtowishlist, addtocart,fromWhere
                )
                recyclerView.recyclerView.apply {
                    layoutManager = GridLayoutManager(context, 2)
                    this.adapter = adapter
                    // Nested scrolling is off, so the grid moves with the outer list rather than
                    // scrolling on its own.
                    isNestedScrollingEnabled = false
                    setHasFixedSize(false)
                }


            }

            is ViewHolderLoading -> {

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM) {
            ViewHolderProductList(
                DiyaLibLayoutFragmentProductListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ViewHolderLoading(
                DiyaLibLayoutHomePageProductLoadingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

}
