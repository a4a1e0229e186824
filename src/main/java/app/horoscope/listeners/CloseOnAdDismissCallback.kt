package app.horoscope.listeners

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Interstitial events of the ad screens (kind = AdLoadCallback's adType + 1): the ad is shown on
 * leaving, so the screen closes once the ad is closed or cannot be shown.
 */
class CloseOnAdDismissCallback(private val activity: Activity, private val kind: Int) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() = activity.finish()

    override fun onAdFailedToShowFullScreenContent(error: AdError) = activity.finish()
}
