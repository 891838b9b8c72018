package com.ca.watsappstatussaver.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.ca.watsappstatussaver.TestHosts;
import com.ca.watsappstatussaver.ui.activity.MainActivity;
import com.ca.watsappstatussaver.ui.callback.AdsCallback;
import com.ca.watsappstatussaver.ui.callback.InterstitialAdsCallback;
import com.ca.watsappstatussaver.ui.callback.VideoRewardedAdsCallback;
import com.draviza.mediation.constants.PlaceholderName;
import com.google.android.gms.ads.rewarded.RewardedAd;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Full-screen ads through AllAds and AdmobAdsManager on the Google Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AllAdsTest {
    /** Every callback a caller hears, in order. */
    private final List<String> heard = new ArrayList<>();

    /**
     * One recorder type serves all three callback interfaces, so load and show callbacks from
     * every flow land in the shared list in the order they arrive.
     */
    private class Recorder implements AdsCallback, InterstitialAdsCallback, VideoRewardedAdsCallback {
        @Override public void onLoaded() { heard.add("loaded"); }
        @Override public void onShown() { heard.add("shown"); }
        @Override public void onDismiss() { heard.add("dismissed"); }
        @Override public void onFailedToShow() { heard.add("failed"); }
    }

    @Before
    public void setUp() throws Exception {
        // AdmobAdsManager holds a static singleton. Clearing it before each test keeps a loaded ad
        // or other state from an earlier test out of this one.
        Field ads = AdmobAdsManager.class.getDeclaredField("instance");
        ads.setAccessible(true);
        ads.set(null, null);
    }

    @After
    public void tearDown() {
        // failShows is static. Resetting it keeps a failing show from reaching later tests.
        RewardedAd.failShows = false;
    }

    /**
     * The ad callbacks asserted below come through the main looper, so each load or show is
     * followed by this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialReportsItsLoadAndItsDismissOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AllAds ads = AllAds.Companion.newInstance();
        ads.loadInterstitial(PlaceholderName.Activity5, activity, new Recorder());
        idle();
        assertTrue(ads.showInterstitial(activity, new Recorder(), PlaceholderName.Activity5));
        idle();
        // "loaded" comes from the load and "dismissed" from the show. No "shown" entry is expected
        // in the list.
        assertEquals(List.of("loaded", "dismissed"), heard);
    }

    @Test
    public void rewardedAdReportsItsDismissAndAFailureToShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdmobAdsManager manager = AdmobAdsManager.Companion.adMobInstance();
        // With no rewarded ad loaded yet, this call starts a load and returns false.
        assertFalse("the first request only loads", manager.showRewardedAd(activity, new Recorder()));
        idle();
        assertTrue(manager.showRewardedAd(activity, new Recorder()));
        idle();
        assertEquals(List.of("dismissed"), heard);

        // The dismissed ad was replaced by a fresh one, which now fails to show.
        RewardedAd.failShows = true;
        assertTrue(manager.showRewardedAd(activity, new Recorder()));
        idle();
        assertEquals(List.of("dismissed", "failed"), heard);
    }

    /** What the ad manager logs in the second after a cold start of the home screen. */
    private static List<String> adLogOfAColdStart() throws Exception {
        TestHosts.setUp();
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Advances the clock one second so the delayed app-open show can run. The idle after it
        // runs whatever that show posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        idle();
        List<String> logged = new ArrayList<>();
        // Only the "Admob" tag is collected, so logs under other tags cannot break the empty-list
        // check below.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Admob")) logged.add(item.msg);
        return logged;
    }

    @Test
    public void homeScreenShowsTheAppOpenAdASecondAfterStartUnlessAdsAreRemoved() throws Exception {
        List<String> logged = adLogOfAColdStart();
        assertTrue(logged.toString(), logged.contains("Interstitial The ad was shown."));

        // Once ads are removed, a cold start must log nothing under this tag, not even a load.
        AdsLogic.getInstance(RuntimeEnvironment.getApplication()).removeAdPurchased();
        assertEquals(List.of(), adLogOfAColdStart());
    }
}
