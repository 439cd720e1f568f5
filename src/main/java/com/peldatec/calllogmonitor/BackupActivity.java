/*
 * Reads every row of one content provider into a list, shows one line per row, and on the button
 * writes those same lines to a new text file named with the current time. Each subclass
 * constructor fixes the layout, provider URI, folder name and projected columns. onCreate queries
 * with those columns in that order, so cell index i matches columns[i], and cell lets a subclass
 * reformat a single value. backup writes the rows list filled in onCreate, so the file holds what
 * was listed when the screen opened, not a fresh query.
 */
package com.peldatec.calllogmonitor;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydelix.custom.Appfunctions;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists the rows of one of the phone's content providers, one row a line, and backs them up to a
 * new text file in its folder under Callmanager. Contacts, CalllogActivity and SMSbackup each name
 * their layout, provider, folder and columns.
 */
public class BackupActivity extends AppCompatActivity {
    final int layout;
    final Uri uri;
    final String folder;
    final String[] columns;
    List<String> rows = new ArrayList<>();

    BackupActivity(int layout, Uri uri, String folder, String... columns) {
        this.layout = layout;
        this.uri = uri;
        this.folder = folder;
        this.columns = columns;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        // A null cursor leaves rows empty, so the list is blank and backup still writes an empty
        // file.
        Cursor c = getContentResolver().query(uri, columns, null, null, null);
        if (c != null) {
            while (c.moveToNext()) {
                // Cells are joined with ", ", so a contact row with name Ann and number 555 0101
                // becomes "Ann, 555 0101".
                StringBuilder row = new StringBuilder(cell(c, 0));
                for (int i = 1; i < columns.length; i++) {
                    row.append(", ").append(cell(c, i));
                }
                rows.add(row.toString());
            }
            c.close();
        }
        ListView lv = findViewById(R.id.lv);
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backup(v);
            }
        });
    }

    // A column named date holds milliseconds, shown as a date and time.
    String cell(Cursor c, int i) {
        if (columns[i].equals("date")) {
            // Formats in the device's default locale and time zone, so the same milliseconds give
            // different text on different phones; the tests build the expected text the same way.
            return DateFormat.getDateTimeInstance().format(new Date(c.getLong(i)));
        }
        return c.getString(i);
    }

    void backup(View v) {
        // The name carries the time in milliseconds, such as contacts_1767225600000.txt, so each
        // backup makes a new file instead of overwriting the last one.
        File file = new File(getExternalFilesDir("/Callmanager/" + folder), folder + "_" + System.currentTimeMillis() + ".txt");
        // try-with-resources closes the writer before the success snackbar, so the path shown
        // names a complete file; any open or write failure goes to the failure snackbar with the
        // exception message.
        try (Writer out = new FileWriter(file)) {
            for (String row : rows) {
                out.write(row + "\n");
            }
            new Appfunctions().snacksbar_simple(v, "Backup saved to " + file.getPath());
        } catch (IOException e) {
            new Appfunctions().snacksbar_simple(v, "Backup failed: " + e.getMessage());
        }
    }
}
