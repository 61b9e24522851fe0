// Stand-in for the ad SDK (com.qmwan.merge), which is not served: no network, every position has an ad
// ready, and what it shows or hides is logged. Extra parameters come from extra_params.properties.
package com.qmwan.merge;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SdkManager {
    private static final String TAG = "SdkManager";
    private static final String NO_POSITION = "empty position name";

    private static MessageCallback shownMessage;

    public static boolean isRewardVideoReady() {
        return true;
    }

    public static boolean isInterstitialReady() {
        return true;
    }

    public static void showSplash(Activity activity, String name) {
        Log.d(TAG, "showSplash: " + name);
    }

    public static void showBanner(Activity activity, String name) {
        Log.d(TAG, "showBanner: " + name);
    }

    public static void hideBanner(Activity activity, String name) {
        Log.d(TAG, "hideBanner: " + name);
    }

    public static void showRewardVideo(String name, RewardVideoCallback callback) {
        if (name.isEmpty()) {
            callback.onFail(NO_POSITION);
            return;
        }
        callback.onAdShow();
        callback.onVideoComplete();
        callback.onReward(name, "reward", 1);
        callback.onAdClose();
    }

    public static void showInterstitial(String name, InterstitialCallback callback) {
        if (name.isEmpty()) {
            callback.onFail(NO_POSITION);
            return;
        }
        callback.onAdShow();
        callback.onAdClosed();
    }

    public static void showMessageAdWithDP(String name, MessageCallback callback, int x, int y) {
        if (name.isEmpty()) {
            callback.onFail(NO_POSITION);
            return;
        }
        Log.d(TAG, "showMessageAd: " + name + " at " + x + "," + y);
        shownMessage = callback;
        callback.onAdShow();
    }

    public static void hideMessageAd() {
        MessageCallback shown = shownMessage;
        shownMessage = null;
        if (shown != null) {
            shown.onAdClosed();
        }
    }

    public static String getExtraParams(String name) {
        Properties params = new Properties();
        try (InputStream in = SdkManager.class.getResourceAsStream("/extra_params.properties")) {
            params.load(in);
        } catch (IOException e) {
            Log.e(TAG, "getExtraParams", e);
        }
        return params.getProperty(name);
    }
}
