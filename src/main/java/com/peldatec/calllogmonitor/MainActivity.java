/*
 * Builds the app's home screen: a grid of tiles and a bottom navigation bar that open the
 * contacts, call log and SMS screens, sharing, the privacy policy and problem reporting. onCreate
 * fills the tile list, adds a header with a button, sets a CustomList adapter, then fetches the
 * Firebase Cloud Messaging token, saves it in the "prefs" shared preferences and posts it as JSON
 * to a backend whose host can be overridden through server. Tile clicks gate screens by API level:
 * on 23 to 28 missing permissions are requested in-app, on 29 and up a dialog points the user to
 * the app settings, and below 23 the screen opens directly. When the launching intent carries a
 * non-empty title extra, it is shown with its body in a dialog once the screen is built.
 */
package com.peldatec.calllogmonitor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.peldatec.calllogmonitor.cover.SimpleKeyModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the tile list shared with the CustomList adapter and the notification title and body read
 * in onCreate; the inner adapter calls back into this activity's permission helpers, share and
 * permission_alert.
 */
public class MainActivity extends AppCompatActivity {
    Object obj;
    /**
     * Tile models in grid order, filled in onCreate; CustomList keeps a reference to this same
     * list rather than its own copy.
     */
    List<SimpleKeyModel> list = new ArrayList<>();

    /**
     * Handles taps on the bottom navigation bar; returning true marks the tapped item as selected,
     * and an id not matched by the switch returns false, so the bar leaves the selection
     * unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                // The home item opens Contacts directly, with none of the permission checks the
                // Contacts tile performs.
                case R.id.navigation_home:
                    Intent intent = new Intent(MainActivity.this, Contacts.class);
                    startActivity(intent);
                    return true;
                case R.id.navigation_notifications:
                    // Asks the system for an activity that views content of the call-log MIME
                    // type, so the device's own call log app opens.
                    Intent intent0 = new Intent();
                    intent0.setAction(Intent.ACTION_VIEW);
                    intent0.setType(CallLog.Calls.CONTENT_TYPE);
                    startActivityForResult(intent0, 1);

                    return true;
                case R.id.sms:
                    // The main intent with CATEGORY_APP_MESSAGING launches the device's default
                    // messaging app.
                    Intent intent2 = new Intent(Intent.ACTION_MAIN);
                    intent2.addCategory(Intent.CATEGORY_APP_MESSAGING);
                    startActivityForResult(intent2, 1);


                    return true;
                case R.id.share:
                    share();

                    return true;
            }
            return false;
        }

    };
    /**
     * Notification title from the launching intent's extras; it stays empty when there are no
     * extras, and only a non-empty value makes onCreate show the alert.
     */
    String title = "";

    /**
     * Read without a default, so it can be null when the extra is missing, unlike title.
     */
    String body = "";
    /**
     * Button inside the grid header view; onCreate wires it to open UpcommingFeatures.
     */
    Button purchase_btn;

    /**
     * Opens Contacts once read and write contacts plus read and write external storage are
     * granted. On API 23 to 28 missing grants go to checkAndRequestPermissions, on 29 and up the
     * user gets permission_alert instead, and below 23 runtime permissions do not exist, so the
     * screen opens without checks.
     */
    void chk_contact() {
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 29) {

            // All four grants are needed; any single missing one takes the request path.
            if (read_contacts() && write_contacts() && checkWriteExternalPermission() && checkReadExternalPermission()) {
                startActivity(new Intent(MainActivity.this, Contacts.class));

            } else {
                String from = "Contacts";
                checkAndRequestPermissions(from);
            }
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (read_contacts() && write_contacts() && checkWriteExternalPermission() && checkReadExternalPermission()) {
                startActivity(new Intent(MainActivity.this, Contacts.class));

            } else {
                permission_alert("");

            }

        } else {
            startActivity(new Intent(MainActivity.this, Contacts.class));

        }
    }

    /**
     * Same API-level split as chk_contact, gating SMSbackup on READ_SMS and the two external
     * storage permissions.
     */
    void chk_sms() {
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 29) {

            if (read_sms() && checkWriteExternalPermission() && checkReadExternalPermission()) {
                startActivity(new Intent(MainActivity.this, SMSbackup.class));

            } else {
                String from = "sms";
                checkAndRequestPermissions(from);
            }
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (read_sms() && checkWriteExternalPermission() && checkReadExternalPermission()) {
                startActivity(new Intent(MainActivity.this, SMSbackup.class));

            } else {
                permission_alert("");

            }

        } else {
            startActivity(new Intent(MainActivity.this, SMSbackup.class));

        }
    }


    /**
     * Fetches the current FCM registration token asynchronously; the listener, added without an
     * executor, runs on the main thread when the task completes, stores the token under "firebase"
     * and then posts it.
     */
    void load_firebase() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On failure nothing is stored or sent; the warning keeps the task's
                        // exception for the log.
                        if (!task.isSuccessful()) {
                            Log.w("MainActivity", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                        // commit writes synchronously, so the stored token is on disk before the post
                        // starts.
                        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        try {
                            // If the token is null, toString throws, the empty catch skips the
                            // put, and commit then writes no change to the stored value.
                            editor.putString("firebase", token.toString());
                        } catch (Exception ex) {

                        }
                        editor.commit();
                        try {
                            // postFirebaseToken only enqueues the request, so this returns before
                            // the network call finishes; the IOException is only printed.
                            postFirebaseToken(token);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Media type for the JSON request body, with UTF-8 charset.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    // Sends the FCM token (and the purchase token, if stored) for this device to the backend.
    void postFirebaseToken(String token) throws IOException {
        // The device's ANDROID_ID and type=firebase travel as query parameters; the scheme and
        // host are swapped later by server when an override is set.
        String post_url = "https://backend.example/appdata/app/paid/paid.php?device_id=" + Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID) + "&type=firebase";
        // The current time only goes to standard output and is not part of the request.
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SharedPreferences app_prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        JSONObject token_obj = new JSONObject();
        try {
            token_obj.put("firebase", token);
            // purchase_token is added only when something has already stored one; otherwise the
            // body carries just firebase and pkg_name.
            if (app_prefs.contains("purchase_token")) {
                String g_token = app_prefs.getString("purchase_token", "");
                token_obj.put("purchase_token", g_token);

            }
            token_obj.put("pkg_name", "com.contactlist.pkd.phonebook.contacts");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A fresh client is built for every post.
        OkHttpClient client = new OkHttpClient();

        // String.valueOf of the JSONObject gives its compact JSON text, for example
        // {"firebase":"…","pkg_name":"…"}.
        RequestBody body = RequestBody.create(JSON, String.valueOf(token_obj));
        Request request = new Request.Builder()
                .url(server(MainActivity.this, post_url))
                .post(body)
                .build();

        // enqueue runs the call on OkHttp's background threads, so both callbacks run off the main
        // thread and must not touch views.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Cancel the post on failure.
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // string() reads the whole response body and consumes it, so the body can be read
                // only once.
                Log.d("MainActivity", response.body().string());

            }
        });
    }

    // The setting prefs "server" (for example http://127.0.0.1:8080), when set, replaces the scheme
    // and host of a server address.
    static String server(Context context, String url) {
        String server = context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("server", "");
        return server.isEmpty() ? url : url.replaceFirst("^[a-z]+://[^/]+", server);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        try {
            // getExtras returns null when the intent has no extras; the resulting exception is
            // caught, so title and body keep their defaults.
            title = getIntent().getExtras().getString("title", "");
            body = getIntent().getExtras().getString("body");
        } catch (Exception ex) {

        }
        // getExternalFilesDir creates each app-specific directory if it does not exist yet; the
        // returned paths are not kept.
        getExternalFilesDir("/Callmanager/contacts");
        getExternalFilesDir("/Callmanager/calllogs");
        getExternalFilesDir("/Callmanager/sms");

        this.setTitle("Call log Manager");
        // The action bar is hidden, leaving the grid header and bottom navigation as the screen's
        // controls.
        getSupportActionBar().hide();
        // Runs on every creation of the activity, including recreation, so the token is fetched
        // and posted again each time.
        load_firebase();
        GridViewWithHeaderAndFooter grid = findViewById(R.id.grid);


        // The tile names are also the keys CustomList matches on click, compared
        // case-insensitively. Renaming a tile here without changing the matching check there
        // leaves the tile with no action. Insertion order is the grid order.
        list.add(new SimpleKeyModel("Contacts", R.drawable.ic_outline_perm_contact_calendar_24newsss));
        list.add(new SimpleKeyModel("Call Logs", R.drawable.ic_outline_call_split_24));
        list.add(new SimpleKeyModel("Sms", R.drawable.ic_outline_sms_24));
        list.add(new SimpleKeyModel("Share", R.drawable.ic_menu_share));
        list.add(new SimpleKeyModel("Privacy Policy", R.drawable.ic_outline_policy_24));
        list.add(new SimpleKeyModel("Report a problem", R.drawable.ic_outline_error_outline_24));
        LayoutInflater inflater = LayoutInflater.from(this);
        // The header holds the purchase button and is added to the grid before the adapter is set.
        View view = inflater.inflate(R.layout.gridview_header_llts, null);
        grid.addHeaderView(view);
        purchase_btn = view.findViewById(R.id.purchase);
        purchase_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, UpcommingFeatures.class);
                startActivity(intent);
            }
        });
        // The adapter receives this activity and the same list instance filled above.
        grid.setAdapter(new CustomList(MainActivity.this, list));


        // A non-empty title means the activity was opened with notification extras; "yes" only
        // needs to be non-empty so alerts picks its title and body branch.
        if (!title.equalsIgnoreCase(""))
            alerts("yes");
    }

    /**
     * An empty from shows the fixed notice about the backup file location; any other value shows
     * the title and body read in onCreate.
     */
    void alerts(String from) {
        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
        if (from.equalsIgnoreCase("")) {
            alert.setTitle("Alert");
            alert.setMessage("According to new google play store storage polices the backup files location changes to /Android/data/com.peldatec.calllogmonitor/files. Please copy the backup file before uninstall or delete this app.\n\nThanks\nMaple Apps Studio");
        } else {
            alert.setTitle(title);
            alert.setMessage(body);
        }


        alert.setCancelable(true);
        alert.setPositiveButton("Close",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The single Close button cancels the dialog; setCancelable(true) also
                        // lets back or an outside tap close it.
                        dialog.cancel();
                    }
                });


        final AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * Non-cancelable dialog, so the user must pick Yes, which opens this app's details page in
     * system settings, or No, which just closes it.
     */
    public void permission_alert(String txt) {

        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
        alert.setTitle("Grant Permissions");
        alert.setCancelable(false);
        alert.setMessage("Dear user, Call Logs Manager requires specific permissions for optimal functionality. Please grant these permissions by accessing your phone settings. Navigate to the app settings, tap on 'Permissions,' and enable the necessary permissions for Call Logs Manager.");
        alert.setPositiveButton("Yes", new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // ACTION_APPLICATION_DETAILS_SETTINGS selects the app through a URI of the
                        // form package:<name>.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);

                        dialog.dismiss();
                    }
                });
        alert.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                    }
                });
        alert.show();
    }

    /**
     * Picks a permission group by from, matched case-insensitively against "Contacts", "sms" or
     * "Call Logs"; any other value requests nothing. A group is requested only when at least one
     * of its checked permissions is missing, all with request code 123456, and the answer arrives
     * in onRequestPermissionsResult. Callers reach this only on API 23 to 28, where
     * Activity.requestPermissions exists.
     */
    private void checkAndRequestPermissions(String from) {
        int permissionReadContacts = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        int permissionWriteContacts = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);
        int permissionReadCallLog = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG);
        int permissionWriteCallLog = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALL_LOG);
        int permissionReadSms = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS);
        int permissionReadPhoneState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);

        if (from.equalsIgnoreCase("Contacts") && (permissionReadContacts != PackageManager.PERMISSION_GRANTED || permissionWriteContacts != PackageManager.PERMISSION_GRANTED || permissionReadPhoneState != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_PHONE_STATE}, 123456);
        }

        if (from.equalsIgnoreCase("sms") && (permissionReadSms != PackageManager.PERMISSION_GRANTED || permissionReadPhoneState != PackageManager.PERMISSION_GRANTED)) {
            // The sms group requests more than it checks: call-log and contacts permissions are
            // added, but only READ_SMS and READ_PHONE_STATE decide whether to ask.
            requestPermissions(new String[]{Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS}, 123456);
        }

        if (from.equalsIgnoreCase("Call Logs") && (permissionReadCallLog != PackageManager.PERMISSION_GRANTED || permissionWriteCallLog != PackageManager.PERMISSION_GRANTED || permissionReadPhoneState != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_PHONE_STATE}, 123456);
        }
    }

    /**
     * Each helper from here down turns one checkCallingOrSelfPermission result into a boolean for
     * the chk_ methods and the tile click gates.
     */
    private boolean checkWriteExternalPermission() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    private boolean checkReadExternalPermission() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    private boolean write_call_logs() {
        String permission = Manifest.permission.WRITE_CALL_LOG;
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    private boolean read_call_logs() {
        String permission = Manifest.permission.READ_CALL_LOG;
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }


    private boolean read_contacts() {
        String permission = Manifest.permission.READ_CONTACTS;
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }


    private boolean write_contacts() {
        String permission = Manifest.permission.WRITE_CONTACTS;
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    private boolean read_sms() {
        String permission = Manifest.permission.READ_SMS;
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    private boolean read_phone_state() {
        String permission = Manifest.permission.READ_PHONE_STATE;
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }


    /**
     * requestCode is not compared, so every permission result in this activity lands here. An
     * empty grantResults, as when the request is interrupted, does nothing; when the first
     * permission is granted nothing opens either, so the user taps the tile again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        // When the first permission is denied, send the user to the app settings.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
            Toast.makeText(MainActivity.this, "user deny the permissions", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows obj, cast to Fragment, in contaner2 under tag "my". Index 101 first removes the
     * fragment now tagged "my" in its own transaction, committed before the replace. Detaching and
     * reattaching obj makes an already added fragment rebuild its view. An IllegalStateException,
     * as thrown when committing after state is saved, is dropped and the change is silently lost.
     */
    public void GenrateFragment(Object obj, int index) {

        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (index == 101) {
                FragmentManager man = getSupportFragmentManager();
                Fragment frag = man.findFragmentByTag("my");
                man.beginTransaction().remove(frag).commit();
            }
            ft.detach((Fragment) obj);
                ft.attach((Fragment) obj);

                ft.replace(R.id.contaner2, (Fragment) obj, "my");
                ft.commit();


        } catch (IllegalStateException ex) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates options_menu; returning true makes the menu show.
        inflater.inflate(R.menu.options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.share:
                share();

                return true;
            case R.id.feedback:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent go_store = new Intent(Intent.ACTION_VIEW, uri);
                if (!MyStartActivity(go_store)) { // no store app, open the store page on Browser
                    go_store.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    MyStartActivity(go_store);
                }

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sends this app's store link as plain text through a chooser titled with the app name.
     */
    void share() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.app_name)));
    }

    /**
     * Three-step fallback: a store-app search by publisher, then the publisher page in a browser,
     * then a toast when neither can be opened.
     */
    private void more_apps() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        String path = "market://search?q=pub:Maple Apps Studio";

        String link_not_found = "https://play.google.com/store/apps/dev?id=0000000000000000000";

        intent.setData(Uri.parse(path));
        if (!MyStartActivity(intent)) { // market activity not found, try to open link on Browser
            intent.setData(Uri.parse(link_not_found));

            if (!MyStartActivity(intent)) { // browser activity not found too
                Toast.makeText(this, "Could not open Android Google PlayStore, please install the Google play app.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starts intent and reports whether any activity could handle it, turning
     * ActivityNotFoundException into false instead of a crash.
     */
    public boolean MyStartActivity(Intent intent) {
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Inner, non-static adapter, so its click handlers can call this activity's permission
     * helpers, share and permission_alert. Each cell shows one SimpleKeyModel's image and name.
     */
    public class CustomList extends BaseAdapter {

        List<SimpleKeyModel> list;

        /**
         * Stored as a Context and used to start every screen the tiles open.
         */
        Context ctx;

        LayoutInflater inflater;

        public CustomList(Activity ctx, List<SimpleKeyModel> list) {

            this.list = list;

            this.ctx = ctx;

            inflater = LayoutInflater.from(ctx);

        }

        @Override
        public int getCount() {

            // One cell per tile model; the grid header is not counted here.
            return list.size();

        }

        @Override

        public Object getItem(int position) {

            return position;

        }

        @Override

        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflated without a parent, so the cell is built from dash_llts with no parent layout
            // params.
            View vi = inflater.inflate(R.layout.dash_llts, null);

            SimpleKeyModel lm = list.get(position);

            ImageView img = vi.findViewById(R.id.imgs);
            TextView txt = vi.findViewById(R.id.txt);


            img.setImageResource(lm.getImg());
            txt.setText(lm.getName());

            // The tile's action is found by comparing its name against fixed strings, so the order
            // of list does not matter; the ifs are independent and at most one matches, since the
            // names differ.
            vi.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (list.get(position).getName().equalsIgnoreCase("Sms")) {

                        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 29) {

                            // From this tile only READ_SMS gates the SMS screen, not the storage
                            // grants chk_sms checks.
                            if (read_sms()) {
                                Intent intent = new Intent(ctx, SMSbackup.class);
                                ctx.startActivity(intent);

                            } else {
                                String from = "sms";
                                checkAndRequestPermissions(from);
                            }
                        } else if (Build.VERSION.SDK_INT >= 29) {
                            if (read_sms()) {
                                Intent intent = new Intent(ctx, SMSbackup.class);
                                ctx.startActivity(intent);
                            } else {
                                permission_alert("");
                            }

                        } else {
                            Intent intent = new Intent(ctx, SMSbackup.class);
                            ctx.startActivity(intent);

                        }

                    }
                    if (list.get(position).getName().equalsIgnoreCase("Call Logs")) {
                        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 29) {
                            // Call Logs needs both read and write call-log grants; on API 23 to 28
                            // the "Call Logs" request asks for those plus READ_PHONE_STATE.
                            if (write_call_logs() && read_call_logs()) {
                                Intent intent = new Intent(ctx, CalllogActivity.class);
                                ctx.startActivity(intent);

                            } else {
                                String from = "Call Logs";
                                checkAndRequestPermissions(from);
                            }
                        } else if (Build.VERSION.SDK_INT >= 29) {
                            if (write_call_logs() && read_call_logs()) {
                                Intent intent = new Intent(ctx, CalllogActivity.class);
                                ctx.startActivity(intent);
                            } else {
                                permission_alert("");
                            }

                        } else {
                            Intent intent = new Intent(ctx, CalllogActivity.class);
                            ctx.startActivity(intent);

                        }

                    }
                    if (list.get(position).getName().equalsIgnoreCase("Contacts")) {

                        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 29) {

                            // Only READ_CONTACTS decides here, though the "Contacts" request on
                            // API 23 to 28 also asks for WRITE_CONTACTS and READ_PHONE_STATE.
                            if (read_contacts()) {
                                Intent intent = new Intent(ctx, Contacts.class);
                                ctx.startActivity(intent);

                            } else {
                                String from = "Contacts";
                                checkAndRequestPermissions(from);
                            }

                        } else if (Build.VERSION.SDK_INT >= 29) {
                            if (read_contacts()) {
                                Intent intent = new Intent(ctx, Contacts.class);
                                ctx.startActivity(intent);
                            } else {
                                permission_alert("");
                            }

                        } else {
                            Intent intent = new Intent(ctx, Contacts.class);
                            ctx.startActivity(intent);
                        }


                    }
                    // Privacy Policy and Report a problem open their screens without any
                    // permission check.
                    if (list.get(position).getName().equalsIgnoreCase("Privacy Policy")) {
                        Intent intent = new Intent(ctx, Privacypolicy.class);
                        ctx.startActivity(intent);

                    }
                    if (list.get(position).getName().equalsIgnoreCase("Share")) {
                        // Uses the same share chooser as the menu and the navigation bar.
                        share();

                    }
                    if (list.get(position).getName().equalsIgnoreCase("Report a problem")) {
                        Intent intent = new Intent(ctx, ReportAnIssue.class);
                        ctx.startActivity(intent);

                    }

                }

            });

            return vi;

        }

        @Override

        public long getItemId(int position) {

            // The position doubles as the item id, since tiles have no ids of their own.
            return position;

        }

    }


}
