/*
 * Stand-in for the OpenMediation ad SDK, which no reachable registry serves: it loads and shows
 * no real ads; it answers at once, on the caller's thread.
 */
package com.openmediation.sdk;

import java.util.Arrays;
import java.util.List;

public class InitConfiguration {

    private final String appKey;
    /**
     * Stored but never read in this stub, so it turns on no logging, unlike the SDK's logEnable.
     */
    private final boolean logEnable;
    private final List<OmAds.AD_TYPE> preloadAdTypes;

    private InitConfiguration(Builder builder) {
        appKey = builder.appKey;
        logEnable = builder.logEnable;
        preloadAdTypes = builder.preloadAdTypes;
    }

    public String getAppKey() {
        return appKey;
    }

    public List<OmAds.AD_TYPE> getPreloadAdTypes() {
        return preloadAdTypes;
    }

    public static class Builder {
        private String appKey;
        private boolean logEnable;
        private List<OmAds.AD_TYPE> preloadAdTypes = Arrays.asList();

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder logEnable(boolean logEnable) {
            this.logEnable = logEnable;
            return this;
        }

        public Builder preloadAdTypes(OmAds.AD_TYPE... adTypes) {
            preloadAdTypes = Arrays.asList(adTypes);
            return this;
        }

        public InitConfiguration build() {
            return new InitConfiguration(this);
        }
    }
}
