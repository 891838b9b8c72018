/*
 * Checks the image/video toggle of GalleryFragment on MainActivity's home pager, on both the
 * statuses page and the downloads page. The page helper moves the pager to a position and fetches
 * that page's fragment by the tag "f" plus the position. The shown helper idles the looper so
 * pending child transactions commit, then reads the fragment in galleryFrame. Comparing fragment
 * identity shows whether a tap replaced the child or left it in place.
 */
package com.ca.watsappstatussaver.ui.fragments.Gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import androidx.fragment.app.Fragment;
import com.ca.watsappstatussaver.R;
import com.ca.watsappstatussaver.TestHosts;
import com.ca.watsappstatussaver.ui.activity.MainActivity;
import com.ca.watsappstatussaver.ui.fragments.ImagesFragment;
import com.ca.watsappstatussaver.ui.fragments.VideoFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Switch images/videos on the home pages: statuses (page 1) and downloads (page 2). */
@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestHosts.setUp();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private GalleryFragment page(int position) {
        main.binding.HomePageView.setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        // The tag "f" plus the position is the one the pager's adapter gives its pages; a position
        // with no page gives null here.
        return (GalleryFragment) main.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static Fragment shown(GalleryFragment gallery) {
        // Idling first lets a replace transaction queued by a button click commit before the frame
        // is read.
        ShadowLooper.idleMainLooper();
        return gallery.getChildFragmentManager().findFragmentById(R.id.galleryFrame);
    }

    @Test
    public void statusPageSwitchesBetweenImagesAndVideos() {
        GalleryFragment gallery = page(1);
        Fragment images = shown(gallery);
        assertTrue(images instanceof ImagesFragment);
        // Images already show: a tap on the image button changes nothing.
        gallery.binding.btnImage.performClick();
        // assertSame, not instanceof, proves the repeat tap created no new fragment.
        assertSame(images, shown(gallery));

        gallery.binding.btnVideo.performClick();
        Fragment videos = shown(gallery);
        assertTrue(videos instanceof VideoFragment);
        assertTrue(gallery.isVideo());
        // The selected button's text turns white and the other turns #4CAF50; the checks after
        // switching back show the colours swap both ways.
        assertEquals(Color.WHITE, gallery.binding.btnVideo.getCurrentTextColor());
        assertEquals(Color.parseColor("#4CAF50"), gallery.binding.btnImage.getCurrentTextColor());
        gallery.binding.btnVideo.performClick();
        assertSame(videos, shown(gallery));

        gallery.binding.btnImage.performClick();
        assertTrue(shown(gallery) instanceof ImagesFragment);
        assertEquals(Color.WHITE, gallery.binding.btnImage.getCurrentTextColor());
        assertEquals(Color.parseColor("#4CAF50"), gallery.binding.btnVideo.getCurrentTextColor());
    }

    @Test
    public void downloadsPageSwitchesBetweenSavedImagesAndVideos() {
        GalleryFragment gallery = page(2);
        // Position 2 shows the saved-media fragment classes, not the status ones used on page 1.
        assertTrue(shown(gallery) instanceof GalleryImagesFragment);
        gallery.binding.btnVideo.performClick();
        assertTrue(shown(gallery) instanceof GalleryVideoFragment);
        gallery.binding.btnImage.performClick();
        assertTrue(shown(gallery) instanceof GalleryImagesFragment);
    }
}
