/*
 * Base for the Robolectric tests. Before each test it fixes the device's ANDROID_ID, starts a
 * StandInServer on a free port and stores its address as the "server" pref; after each test it
 * stops the server. The helpers launch MainActivity, fetch a home tile, read the last started
 * intent and poll for a value, and each one runs the main looper so that posted work completes.
 * Work that ends off the main thread has to be waited for with sent or await.
 */
package com.peldatec.calllogmonitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import backend.StandInServer;
import in.srain.cube.views.GridViewWithHeaderAndFooter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.Supplier;

/**
 * Starts the stand-in server, points the app's server setting at it, and launches the app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    static final String DEVICE_ID = "5e1f0c2a9b3d4e6f";
    StandInServer server;

    @Before
    public void startServer() throws IOException {
        // A device has an ANDROID_ID; Robolectric's has none until it is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        // Port 0 lets the system pick a free port, which port() then reads back.
        server = new StandInServer(0);
        // commit instead of apply, so the address is stored before launch reads it.
        prefs().edit().putString("server", "http://127.0.0.1:" + server.port()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static View tile(MainActivity activity, int position) {
        GridViewWithHeaderAndFooter grid = activity.findViewById(R.id.grid);
        // Asks the adapter for a fresh view at that position, so the tile exists even before the
        // grid has laid it out.
        return grid.getOriginalAdapter().getView(position, null, grid);
    }

    // The screen that the activity started last, or null.
    static Intent started(Activity activity) {
        idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only screens
        // started since the previous call.
        return shadowOf(activity).getNextStartedActivity();
    }

    // What the stand-in server holds for this device, once it is there.
    String sent() throws InterruptedException {
        return await(() -> server.devices.get(DEVICE_ID));
    }

    // Runs the main looper until what is asked for is there, for ten seconds at most.
    static <T> T await(Supplier<T> what) throws InterruptedException {
        // 100 tries with 100 ms sleeps make the ten seconds; the sleep gives off-thread work, such
        // as HTTP calls to the server, time to progress between looper runs.
        for (int i = 0; i < 100; i++) {
            idle();
            T value = what.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }
}
