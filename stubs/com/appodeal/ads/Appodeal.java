// Stand-in for the Appodeal ad SDK: one local placeholder unit, no network.
package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {

    static final List<w> b = new ArrayList<w>();

    private static final Appodeal instance = new Appodeal();

    private static AppodealCallbacks callbacks;

    final Failure k = new Failure();

    public static void initialize(Activity activity, String appKey, AppodealCallbacks appodealCallbacks) {
        callbacks = appodealCallbacks;
        if (b.isEmpty()) {
            b.add(new w());
        }
        // Reports a loaded ad right away without any request; the real SDK first fetches ads over
        // the network.
        callbacks.onAdLoaded();
    }

    public static void showBanner(Activity activity) {
        for (w unit : b) {
            unit.a(activity);
        }
    }

    static Appodeal a() {
        return instance;
    }

    static void a(Exception exception) {
        Log.e("Appodeal", "Cannot show the ad", exception);
    }

    static class Failure {
        void a() {
            if (callbacks != null) {
                callbacks.onAdFailedToLoad();
            }
        }
    }
}
