/*
 * Checks that the home screen and its drawer log analytics events with the right event name and
 * the right screen_name and action texts. The events list comes from the FirebaseAnalytics
 * instance for the test application. setUp clears it, so each index is a position in logging
 * order. Each test counts only what was logged after setup.
 */
package com.ca.watsappstatussaver.ui.helper;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.util.Pair;
import com.ca.watsappstatussaver.R;
import com.ca.watsappstatussaver.TestHosts;
import com.ca.watsappstatussaver.ui.activity.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Analytics: what the home screen and its drawer log reaches Firebase Analytics. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseLogTest {
    /**
     * Each entry pairs an event name with its parameter Bundle, in the order they were logged.
     */
    private final List<Pair<String, Bundle>> events =
            FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;

    @Before
    public void setUp() throws Exception {
        TestHosts.setUp();
        // Clearing runs after TestHosts.setUp, so nothing logged during that call is counted.
        events.clear();
    }

    /**
     * Formats entry index as "name: screen_name / action". A key missing from the Bundle prints as
     * null, because getString returns null for it.
     */
    private String describe(int index) {
        Bundle texts = events.get(index).second;
        return events.get(index).first + ": " + texts.getString("screen_name") + " / " + texts.getString("action");
    }

    @Test
    public void eventsCarryTheirNameAndTexts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("home_screen: Main Activity Screen / On Home Screen", describe(0));

        // The count is taken just before the drawer action. The check then needs exactly one new
        // event, however many setup logged.
        int before = events.size();
        // Fires the menu item as if the user had selected it. Flag 0 asks for no special handling.
        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
        assertEquals(before + 1, events.size());
        assertEquals("privacy_policy: Main Activity / Privacy Policy", describe(before));
    }
}
