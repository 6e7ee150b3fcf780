/*
 * Checks that bringing up the application alone starts AppsFlyer, seen through a key AppsFlyer
 * writes to its own preferences file.
 */
package zalvaza;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On its own: AppsFlyer notes only its first start in a JVM. */
@RunWith(RobolectricTestRunner.class)
public class AppsFlyerStartTest {

    /**
     * There is no setup step because Robolectric creates the application before the test body
     * runs.
     */
    @Test
    public void startsAppsFlyerWithTheApp() {
        // Written by AppsFlyer's start, not by its init
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).contains("first_launch"));
    }
}
