/*
 * Robolectric tests that start the app from its manifest, call each static JsbAndroid bridge
 * method as the game's JavaScript would, and judge the result from log entries captured by
 * ShadowLog. Tag ConchJNI holds the scripts sent to JavaScript, and tags SdkManager and
 * GameCenterSDK hold the calls made to those SDKs. The main looper stays paused, so work that a
 * bridge method posts to MainActivity.m_Handler only runs when a test idles the looper.
 */
package jsb;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import com.nearme.game.sdk.GameCenterSDK;
import com.umeng.commonsdk.UMConfigure;

import demo.MainActivity;
import demo.MyApplication;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Each bridge method called as the game's JavaScript calls it, in the app started from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class JsbAndroidTest {
    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs onCreate, which sets the static activity and handler that the bridge needs;
        // each test starts a new activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startInitialisesSdksAndActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(GameCenterSDK.getInstance());
        assertTrue(UMConfigure.getInitStatus());
        assertSame(activity, MainActivity.m_activity);
        assertNotNull(MainActivity.m_Handler);
    }

    @Test
    public void rewardedVideoSendsRewardThenClose() {
        assertTrue(JsbAndroid.getIsCachedVideo());
        // Expects two scripts in this order: '1' when the reward is granted, then '0' when the
        // video closes.
        assertEquals(asList(js("ExcitationVideo", "1"), js("ExcitationVideo", "0")), jsAfter(JsbAndroid::openRewardVideo));
    }

    @Test
    public void interstitialSendsOneOnCloseZeroOnFail() {
        assertEquals(asList(js("NativeMsgFlow", "1")), jsAfter(() -> JsbAndroid.showInterstitalByName("x")));
        // An empty position makes the SDK call onFail, which must reach JavaScript as '0'.
        assertEquals(asList(js("NativeMsgFlow", "0")), jsAfter(() -> JsbAndroid.showInterstitalByName("")));
        assertEquals(asList(js("NativeMsgFlow", "1")), jsAfter(JsbAndroid::showInterstital));
        assertEquals(asList(js("NativeMsgFlow", "1")), jsAfter(JsbAndroid::openInterstital));
        assertFalse(JsbAndroid.getIsInstertView());
    }

    @Test
    public void messageAdShowsAtTruncatedPositionAndReportsClose() {
        // Showing sends no script; 12.9 and -0.5 reach the SDK as 12 and 0, so the bridge
        // truncates toward zero instead of rounding.
        assertEquals(emptyList(), jsAfter(() -> JsbAndroid.showMessageAd("box", 12.9, -0.5)));
        // jsAfter cleared the log first, so this is the only SdkManager entry.
        assertEquals(asList("showMessageAd: box at 12,0"), logs("SdkManager"));
        // Hiding closes the ad kept by the last show, and its close sends '1'.
        assertEquals(asList(js("NativeMsgFlow", "1")), jsAfter(JsbAndroid::hideMessageAd));
        assertEquals(asList(js("NativeMsgFlow", "0")), jsAfter(() -> JsbAndroid.showMessageAd("", 1, 1)));
    }

    @Test
    public void splashRunsOnCallerBannerOnHandler() {
        JsbAndroid.openSplashActivity();
        JsbAndroid.openBanner();
        JsbAndroid.hideBannder();
        // Only the splash is logged before idling, so it runs on the calling thread; the banner
        // calls are posted to the handler and keep their order.
        assertEquals(asList("showSplash: splash"), logs("SdkManager"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("showSplash: splash", "showBanner: banner", "hideBanner: banner"), logs("SdkManager"));
    }

    @Test
    public void vibrateForWholeMilliseconds() {
        JsbAndroid.openVibrate(30.7);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(30, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void exitFinishesActivity() {
        JsbAndroid.exitGame();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openWebOpensLeisurePage() {
        JsbAndroid.OpenWeb("any");
        assertTrue(logs("GameCenterSDK").contains("jumpLeisureSubject: the leisure page opens"));
    }

    @Test
    public void eventDataReachesUmengAsIdAndMap() {
        // The text before the first comma is the event id, and each later item a|b|c adds key a
        // with value c. So 'stage|s|3' gives stage=3, and an id alone gives an empty map.
        JsbAndroid.sendEventData("lvl,stage|s|3,b|x|y");
        JsbAndroid.sendEventData("lvl");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logs("JsbAndroid").containsAll(asList("ReportData: 2 lvl v = {b=y, stage=3}", "ReportData: 2 lvl v = {}")));
    }

    @Test
    public void extraParamsComeFromShippedFile() {
        assertEquals("default", JsbAndroid.GetExtraParams("channel"));
        assertNull(JsbAndroid.GetExtraParams("unknown"));
    }

    private static String js(String type, String value) {
        return "RunJS: window.CallJs('" + type + "','" + value + "')";
    }

    /** Makes the bridge call, runs what it posted, and returns the scripts that reached JavaScript. */
    private static List<String> jsAfter(Runnable bridgeCall) {
        ShadowLog.clear();
        bridgeCall.run();
        shadowOf(Looper.getMainLooper()).idle();
        return logs("ConchJNI");
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
