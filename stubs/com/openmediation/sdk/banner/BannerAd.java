/*
 * Stand-in for the OpenMediation ad SDK, which no reachable registry serves: it loads and shows
 * no real ads; it answers at once, on the caller's thread.
 */
package com.openmediation.sdk.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.openmediation.sdk.OmAds;
import com.openmediation.sdk.utils.error.Error;

public class BannerAd {

    private final String adUnitId;
    private BannerAdListener listener;
    private AdSize adSize = AdSize.BANNER;

    public BannerAd(String adUnitId, BannerAdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Hands the listener a plain view of the ad size in pixels; its minimum size is that size too.
     */
    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (!OmAds.isInit()) {
            listener.onBannerAdLoadFailed(adUnitId, new Error(Error.NOT_INITIALIZED, "SDK not initialized"));
            return;
        }
        Activity activity = OmAds.getActivity();
        float density = activity.getResources().getDisplayMetrics().density;
        int width = Math.round(adSize.getWidth() * density);
        int height = Math.round(adSize.getHeight() * density);
        View view = new View(activity);
        view.setMinimumWidth(width);
        view.setMinimumHeight(height);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        listener.onBannerAdLoaded(adUnitId, view);
    }

    // No callbacks after this
    public void destroy() {
        listener = null;
    }
}
