package com.iab.omid.library.vungle.b;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.os.Process;
import android.webkit.WebView;
import com.iab.omid.library.vungle.adsession.a_2;
import java.util.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app-state tracker b_2 and the URL loader g. */
@RunWith(RobolectricTestRunner.class)
public class OmidStateTest {
    private final a_2 session = new a_2(null);
    private final b_2 tracker = b_2.a();
    private final List<Boolean> heard = new ArrayList<>();

    @After
    public void tearDown() {
        session.finish();
        tracker.c();
    }

    private boolean published() {
        return session.getAdSessionStatePublisher().isAppActive();
    }

    @Test
    public void b_2ReportsEachForegroundChangeOnceWhileStarted() {
        session.getAdSessionStatePublisher().a(false);
        tracker.a(heard::add);
        tracker.b();
        assertTrue(published());

        tracker.b(true);
        tracker.b(true);
        assertFalse(published());
        tracker.onActivityStarted(null);
        tracker.onActivityStarted(null);
        assertTrue(published());
        assertEquals(Arrays.asList(false, true), heard);

        tracker.c(); // stopped: the flag changes, nothing is published
        tracker.b(true);
        assertTrue(tracker.b && published());
        assertEquals(2, heard.size());
    }

    @Test
    public void aStoppedActivityBackgroundsTheAppUnlessAnActiveAdViewHasFocus() {
        RunningAppProcessInfo process = new RunningAppProcessInfo("app", Process.myPid(), null);
        process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        tracker.b();

        tracker.onActivityStopped(null);
        assertTrue(tracker.b);

        tracker.onActivityStarted(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        a_2 shown = new a_2(activity.getWindow().getDecorView());
        shown.start();
        tracker.onActivityStopped(null);
        shown.finish();
        assertFalse(tracker.b);
    }

    @Test
    public void gLoadsTheUrlIntoTheWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        new g(webView, "https://example.com/omsdk-v1.js").run();
        assertEquals("https://example.com/omsdk-v1.js", shadowOf(webView).getLastLoadedUrl());
    }
}
