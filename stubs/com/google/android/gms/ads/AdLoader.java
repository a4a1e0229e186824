// Stand-in for Google Mobile Ads: native ad loader; each load reports "no fill" to its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Every load fails with no fill here, unlike the SDK; the builder ignores all but the listener.
 */
public class AdLoader {
    private final AdListener listener;
    AdLoader(AdListener listener) { this.listener = listener; }
    public void loadAd(AdRequest request) {
        LoadAdError.noFill(e -> { if (listener != null) listener.onAdFailedToLoad(e); });
    }
    public boolean isLoading() { return false; }

    public static class Builder {
        private AdListener listener;
        public Builder(Context context, String adUnitId) {}
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { return this; }
        public Builder withAdListener(AdListener l) { listener = l; return this; }
        public Builder withNativeAdOptions(NativeAdOptions o) { return this; }
        public AdLoader build() { return new AdLoader(listener); }
    }
}
