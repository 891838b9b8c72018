/*
 * Drives the deleted-messages intro from the chat tab's start button to its access slide. Then it
 * checks what Done does, which depends on whether the app's NotificationListener is in the secure
 * setting enabled_notification_listeners. Helpers find the first pager fragment, drain the intents
 * of started activities and search for a visible button by its text. introAtAccessSlide combines
 * them and presses NEXT twice. Without access, Done keeps the intro open, sets no flag and shows a
 * notice toast. With access, it finishes the intro, sets the flag and starts a MainActivity whose
 * chat tab shows the list.
 */
package com.ca.watsappstatussaver.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.ca.watsappstatussaver.R;
import com.ca.watsappstatussaver.ui.activity.MainActivity;
import com.ca.watsappstatussaver.ui.services.NotificationListener;
import com.ca.watsappstatussaver.ui.utils.UtilsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The deleted-messages intro, from the chat tab's start button to Done on the access slide. */
@RunWith(RobolectricTestRunner.class)
public class MyAppIntroTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The notification listeners the user has given access, as the system settings keep them. */
    private void grantAccess(String listeners) {
        // The system stores the allowed listeners as one string of flattened component names. An
        // empty string means none.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", listeners);
    }

    private static View chatTab(MainActivity main) {
        // Idling first lets the pager attach its fragments. "f0" is the tag ViewPager2's
        // FragmentStateAdapter gives the fragment with item id 0.
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
    }

    /**
     * Pops started intents until one targets screen, or returns null when the queue runs dry.
     * Intents before the match are consumed. Intents with no component, such as action-only ones,
     * are skipped.
     */
    private static Intent started(Activity activity, Class<?> screen) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * The chat tab's start button must launch MyAppIntro. The two NEXT presses then move from the
     * first slide to the access slide.
     */
    private MyAppIntro introAtAccessSlide() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        chatTab(main).findViewById(R.id.start_btn).performClick();
        Intent intro = started(main, MyAppIntro.class);
        assertNotNull(intro);
        MyAppIntro activity = Robolectric.buildActivity(MyAppIntro.class, intro).setup().get();
        press(activity, "NEXT");
        press(activity, "NEXT");
        return activity;
    }

    private static void press(Activity activity, String text) {
        find(activity.getWindow().getDecorView(), text).performClick();
        // Idling runs the work the click posted, such as slide changes and toasts, before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search for the first Button whose text equals text and which isShown. Buttons
     * with the same label on slides that are not displayed are passed over. A miss returns null,
     * so press would then fail on the click.
     */
    private static Button find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText()) && view.isShown()) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void withoutAccessTheLastSlideHolds() {
        // No listener enabled (an empty list, as the system keeps it).
        grantAccess("");
        MyAppIntro intro = introAtAccessSlide();
        // Without access, the enable button sends the user to the system's notification listener
        // settings.
        intro.findViewById(R.id.enableBtn).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(intro).getNextStartedActivity().getAction());

        press(intro, "DONE");
        assertFalse(intro.isFinishing());
        // Null means no further activity was started.
        assertNull(shadowOf(intro).getNextStartedActivity());
        // The finished-intro flag stays unset, so the chat tab would still offer the intro.
        assertFalse(UtilsKt.isFinishedIntro(app));
        assertEquals(app.getString(R.string.notification_notice), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doneWithAccessFinishesTheIntroAndOpensTheChatList() {
        // Access is still off when the intro opens and is only granted before Done, the same order
        // as a user returning from settings.
        grantAccess("");
        MyAppIntro intro = introAtAccessSlide();
        // The user turns access on in the settings screen and comes back.
        grantAccess(new ComponentName(app, NotificationListener.class).flattenToString());
        press(intro, "DONE");

        assertTrue(intro.isFinishing());
        assertTrue(UtilsKt.isFinishedIntro(app));
        // started skips any other launches and finds the one aimed at MainActivity.
        Intent next = started(intro, MainActivity.class);
        assertNotNull(next);
        // With the flag now set, the new main screen's chat tab has the recyclerView and no start
        // button.
        View tab = chatTab(Robolectric.buildActivity(MainActivity.class, next).setup().get());
        assertNotNull(tab.findViewById(R.id.recyclerView));
        assertNull(tab.findViewById(R.id.start_btn));
    }
}
