/*
 * Tests the downloads page, where GalleryFragment at position 2 lists the files in the app's saved
 * folder, split into images and videos. It also reaches that page from the statuses tab. setUp
 * uses StatusHost to install WhatsApp and keep its status folder, and tearDown clears the static
 * AppUtils flags that the screens set. Most tests host the page alone in a plain activity and poll
 * with waitFor, because loading runs off the main thread. Files are written before the fragment is
 * created so the first load sees them, and titles returns the names only once the list shows the
 * expected count.
 */
package com.ca.watsappstatussaver.ui.fragments.Gallery;

import static com.ca.watsappstatussaver.ui.fragments.StatusHost.pull;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.pullTwice;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.row;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.saved;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.titles;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.waitFor;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ca.watsappstatussaver.R;
import com.ca.watsappstatussaver.ui.activity.MainActivity;
import com.ca.watsappstatussaver.ui.fragments.ImagesFragment;
import com.ca.watsappstatussaver.ui.fragments.StatusHost;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Page 2 of the home pager: the saved images and videos. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private GalleryFragment page;
    private File statuses;

    @Before
    public void setUp() throws Exception {
        statuses = StatusHost.setUp();
    }

    @After
    public void tearDown() {
        StatusHost.reset();
    }

    /**
     * Polls until a child fragment sits in the frame, since the page fills the frame after it is
     * hosted rather than within host.
     */
    private Fragment shown() throws InterruptedException {
        waitFor(() -> page.getChildFragmentManager().findFragmentById(R.id.galleryFrame) != null);
        return page.getChildFragmentManager().findFragmentById(R.id.galleryFrame);
    }

    private GalleryImagesFragment savedImages() throws InterruptedException {
        // Position 2 makes the page show saved media; host commits it at once in an AppCompat
        // activity.
        page = GalleryFragment.Companion.newInstance(2);
        StatusHost.host(page);
        return (GalleryImagesFragment) shown();
    }

    private GalleryVideoFragment savedVideos() throws InterruptedException {
        // Starts from the images view and taps the video button, then waits for a
        // GalleryVideoFragment specifically, because the image fragment stays in the frame until
        // the replace commits.
        savedImages();
        page.binding.btnVideo.performClick();
        waitFor(() -> page.getChildFragmentManager().findFragmentById(R.id.galleryFrame) instanceof GalleryVideoFragment);
        return (GalleryVideoFragment) shown();
    }

    @Test
    public void savedImagesAndVideosAreListedApart() throws Exception {
        // Only the lower-case jpg and png names are expected among images and only mp4 among
        // videos; s.txt and the upper-case t.JPG appear in neither list.
        for (String name : new String[] {"p.jpg", "q.png", "r.mp4", "s.txt", "t.JPG"}) {
            write(saved(), name);
        }

        GalleryImagesFragment images = savedImages();
        assertEquals(Arrays.asList("p.jpg", "q.png"), titles(images.binding.recyclerViewImage, 2));

        GalleryVideoFragment videos = savedVideos();
        assertEquals(Collections.singletonList("r.mp4"), titles(videos.binding.recyclerViewVideo, 1));
        // Two quick pulls must still leave r.mp4 listed once.
        pullTwice(videos.binding.swipeRefreshLayout);
        assertEquals(Collections.singletonList("r.mp4"), titles(videos.binding.recyclerViewVideo, 1));
    }

    @Test
    public void deleteRemovesTheSavedFileAndReloadsTheList() throws Exception {
        File p = write(saved(), "p.jpg");
        write(saved(), "q.png");
        GalleryImagesFragment images = savedImages();
        titles(images.binding.recyclerViewImage, 2);

        // Deletes row 0, p.jpg; the file must be gone from disk, the list reloaded to q.png alone,
        // and the image-deleted toast shown.
        row(images.binding.recyclerViewImage, 0, R.id.delete).performClick();

        assertFalse(p.exists());
        assertEquals(Collections.singletonList("q.png"), titles(images.binding.recyclerViewImage, 1));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.image_delete_successfully),
                ShadowToast.getTextOfLatestToast());

        // The last one leaves the list too, behind the empty state.
        row(images.binding.recyclerViewImage, 0, R.id.delete).performClick();
        // A count of 0 makes titles wait for an empty list before the empty-state check.
        titles(images.binding.recyclerViewImage, 0);
        waitFor(() -> images.binding.nothingfoundIcon.getVisibility() == View.VISIBLE
                && images.binding.recyclerViewImage.getVisibility() == View.GONE);
    }

    @Test
    public void deletingTheLastSavedVideoShowsTheEmptyState() throws Exception {
        File r = write(saved(), "r.mp4");
        GalleryVideoFragment videos = savedVideos();
        titles(videos.binding.recyclerViewVideo, 1);

        row(videos.binding.recyclerViewVideo, 0, R.id.delete).performClick();

        assertFalse(r.exists());
        // Deleting the only video must show the empty-state icon and hide the list.
        waitFor(() -> videos.binding.nothingfoundIcon.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, videos.binding.recyclerViewVideo.getVisibility());
    }

    /** The list in the frame of the home pager's page (tag "f" + position). */
    private static Fragment inFrame(MainActivity main, int position) {
        Fragment pageAt = main.getSupportFragmentManager().findFragmentByTag("f" + position);
        // Returns null while the page is not attached yet, so callers can poll it with waitFor.
        return pageAt == null ? null : pageAt.getChildFragmentManager().findFragmentById(R.id.galleryFrame);
    }

    @Test
    public void aStatusSavedOnTheStatusesTabIsListedUnderDownloads() throws Exception {
        for (String name : new String[] {"a.jpg", "b.jpg", "c.jpg"}) {
            write(statuses, name);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting tab 1 opens the statuses page; the wait also requires page 2's frame to be
        // filled, so the downloads list exists before the save.
        main.binding.HomeTabs.getTabAt(1).select();
        waitFor(() -> inFrame(main, 1) instanceof ImagesFragment && inFrame(main, 2) != null);
        RecyclerView list = ((ImagesFragment) inFrame(main, 1)).binding.recyclerViewImage;
        // The first title is kept because the downloads list is expected to hold exactly one file
        // of that name.
        String first = titles(list, 3).get(0);
        // The row's thumbnail must be drawn before save is tapped, so the row is bound and its
        // image loaded first.
        waitFor(() -> ((ImageView) row(list, 0, R.id.ivThumbnail)).getDrawable() != null);
        row(list, 0, R.id.save).performClick();

        main.binding.HomeTabs.getTabAt(2).select();
        // After switching to tab 2 and idling once, titles waits for the single saved file to be
        // listed.
        ShadowLooper.idleMainLooper();
        RecyclerView downloads = ((GalleryImagesFragment) inFrame(main, 2)).binding.recyclerViewImage;
        assertEquals(Collections.singletonList(first), titles(downloads, 1));
    }

    @Test
    public void pullToRefreshShowsNewlySavedFiles() throws Exception {
        write(saved(), "p.jpg");
        GalleryImagesFragment images = savedImages();
        titles(images.binding.recyclerViewImage, 1);

        // q.jpg is written after the first load, so only the pull can bring it into the list.
        write(saved(), "q.jpg");
        pull(images.binding.swipeRefreshLayout);

        assertEquals(Arrays.asList("p.jpg", "q.jpg"), titles(images.binding.recyclerViewImage, 2));

        // A second pull before the first reload ends still lists each file once.
        pullTwice(images.binding.swipeRefreshLayout);
        assertEquals(Arrays.asList("p.jpg", "q.jpg"), titles(images.binding.recyclerViewImage, 2));
    }
}
