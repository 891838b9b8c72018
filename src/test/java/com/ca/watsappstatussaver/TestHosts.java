package com.ca.watsappstatussaver;

import android.provider.MediaStore;
import com.android.externalstorage.ExternalStorageProvider;
import com.android.providers.media.MediaProvider;
import com.ca.watsappstatussaver.ui.utils.AppUtils;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The host's part under Robolectric: the system providers the app reads statuses and saved files
 * through, and one shared-storage root for the whole run. AppUtils fixes its folders once per
 * sandbox, while Robolectric gives each test a new storage folder, so every test points storage
 * back at this root, emptied, before it touches the app.
 */
public final class TestHosts {
    /**
     * Static so it is found once and reused by every later test in the same sandbox.
     */
    private static Path root;

    private TestHosts() {
    }

    /** Registers the providers and returns the emptied storage root. */
    public static File setUp() throws IOException {
        // Only the first call finds the root; later calls reuse it.
        if (root == null) {
            // The Application touches AppUtils before any test code runs, so its folders were
            // fixed from the first test's storage folder: that folder (above .../WhatsApp/Media/
            // .Statuses) is the root.
            root = AppUtils.Companion.getWhatsapp_STATUS_DIRECTORY().toPath().getParent().getParent().getParent();
        }
        // Emptied before storage is pointed at it, so each test starts with no statuses or saved
        // files.
        wipe(root.toFile());
        // Both the storage directory and the public directory go to the one root that AppUtils'
        // folders sit under.
        ShadowEnvironment.setExternalStorageDirectory(root);
        ShadowEnvironment.setExternalStoragePublicDirectory(root);
        // Robolectric's public folder was elsewhere when AppUtils fixed its save folder; on a
        // device Download lies under the same root.
        AppUtils.Companion.setAPP_DIR_ABOVE_30(new File(root.toFile(), "Download/Status Saver For Whatsapp"));
        // Registered on every call, since each test gets a new application.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(ExternalStorageProvider.class, "com.android.externalstorage.documents");
        return root.toFile();
    }

    /**
     * The root itself is kept; only its contents go. Failed deletes are ignored.
     */
    private static void wipe(File folder) {
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    wipe(child);
                }
                // Runs after the recursion so a directory is already empty when it is deleted.
                child.delete();
            }
        }
    }
}
