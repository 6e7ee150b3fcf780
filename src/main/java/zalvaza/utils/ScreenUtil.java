/*
 * Looks the dimen up by name in the android package at runtime, so the value is the device
 * framework's own.
 */
package zalvaza.utils;

import android.app.Activity;
import android.content.res.Resources;

public class ScreenUtil {

    /**
     * The navigation bar height in pixels, from the framework's navigation_bar_height dimen; 0
     * where there is none.
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier gives 0 for an unknown name, and getDimensionPixelSize(0) would throw.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
