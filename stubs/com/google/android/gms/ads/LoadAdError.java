// Stand-in for Google Mobile Ads: a load failure; the stand-in reports NO_FILL for every load.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) { super(code, message, domain); }

    /** Reports "no fill" to the listener on the main thread, as the SDK does. */
    static void noFill(java.util.function.Consumer<LoadAdError> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }
}
