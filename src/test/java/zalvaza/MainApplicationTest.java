/*
 * Runs the application without any activity and checks its per-day launch counter, its forwarding
 * of events to Firebase and the rewarded-ad answer before the ad SDK is started. FirebaseAnalytics
 * is shadowed so that logEvent records names instead of sending them. instrumentedPackages is
 * needed because Robolectric only shadows classes it instruments, and Firebase is outside the
 * Android framework.
 */
package zalvaza;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import zalvaza.ad.OMAdManager;

/** The app as its manifest creates it, before any activity starts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainApplicationTest.ShadowFirebaseAnalytics.class,
        instrumentedPackages = "com.google.firebase.analytics")
public class MainApplicationTest {

    /** Records the events that reach the real FirebaseAnalytics.logEvent. */
    @Implements(FirebaseAnalytics.class)
    public static class ShadowFirebaseAnalytics {
        /**
         * Static, so it collects names from every FirebaseAnalytics instance;
         * tracksEventsWithFirebase expects level_start to be the only one.
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            events.add(name);
        }
    }

    @Test
    public void countsLaunchesOfTheDay() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The file name carries the day in yyyy年MM月dd日 form, so each day's count lives in its own
        // file.
        SharedPreferences today = app.getSharedPreferences(
                "GoogleApp_" + new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), Context.MODE_PRIVATE);
        // Robolectric ran onCreate once before the test, hence 1 in both places.
        assertEquals(1, MainApplication.openAppTimes);
        assertEquals(1, today.getInt("openAppTimes", 0));

        app.onCreate();
        assertEquals(2, MainApplication.openAppTimes);
        assertEquals(2, today.getInt("openAppTimes", 0));
    }

    @Test
    public void tracksEventsWithFirebase() {
        MainApplication.FireBaseTrackEvent("level_start", "1");
        assertEquals(List.of("level_start"), ShadowFirebaseAnalytics.events);
    }

    @Test
    public void rewardedAdBeforeTheStartAnswersFalse() throws Exception {
        List<String> answers = new ArrayList<>();
        // Only the application exists here; the ad SDK is started from AppActivity.onCreate, which
        // has not run, so the answer is false at once.
        OMAdManager.getInstance().ShowRewardedAd(new JSONObject(), answers::add);
        assertEquals(List.of("false"), answers);
    }
}
