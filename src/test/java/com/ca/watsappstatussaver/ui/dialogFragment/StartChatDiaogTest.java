/*
 * Drives the start-chat dialog inside a real MainActivity. The chat button opens the dialog, the
 * country picker sets the dialling code, and a radio button picks which WhatsApp variant to open.
 * The send button checks the number before anything is started. setUp resets AdmobAdsManager's
 * static instance so each test loads its own interstitial. openDialog drains the activities
 * launched at start-up, so later reads of the next started activity see only what the dialog
 * launches. Each test then checks the launched Intent and the latest toast.
 */
package com.ca.watsappstatussaver.ui.dialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListAdapter;
import com.ca.watsappstatussaver.R;
import com.ca.watsappstatussaver.TestHosts;
import com.ca.watsappstatussaver.databinding.StartChatBinding;
import com.ca.watsappstatussaver.ui.activity.MainActivity;
import com.ca.watsappstatussaver.ui.helper.AdmobAdsManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Start a chat: the home screen's chat button, the typed number, the variant, the ad before it. */
@RunWith(RobolectricTestRunner.class)
public class StartChatDiaogTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestHosts.setUp();
        // Reflection clears the private static singleton; without this, an ad loaded in an earlier
        // test would carry over and change when the chat opens.
        Field ads = AdmobAdsManager.class.getDeclaredField("instance");
        ads.setAccessible(true);
        ads.set(null, null);
    }

    @After
    public void tearDown() {
        // failLoads is a static switch on the test InterstitialAd; resetting it keeps the
        // missing-app test's failing ads out of later tests.
        InterstitialAd.failLoads = false;
    }

    private StartChatBinding openDialog(String... installed) {
        // Each name becomes an installed package in Robolectric's package manager, so the dialog
        // sees exactly these apps; with no names, no variant is installed.
        for (String pkg : installed) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.chatFab.performClick();
        // Idling the main looper lets the dialog commit and show; the empty loop then pops every
        // activity started so far, leaving the queue empty for send and the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        // The tag must match the one MainActivity shows the dialog with, or this is null and
        // getBinding throws.
        StartChatDiaog dialog = (StartChatDiaog) activity.getSupportFragmentManager().findFragmentByTag("StartChatDialog");
        return dialog.getBinding();
    }

    /**
     * Types the number, taps send and runs queued main-thread work, including any ad callback that
     * opens the chat; returns the started Intent, or null when nothing was launched.
     */
    private Intent send(StartChatBinding binding, String number) {
        binding.phoneNumberEdt.setText(number);
        binding.btnSendMessage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void validNumberOpensChosenVariantsConversationOnceAfterTheAd() {
        StartChatBinding binding = openDialog("com.whatsapp.w4b");
        // Country from the picker's list; the digits typed before it are cleared.
        binding.phoneNumberEdt.setText("555");
        binding.ccp.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter countries = picker.getListView().getAdapter();
        // Scans the picker's list for the first entry starting with Germany; the loop has no
        // bound, so the list must contain one.
        int germany = 0;
        while (!countries.getItem(germany).toString().startsWith("Germany")) germany++;
        shadowOf(picker).clickOnItem(germany);
        assertEquals("", binding.phoneNumberEdt.getText().toString());
        // Picks the business variant, whose package openDialog installed, so the chat is expected
        // to open rather than the store page.
        binding.rbBusinessWhatsapp.performClick();

        binding.phoneNumberEdt.setText("0151 23456789");
        binding.btnSendMessage.performClick();
        assertNull("the chat waits for the interstitial", shadowOf(activity).getNextStartedActivity());
        // Running the looper delivers the interstitial's outcome, and only then is the
        // conversation started.
        shadowOf(Looper.getMainLooper()).idle();

        // The Intent targets the Conversation activity inside the chosen package, and the jid is
        // the full international number: country code 49 followed by 15123456789 gives
        // 4915123456789.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp.w4b", chat.getComponent().getPackageName());
        assertEquals("com.whatsapp.Conversation", chat.getComponent().getClassName());
        // The national prefix 0 is dropped by the validation.
        assertEquals("4915123456789@s.whatsapp.net", chat.getStringExtra("jid"));
        assertNull("the dismiss opens the chat once", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void invalidEmptyOrNonMobileNumberOpensNothing() {
        StartChatBinding binding = openDialog("com.whatsapp");
        // The picker starts on the country that the dialog dials.
        assertEquals("PK +92", binding.ccp.getText().toString());
        String hint = activity.getString(R.string.start_chat_dialog_enter_number);
        // Too short, empty, and a Karachi landline (valid, but not a mobile) with the default +92.
        for (String number : new String[] {"12345", "", "021 35123456"}) {
            // The toast shadow is reset each round so a toast from the previous number cannot
            // satisfy the check; each rejected number must start nothing and show the enter-number
            // hint.
            ShadowToast.reset();
            assertNull(number, send(binding, number));
            assertEquals(number, hint, ShadowToast.getTextOfLatestToast());
        }
        // A Pakistani mobile number passes on the same dialog, which shows the rejections above
        // came from the numbers and not from the dialog's state.
        assertNotNull(send(binding, "0300 1234567"));
    }

    @Test
    public void missingAppGoesToItsStorePageWithoutWaitingForAnAd() {
        // Ads fail to load and nothing is installed, so GB WhatsApp is absent; the dialog must
        // open its market page without waiting on an ad.
        InterstitialAd.failLoads = true;
        StartChatBinding binding = openDialog();
        binding.rbGbWhatsapp.performClick();
        binding.phoneNumberEdt.setText("0300 1234567");
        binding.btnSendMessage.performClick();

        // No looper idle comes before this read, so the store Intent must be started within the
        // click itself.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.gbwhatsapp", store.getDataString());
        assertEquals(activity.getString(R.string.whatsapp_not_install), ShadowToast.getTextOfLatestToast());
    }
}
