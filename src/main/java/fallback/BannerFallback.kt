package fallback

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import brinoria.horoscope.marriage.vivah.matching.R

/** Fills a screen's ad container with the app's own banner when no network banner is loaded. */
object BannerFallback {
    @JvmStatic fun show(activity: Activity, container: ViewGroup) {
        container.removeAllViews()
        container.addView(ImageView(activity).apply { setImageResource(R.drawable.ad_banner_0); adjustViewBounds = true })
        container.visibility = View.VISIBLE
    }
}
