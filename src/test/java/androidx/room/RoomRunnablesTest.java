/*
 * Robolectric tests that build c0 and l from a target object and an integer role, run them, and
 * check what each role did to that target. In the query cases, whatever reaches a Room query
 * callback is recorded in the queries list. The UI cases use a real time bar, a real search view
 * and a started main activity, then inspect their state afterwards.
 */
package androidx.room;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.app.ActionBarDrawerToggle;
import com.ca.watsappstatussaver.TestHosts;
import com.ca.watsappstatussaver.ui.activity.MainActivity;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.search.w;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The roles of c0 (role 1, the splash routing, is SplashScreen's) and of l. */
@RunWith(RobolectricTestRunner.class)
public class RoomRunnablesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> queries = new ArrayList<>();
    /**
     * Each callback call is flattened into two entries, its SQL text and then its arguments, so
     * one call compares equal to a two-element list.
     */
    private final RoomDatabase.QueryCallback callback = (sql, args) -> queries.addAll(Arrays.asList(sql, args));

    @Test
    public void c0Role0HandsTheQueryAndItsArgumentsToTheCallback() {
        List<Object> args = Collections.singletonList(5);
        new c0(new e0(callback, "SELECT * FROM chats WHERE id = ?", args), 0).run();
        assertEquals(Arrays.asList("SELECT * FROM chats WHERE id = ?", args), queries);
    }

    @Test
    public void c0Role2FinishesTheTimeBarsScrubbing() {
        DefaultTimeBar timeBar = new DefaultTimeBar(app);
        // The test expects a press at x=50 on a bar laid out 100 wide, with a duration of 1000, to
        // stop at position 500, not canceled.
        timeBar.layout(0, 0, 100, 10);
        timeBar.setDuration(1000);
        List<String> stops = new ArrayList<>();
        timeBar.addListener(new TimeBar.OnScrubListener() {
            @Override public void onScrubStart(TimeBar bar, long position) { }
            @Override public void onScrubMove(TimeBar bar, long position) { }
            @Override public void onScrubStop(TimeBar bar, long position, boolean canceled) { stops.add(position + " " + canceled); }
        });
        // Only a down event is sent, which leaves the bar mid-scrub, so the one stop recorded
        // afterwards comes from the run call.
        timeBar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 5, 0));
        new c0(timeBar, 2).run();
        assertEquals(Arrays.asList("500 false"), stops);
    }

    @Test
    public void c0OtherRolesRunTheSearchViewsExpandAnimation() {
        SearchView searchView = new SearchView(app);
        searchView.setVisibility(View.GONE);
        w helper = new w(searchView);
        new c0(helper, 3).run();
        assertEquals(View.VISIBLE, searchView.getVisibility());
        // The animation runs on the main looper; idling for one second lets it finish before the
        // final alpha and the expanded flag are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(helper.expanded);
        assertEquals(1f, searchView.getAlpha(), 0f);
    }

    @Test
    public void lRole0ReportsTheTransaction() {
        new l(new x(callback), 0).run();
        assertEquals(Arrays.asList("TRANSACTION SUCCESSFUL", Collections.emptyList()), queries);
    }

    @Test
    public void lOtherRolesSyncTheDrawerToggle() throws Exception {
        TestHosts.setUp();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionBarDrawerToggle toggle = activity.getToggle();
        toggle.getDrawerArrowDrawable().setProgress(0.5f);
        new l(activity, 1).run();
        assertEquals(0f, toggle.getDrawerArrowDrawable().getProgress(), 0f); // the drawer is closed
        // With the toggle cleared, the second run has no assertion after it, so the test passes as
        // long as that run throws nothing.
        activity.setToggle(null);
        new l(activity, 1).run();
    }
}
