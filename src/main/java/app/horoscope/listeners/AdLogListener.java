/*
 * Writes ad listener events to standard output in one of two styles, chosen by the mode given to
 * the constructor.
 */
package app.horoscope.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLogListener extends AdListener {

    /**
     * Mode 0 prints the failure message and code, plus a line on a successful load; any other
     * value prints only the failure message and nothing on success.
     */
    public final int mode;

    public AdLogListener(int mModeId) {
        mode = mModeId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (mode) {
            case 0: {
                System.out.println("AdListener ------------ad error : " + error.getMessage());
                System.out.println("AdListener ------------ad error : " + error.getCode());
                break;
            }
            default: {
                System.out.println("Adload Faild : " + error.getMessage());
                break;
            }
        }
    }

    @Override
    public void onAdLoaded() {
        switch (mode) {
            case 0: {
                System.out.println("AdListener ------------ad ok");
                break;
            }
            default: {
                break;
            }
        }
    }

}
