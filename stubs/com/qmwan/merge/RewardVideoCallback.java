// Stand-in for the ad SDK's rewarded video callback (the SDK is not served): the methods JsbAndroid overrides.
package com.qmwan.merge;

public interface RewardVideoCallback {
    void onAdShow();

    void onVideoComplete();

    void onAdClose();

    void onVideoError(int code, String message);

    void onReward(String name, String rewardName, int rewardAmount);

    void onAdClick();

    void onFail(String message);
}
