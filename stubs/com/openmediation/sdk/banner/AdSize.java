/*
 * Stand-in for the OpenMediation ad SDK, which no reachable registry serves: it loads and shows
 * no real ads; it answers at once, on the caller's thread.
 */
package com.openmediation.sdk.banner;

public class AdSize {

    // 320x50 dp
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
