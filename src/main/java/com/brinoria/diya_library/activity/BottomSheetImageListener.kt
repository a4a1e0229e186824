/*
 * Glide request listener that hides a loading spinner when an image request ends, whether the load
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

class BottomSheetImageListener(val circularProgress : ProgressBar) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        circularProgress.visibility = View.GONE
        // Returning false lets Glide go on to set the drawable on the target itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        circularProgress.visibility = View.GONE
        // Returning false lets Glide run its normal failure handling on the target.
        return false
    }
}
