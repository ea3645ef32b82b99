// Stand-in for the Airpush ad SDK's listener: the callbacks the SDK reports to.
package com.ijvncbxxu.pvbgtrcam92576;

public interface AdListener {

    enum AdType { smartwall }

    interface MraidAdListener {
        void onAdLoadingListener();

        void onAdLoadedListener();

        void onErrorListener(String errorMessage);

        void onCloseListener();

        void onAdExpandedListner();

        void onAdClickListener();

        void noAdAvailableListener();
    }

    void onAdCached(AdType adType);

    void onAdError(String errorMessage);

    void onSDKIntegrationError(String errorMessage);

    void onSmartWallAdShowing();

    void onSmartWallAdClosed();

    void noAdAvailableListener();
}
