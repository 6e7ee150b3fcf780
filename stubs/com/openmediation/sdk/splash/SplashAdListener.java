/*
 * Stand-in for the OpenMediation ad SDK, which no reachable registry serves: it loads and shows
 * no real ads; it answers at once, on the caller's thread.
 */
package com.openmediation.sdk.splash;

import com.openmediation.sdk.utils.error.Error;

public interface SplashAdListener {
    void onSplashAdLoaded(String adUnitId);

    void onSplashAdFailed(String adUnitId, Error error);

    void onSplashAdClicked(String adUnitId);

    void onSplashAdShowed(String adUnitId);

    void onSplashAdShowFailed(String adUnitId, Error error);

    void onSplashAdTick(String placementId, long millisUntilFinished);

    void onSplashAdDismissed(String adUnitId);
}
