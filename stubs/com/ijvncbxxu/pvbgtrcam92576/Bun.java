// Stand-in for the Airpush ad SDK: reaches no network and never has an ad to give.
package com.ijvncbxxu.pvbgtrcam92576;

import android.app.Activity;

public class Bun {

    private final AdListener listener;

    public Bun(Activity activity, AdListener listener, boolean caching) {
        this.listener = listener;
    }

    public void startIconAd() {
    }

    public void startNotificationAd(boolean enableTestMode) {
    }

    public void showCachedAd(Activity activity, AdListener.AdType adType) throws Exception {
        throw new Exception("No cached ad");
    }

    public void callSmartWallAd() {
        listener.noAdAvailableListener();
    }

    public void call360Ad(Activity activity, int delay, boolean cache, AdListener.MraidAdListener mraidListener) {
        mraidListener.noAdAvailableListener();
    }
}
