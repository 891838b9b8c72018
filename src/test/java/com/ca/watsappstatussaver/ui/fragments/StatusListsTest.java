/*
 * Tests how the status screens list WhatsApp's status folder: ImagesFragment inside
 * GalleryFragment's page 1, and VideoFragment hosted alone. Each test writes files into the folder
 * from StatusHost.setUp, and sometimes into the saved folder, before creating the fragment. It
 * then polls the lists, because loading runs in the background. The tests expect a status to count
 * as downloaded when a saved file has the same name; such a status carries the saved file's path
 * and shows the done icon. tearDown resets the shared AppUtils flags so one test's saves and
 * deletes do not leak into the next.
 */
package com.ca.watsappstatussaver.ui.fragments;

import static com.ca.watsappstatussaver.ui.fragments.StatusHost.images;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.item;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.pull;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.pullTwice;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.saveIcon;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.saved;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.titles;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.videos;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.waitFor;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import com.ca.watsappstatussaver.R;
import java.io.File;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StatusListsTest {
    /**
     * The status folder returned by StatusHost.setUp, created and empty at the start of each test.
     */
    private File statuses;

    @Before
    public void setUp() throws Exception {
        statuses = StatusHost.setUp();
    }

    @After
    public void tearDown() {
        StatusHost.reset();
    }

    @Test
    public void imageStatusesAreThePicturesOfTheFolderAndSavedOnesAreMarkedByName() throws Exception {
        // Of these six names, only a.jpg, b.png and c.jpeg are expected as image statuses; the
        // video, .nomedia and the upper-case extension are left out.
        for (String name : new String[] {"a.jpg", "b.png", "c.jpeg", "d.mp4", ".nomedia", "e.JPG"}) {
            write(statuses, name);
        }
        File savedB = write(saved(), "b.png");
        // x.jpg exists only in the saved folder, so it must not appear among the statuses.
        write(saved(), "x.jpg");

        ImagesFragment fragment = images();

        assertEquals(Arrays.asList("a.jpg", "b.png", "c.jpeg"), titles(fragment.binding.recyclerViewImage, 3));
        assertFalse(item(fragment.binding.recyclerViewImage, 0).isDownloaded());
        // b.png also exists in the saved folder, so row 1 is marked downloaded, points at the
        // saved copy and shows ic_done, while a.jpg stays unmarked.
        assertTrue(item(fragment.binding.recyclerViewImage, 1).isDownloaded());
        assertEquals(savedB.getAbsolutePath(), item(fragment.binding.recyclerViewImage, 1).getDirectoryPath());
        assertEquals(R.drawable.ic_done, saveIcon(fragment.binding.recyclerViewImage, 1));
        // Item 0's file is a.jpg inside the status folder, not anything from the saved folder.
        assertEquals("/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/.Statuses/a.jpg",
                item(fragment.binding.recyclerViewImage, 0).getFile().getPath());
        // With items present, the empty-state icon and the progress bar are both hidden.
        assertEquals(View.GONE, fragment.binding.nothingfoundIcon.getVisibility());
        assertEquals(View.GONE, fragment.binding.prgressBarImage.getVisibility());
    }

    @Test
    public void videoStatusesAreTheMp4FilesAndSavedOnesAreMarkedByName() throws Exception {
        for (String name : new String[] {"v1.mp4", "p.jpg", ".nomedia", "v2.mp4"}) {
            write(statuses, name);
        }
        // Only v2.mp4 has a saved twin, so only row 1 is expected to carry a saved path.
        File savedV2 = write(saved(), "v2.mp4");

        VideoFragment fragment = videos();

        assertEquals(Arrays.asList("v1.mp4", "v2.mp4"), titles(fragment.binding.recyclerViewVideo, 2));
        assertFalse(item(fragment.binding.recyclerViewVideo, 0).isDownloaded());
        assertEquals(savedV2.getAbsolutePath(), item(fragment.binding.recyclerViewVideo, 1).getDirectoryPath());
        assertEquals("/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/.Statuses/v1.mp4",
                item(fragment.binding.recyclerViewVideo, 0).getFile().getPath());
        assertEquals(View.GONE, fragment.binding.prgressBarVideo.getVisibility());
    }

    @Test
    public void pullToRefreshShowsNewImageStatusesAndSaves() throws Exception {
        write(statuses, "a.jpg");
        ImagesFragment fragment = images();
        titles(fragment.binding.recyclerViewImage, 1);

        write(statuses, "b.jpg");
        // Saving a.jpg after the first load means a done icon on row 0 can only come from the
        // reload.
        write(saved(), "a.jpg");
        // Turning the spinner on by hand lets the test check that the reload turns it off.
        fragment.binding.swipeRefreshLayout.setRefreshing(true);
        pull(fragment.binding.swipeRefreshLayout);

        assertEquals(Arrays.asList("a.jpg", "b.jpg"), titles(fragment.binding.recyclerViewImage, 2));
        // Row 0 must switch to ic_done once the reload sees the saved a.jpg.
        waitFor(() -> saveIcon(fragment.binding.recyclerViewImage, 0) == R.drawable.ic_done);
        assertFalse(fragment.binding.swipeRefreshLayout.isRefreshing());

        // A second pull before the first reload ends still lists each status once.
        pullTwice(fragment.binding.swipeRefreshLayout);
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), titles(fragment.binding.recyclerViewImage, 2));
    }

    @Test
    public void pullToRefreshReloadsVideosBehindAWaitDialog() throws Exception {
        write(statuses, "v1.mp4");
        VideoFragment fragment = videos();
        titles(fragment.binding.recyclerViewVideo, 1);
        // The pull starts only after the first load reports it has finished.
        waitFor(() -> fragment.getStatusDataLoaded());

        // v0.mp4 is new and v1.mp4 is now saved; the reload must list both, v0 first, and mark v1
        // downloaded.
        write(statuses, "v0.mp4");
        write(saved(), "v1.mp4");
        pull(fragment.binding.swipeRefreshLayout);
        // The pull must show a dialog at once; it must close, and the spinner stop, once the
        // reload is done.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());

        assertEquals(Arrays.asList("v0.mp4", "v1.mp4"), titles(fragment.binding.recyclerViewVideo, 2));
        assertTrue(item(fragment.binding.recyclerViewVideo, 1).isDownloaded());
        waitFor(() -> !wait.isShowing());
        assertFalse(fragment.binding.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void aMissingStatusFolderShowsNoList() throws Exception {
        // Deleting the still-empty status folder leaves nothing to list, so both fragments must
        // settle on their empty state with progress hidden.
        statuses.delete();

        ImagesFragment images = images();
        VideoFragment videos = videos();

        // Both loads run in the background: wait until each has settled on its empty state.
        waitFor(() -> videos.binding.nothingfoundIcon.getVisibility() == View.VISIBLE
                && images.binding.nothingfoundIcon.getVisibility() == View.VISIBLE
                && videos.binding.prgressBarVideo.getVisibility() == View.GONE
                && images.binding.recyclerViewImage.getVisibility() == View.GONE
                && images.binding.prgressBarImage.getVisibility() == View.GONE);
    }

    @Test
    public void aMediaVideoDocumentIsResolvedThroughTheVideoTable() throws Exception {
        // The MP4 is written to the public Movies directory, and the test expects the content
        // resolver to hold a row for it, found by display name, whose _ID is read back.
        File movie = write(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "m.mp4");
        long id;
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "_display_name = ?", new String[] {"m.mp4"}, null)) {
            row.moveToFirst();
            id = row.getLong(row.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
        }
        VideoFragment fragment = videos();

        // A media-documents URI whose document id is video:<id>, with the colon encoded as %3A,
        // must resolve to the movie's absolute path; an id 99 higher, with no row, must give null.
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/video%3A" + id);
        assertEquals(movie.getAbsolutePath(), fragment.resolveFileFromUri(document).getAbsolutePath());
        assertNull(fragment.resolveFileFromUri(Uri.parse(
                "content://com.android.providers.media.documents/document/video%3A" + (id + 99))));
    }
}
