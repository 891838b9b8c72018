package com.ca.watsappstatussaver.ui.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ca.watsappstatussaver.R;
import com.ca.watsappstatussaver.TestHosts;
import com.ca.watsappstatussaver.ui.fragments.Gallery.GalleryFragment;
import com.ca.watsappstatussaver.ui.model.Status;
import com.ca.watsappstatussaver.ui.utils.AppUtils;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Shared set-up of the status tests: plain WhatsApp installed and chosen, its status folder, a host activity. */
public final class StatusHost {
    private StatusHost() {
    }

    /** Empties storage, installs com.whatsapp, selects it and returns its status folder (created). */
    public static File setUp() throws Exception {
        TestHosts.setUp();
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        // The choice is stored before the status folder is asked for.
        AppUtils.Companion.getTinyDB().putString("selected_whatsapp", "whatsapp");
        File statuses = AppUtils.Companion.getWhatsapp_STATUS_DIRECTORY_FOR_ABOVE_V30();
        // Created so each test starts with the folder present; aMissingStatusFolderShowsNoList
        // deletes it again.
        statuses.mkdirs();
        return statuses;
    }

    /** Clears the flags the screens set. */
    public static void reset() {
        // These flags live on the AppUtils companion and outlive a test in the same JVM, so they
        // are cleared after each.
        AppUtils.Companion.setAnypropertyPressed(false);
        AppUtils.Companion.setImageSaved(false);
        AppUtils.Companion.setImageDeleted(false);
        AppUtils.Companion.setVideoDeleted(false);
        AppUtils.Companion.setGetFilePath(null);
    }

    public static File saved() {
        return AppUtils.Companion.getAPP_DIR_ABOVE_30();
    }

    /** Writes a file: a small PNG for picture names, the name's bytes otherwise. */
    public static File write(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        // Non-picture files hold their own name, so no two of them share content.
        byte[] bytes = name.getBytes();
        // matches covers the whole name and is case-sensitive: "t.JPG" and ".nomedia" get the name
        // bytes, not an image.
        if (name.matches(".*\\.(png|jpg|jpeg)")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // A real 4x4 PNG even for .jpg or .jpeg names, so image decoders can read it; only the
            // extension decides which list shows it.
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out);
            bytes = out.toByteArray();
        }
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** Puts the fragment on screen in an AppCompat activity, as MainActivity's pager does. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow, so the fragment's views exist when the method returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Page 1 of the home pager: GalleryFragment with the image statuses in its frame. */
    public static ImagesFragment images() throws InterruptedException {
        GalleryFragment page = GalleryFragment.Companion.newInstance(1);
        host(page);
        waitFor(() -> page.getChildFragmentManager().findFragmentById(R.id.galleryFrame) != null);
        return (ImagesFragment) page.getChildFragmentManager().findFragmentById(R.id.galleryFrame);
    }

    public static VideoFragment videos() {
        VideoFragment fragment = new VideoFragment();
        host(fragment);
        return fragment;
    }

    /** Runs the main looper (and lets the IO work go on) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 20 ms looper time plus a 20 ms sleep, about 4 s, before the final
        // assert fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            // The sleep gives background IO threads real time; idling the looper alone does not
            // run them.
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Two pulls in a row, then lets both reloads run to their end. */
    public static void pullTwice(SwipeRefreshLayout layout) throws Exception {
        pull(layout);
        pull(layout);
        // No condition marks the end of two overlapping reloads, so this runs a fixed 100 ms, then
        // 20 rounds of about 40 ms each.
        Thread.sleep(100);
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The titles the list shows, once it shows the given number. */
    public static List<String> titles(RecyclerView list, int count) throws InterruptedException {
        ListAdapter<Status, ?> adapter = (ListAdapter<Status, ?>) list.getAdapter();
        // The adapter's list and the bound child count must both match, so the new list has been
        // applied and laid out.
        waitFor(() -> adapter.getCurrentList().size() == count && list.getChildCount() == count);
        List<String> titles = new ArrayList<>();
        for (Status status : adapter.getCurrentList()) {
            titles.add(status.getTitle());
        }
        return titles;
    }

    public static Status item(RecyclerView list, int position) {
        return ((ListAdapter<Status, ?>) list.getAdapter()).getCurrentList().get(position);
    }

    public static View row(RecyclerView list, int position, int id) {
        // Throws if the row is not bound yet; callers first wait through titles.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The drawable resource the row's save button shows. */
    public static int saveIcon(RecyclerView list, int position) {
        // The resource id the drawable was created from, for comparison with R.drawable ids.
        return shadowOf(((ImageView) row(list, position, R.id.save)).getDrawable()).getCreatedFromResId();
    }

    /** A pull on the list: SwipeRefreshLayout calls its listener when the spinner is let go. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        // The listener sits in SwipeRefreshLayout's private mListener; calling onRefresh directly
        // skips the gesture and leaves the spinner state as it is.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
