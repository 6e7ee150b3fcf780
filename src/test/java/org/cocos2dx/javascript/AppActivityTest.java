/*
 * Builds the activity under Robolectric on a 360x640 dp xxhdpi screen, so every test starts after
 * the whole launch path has run. The ad tests then call OMAdManager directly and assert right
 * after each call, which works because the ad classes on this classpath answer on the calling
 * thread. Results are read from the content frame's children, from Log output captured by
 * ShadowLog and from the callback's answers.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gameanalytics.sdk.GameAnalytics;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import zalvaza.MainApplication;
import zalvaza.ad.OMAdManager;
import zalvaza.ad.OMProxy;

/** The launcher activity as the manifest starts it; the test calls OMAdManager as the game's scripts do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppActivityTest {

    private AppActivity activity;
    private ViewGroup content;

    @Before
    public void start() {
        // Each test is a new process for the app's flags
        OMProxy.isSDKInited = false;
        OMProxy.isAdPreload = false;
        // setup() drives create, start and resume, so AppActivity.onCreate with its analytics and
        // ad init has finished before any test body runs.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * Matches whole messages exactly, under any tag, among all lines captured so far.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void startSetsTheScreenThenStartsGameAnalyticsAndAds() {
        assertSame(activity, AppActivity.appActivity);
        // xxhdpi is density 3, so 360x640 dp gives 1080x1920 px.
        assertEquals(1080, AppActivity.ScreenWidth);
        assertEquals(1920, AppActivity.ScreenHeight);
        assertSame(activity, GameAnalytics.activity);
        // the banner container and native_ad_container2
        assertEquals(2, content.getChildCount());
        // Both were cleared in start(), so true here means this launch set them again.
        assertTrue(OMProxy.isSDKInited);
        assertTrue(OMProxy.isAdPreload);
        // first launch of the day
        assertFalse(logged("开屏广告show"));
    }

    @Test
    public void splashShowsFromTheSecondLaunchOfTheDay() {
        ((MainApplication) RuntimeEnvironment.getApplication()).onCreate();
        Robolectric.buildActivity(AppActivity.class).setup();
        assertTrue(logged("开屏广告show"));
    }

    @Test
    public void bannerSitsBottomCentredOneAtATime() {
        FrameLayout container = (FrameLayout) content.getChildAt(0);
        OMAdManager.getInstance().CloseBanner(); // no banner yet: nothing to do

        OMAdManager.getInstance().ShowBanner();
        assertEquals(1, container.getChildCount());
        View first = container.getChildAt(0);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
        // 320x50 dp at xxhdpi is 960x150 px
        assertEquals(1920 - 150, lp.topMargin);
        // That is 1770 and 60 px: the bottom edge sits on the 1920 px screen bottom, with 60 px
        // free on each side.
        assertEquals((1080 - 960) / 2, lp.leftMargin);

        // A second show swaps the view instead of stacking another one.
        OMAdManager.getInstance().ShowBanner();
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));

        OMAdManager.getInstance().CloseBanner();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialShowsWhenReady() {
        OMAdManager.getInstance().ShowInterstitialAd();
        // Readiness in the ad classes here comes only from the preload types given at init, so
        // this relies on the launch asking for INTERSTITIAL.
        assertTrue(logged("om插屏展示成功"));
    }

    @Test
    public void rewardedAnswersTrueOnceAfterAFullView() throws Exception {
        List<String> answers = new ArrayList<>();
        OMAdManager.getInstance().ShowRewardedAd(new JSONObject(), answers::add);
        // The rewarded show fires showed, started, ended, rewarded and closed in one go, and
        // exactly one answer means the callback runs once for all of them.
        assertEquals(List.of("true"), answers);
    }
}
