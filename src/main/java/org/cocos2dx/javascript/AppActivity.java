/*
 * Captures the running activity and its display size in pixels into public statics, then starts
 * analytics and the ad SDK in that order from onCreate, so the statics are already set when those
 * two calls run.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import zalvaza.MainApplication;
import zalvaza.ad.OMAdManager;

/**
 * The launcher activity (no game engine here). Keeps itself and the screen size in statics for the
 * app and ad code, then starts GameAnalytics and the ad SDK, which both read appActivity.
 */
public class AppActivity extends Activity {

    public static AppActivity appActivity;
    // The screen in pixels
    public static int ScreenWidth;
    public static int ScreenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appActivity = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // A 360x640 dp screen at density 3 gives 1080 and 1920 here.
        ScreenWidth = dm.widthPixels;
        ScreenHeight = dm.heightPixels;
        Log.d("zalvaza_app","ScreenWidth:"+ScreenWidth+" ScreenHeight:"+ScreenHeight);
        MainApplication.initGameAnalytics();
        OMAdManager.getInstance().InitSDK();
    }
}
