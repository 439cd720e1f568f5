/*
 * Gives an already finished task holding a random UUID kept in private prefs, whereas Firebase
 * fetches a registration token from its servers.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging, whose tokens need Google Play services on a device.
 * getToken() gives a token made once for this install and kept in the app's private storage.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        try {
            // The call gives no context: the running application is asked for it.
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            SharedPreferences prefs = app.getSharedPreferences("fcm_stand_in", Context.MODE_PRIVATE);
            if (!prefs.contains("token")) {
                prefs.edit().putString("token", UUID.randomUUID().toString()).commit();
            }
            return Tasks.forResult(prefs.getString("token", null));
        } catch (ReflectiveOperationException e) {
            return Tasks.forException(e);
        }
    }
}
