// Stand-in for Google Mobile Ads: the native ad container; it only holds its asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headline, icon, stars, store, action; private NativeAd ad;
    public NativeAdView(Context c) { super(c); }
    public NativeAdView(Context c, AttributeSet a) { super(c, a); }
    public View getHeadlineView() { return headline; }
    public void setHeadlineView(View v) { headline = v; }
    public View getIconView() { return icon; }
    public void setIconView(View v) { icon = v; }
    public View getStarRatingView() { return stars; }
    public void setStarRatingView(View v) { stars = v; }
    public View getStoreView() { return store; }
    public void setStoreView(View v) { store = v; }
    public View getCallToActionView() { return action; }
    public void setCallToActionView(View v) { action = v; }
    /**
     * Only stores the ad; the SDK's view also tracks clicks and impressions on the asset views.
     */
    public void setNativeAd(NativeAd a) { ad = a; }
    public void destroy() { ad = null; }
}
