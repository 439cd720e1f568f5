/*
 * Drives the Appfunctions helpers against a launched MainActivity. intent_1 opens a screen and
 * keeps the caller, and intent_2 opens one and finishes the caller. The two snackbar helpers show
 * their text, and for the custom one the colours, on the content view. share_inent_simple sends a
 * SEND intent with subject, text and the new-task flag. Each check reads the last intent through
 * started, which consumes it, so the order of the steps matters.
 */
package com.peldatec.calllogmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydelix.custom.Appfunctions;

import org.junit.Test;

import java.time.Duration;

public class AppfunctionsTest extends AppCase {
    // The snackbar shown last, once the one before it has gone.
    static View snackbar(MainActivity activity) {
        // The snackbar is added to the content frame after the activity's own layout, so the
        // newest one is the last child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    static String text(View snackbar) {
        return ((TextView) snackbar.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void helpersOpenScreensShowSnackbarsAndShare() {
        MainActivity activity = launch(null);
        Appfunctions functions = new Appfunctions();
        functions.intent_1(activity, Privacypolicy.class);
        assertEquals(Privacypolicy.class.getName(), started(activity).getComponent().getClassName());
        assertFalse(activity.isFinishing());

        View anchor = activity.findViewById(R.id.grid);
        functions.snacksbar_simple(anchor, "Backup saved");
        assertEquals("Backup saved", text(snackbar(activity)));
        functions.snacksbar_custom(anchor, "Backup failed", "#B71C1C", "#FFEB3B");
        View custom = snackbar(activity);
        assertEquals("Backup failed", text(custom));
        // The background is read as a plain ColorDrawable, so this cast fails if the helper sets
        // any other kind of background.
        assertEquals(Color.parseColor("#B71C1C"), ((ColorDrawable) custom.getBackground()).getColor());
        assertEquals(Color.parseColor("#FFEB3B"), ((TextView) custom.findViewById(com.google.android.material.R.id.snackbar_text)).getCurrentTextColor());

        functions.share_inent_simple("Call Logs Manager", "Try this app", activity);
        Intent send = started(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Call Logs Manager", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Try this app", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue((send.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Runs last because intent_2 finishes the activity, after which it can't be used for more
        // steps.
        functions.intent_2(activity, ReportAnIssue.class);
        assertEquals(ReportAnIssue.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
