/*
 * Stand-in for the OpenMediation ad SDK, which no reachable registry serves: it loads and shows
 * no real ads; it answers at once, on the caller's thread.
 */
package com.openmediation.sdk.splash;

import android.app.Activity;

import com.openmediation.sdk.OmAds;
import com.openmediation.sdk.utils.error.Error;

import java.util.HashMap;
import java.util.Map;

public class SplashAd {

    private static final Map<String, SplashAdListener> listeners = new HashMap<>();

    public static void setSplashAdListener(String adUnitId, SplashAdListener listener) {
        listeners.put(adUnitId, listener);
    }

    public static void loadAd(String adUnitId) {
        SplashAdListener listener = listeners.get(adUnitId);
        if (OmAds.isInit()) {
            listener.onSplashAdLoaded(adUnitId);
        } else {
            listener.onSplashAdFailed(adUnitId, new Error(Error.NOT_INITIALIZED, "SDK not initialized"));
        }
    }

    public static void showAd(Activity activity, String adUnitId) {
        SplashAdListener listener = listeners.get(adUnitId);
        listener.onSplashAdShowed(adUnitId);
        listener.onSplashAdDismissed(adUnitId);
    }
}
