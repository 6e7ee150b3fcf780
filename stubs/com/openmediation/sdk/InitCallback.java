/*
 * Stand-in for the OpenMediation ad SDK, which no reachable registry serves: it loads and shows
 * no real ads; it answers at once, on the caller's thread.
 */
package com.openmediation.sdk;

import com.openmediation.sdk.utils.error.Error;

public interface InitCallback {
    void onSuccess();

    void onError(Error error);
}
