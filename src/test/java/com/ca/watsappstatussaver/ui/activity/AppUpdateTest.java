/*
 * After setup, replaces the activity's AppUpdateManager with Play Core's FakeAppUpdateManager,
 * then calls checkForAppUpdate directly for each case. The fake is subclassed to record the update
 * type of every call to the four-argument startUpdateFlowForResult. The resume path is expected to
 * make that call.
 */
package com.ca.watsappstatussaver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.ca.watsappstatussaver.TestHosts;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Update check: an immediate update starts its flow, and one in progress resumes on return. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Test
    public void availableUpdateStartsTheImmediateFlow() throws Exception {
        TestHosts.setUp();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        List<Integer> resumed = new ArrayList<>();
        // The list stays empty after the immediate flow is shown. So the check itself opens the
        // flow by another route, and only the resume path reaches this overload.
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity) {
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity from, int requestCode) {
                resumed.add(type);
                return super.startUpdateFlowForResult(info, type, from, requestCode);
            }
        };
        activity.appUpdateManager = updates;

        // checkForAppUpdate looks for the immediate type in particular, so an offer of version 2
        // that allows only the flexible type leaves the fake's immediate flow hidden.
        updates.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        activity.checkForAppUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("a flexible-only update is skipped", updates.isImmediateFlowVisible());

        updates.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        activity.checkForAppUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.isImmediateFlowVisible());

        assertEquals(List.of(), resumed);
        // Accepting and starting the download puts the fake into a state with an update in
        // progress. A pause followed by a resume must pick that up and restart it as IMMEDIATE.
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the update in progress is resumed", List.of(AppUpdateType.IMMEDIATE), resumed);
    }
}
