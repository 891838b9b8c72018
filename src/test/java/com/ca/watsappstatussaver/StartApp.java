/*
 * Drives the app from its first screen in one Robolectric test and reports what it finds rather
 * than asserting. It returns quietly when the splash starts nothing, and it swallows any failure
 * while drawing. The main looper is advanced by fixed steps of clock time, so delayed posts run
 * without a real wait. A delay longer than that step would leave the next screen unstarted.
 */
package com.ca.watsappstatussaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.externalstorage.ExternalStorageProvider;
import com.android.providers.media.MediaProvider;
import com.ca.watsappstatussaver.ui.activity.SplashScreen;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way a launcher would, with Robolectric as the host: launches SplashScreen,
 * lets its delayed routing run, follows into the screen it opens and prints what that screen
 * shows (and writes a PNG of it to target/start-screen.png). Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host's system providers that the app reads statuses and saved files through.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(ExternalStorageProvider.class, "com.android.externalstorage.documents");

        // setup runs create, start and resume, so whatever the splash posts while starting is
        // queued before the clock moves.
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("The splash screen opened no screen.");
            return;
        }
        // The next screen's class is loaded by the name in the intent, and asSubclass throws if
        // that class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Building it from the same intent hands it the extras the splash sent.
        Activity shown = Robolectric.buildActivity(screen, next).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        System.out.println("Showing: " + screen.getName());
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        writePng(root);
    }

    /**
     * Walks the view tree depth first in child order and skips every subtree that is not shown. It
     * prints each TextView with non-empty text, Buttons included, since they extend TextView.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writePng(View root) {
        try {
            // The bitmap takes the laid-out size of the decor view. A zero width or height makes
            // createBitmap throw, which ends in the catch below.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target", "start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + png.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("No PNG: native graphics did not run here (" + e + ")");
        }
    }
}
