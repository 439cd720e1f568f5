/*
 * Checks MainActivity as the user meets it: the home grid's six tiles, the purchase button and
 * navigation, the backup folders, the record posted to the server, the notification dialog, the
 * permission gates, sharing, navigation targets, the store page, the permission result and
 * fragment placement. Intents are read through started, which consumes each one, so every check
 * sees only what the step just before it opened. Dialogs are read with
 * ShadowAlertDialog.getLatestAlertDialog, which keeps returning the last dialog shown.
 */
package com.peldatec.calllogmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.CallLog;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

public class MainActivityTest extends AppCase {
    @Test
    public void homeScreenShowsHeaderTilesAndNavigation() {
        MainActivity activity = launch(null);
        // Tile order is what the other tests rely on: 0 contacts, 1 call logs, 2 SMS, 3 share, 4
        // policy, 5 report.
        String[] names = {"Contacts", "Call Logs", "Sms", "Share", "Privacy Policy", "Report a problem"};
        int[] icons = {R.drawable.ic_outline_perm_contact_calendar_24newsss, R.drawable.ic_outline_call_split_24, R.drawable.ic_outline_sms_24,
                R.drawable.ic_menu_share, R.drawable.ic_outline_policy_24, R.drawable.ic_outline_error_outline_24};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tile(activity, i).findViewById(R.id.txt)).getText().toString());
            // getCreatedFromResId gives the drawable resource the image came from, so the icon is
            // checked without comparing bitmaps.
            assertEquals(icons[i], shadowOf(((ImageView) tile(activity, i).findViewById(R.id.imgs)).getDrawable()).getCreatedFromResId());
        }
        assertTrue(activity.purchase_btn.isShown());
        assertTrue(activity.findViewById(R.id.nav_view).isShown());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Launch alone creates the three backup folders under external files, before any backup
        // runs.
        for (String folder : new String[]{"contacts", "calllogs", "sms"}) {
            assertTrue(new File(activity.getExternalFilesDir(null), "Callmanager/" + folder).isDirectory());
        }
    }

    @Test
    public void launchPostsTokenAndPurchaseTokenWhenStored() throws Exception {
        launch(null);
        // sent waits until the server holds this device's record, because the post made at launch
        // may finish after launch returns.
        JSONObject sent = new JSONObject(sent());
        // The firebase value sent is the token stored in prefs, which the FirebaseMessaging stub
        // makes once per install.
        assertEquals(prefs().getString("firebase", null), sent.getString("firebase"));
        // With no stored purchase token, the key is left out of the body rather than sent empty.
        assertFalse(sent.has("purchase_token"));
        assertTrue(sent.has("pkg_name"));

        // Clearing the map makes the next sent wait for the second launch's post instead of
        // returning the first record.
        server.devices.clear();
        prefs().edit().putString("purchase_token", "bought").commit();
        launch(null);
        sent = new JSONObject(sent());
        assertEquals("bought", sent.getString("purchase_token"));
    }

    @Test
    public void notificationTitleAndBodyShowInDialog() {
        // The title and body extras arrive as a notification would deliver them, and the app shows
        // them in a dialog with one Close button.
        launch(new Intent().putExtra("title", "Backup ready").putExtra("body", "Open the app"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Backup ready", shadowOf(dialog).getTitle());
        assertEquals("Open the app", shadowOf(dialog).getMessage());
        assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void contactsTileNeedsReadContacts() {
        MainActivity activity = launch(null);
        tile(activity, 0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Grant Permissions", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent settings = started(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The positive button opens this app's details page in system settings, where the
        // permissions can be granted.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        tile(activity, 0).performClick();
        // The negative button only closes the dialog and starts nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(started(activity));

        // Runs last because it grants READ_CONTACTS to the same application, which would change
        // the checks above.
        assertTileNeeds(activity, 0, Contacts.class, Manifest.permission.READ_CONTACTS);
    }

    @Test
    public void callLogsTileNeedsReadAndWriteCallLog() {
        assertTileNeeds(launch(null), 1, CalllogActivity.class, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG);
    }

    @Test
    public void smsTileNeedsReadSms() {
        assertTileNeeds(launch(null), 2, SMSbackup.class, Manifest.permission.READ_SMS);
    }

    // With all but the last of its permissions granted, the tile shows the "Grant Permissions"
    // dialog and opens nothing; with all of them, it opens its screen.
    static void assertTileNeeds(MainActivity activity, int position, Class<?> screen, String... permissions) {
        // Copying length minus one grants all but the last permission; with a single permission,
        // as for contacts or SMS, it grants none.
        shadowOf(activity.getApplication()).grantPermissions(Arrays.copyOf(permissions, permissions.length - 1));
        tile(activity, position).performClick();
        assertEquals("Grant Permissions", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertNull(started(activity));

        // Grants on the application's shadow last for the rest of the test, so only the missing
        // permission is added here.
        shadowOf(activity.getApplication()).grantPermissions(permissions[permissions.length - 1]);
        tile(activity, position).performClick();
        assertEquals(screen.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void shareTileNavigationAndMenuShareTheStoreLink() {
        MainActivity activity = launch(null);
        tile(activity, 3).performClick();
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share tile wraps a plain-text SEND with this package's store link in a chooser
        // titled with the app name.
        assertEquals(activity.getString(R.string.app_name), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));

        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, started(activity).getAction());
        shadowOf(activity).clickMenuItem(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, started(activity).getAction());
    }

    @Test
    public void bottomNavigationOpensContactsCallLogAndMessaging() {
        MainActivity activity = launch(null);
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        // Navigation items open other screens rather than switching fragments: home opens
        // Contacts, notifications the system call log viewer, and sms the default messaging app.
        nav.setSelectedItemId(R.id.navigation_home);
        assertEquals(Contacts.class.getName(), started(activity).getComponent().getClassName());
        nav.setSelectedItemId(R.id.navigation_notifications);
        Intent calls = started(activity);
        assertEquals(Intent.ACTION_VIEW, calls.getAction());
        assertEquals(CallLog.Calls.CONTENT_TYPE, calls.getType());
        nav.setSelectedItemId(R.id.sms);
        Intent messaging = started(activity);
        assertEquals(Intent.ACTION_MAIN, messaging.getAction());
        assertTrue(messaging.hasCategory(Intent.CATEGORY_APP_MESSAGING));
    }

    @Test
    public void feedbackOpensTheStorePage() {
        MainActivity activity = launch(null);
        shadowOf(activity).clickMenuItem(R.id.feedback);
        Intent store = started(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void deniedPermissionOpensSettings() {
        MainActivity activity = launch(null);
        String[] asked = {Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE};
        // As asserted, only the first result decides: SMS granted with phone state denied starts
        // nothing, while SMS denied with phone state granted opens settings and shows a toast.
        activity.onRequestPermissionsResult(123456, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(started(activity));

        activity.onRequestPermissionsResult(123456, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("package:" + activity.getPackageName(), started(activity).getDataString());
        assertEquals("user deny the permissions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void generateFragmentPlacesFragmentTaggedMy() {
        MainActivity activity = launch(null);
        Fragment first = new Fragment();
        // GenrateFragment puts the fragment in contaner2 under the tag my for both argument values
        // used here, 0 and 101.
        activity.GenrateFragment(first, 0);
        idle();
        assertSame(first, activity.getSupportFragmentManager().findFragmentByTag("my"));
        assertEquals(R.id.contaner2, first.getId());

        Fragment second = new Fragment();
        activity.GenrateFragment(second, 101);
        idle();
        assertSame(second, activity.getSupportFragmentManager().findFragmentByTag("my"));
        // The second call replaces the first instead of adding beside it, so the tag finds only
        // the newest fragment.
        assertFalse(first.isAdded());
    }
}
