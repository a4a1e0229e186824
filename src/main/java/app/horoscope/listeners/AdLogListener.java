package app.horoscope.listeners;

import adcore.AdEventListener;
import adcore.LoadError;

public final class AdLogListener extends AdEventListener {

    public final int mode;

    public AdLogListener(int mModeId) {
        mode = mModeId;
    }

    @Override
    public final void onFailed(LoadError error) {
        // Mode 0 logs both message and code. Every other mode logs only the message.
        switch (mode) {
            case 0: {
                System.out.println("AdListener ------------ad error : " + error.message);
                System.out.println("AdListener ------------ad error : " + error.code);
                break;
            }
            default: {
                System.out.println("Adload Faild : " + error.message);
                break;
            }
        }
    }

    @Override
    public void onSuccess() {
        // Only mode 0 reports success. Other modes print nothing.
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
