/*
 * Walks the language change from the drawer to a recreated activity. The drawer item opens the
 * ChangeLanguage dialog, a row click moves the single check to French, and OK finishes
 * MainActivity and starts its restart intent. The test then resets the process locale and
 * qualifiers, as after an app restart, and builds a new MainActivity from that intent. The stored
 * choice alone must then give French resources and the stored index.
 */
package com.ca.watsappstatussaver.ui.dialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.ca.watsappstatussaver.R;
import com.ca.watsappstatussaver.TestHosts;
import com.ca.watsappstatussaver.ui.activity.MainActivity;
import com.ca.watsappstatussaver.ui.helper.LocaleHelper;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Change language: drawer item, pick a row, OK; the recreated screen runs and shows its texts in that language. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {
    /**
     * Captured at construction so tearDown can restore the JVM default locale changed by the
     * language switch.
     */
    private final Locale before = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        // TestHosts.setUp runs before each test, ahead of building MainActivity.
        TestHosts.setUp();
    }

    @After
    public void tearDown() {
        Locale.setDefault(before);
    }

    @Test
    public void chosenLanguageIsStoredAndUsedByTheRecreatedActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 0 is the stored default before any choice.
        assertEquals(0, LocaleHelper.INSTANCE.getSelectedIndex(activity));
        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_change_language, 0);
        // Lets the fragment transaction that shows the dialog commit, so the tag lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        ChangeLanguage dialog = (ChangeLanguage) activity.getSupportFragmentManager().findFragmentByTag("ChangeLanguageDialog");

        RecyclerView list = dialog.binding.rcCountrySelector;
        // Measuring and a 5000-pixel-tall layout create view holders for rows as far down as
        // French, which findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // The position comes from the dialog's own list, so it stays correct if entries are
        // reordered.
        int french = dialog.getLanguages().indexOf("French");
        RadioButton english = (RadioButton) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.country_name);
        assertTrue("the stored row starts checked", english.isChecked());
        list.findViewHolderForAdapterPosition(french).itemView.findViewById(R.id.country_name).performClick();
        assertTrue("one row stays checked", !english.isChecked());
        dialog.binding.twOk.performClick();

        // OK both finishes the activity and queues the intent used to restart it.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // As after a restart of the app: the device's own language again, only the stored choice.
        Locale.setDefault(before);
        // Forcing en-US proves the French result comes from the stored choice, not from the device
        // configuration.
        RuntimeEnvironment.setQualifiers("+en-rUS");
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("fr", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The recreated screen reports the same index that was chosen, read back from storage.
        assertEquals(french, LocaleHelper.INSTANCE.getSelectedIndex(recreated));
        // The app's own texts follow: the drawer item is in French.
        assertEquals("Changer de langue",
                recreated.binding.navView.getMenu().findItem(R.id.nav_change_language).getTitle().toString());
    }
}
