/*
 * Handles two callbacks for MainActivity. One keeps the most recently loaded native ad in the
 * static MainActivity.nativeAd slot, so at most one ad is held. The other records in prefs that
 * the in-app review flow ended. RemoteException from destroy is only printed, so a failed destroy
 * still lets the new ad be stored.
 */
package app.horoscope.listeners

import android.os.RemoteException
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity

class MainReviewListener(private val activity: MainActivity) : NativeAd.OnNativeAdLoadedListener, OnCompleteListener<Void> {
    // Destroys the new ad if the activity is gone, otherwise replaces the previously held ad
    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        if (activity.isDestroyed) {
            try {
                unifiedNativeAd.destroy()
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        } else {
            if (MainActivity.nativeAd != null) {
                try {
                    MainActivity.nativeAd!!.destroy()
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
            MainActivity.nativeAd = unifiedNativeAd
        }
    }

    /**
     * onComplete fires on success and on failure alike, and review.isSuccessful is not checked, so
     * "review_completed" is written either way.
     */
    override fun onComplete(review: Task<Void>) {
        MainActivity.prefs!!.putPrefString(activity, "review_complete", "review_completed")
    }
}
