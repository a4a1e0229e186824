// Stand-in for Google Mobile Ads: a native ad's assets; the stand-in never makes one.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract String getHeadline();
    public abstract String getCallToAction();
    public abstract String getStore();
    public abstract Double getStarRating();
    public abstract Image getIcon();
    public abstract void destroy();

    public interface OnNativeAdLoadedListener { void onNativeAdLoaded(NativeAd ad); }

    public abstract static class Image { public abstract Drawable getDrawable(); }
}
