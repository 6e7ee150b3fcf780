/*
 * Stand-in for the OpenMediation ad SDK, which no reachable registry serves: it loads and shows
 * no real ads; it answers at once, on the caller's thread.
 */
package com.openmediation.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.openmediation.sdk.utils.error.Error;

import java.util.EnumSet;
import java.util.Set;

public class OmAds {

    public enum AD_TYPE { REWARDED_VIDEO, INTERSTITIAL }

    private static Activity activity;
    private static boolean inited;
    private static final Set<AD_TYPE> loaded = EnumSet.noneOf(AD_TYPE.class);

    public static void init(Activity activity, InitConfiguration configuration, InitCallback callback) {
        OmAds.activity = activity;
        if (TextUtils.isEmpty(configuration.getAppKey())) {
            callback.onError(new Error(Error.INIT_FAILED, "empty app key"));
            return;
        }
        inited = true;
        // Preload types count as loaded at once here, while the SDK loads them over the network
        // and reports later.
        loaded.addAll(configuration.getPreloadAdTypes());
        callback.onSuccess();
    }

    public static boolean isInit() {
        return inited;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static boolean isLoaded(AD_TYPE type) {
        return loaded.contains(type);
    }
}
