package com.brinoria.diya_library.activity

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BottomSheetImageListener(
    private val circularProgress: ProgressBar
) : RequestListener<Drawable> {
    /**
     * The progress bar is hidden whether the load succeeds or fails. Returning false lets Glide go
     * on to set the image or its error placeholder on the target.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        circularProgress.visibility = View.GONE
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        circularProgress.visibility = View.GONE
        return false
    }

}
