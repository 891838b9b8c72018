/*
 * Tests ReviewCompleteListener against the review library's FakeReviewManager, subclassed to
 * record every ReviewInfo passed to launchReviewFlow. A listener given an already failed task must
 * launch nothing. A listener attached to a real request must launch once, with that request's
 * ReviewInfo.
 */
package com.ca.watsappstatussaver.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In-app review: a granted request launches the review flow; a failed one shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class ReviewCompleteListenerTest {

    @Test
    public void grantedRequestLaunchesTheReviewFailedOneDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ReviewInfo> launched = new ArrayList<>();
        // The subclass records the info and then delegates, so the fake's normal flow still runs.
        FakeReviewManager manager = new FakeReviewManager(activity) {
            @Override
            public Task<Void> launchReviewFlow(Activity from, ReviewInfo info) {
                launched.add(info);
                return super.launchReviewFlow(from, info);
            }
        };
        // Tasks.forException builds an already completed, failed task, which is handed straight to
        // onComplete.
        new ReviewCompleteListener(manager, activity).onComplete(Tasks.forException(new Exception("Play Store not found")));

        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new ReviewCompleteListener(manager, activity));
        // Completion listeners are dispatched on the main looper, so they only run once it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        // A list holding exactly the request's result shows one launch here and none from the
        // failed task.
        assertEquals(List.of(request.getResult()), launched);
    }
}
