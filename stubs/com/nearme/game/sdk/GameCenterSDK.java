// Stand-in for the game center SDK (com.nearme.game.sdk), which is not served: it logs what it would open.
package com.nearme.game.sdk;

import android.content.Context;
import android.util.Log;

public class GameCenterSDK {
    private static final String TAG = "GameCenterSDK";

    private static GameCenterSDK instance;

    public static void init(String appSecret, Context context) {
        instance = new GameCenterSDK();
        Log.d(TAG, "init: " + context.getPackageName());
    }

    public static GameCenterSDK getInstance() {
        return instance;
    }

    public void jumpLeisureSubject() {
        Log.d(TAG, "jumpLeisureSubject: the leisure page opens");
    }
}
