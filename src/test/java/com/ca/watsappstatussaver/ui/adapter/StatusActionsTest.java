/*
 * Exercises the per-row buttons of the image and video status lists against real files. StatusHost
 * prepares a status folder and a save folder, writes sample files and hosts the list fragments.
 * Its helpers read rows, items and the save icon, and its waitFor polls until a condition holds.
 * Saving copies a file and flips the row icon; sharing goes through a chooser wrapping a
 * file-provider URI; tapping a thumbnail or play opens a viewer activity, which is then built from
 * the captured intent.
 */
package com.ca.watsappstatussaver.ui.adapter;

import static com.ca.watsappstatussaver.ui.fragments.StatusHost.images;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.item;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.row;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.saveIcon;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.saved;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.titles;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.videos;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.waitFor;
import static com.ca.watsappstatussaver.ui.fragments.StatusHost.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.ca.watsappstatussaver.R;
import com.ca.watsappstatussaver.ui.activity.ImageViewScreen;
import com.ca.watsappstatussaver.ui.fragments.StatusHost;
import com.ca.watsappstatussaver.ui.helper.ExpoVideoPlayer;
import com.ca.watsappstatussaver.ui.utils.AppUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The buttons of the status rows: save, share, full-screen image, play. */
@RunWith(RobolectricTestRunner.class)
public class StatusActionsTest {
    /**
     * Status folder returned by StatusHost.setUp, where each test writes its sample files.
     */
    private File statuses;

    @Before
    public void setUp() throws Exception {
        statuses = StatusHost.setUp();
    }

    @After
    public void tearDown() {
        // Resets StatusHost after every test, so files and state from one test do not leak into
        // the next.
        StatusHost.reset();
    }

    private static Intent started(RecyclerView list) {
        // Pops from the hosting activity's started-activity queue and returns null when nothing
        // was started.
        return shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }

    @Test
    public void saveCopiesTheShownImageIntoTheSaveFolderOnce() throws Exception {
        write(statuses, "a.jpg");
        RecyclerView list = images().binding.recyclerViewImage;
        titles(list, 1);
        ImageView thumbnail = (ImageView) row(list, 0, R.id.ivThumbnail);
        // Save is clicked only after the thumbnail has a drawable, matching the test's claim that
        // the shown image is copied.
        waitFor(() -> thumbnail.getDrawable() != null);

        row(list, 0, R.id.save).performClick();

        File copy = new File(saved(), "a.jpg");
        assertTrue(copy.length() > 0);
        // After saving, the item must point at the copy instead of the original status.
        assertEquals(copy.getAbsolutePath(), item(list, 0).getDirectoryPath());
        assertEquals(R.drawable.ic_done, saveIcon(list, 0));

        // A second save on the same row is refused with a toast, and the folder still holds one
        // file.
        row(list, 0, R.id.save).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.image_already_exist),
                ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().list().length);
    }

    @Test
    public void saveCopiesTheVideoThenShareOffersTheCopy() throws Exception {
        File status = write(statuses, "v.mp4");
        RecyclerView list = videos().binding.recyclerViewVideo;
        titles(list, 1);

        row(list, 0, R.id.save).performClick();

        File copy = new File(saved(), "v.mp4");
        // The copy must match the status byte for byte.
        assertArrayEquals(Files.readAllBytes(status.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals(R.drawable.ic_done, saveIcon(list, 0));
        // The saved video must also appear in MediaStore Downloads under its display name, with
        // IS_PENDING back at 0, so the write is finished.
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI, null, "_display_name = ?", new String[] {"v.mp4"}, null)) {
            row.moveToFirst();
            assertEquals(0, row.getInt(row.getColumnIndexOrThrow(MediaStore.MediaColumns.IS_PENDING)));
        }
        assertTrue(AppUtils.Companion.checkIfFileExist(list.getContext(), "v.mp4"));

        row(list, 0, R.id.share).performClick();
        Intent send = started(list).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        assertEquals(Uri.parse("content://com.ca.watsappstatussaver.provider/status_saver_downloads/v.mp4"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareSendsASavedImageThroughTheFileProviderAndRefusesAnUnsavedOne() throws Exception {
        write(statuses, "a.jpg");
        write(statuses, "b.png");
        // Only b.png has a saved copy, so after the two titles load, row 1 can be shared and row 0
        // cannot.
        write(saved(), "b.png");
        RecyclerView list = images().binding.recyclerViewImage;
        titles(list, 2);

        row(list, 1, R.id.share).performClick();
        Intent chooser = started(list);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.parse("content://com.ca.watsappstatussaver.provider/status_saver_downloads/b.png"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Without the read grant, the receiving app could not open the provider URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        row(list, 0, R.id.share).performClick();
        // An unsaved item starts nothing and explains with a toast.
        assertNull(started(list));
        assertEquals("Please download file before sharing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aThumbnailOpensTheImageFullScreen() throws Exception {
        write(statuses, "a.jpg");
        RecyclerView list = images().binding.recyclerViewImage;
        titles(list, 1);

        row(list, 0, R.id.ivThumbnail).performClick();
        Intent open = started(list);
        assertEquals(ImageViewScreen.class.getName(), open.getComponent().getClassName());
        // The full-screen screen receives the item's path as the image extra.
        assertEquals(item(list, 0).getPath(), open.getStringExtra("image"));

        // Building from the captured intent checks that the extra is enough for the photo view to
        // load a drawable.
        ImageViewScreen screen = Robolectric.buildActivity(ImageViewScreen.class, open).setup().get();
        waitFor(() -> screen.binding.photoView.getDrawable() != null);
    }

    @Test
    public void playOpensThePlayerOnTheVideoAndClosingReleasesIt() throws Exception {
        write(statuses, "v.mp4");
        RecyclerView list = videos().binding.recyclerViewVideo;
        titles(list, 1);

        row(list, 0, R.id.ivPlay).performClick();
        Intent open = started(list);
        assertEquals(ExpoVideoPlayer.class.getName(), open.getComponent().getClassName());

        ActivityController<ExpoVideoPlayer> screen = Robolectric.buildActivity(ExpoVideoPlayer.class, open).setup();
        Player player = ((StyledPlayerView) screen.get().findViewById(R.id.idExoPlayerVIew)).getPlayer();
        assertTrue(player.isPlaying());
        // The player must start playing on its own, with the row's path as the media item URI.
        assertEquals(Uri.parse(item(list, 0).getPath()), player.getCurrentMediaItem().uri);

        // Running the screen through pause, stop and destroy must leave the player idle and not
        // playing.
        screen.pause().stop().destroy();
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertTrue(!player.isPlaying());
    }
}
