/*
 * Runs at process start, before any activity: initialises Umeng for phones on the "default"
 * channel, then the oppo manager.
 */
package demo;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

import oppo.OppoManager;

/**
 * 应用入口：初始化友盟与 oppo sdk
 */
public class MyApplication extends Application {

    public static final String umengAppKey = "YOUR_APP_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.init(this, umengAppKey, "default", UMConfigure.DEVICE_TYPE_PHONE, null);
        OppoManager.getInstance().init(this);
    }

}
