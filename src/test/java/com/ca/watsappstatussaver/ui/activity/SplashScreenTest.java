/*
 * Checks the splash screen's delayed routing. Setup posts a task, the main looper's clock is
 * advanced in whole seconds, and the started activity shows which screen was chosen: the
 * permission screen without the stored StoragePermission flag, or MainActivity with it. Either way
 * the splash finishes.
 */
package com.ca.watsappstatussaver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ca.watsappstatussaver.ui.utils.AppUtils;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Splash routing: c0 role 1, posted by SplashScreen, picks the next screen from the stored flag (API 30+). */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Builds the splash through its full lifecycle, then advances the paused main looper by the
     * given seconds, running tasks that come due within that time.
     */
    private static SplashScreen splashAfter(long seconds) {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        return splash;
    }

    @Test
    public void routesToPermissionScreenUntilStorageIsGranted() {
        // With one second elapsed, the task is not yet due.
        SplashScreen splash = splashAfter(1);
        // Nothing happens before the 2 s delay.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The second idle brings the total to 2 s, the point at which the routing task runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PermisionScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void routesToMainWhenPermissionFlagStored() {
        // The flag must be stored before setup, since the routing reads it when the task fires.
        AppUtils.Companion.getTinyDB().putBoolean("StoragePermission", true);
        SplashScreen splash = splashAfter(2);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
