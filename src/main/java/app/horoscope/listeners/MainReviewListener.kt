package app.horoscope.listeners

import android.os.RemoteException
import ads.AdLoadedListener
import com.google.android.gms.internal.ads.zb
import logging.Logs
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity
import tasks.TaskCompleteListener
import tasks.TaskHandle

class MainReviewListener(private val activity: MainActivity) : AdLoadedListener, TaskCompleteListener {
    // Destroys the new ad if the activity is gone, otherwise replaces the previously held ad
    override fun onAdLoaded(unifiedNativeAd: zb) {
        if (activity.isDestroyed) {
            try {
                unifiedNativeAd.a.y()
            } catch (e: RemoteException) {
                Logs.error("", e)
            }
        } else {
            // The static MainActivity.nativeAd holds at most one ad, and the old one is released
            // first. A RemoteException is only logged, and the replacement still happens.
            if (MainActivity.nativeAd != null) {
                try {
                    (MainActivity.nativeAd as zb).a.y()
                } catch (e: RemoteException) {
                    Logs.error("", e)
                }
            }
            MainActivity.nativeAd = unifiedNativeAd
        }
    }

    override fun onComplete(review: TaskHandle) {
        // Any completed review task writes this marker.
        MainActivity.prefs!!.putPrefString(activity, "review_complete", "review_completed")
    }
}
