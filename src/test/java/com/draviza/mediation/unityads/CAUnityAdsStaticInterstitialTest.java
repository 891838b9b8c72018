package com.draviza.mediation.unityads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.draviza.mediation.DraviZa;
import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.constants.RequestState;
import com.unity3d.ads.UnityAds;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CAUnityAdsStaticInterstitialTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final CAUnityAdsStaticInterstitial adapter = new CAUnityAdsStaticInterstitial();
    private final DraviZa draviZa = DraviZa.Instance();

    @After
    public void tearDown() {
        DraviZa.instance = null;
        CAUnityAdsManager.instance = null;
        UnityAds.failInitialize = UnityAds.failLoad = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void initialize() {
        adapter.adIDs.put("appID", "1234567");
        adapter.adIDs.put("adUnitID", "Interstitial_Android");
        assertTrue(adapter.initialize(false, activity));
    }

    @Test
    public void initialiseNeedsAnAppIdAndARequestWaitsForTheSdk() {
        adapter.adIDs.put("appID", " -1 ");
        assertFalse(adapter.initialize(false, activity));
        adapter.requestAd(PlaceholderName.MainMenu);
        assertTrue(draviZa.failedAdNetworks.contains(adapter));

        initialize();
        assertEquals("Interstitial_Android", adapter.adUnitId);
        adapter.requestAd(PlaceholderName.MainMenu);
        assertTrue(adapter.pendingRequest.isPending);
        assertFalse(adapter.isInitialized());
        idle();
        assertTrue(adapter.isInitialized());
        assertFalse(adapter.pendingRequest.isPending);
        assertTrue(adapter.isAdAvailable(PlaceholderName.MainMenu));
        assertTrue(draviZa.loadedAdNetworks.contains(adapter) && draviZa.failedAdNetworks.isEmpty());
    }

    @Test
    public void aPendingRequestFailsWhenTheSdkCannotStart() {
        UnityAds.failInitialize = true;
        initialize();
        adapter.requestAd(PlaceholderName.Default);
        idle();
        assertFalse(adapter.pendingRequest.isPending);
        assertTrue(draviZa.failedAdNetworks.contains(adapter));
    }

    @Test
    public void showReportsShownThenClosed() {
        initialize();
        idle();
        adapter.requestAd(PlaceholderName.Default);
        idle();
        assertTrue(adapter.showAd(activity));
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertSame(adapter, draviZa.showingAdNetwork);
        assertFalse(draviZa.loadedAdNetworks.contains(adapter));
        idle();
        assertNull(draviZa.showingAdNetwork);
        assertTrue(draviZa.failedAdNetworks.isEmpty());
    }

    @Test
    public void aFailedLoadLeavesNothingToShow() {
        initialize();
        idle();
        UnityAds.failLoad = true;
        adapter.requestAd(PlaceholderName.Default);
        assertEquals(RequestState.Requested, adapter.isAdLoaded);
        assertTrue(draviZa.requestedAdNetworks.contains(adapter));
        idle();
        assertEquals(RequestState.Failed, adapter.isAdLoaded);
        assertTrue(draviZa.failedAdNetworks.contains(adapter));
        assertFalse(adapter.showAd(activity));
    }
}
