/*
 * Keeps one lazily created instance whose init passes the class's appSecret and the given
 * application to GameCenterSDK.init, so init should run before other game-center calls.
 */
package oppo;

import com.nearme.game.sdk.GameCenterSDK;

import demo.MyApplication;

/**
 * oppo sdk
 */
public class OppoManager {

    public static final String appSecret = "YOUR_APP_SECRET";

    private static OppoManager _instance;

    public static OppoManager getInstance(){
        if (_instance == null){
            _instance = new OppoManager();
        }
        return _instance;
    }

    public void init(MyApplication app){
        // OPPO游戏中心SDK初始化
        GameCenterSDK.init(appSecret, app);
    }

}
