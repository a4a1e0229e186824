/*
 * Glide request listener that hides the given progress bar once an image load ends, whether it
 * succeeded or failed.
 */
package com.brinoria.diya_library.activity

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class DiyaLibCategoryProductListNewShowBottomSheetDialog3(private val circularProgress: ProgressBar) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        circularProgress.visibility = View.GONE
        // Returning false lets Glide go on and deliver the drawable to its target as usual.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        circularProgress.visibility = View.GONE
        // Returning false lets Glide still pass the failure on to the target.
        return false
    }
}
