/*
 * Launches MainActivity on freshly emptied storage and drives its views through the binding. It
 * then checks the variant choice stored in TinyDB, the icon resource, the fragment in the frame
 * and the intents the activity starts. Each test sets which variants are installed through
 * Robolectric's package manager. So the same clicks can launch an app, open a store link or open a
 * web page. Started intents are consumed one at a time from the activity's shadow, so each check
 * reads the start caused by the action just before it.
 */
package com.ca.watsappstatussaver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import com.ca.watsappstatussaver.R;
import com.ca.watsappstatussaver.TestHosts;
import com.ca.watsappstatussaver.databinding.ActivityMainBinding;
import com.ca.watsappstatussaver.ui.fragments.CustomExitDialog;
import com.ca.watsappstatussaver.ui.helper.TinyDB;
import com.ca.watsappstatussaver.ui.utils.AppUtils;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Home screen: drawer, tabs and titles, FAB menu and WhatsApp variant, opening WhatsApp, exit dialog, drawer items. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private TinyDB db;
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestHosts.setUp();
        // This TinyDB is the one the activity reads and writes, so values put here before launch
        // act as stored choices.
        db = AppUtils.Companion.getTinyDB();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Turns strict activity checking back off, since one test turns it on to make unresolvable
        // starts fail.
        shadowOf(app).checkActivities(false);
    }

    /**
     * setup runs the activity through create, start and resume, and the idle runs whatever it
     * posted to the main thread while doing so.
     */
    private static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Installs a package with a launcher activity, as the launch intent lookup needs. */
    private ComponentName install(String pkg) {
        // The component name is the package plus .Main, and tests compare it with the component of
        // the activity the app starts.
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        return launcher;
    }

    /** Lets the drawer's slide finish: the host draws no frames, so the scroll step a frame runs is run here. */
    private static void settle(ActivityMainBinding b) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        b.drawerLayout.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the resource id the icon's drawable was created from, so tests compare against
     * R.drawable values rather than pixels.
     */
    private static int iconRes(MainActivity main) {
        return shadowOf(main.binding.whatsappIcon.getDrawable()).getCreatedFromResId();
    }

    private static Fragment inFrame(MainActivity main) {
        // Idles first so pending fragment transactions are committed; null means the frame holds
        // no fragment.
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private static Uri startedUri(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row read two
        // different starts.
        return shadowOf(main).getNextStartedActivity().getData();
    }

    @Test
    public void drawerTabsTitlesAndFabMenu() {
        MainActivity main = launch();
        ActivityMainBinding b = main.binding;
        // The same button opens the drawer and, pressed again, closes it; settle lets each slide
        // finish before the check.
        b.menuBtn.performClick();
        settle(b);
        assertTrue(b.drawerLayout.isDrawerOpen(b.navView));
        b.menuBtn.performClick();
        settle(b);
        assertFalse(b.drawerLayout.isDrawerOpen(b.navView));

        // At launch page 0 is current, so its title shows and the FAB menu stays hidden.
        assertEquals(3, b.HomeTabs.getTabCount());
        assertEquals("Deleted Messages", b.title.getText().toString());
        assertEquals(View.GONE, b.menuGreen.getVisibility());
        // A swipe (page change) selects the tab; the FAB menu shows on the status page only.
        b.HomePageView.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, b.HomeTabs.getSelectedTabPosition());
        assertEquals("Available Statuses", b.title.getText().toString());
        assertEquals(View.VISIBLE, b.menuGreen.getVisibility());
        // A tab tap turns the page.
        b.HomeTabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        assertEquals(2, b.HomePageView.getCurrentItem());
        assertEquals("Downloads", b.title.getText().toString());
        assertEquals(View.GONE, b.menuGreen.getVisibility());
    }

    @Test
    public void fabMenuChoiceStoresVariantAndIcon() {
        // The plain package is installed so that the plain choice at the end is stored. The
        // Business and GB choices are stored without their packages installed.
        install("com.whatsapp");
        MainActivity main = launch();
        ActivityMainBinding b = main.binding;
        b.whatsAppBusiness.performClick();
        assertEquals("bs_whatsapp", db.getString("selected_whatsapp"));
        assertEquals(R.drawable.business_watsapp_icon, iconRes(main));
        b.whatsAppGb.performClick();
        assertEquals("gb_whatsapp", db.getString("selected_whatsapp"));
        assertEquals(R.drawable.gb_watsap_icon, iconRes(main));
        // Opened without animation so the next choice starts from an open menu, which the choice
        // is expected to close.
        b.menuGreen.open(false);
        b.whatsAppSimple.performClick();
        assertEquals("whatsapp", db.getString("selected_whatsapp"));
        assertEquals(R.drawable.watsapp_icon, iconRes(main));
        assertFalse(b.menuGreen.isOpened());
    }

    @Test
    public void plainChoiceWithoutWhatsAppOpensStoreAndKeepsChoice() {
        // A stored GB choice must survive a plain choice that cannot be carried out, because the
        // plain package is missing.
        db.putString("selected_whatsapp", "gb_whatsapp");
        MainActivity main = launch();
        main.binding.menuGreen.open(false);
        main.binding.whatsAppSimple.performClick();
        assertEquals("gb_whatsapp", db.getString("selected_whatsapp"));
        assertEquals(Uri.parse("market://details?id=com.whatsapp"), startedUri(main));
        assertFalse(main.binding.menuGreen.isOpened());
    }

    @Test
    public void firstStartStoresInstalledVariant() {
        // With nothing installed and nothing stored, the first launch stores the plain variant.
        launch();
        assertEquals("whatsapp", db.getString("selected_whatsapp"));
        // The choice is cleared and only the Business package is installed, so the next launch
        // must pick and store that variant, with its icon.
        db.putString("selected_whatsapp", "");
        install("com.whatsapp.w4b");
        MainActivity main = launch();
        assertEquals("bs_whatsapp", db.getString("selected_whatsapp"));
        assertEquals(R.drawable.business_watsapp_icon, iconRes(main));
    }

    @Test
    public void storedVariantIconAndUnknownFallsBackToPlain() {
        db.putString("selected_whatsapp", "gb_whatsapp");
        MainActivity main = launch();
        assertEquals(R.drawable.gb_watsap_icon, iconRes(main));
        // A value that names no known variant falls back to the plain icon, because
        // updateWhatsappIcon rereads the stored choice on each call.
        db.putString("selected_whatsapp", "other");
        main.updateWhatsappIcon();
        assertEquals(R.drawable.watsapp_icon, iconRes(main));
    }

    @Test
    public void whatsappIconLaunchesInstalledVariant() {
        // The Business package is installed with a launcher activity, so the icon must start
        // exactly that activity.
        ComponentName launcher = install("com.whatsapp.w4b");
        db.putString("selected_whatsapp", "bs_whatsapp");
        MainActivity main = launch();
        main.binding.whatsappIcon.performClick();
        assertEquals(launcher, shadowOf(main).getNextStartedActivity().getComponent());

        // Installed without a launcher entry: nothing to open, and no crash.
        PackageInfo gb = new PackageInfo();
        gb.packageName = "com.gbwhatsapp";
        shadowOf(app.getPackageManager()).installPackage(gb);
        db.putString("selected_whatsapp", "gb_whatsapp");
        main.binding.whatsappIcon.performClick();
        main.openApp("com.gbwhatsapp");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void whatsappIconOpensStorePageOfMissingVariant() {
        // Nothing is installed, so each choice, read at click time, leads to its own install page;
        // the GB choice goes to a web page instead of a store link.
        MainActivity main = launch();
        db.putString("selected_whatsapp", "bs_whatsapp");
        main.binding.whatsappIcon.performClick();
        assertEquals(Uri.parse("market://details?id=com.whatsapp.w4b"), startedUri(main));
        db.putString("selected_whatsapp", "gb_whatsapp");
        main.binding.whatsappIcon.performClick();
        assertEquals(Uri.parse("https://gbapps.net/gbwhatsapp-apk/"), startedUri(main));
        db.putString("selected_whatsapp", "whatsapp");
        main.binding.whatsappIcon.performClick();
        assertEquals(Uri.parse("market://details?id=com.whatsapp"), startedUri(main));
    }

    @Test
    public void backShowsExitDialogNoPopsItYesLeaves() {
        MainActivity main = launch();
        // Back puts CustomExitDialog into the frame instead of finishing. Its No button removes
        // it, and the activity keeps running.
        main.onBackPressed();
        Fragment dialog = inFrame(main);
        assertTrue(dialog instanceof CustomExitDialog);
        dialog.requireView().findViewById(R.id.no).performClick();
        assertNull(inFrame(main));
        assertFalse(main.isFinishing());

        // Back shows it again; a second Back pops it; the next Back shows it once more.
        main.onBackPressed();
        assertTrue(inFrame(main) instanceof CustomExitDialog);
        main.onBackPressed();
        assertNull(inFrame(main));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // Yes on the dialog shown again finishes the activity.
        inFrame(main).requireView().findViewById(R.id.yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void privacyPolicyItemOpensPolicyPageAndBackCloses() {
        MainActivity main = launch();
        // The drawer is opened without animation, and choosing the item must close it. settle runs
        // the closing slide so isDrawerOpen reports false.
        main.binding.drawerLayout.openDrawer(main.binding.navView, false);
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
        settle(main.binding);
        assertFalse(main.binding.drawerLayout.isDrawerOpen(main.binding.navView));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), intent.getComponent().getClassName());

        // The policy screen is built from the started intent. Its WebView must have loaded the
        // address from AppUtils, and its back view finishes it.
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, intent).setup().get();
        WebView web = policy.findViewById(R.id.webView);
        assertEquals(AppUtils.Companion.getPrivacyPolicyUrl(), shadowOf(web).getLastLoadedUrl());
        policy.findViewById(R.id.back).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void rateUsAndMoreAppsOpenStore() {
        MainActivity main = launch();
        // Activity checking is off here, so the market link is recorded as started even though no
        // store app is present.
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_rate_us, 0);
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), startedUri(main));
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_more_app, 0);
        assertEquals(Uri.parse(AppUtils.Companion.getUrlApp()), startedUri(main));
    }

    @Test
    public void withoutStoreAppRateUsAndMoreAppsOpenWebPages() {
        MainActivity main = launch();
        // Only a browser is there: market: links find no activity.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = shadowOf(app.getPackageManager())
                .addActivityIfNotPresent(new ComponentName("com.browser", "com.browser.Web"));
        Uri rateWeb = Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName());
        Uri moreWeb = Uri.parse(AppUtils.Companion.getUrlWeb());
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, rateWeb), browser);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, moreWeb), browser);
        // From here on, a start that no installed activity can handle throws
        // ActivityNotFoundException instead of being recorded.
        shadowOf(app).checkActivities(true);
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_rate_us, 0);
        assertEquals(rateWeb, startedUri(main));
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_more_app, 0);
        assertEquals(moreWeb, startedUri(main));
    }
}
