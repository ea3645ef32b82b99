// Stand-in for the Appodeal ad SDK's callbacks interface.
package com.appodeal.ads;

public interface AppodealCallbacks {
    void onAdLoaded();

    void onAdFailedToLoad();

    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
