package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import jsb.JsbAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does (MyApplication from the manifest, then MainActivity) and calls the
 * bridge as the game's JavaScript would. Run with -Drobolectric.logging=stdout to see the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        call(JsbAndroid::openSplashActivity);
        call(JsbAndroid::openBanner);
        call(JsbAndroid::hideBannder);
        System.out.println("getIsCachedVideo: " + JsbAndroid.getIsCachedVideo());
        call(JsbAndroid::openRewardVideo);
        call(JsbAndroid::showInterstital);
        call(JsbAndroid::openInterstital);
        call(() -> JsbAndroid.showInterstitalByName("pause"));
        call(() -> JsbAndroid.showMessageAd("box", 12.9, -0.5));
        call(JsbAndroid::hideMessageAd);
        call(() -> JsbAndroid.openVibrate(30));
        call(() -> JsbAndroid.OpenWeb("leisure"));
        call(() -> JsbAndroid.sendEventData("lvl,stage|s|3"));
        call(() -> JsbAndroid.GetExtraParams("channel"));
        System.out.println("getIsInstertView: " + JsbAndroid.getIsInstertView());
        call(JsbAndroid::exitGame);
        System.out.println("MainActivity finishing: " + MainActivity.m_activity.isFinishing());
    }

    /** Makes the bridge call, then runs what it posted to MainActivity.m_Handler. */
    private static void call(Runnable bridgeCall) {
        bridgeCall.run();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
