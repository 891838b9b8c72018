/*
 * Checks a_2 in its two roles. One is handling a permission result for ActivityPermissionRequest.
 * The other is passing a stored TrackSelectionParameters to a Player.Listener. It also checks that
 * b_2's default callback steps continue the request and report nothing. Reports are gathered by a
 * callback that appends each delivered list.
 */
package com.daltano.storage.permission;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** a_2 (permission result and player event) and the default callback steps of b_2. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRolesTest {
    /**
     * The platform's permission names for posting notifications and reading media images and
     * video.
     */
    private static final String NOTIFY = "android.permission.POST_NOTIFICATIONS",
            IMAGES = "android.permission.READ_MEDIA_IMAGES", VIDEO = "android.permission.READ_MEDIA_VIDEO";
    private final List<PermissionReport> reports = new ArrayList<>();
    /**
     * Appends every list the callback receives, so several deliveries accumulate in order.
     */
    private final PermissionCallback callback = reports::addAll;

    @Test
    public void a_2ReportsGrantedDeniedAndPermanentlyDenied() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The system would still explain the images permission, so its denial is not permanent.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(IMAGES, true);
        // LinkedHashMap keeps insertion order, so the reports are expected in the same order.
        Map<String, Boolean> result = new LinkedHashMap<>();
        result.put(NOTIFY, true);
        result.put(IMAGES, false);
        result.put(VIDEO, false);
        new a_2(new ActivityPermissionRequest(activity, callback)).onActivityResult(result);
        // With the flags read as granted then permanently denied: notify true/false, images
        // false/false, video false/true.
        assertEquals(Arrays.asList(new PermissionReport(NOTIFY, true, false),
                new PermissionReport(IMAGES, false, false), new PermissionReport(VIDEO, false, true)), reports);
    }

    @Test
    public void a_2SendsTheTrackSelectionParametersToAPlayerListener() {
        TrackSelectionParameters parameters = new TrackSelectionParameters("en", "de");
        List<Object> got = new ArrayList<>();
        // Only the parameters callback is overridden, so got records just that event.
        new a_2(parameters).invoke(new Player.Listener() {
            @Override public void onTrackSelectionParametersChanged(TrackSelectionParameters p) { got.add(p); }
        });
        // The very object given to a_2 reaches the listener.
        assertEquals(Arrays.asList(parameters), got);
    }

    @Test
    public void b_2ContinuesToTheSystemRequestAndIgnoresBlockedPermissions() {
        // A one-element array serves as a counter the lambda can change.
        int[] continued = {0};
        b_2.a(callback, () -> continued[0]++);
        b_2.b(callback, Arrays.asList(VIDEO));
        // The continue step ran exactly once, and the blocked list added no report.
        assertEquals(1, continued[0]);
        assertTrue(reports.isEmpty());
    }
}
