/*
 * Shows the call log through BackupActivity, turning the numeric call type into a word and leaving
 * every other column to the base formatting.
 */
package com.peldatec.calllogmonitor;

import android.database.Cursor;
import android.provider.CallLog.Calls;

/**
 * The call log screen: each call's number, name, type, date and duration in seconds, backed up to
 * Callmanager/calllogs.
 */
public class CalllogActivity extends BackupActivity {
    // Calls.INCOMING_TYPE is 1, up to Calls.ANSWERED_EXTERNALLY_TYPE, 7.
    static final String[] TYPES = {"", "Incoming", "Outgoing", "Missed", "Voicemail", "Rejected", "Blocked", "Answered elsewhere"};

    public CalllogActivity() {
        super(R.layout.activity_calllog, Calls.CONTENT_URI, "calllogs", Calls.NUMBER, Calls.CACHED_NAME, Calls.TYPE, Calls.DATE, Calls.DURATION);
    }

    @Override
    String cell(Cursor c, int i) {
        // Other columns get 0 and fall through; a type of 0 or above 7 also falls to the base and
        // is shown as its number.
        int type = columns[i].equals(Calls.TYPE) ? c.getInt(i) : 0;
        if (type > 0 && type < TYPES.length) {
            return TYPES[type];
        }
        return super.cell(c, i);
    }
}
