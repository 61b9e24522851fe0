// Stand-in for the ad SDK's interstitial callback (the SDK is not served): the methods JsbAndroid overrides.
package com.qmwan.merge;

public interface InterstitialCallback {
    void onAdShow();

    void onAdClosed();

    void onAdClicked();

    void onFail(String message);
}
