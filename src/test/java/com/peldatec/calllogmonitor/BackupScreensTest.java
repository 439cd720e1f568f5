/*
 * Runs each backup screen end to end. A provider registered under the real authority answers the
 * screen's query, the home tile opens the screen once its permissions are granted, and the test
 * compares the listed lines with the single file that the backup button writes. Rows answers any
 * URI with the static rows in the order of the caller's projection, so each test's arrays must
 * follow that screen's column order. Dates are expected through the same default DateFormat the
 * screen uses, so the results don't depend on locale or time zone.
 */
package com.peldatec.calllogmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class BackupScreensTest extends AppCase {
    // The phone's data: a provider that answers any query with the rows a test gives it.
    public static class Rows extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; it is set before
         * setupContentProvider, and every query in the test reads it.
         */
        static Object[][] rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns come from the caller's projection, so values line up with what
            // BackupActivity asks for; a row of the wrong length makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // Opens the screen from its tile with its permissions granted, checks that it lists what
    // its backup writes to a single new file in its folder, and gives those lines.
    List<String> listAndBackUp(int tile, String authority, Object[][] rows, String folder, String... permissions) throws Exception {
        Rows.rows = rows;
        // Registering under the real authority, such as com.android.contacts, lets the screen's
        // own CONTENT_URI reach Rows.
        Robolectric.setupContentProvider(Rows.class, authority);
        MainActivity home = launch(null);
        Shadows.shadowOf(home.getApplication()).grantPermissions(permissions);
        tile(home, tile).performClick();
        Intent intent = started(home);
        // The class comes from the intent, so the tile decides which BackupActivity subclass is
        // built; asSubclass fails the test if it isn't one.
        BackupActivity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(BackupActivity.class), intent).setup().get();
        ListView lv = screen.findViewById(R.id.lv);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < lv.getCount(); i++) {
            shown.add(lv.getItemAtPosition(i).toString());
        }
        screen.findViewById(R.id.btn).performClick();
        // Lets the snackbar that backup posted be shown before its text is read.
        idle();
        File[] files = new File(screen.getExternalFilesDir(null), "Callmanager/" + folder).listFiles();
        // Exactly one file is expected, so one click must write one new file.
        assertEquals(1, files.length);
        TextView snackbar = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue(snackbar.getText().toString().contains(files[0].getPath()));
        assertEquals(shown, Files.readAllLines(files[0].toPath()));
        return shown;
    }

    @Test
    public void contactsScreenListsAndBacksUpContacts() throws Exception {
        List<String> lines = listAndBackUp(0, "com.android.contacts", new Object[][]{{"Ann", "555 0101"}, {"Bob", "555 0102"}},
                "contacts", Manifest.permission.READ_CONTACTS);
        assertEquals(Arrays.asList("Ann, 555 0101", "Bob, 555 0102"), lines);
    }

    @Test
    public void callLogScreenListsAndBacksUpCalls() throws Exception {
        long when = 1767225600000L;
        // Type 3 must come out as Missed through TYPES, while the duration 42 stays a number.
        List<String> lines = listAndBackUp(1, "call_log", new Object[][]{{"555 0101", "Ann", 3, when, 42}},
                "calllogs", Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG);
        assertEquals(Arrays.asList("555 0101, Ann, Missed, " + DateFormat.getDateTimeInstance().format(new Date(when)) + ", 42"), lines);
    }

    @Test
    public void smsScreenListsAndBacksUpMessages() throws Exception {
        long when = 1767225600000L;
        List<String> lines = listAndBackUp(2, "sms", new Object[][]{{"555 0102", when, "See you at 6"}},
                "sms", Manifest.permission.READ_SMS);
        assertEquals(Arrays.asList("555 0102, " + DateFormat.getDateTimeInstance().format(new Date(when)) + ", See you at 6"), lines);
    }
}
