/*
 * Each test starts MainActivity on freshly emptied storage and taps the remove-ads icon to start
 * billing. It then hands purchase results straight to InAppPurchase's update listener. The outcome
 * is read from three places: AdsLogic's purchased flag, the activity the app starts afterwards,
 * and the toolbar icon and banner of the resulting screen.
 */
package com.ca.watsappstatussaver.ui.InAppPurchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.ca.watsappstatussaver.TestHosts;
import com.ca.watsappstatussaver.ui.activity.MainActivity;
import com.ca.watsappstatussaver.ui.helper.AdmobAdsManager;
import com.ca.watsappstatussaver.ui.helper.AdsLogic;
import com.ca.watsappstatussaver.ui.helper.AllAds;
import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.constants.RequestState;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Remove ads: unpaid with no Play Store; a purchase the test delivers removes icon and banner. */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestHosts.setUp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The billing flow starts from the toolbar's remove-ads icon.
        activity.binding.removeAdsIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every activity started so far, including any the billing tap opened, so later
        // checks see only starts caused by a delivered purchase.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
    }

    /**
     * Builds one Purchase per JSON string with a fixed signature and wraps the code in a
     * BillingResult. With no strings the list handed over is empty, not null.
     */
    private static void deliver(int code, String... purchaseJson) throws Exception {
        List<Purchase> purchases = new ArrayList<>();
        for (String json : purchaseJson) purchases.add(new Purchase(json, "signature"));
        BillingResult result = BillingResult.newBuilder().setResponseCode(code).build();
        InAppPurchase.INSTANCE.getPurchaseUpdateListener().onPurchasesUpdated(result, purchases);
    }

    @Test
    public void withoutAPurchaseTheAppStaysUnpaid() throws Exception {
        // A cancel with no purchases must change nothing.
        deliver(BillingClient.BillingResponseCode.USER_CANCELED);
        // Pending, or another product: not a purchase of ad removal.
        deliver(BillingClient.BillingResponseCode.OK,
                "{\"productId\":\"remove_ads\",\"purchaseState\":4,\"purchaseToken\":\"p\"}",
                "{\"productId\":\"coins\",\"purchaseState\":0,\"purchaseToken\":\"c\"}");
        // Idles so anything the listener posted to the main thread runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AdsLogic.getInstance(activity).isRemovedAdPurchased());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.binding.removeAdsIcon.getVisibility());
        // The banner is expected to have loaded to Completed and to stay visible, so ads were
        // requested as usual.
        assertEquals(RequestState.Completed, activity.binding.consoliBannerView.isAdLoaded);
        assertEquals(View.VISIBLE, activity.binding.consoliBannerView.getVisibility());
    }

    @Test
    public void purchaseRemovesTheAds() throws Exception {
        // The same product as the pending one in the other test, but with state 0 and not yet
        // acknowledged.
        deliver(BillingClient.BillingResponseCode.OK,
                "{\"productId\":\"remove_ads\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":false}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdsLogic.getInstance(activity).isRemovedAdPurchased());

        // The purchase makes the app restart MainActivity, and building a new one from that intent
        // gives the screen a paid user sees.
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        MainActivity paid = Robolectric.buildActivity(MainActivity.class, relaunch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, paid.binding.removeAdsIcon.getVisibility());
        // isAdLoaded stays null because the paid screen never asks for a banner, unlike the
        // Completed state in the unpaid test.
        assertNull("no banner requested", paid.binding.consoliBannerView.isAdLoaded);
        // Nothing full-screen either, even with an interstitial loaded.
        AdmobAdsManager.Companion.adMobInstance().loadInterstitialAd(paid, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AllAds.Companion.newInstance().showInterstitial(PlaceholderName.Activity4, paid, null));
    }
}
