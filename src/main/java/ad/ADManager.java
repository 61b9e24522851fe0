/*
 * Singleton that forwards splash, banner and interstitial requests to the ad SDK and sends ad
 * results back to the game's JavaScript. The SDK calls pass the static MainActivity.m_activity, so
 * MainActivity.onCreate must have run first.
 */
package ad;

import com.qmwan.merge.SdkManager;

import demo.MainActivity;
import jsb.JsbAndroid;
import layaair.game.browser.ConchJNI;

/**
 * 广告管理
 */
public class ADManager {
    private static ADManager _instance;

    public boolean isAdClick = false;

    /**
     * Created on first call and reused afterwards.
     */
    public static ADManager getInstance(){
        if (_instance == null){
            _instance = new ADManager();
        }
        return _instance;
    }

    public void showSplashView(){
        SdkManager.showSplash(MainActivity.m_activity, "splash");
    }

    public void loadBanner(){
        SdkManager.showBanner(MainActivity.m_activity, "banner");
    }

    public void hideBanner(){
        SdkManager.hideBanner(MainActivity.m_activity, "banner");
    }

    /**
     * 显示默认位置的插屏，结果与 showInterstitalByName 相同
     */
    public void showInterstital(){
        JsbAndroid.showInterstitalByName("interstitial");
    }

    /**
     * 把结果回传给游戏的 JS
     */
    public static void CallJs(AdvertType type, String value){
        // The enum name becomes the type, so ExcitationVideo with "1" runs
        // window.CallJs('ExcitationVideo','1').
        ConchJNI.RunJS("window.CallJs('" + type + "','" + value + "')");
    }

}
