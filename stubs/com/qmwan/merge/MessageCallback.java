// Stand-in for the ad SDK's message box callback (the SDK is not served): the methods JsbAndroid overrides.
package com.qmwan.merge;

public interface MessageCallback {
    void onAdShow();

    void onAdClosed();

    void onAdClicked();

    void onFail(String message);
}
