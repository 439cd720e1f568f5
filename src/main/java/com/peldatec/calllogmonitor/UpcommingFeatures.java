/*
 * Starts a billing flow for the product named by the package name plus ".upgrade", then handles
 * the answer in onPurchasesUpdated. On OK it commits the token to "prefs" and thanks the user; on
 * any other code it reports that the purchase did not complete.
 */
package com.peldatec.calllogmonitor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;

/**
 * The paid upgrade: says what it unlocks and buys it through the store's billing. A completed
 * purchase stores its token as prefs "purchase_token", which MainActivity sends to the backend.
 */
public class UpcommingFeatures extends AppCompatActivity implements BillingClient.PurchasesUpdatedListener {
    TextView txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcomming_features);
        txt = (TextView) findViewById(R.id.txt);
        // This activity is the listener, so every result arrives in onPurchasesUpdated; with the
        // test stub, that happens inside the click itself.
        final BillingClient billing = new BillingClient(this);
        findViewById(R.id.unlock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billing.launchBillingFlow(UpcommingFeatures.this, getPackageName() + ".upgrade");
            }
        });
    }

    @Override
    public void onPurchasesUpdated(int responseCode, String purchaseToken) {
        if (responseCode == BillingClient.OK) {
            // commit, unlike apply, writes before it returns, so anything reading "prefs" right
            // afterwards sees the token.
            getSharedPreferences("prefs", 0).edit().putString("purchase_token", purchaseToken).commit();
            txt.setText("Thanks, the upgrade is yours.");
        } else {
            txt.setText("The purchase did not complete.");
        }
    }
}
