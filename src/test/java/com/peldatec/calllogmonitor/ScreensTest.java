/*
 * Opens the policy, report and upgrade screens from the home screen and checks each one. It checks
 * the policy text, the report form's checks and its post to the server, and that the upgrade ends
 * unpaid under the billing stub while a completed result stores its token. Each screen is built
 * from the intent the home screen started, so each test also proves that the tile or button leads
 * there.
 */
package com.peldatec.calllogmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppCase {
    @Test
    public void privacyPolicyTileShowsThePolicy() {
        MainActivity home = launch(null);
        tile(home, 4).performClick();
        Intent intent = started(home);
        assertEquals(Privacypolicy.class.getName(), intent.getComponent().getClassName());
        Privacypolicy screen = Robolectric.buildActivity(Privacypolicy.class, intent).setup().get();
        // The policy is the first text inside the first child of the content frame, which is a
        // scroll container.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        String policy = ((TextView) scroll.getChildAt(0)).getText().toString();
        assertTrue(policy.startsWith("Privacy Policy"));
        assertTrue(policy.contains("Android ID"));
    }

    ReportAnIssue openReport() {
        MainActivity home = launch(null);
        tile(home, 5).performClick();
        Intent intent = started(home);
        return Robolectric.buildActivity(ReportAnIssue.class, intent).setup().get();
    }

    // Taps Send and waits for the toast it ends with.
    static String send(ReportAnIssue screen) throws InterruptedException {
        // Resetting first makes await wait for this tap's toast, not one left over from an earlier
        // send.
        ShadowToast.reset();
        screen.btn_is.performClick();
        // The toast may come only after the server answers, so it is polled for instead of read at
        // once.
        return await(ShadowToast::getTextOfLatestToast);
    }

    @Test
    public void reportNeedsEmailAndDetailThenReachesTheServer() throws Exception {
        ReportAnIssue screen = openReport();
        screen.email.setText("not an email");
        screen.detail.setText("It stops on backup");
        assertEquals("Please enter your email id", send(screen));
        screen.email.setText("ann@example.com");
        screen.detail.setText("");
        assertEquals("Please enter some detail.", send(screen));
        // Neither rejected form reaches the server.
        assertTrue(server.reports.isEmpty());

        screen.detail.setText("It stops on backup");
        assertTrue(send(screen).startsWith("Thanks for your feedback"));
        assertEquals("ann@example.com", server.reports.get(0).get("email"));
        assertEquals("", screen.email.getText().toString());
        assertEquals("", screen.detail.getText().toString());
    }

    @Test
    public void reportWithTheServerDownKeepsTheFields() throws Exception {
        ReportAnIssue screen = openReport();
        // With the server stopped the post fails, and the typed fields must stay so the user can
        // try again.
        server.stop();
        screen.email.setText("ann@example.com");
        screen.detail.setText("It stops on backup");
        assertEquals("Something went wrong please try again", send(screen));
        assertEquals("ann@example.com", screen.email.getText().toString());
        assertEquals("It stops on backup", screen.detail.getText().toString());
    }

    @Test
    public void upgradeEndsUnpaidAndOnlyACompletedPurchaseStoresItsToken() {
        MainActivity home = launch(null);
        home.purchase_btn.performClick();
        Intent intent = started(home);
        UpcommingFeatures screen = Robolectric.buildActivity(UpcommingFeatures.class, intent).setup().get();
        screen.findViewById(R.id.unlock).performClick();
        // The stub answers inside the click with BILLING_UNAVAILABLE, so the failure text is set
        // before performClick returns.
        assertEquals("The purchase did not complete.", screen.txt.getText().toString());
        assertFalse(prefs().contains("purchase_token"));

        // Calling the listener directly with OK plays a completed purchase, which the stub never
        // produces.
        screen.onPurchasesUpdated(BillingClient.OK, "token-1");
        assertEquals("token-1", prefs().getString("purchase_token", null));
    }
}
