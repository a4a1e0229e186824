/*
 * Lists quantity strings as rows of the spinner item layout, with a separator dot after every row
 * except the last.
 */
package com.brinoria.diya_library.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.diya_library.databinding.DiyaLibLayoutSpinnerQuantityItemBinding
import java.util.ArrayList

class DiyaLibAdapterQuantity(
    val context: Context,
    val data: ArrayList<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewText) {
            val binding = holder.binding
            // With three entries, rows 0 and 1 show the dot and row 2 hides it. The else branch
            // must reset the dot to VISIBLE, because a recycled view may still be GONE from an
            // earlier last row.
            if (position == (data.size - 1)) {
                binding. imageDot.visibility = View.GONE
            } else {
                binding. imageDot.visibility = View.VISIBLE
            }

            binding.title.text = data[position]

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DiyaLibLayoutSpinnerQuantityItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewText(binding)
    }

    inner class ViewText(val binding: DiyaLibLayoutSpinnerQuantityItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
