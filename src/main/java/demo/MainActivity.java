/*
 * Game activity that stores itself and a main-looper Handler in statics during onCreate, so static
 * bridge code can reach the activity and post work to the UI thread.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

/**
 * 游戏主界面
 */
public class MainActivity extends Activity {

    public static MainActivity m_activity;

    public static Handler m_Handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_activity = this;
        m_Handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 震动 duration 毫秒
     */
    public static void openVibrate(double duration){
        Vibrator vibrator = (Vibrator) m_activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The cast truncates, so 30.7 ms vibrates for 30 ms.
        vibrator.vibrate((long) duration);
    }

}
