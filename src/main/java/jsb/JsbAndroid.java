/*
 * Exposes static entry points that a script layer calls to show banner, splash, interstitial,
 * rewarded-video and floating message ads, send analytics events, vibrate, quit and read SDK
 * values. Most methods post their work to MainActivity.m_Handler, so MainActivity.m_Handler and
 * m_activity must be set before any call. Ad results go back through ADManager.CallJs with "1" for
 * success and "0" for failure or close. Shown and clicked ads set ADManager's shared isAdClick
 * flag.
 */
package jsb;

import ad.ADManager;
import ad.AdvertType;

import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.qmwan.merge.InterstitialCallback;
import com.qmwan.merge.MessageCallback;
import com.qmwan.merge.RewardVideoCallback;
import com.qmwan.merge.SdkManager;
import com.umeng.analytics.MobclickAgent;

import demo.MainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 安卓 Jsb 静态调用
 */
public class JsbAndroid {
    private static final String TAG = "JsbAndroid";

    /**
     * 打开开屏AD
     */
    public static void openSplashActivity(){
        // Unlike the banner and interstitial methods, the splash request is not posted to the
        // handler and runs on the caller's thread.
        Log.d(TAG, "openSplashActivity: ");
        ADManager.getInstance().showSplashView();
    }

    /**
     * 打开 banner
     */
    public static void openBanner(){
        // Posting runs loadBanner on the thread that owns MainActivity.m_Handler instead of the
        // calling thread.
        MainActivity.m_Handler.post(new Runnable() {
            public void run() {
                ADManager.getInstance().loadBanner();
            }
        });
    }

    /**
     * 关闭 banner
     */
    public static void hideBannder(){
        MainActivity.m_Handler.post(new Runnable() {
            public void run() {
                ADManager.getInstance().hideBanner();
            }
        });
    }

    /**
     * 打开 激励
     */
    public static void openRewardVideo(){
        Log.d(TAG, "openRewardVideo: ");
        MainActivity.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The shared flag is reset before each rewarded show.
                isReward = false;
                // A rewarded session can send "1" from onReward and then "0" from onAdClose, so
                // the script side may get two results for one show.
                SdkManager.showRewardVideo("video", new RewardVideoCallback() {
                    @Override
                    public void onAdShow() {
                        // isAdClick is set when the ad is shown, not only when it is clicked.
                        ADManager.getInstance().isAdClick = true;
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onAdClose() {
                        ADManager.CallJs(AdvertType.ExcitationVideo,"0");
                    }

                    @Override
                    public void onVideoError(int i, String s) {
                        ADManager.CallJs(AdvertType.ExcitationVideo,"0");
                    }

                    @Override
                    public void onReward(String s, String s1, int i) {
                        ADManager.CallJs(AdvertType.ExcitationVideo,"1");
                    }

                    @Override
                    public void onAdClick() {
                        ADManager.getInstance().isAdClick = true;
                    }

                    @Override
                    public void onFail(String s) {
                        ADManager.CallJs(AdvertType.ExcitationVideo,"0");
                    }
                });
            }
        });
    }
    /**
     * 打开 插屏
     */
    public static void openInterstital(){
        Log.d(TAG, "openInterstital: ");
        MainActivity.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                ADManager.getInstance().showInterstital();
            }
        });
    }

    /**
     * 按名称显示插屏（仅在插屏已加载时）
     */
    public static void showInterstitalByName(final String name){
        Log.d(TAG, "showInterstitalByName: " + name);
        MainActivity.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // When no interstitial is loaded the method returns without calling back, so the
                // script receives no result for that request.
                if(!SdkManager.isInterstitialReady()){
                    return;
                }
                SdkManager.showInterstitial(name, new InterstitialCallback() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClosed() {
                        // Interstitial results are reported under the NativeMsgFlow type, the same
                        // one used by the floating message ad.
                        ADManager.CallJs(AdvertType.NativeMsgFlow,"1");
                    }

                    @Override
                    public void onAdClicked() {
                        ADManager.getInstance().isAdClick = true;
                    }

                    @Override
                    public void onFail(String s) {
                        ADManager.CallJs(AdvertType.NativeMsgFlow,"0");
                    }
                });
            }
        });
    }

    /**
     * 判断视频是否加载好
     * @return
     */
    public static boolean getIsCachedVideo(){
        // Not posted to the handler, so the SDK answer goes straight back to the caller.
        return SdkManager.isRewardVideoReady();
    }

    public static void openVibrate(double duration){
        // The duration goes to MainActivity unchanged.
        MainActivity.openVibrate(duration);

    }

    /**
     * Static and shared by all callers; openRewardVideo clears it before each show.
     */
    public static boolean isReward = false;

    /**
     * 显示插屏
     */
    public static void showInterstital() {
        // Same behaviour as openInterstital, without the log line.
        MainActivity.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                ADManager.getInstance().showInterstital();
            }
        });

    }

    /**
     * 展示悬浮盒子
     * @param name
     * @param posX
     * @param posY
     */
    public static void showMessageAd(final String name,final double posX,final double posY){
        Log.d(TAG,"showMessageAd: " + posX + "   " + posY);
        MainActivity.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast truncates toward zero, for example 12.9 becomes 12 and -3.7 becomes -3,
                // before the values go to showMessageAdWithDP.
                int posx = (int) posX;
                int posy = (int) posY;
                SdkManager.showMessageAdWithDP(name, new MessageCallback() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClosed() {
                        ADManager.CallJs(AdvertType.NativeMsgFlow,"1");
                    }

                    @Override
                    public void onAdClicked() {
                        ADManager.getInstance().isAdClick = true;
                    }

                    @Override
                    public void onFail(String s) {
                        ADManager.CallJs(AdvertType.NativeMsgFlow,"0");
                    }
                },posx,posy);
            }
        });

    }

    /**
     * 隐藏打开的悬浮盒子
     */
    public static void hideMessageAd(){
        MainActivity.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                SdkManager.hideMessageAd();
            }
        });

    }

    /**
     * 退出游戏
     */
    public static void exitGame(){
        // Called directly on the caller's thread rather than through the handler.
        MainActivity.m_activity.finish();
    }

    /**
     * 打开 休闲专题
     * @param name
     */
    public static void OpenWeb(String name){
        // The name argument is not used; every call opens the same leisure subject page.
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }

    /**
     * 友盟上报
     * @param data
     */
    public static void sendEventData(final String data) {
        Log.d(TAG, "ReportData: 1 " + data);
        MainActivity.m_Handler.post(new Runnable() {
            public void run() {
                // The first comma-separated token is the event id. Each later token is split on
                // "|", and its first and third fields become key and value while the second is
                // ignored. For example, "lv_end,stage|x|3,mode|y|hard" gives event "lv_end" with
                // {stage=3, mode=hard}. Each token needs at least three fields, and a repeated key
                // keeps its last value.
                String[] data_arr = data.split(",");
                Map<String, String> v = new HashMap<>();
                for (int i = 1; i < data_arr.length; i++) {
                    String[] d = data_arr[i].split("\\|");
                    v.put(d[0], d[2]);
                }

                Log.d(TAG, "ReportData: 2 " + data_arr[0] + " v = " + v.toString());
                MobclickAgent.onEvent(MainActivity.m_activity, data_arr[0], v);
            }
        });
    }

    /**
     * 获取拓展包内容
     * @param name
     * @return
     */
    public static String GetExtraParams(String name){
        // Read synchronously from the SDK, not posted to the handler.
        String params = SdkManager.getExtraParams(name);
        Log.d(TAG,"GetExtraParams: " + params);
        return params;
    }

    public static boolean getIsInstertView(){
        // Always false, whatever the ad state.
        return false;
    }

}
