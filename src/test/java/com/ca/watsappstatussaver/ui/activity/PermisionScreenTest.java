/*
 * Drives the storage permission screen through both ways of getting access. In the folder-tree
 * path, btn_allow starts a document-tree picker for a result. The result then persists the URI
 * grant, stores the StoragePermission flag, starts MainActivity and finishes. In the
 * runtime-permission path, onRequestPermissionsResult either opens main or shows a dialog whose
 * buttons lead to app settings or just close it. Results are fed back with receiveResult, and
 * started activities are read off Robolectric's queues in order.
 */
package com.ca.watsappstatussaver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import com.ca.watsappstatussaver.R;
import com.ca.watsappstatussaver.ui.utils.AppUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Storage permission screen: btn_allow asks for the status folder tree; a grant stores the flag and opens main. */
@RunWith(RobolectricTestRunner.class)
public class PermisionScreenTest {

    /**
     * Assumes an explicit intent; an implicit one has no component, and getClassName would then
     * throw.
     */
    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The request started for a result (also taken off the plain started list). */
    private static ShadowActivity.IntentForResult request(PermisionScreen screen) {
        // Draining the plain queue first keeps later getNextStartedActivity checks limited to
        // activities started after this request.
        shadowOf(screen).getNextStartedActivity();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    private static ShadowActivity.IntentForResult clickAllow(PermisionScreen screen) {
        screen.findViewById(R.id.btn_allow).performClick();
        return request(screen);
    }

    @Test
    public void allowRequestsStatusTreeAndGrantOpensMain() {
        PermisionScreen screen = Robolectric.buildActivity(PermisionScreen.class).setup().get();
        ShadowActivity.IntentForResult request = clickAllow(screen);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.getAction());
        // The picker must open at the status folder, so the initial-URI extra equals the same URI
        // the result later returns.
        assertEquals(AppUtils.Companion.getWhatsappStatusUri(),
                request.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));

        Uri tree = AppUtils.Companion.getWhatsappStatusUri();
        Intent result = new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result);

        assertTrue(AppUtils.Companion.getTinyDB().getBoolean("StoragePermission"));
        // The screen must have persisted the returned tree, so it is the first entry in the
        // resolver's persisted permissions.
        assertEquals(tree, screen.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertEquals(MainActivity.class.getName(), started(shadowOf(screen).getNextStartedActivity()));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelledPickerStoresNothingAndStays() {
        PermisionScreen screen = Robolectric.buildActivity(PermisionScreen.class).setup().get();
        ShadowActivity.IntentForResult request = clickAllow(screen);
        // A cancelled picker returns a null data intent, and the screen must handle it without
        // storing anything.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        // This relies on each test starting with no stored flag.
        assertFalse(AppUtils.Companion.getTinyDB().getBoolean("StoragePermission"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void allowWithStoredFlagOpensMainDirectly() {
        // Storing the flag before the activity is built makes the click skip the picker entirely.
        AppUtils.Companion.getTinyDB().putBoolean("StoragePermission", true);
        PermisionScreen screen = Robolectric.buildActivity(PermisionScreen.class).setup().get();
        screen.findViewById(R.id.btn_allow).performClick();
        assertEquals(MainActivity.class.getName(), started(shadowOf(screen).getNextStartedActivity()));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void runtimeGrantOpensMainAndDenialOffersSettings() {
        PermisionScreen screen = Robolectric.buildActivity(PermisionScreen.class).setup().get();
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        // Both permissions granted, under the screen's own request code, opens main.
        screen.onRequestPermissionsResult(screen.getRequestCode(), perms,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(), started(shadowOf(screen).getNextStartedActivity()));

        screen = Robolectric.buildActivity(PermisionScreen.class).setup().get();
        // Any single denial, here the first entry, is enough to withhold main and show the
        // settings dialog.
        screen.onRequestPermissionsResult(screen.getRequestCode(), perms,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(screen).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Settings: the dialog is kept and closed, the app's details page opens for request code 1.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted work left by the click, such as the dismissal, before the dialog state
        // is checked.
        ShadowLooper.idleMainLooper();
        // The screen keeps its reference to the dismissed dialog instead of clearing it.
        assertSame(dialog, screen.getDialog());
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult settings = request(screen);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(Uri.fromParts("package", screen.getPackageName(), null), settings.intent.getData());
        assertEquals(1, settings.requestCode);

        // Back from settings without the permission stays; with it, main opens.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        // Returning from settings is checked against the current permission state, not the result
        // code, since both returns use RESULT_CANCELED.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Granting only the read permission is enough for the second return to open main.
        shadowOf(screen.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), started(shadowOf(screen).getNextStartedActivity()));
    }

    @Test
    public void cancelClosesDialogOnly() {
        PermisionScreen screen = Robolectric.buildActivity(PermisionScreen.class).setup().get();
        // A single denied permission is enough to bring up the dialog.
        screen.onRequestPermissionsResult(screen.getRequestCode(),
                new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(dialog, screen.getDialog());
        // The negative button only dismisses, with no activity started and the screen left open.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
