// Stand-in for Google Mobile Ads: a banner view that stays empty; each load reports "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId = ""; private AdSize adSize; private AdListener adListener;
    public AdView(Context context) { super(context); }
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String id) { adUnitId = id; }
    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize size) { adSize = size; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener l) { adListener = l; }
    /**
     * Unlike the SDK, loading never fills the banner; the listener only ever gets a no-fill error.
     */
    public void loadAd(AdRequest request) {
        LoadAdError.noFill(e -> { if (adListener != null) adListener.onAdFailedToLoad(e); });
    }
    public void pause() {}
    public void resume() {}
    public void destroy() { removeAllViews(); }
}
