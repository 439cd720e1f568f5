/*
 * Only inflates the policy layout: the text lives in resources, and the screen has no logic or
 * state.
 */
package com.peldatec.calllogmonitor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's privacy policy, which ships in its layout.
 */
public class Privacypolicy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);
    }
}
