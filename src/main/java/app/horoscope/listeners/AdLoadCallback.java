/*
 * Receives the result of loading an interstitial ad for one activity and hands a loaded ad to it.
 * The constructor fixes the activity and an integer code. onAdLoaded casts the activity to one of
 * seven activity classes chosen by that code, stores the ad through the activity's setter, then
 * reads it back and attaches a CloseOnAdDismissCallback built from the same activity and a second
 * code. A failed load does nothing.
 */
package app.horoscope.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;
import brinoria.horoscope.marriage.vivah.matching.activity.Birthday_Content;
import brinoria.horoscope.marriage.vivah.matching.activity.Main_rasipalan;
import brinoria.horoscope.marriage.vivah.matching.activity.ST_Activity;
import brinoria.horoscope.marriage.vivah.matching.activity.SubhaMoogurthaActivity;
import brinoria.horoscope.marriage.vivah.matching.activity.Web_Activity;
import brinoria.horoscope.marriage.vivah.matching.activity.Webview_Activity;
import brinoria.horoscope.marriage.vivah.matching.activity.porutham_view;

public final class AdLoadCallback extends InterstitialAdLoadCallback {

    // Selects which activity type the loaded ad is handed to
    public final int adType;
    /**
     * The activity given to the constructor; its runtime class must match adType as listed in
     * onAdLoaded.
     */
    public final AppCompatActivity target;

    /**
     * screen must be the activity class that matches adType, or the cast in onLoaded throws
     * ClassCastException.
     */
    public AdLoadCallback(AppCompatActivity screen, int adType) {
        this.adType = adType;
        target = screen;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // Codes 0 to 5 map to Birthday_Content, Main_rasipalan, ST_Activity,
        // SubhaMoogurthaActivity, Web_Activity and Webview_Activity, and each dismiss callback
        // gets the code plus one; for example adType 3 casts to SubhaMoogurthaActivity and passes
        // 4.
        switch (adType) {
            case 0: {
                // The cast runs before any state changes, so a mismatched activity throws before
                // the ad is stored.
                Birthday_Content screen = (Birthday_Content) target;

                screen.setInterstitialAd(ad);

                screen.getInterstitialAd().setFullScreenContentCallback(new CloseOnAdDismissCallback(screen, 1));
                break;
            }
            case 1: {
                Main_rasipalan screen = (Main_rasipalan) target;

                screen.setInterstitialAd(ad);

                screen.getInterstitialAd().setFullScreenContentCallback(new CloseOnAdDismissCallback(screen, 2));
                break;
            }
            case 2: {
                ST_Activity screen = (ST_Activity) target;

                screen.setInterstitialAd(ad);

                screen.getInterstitialAd().setFullScreenContentCallback(new CloseOnAdDismissCallback(screen, 3));
                break;
            }
            case 3: {
                SubhaMoogurthaActivity screen = (SubhaMoogurthaActivity) target;

                screen.setInterstitialAd(ad);

                screen.getInterstitialAd().setFullScreenContentCallback(new CloseOnAdDismissCallback(screen, 4));
                break;
            }
            case 4: {
                Web_Activity screen = (Web_Activity) target;

                screen.setInterstitialAd(ad);

                screen.getInterstitialAd().setFullScreenContentCallback(new CloseOnAdDismissCallback(screen, 5));
                break;
            }
            case 5: {
                Webview_Activity screen = (Webview_Activity) target;

                screen.setInterstitialAd(ad);

                screen.getInterstitialAd().setFullScreenContentCallback(new CloseOnAdDismissCallback(screen, 6));
                break;
            }
            // Every other value, negatives included, lands here and casts to porutham_view with
            // dismiss code 7, so an unmatched activity fails with ClassCastException.
            default: {
                porutham_view screen = (porutham_view) target;

                screen.setInterstitialAd(ad);

                screen.getInterstitialAd().setFullScreenContentCallback(new CloseOnAdDismissCallback(screen, 7));
                break;
            }
        }
    }

    /**
     * A failed load stores nothing on the activity and attaches no dismiss callback; the error is
     * not used.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }

    private void onAdClosed(LoadAdError error) {
    }

    private void onAdFailure(LoadAdError error) {
    }

    private void onAdImpression(LoadAdError error) {
    }

    private void onAdLeftApplication(LoadAdError error) {
    }

    private void onAdLoadFailure(LoadAdError error) {
    }

    private void onAdOpened(LoadAdError error) {
    }

    private void onAdSwipeGesture(LoadAdError error) {
    }

}
