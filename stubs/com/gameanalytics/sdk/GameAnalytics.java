/*
 * Stand-in for the GameAnalytics SDK, which no reachable registry serves: it keeps what the app
 * hands it and logs its start; it sends nothing.
 */
package com.gameanalytics.sdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

public class GameAnalytics {

    public static boolean autoDetectAppVersion;
    public static Activity activity;
    public static String gameKey;
    public static String gameSecret;

    public static void configureAutoDetectAppVersion(boolean flag) {
        autoDetectAppVersion = flag;
    }

    public static void initialize(Activity activity, String gameKey, String gameSecret) {
        GameAnalytics.activity = activity;
        GameAnalytics.gameKey = gameKey;
        GameAnalytics.gameSecret = gameSecret;
        String build = "";
        if (autoDetectAppVersion) {
            try {
                build = " build " + activity.getPackageManager()
                        .getPackageInfo(activity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("GameAnalytics", "no version: " + e);
            }
        }
        Log.i("GameAnalytics", "started, game key " + gameKey + build);
    }
}
