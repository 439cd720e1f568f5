/*
 * Collects an email and an issue description, checks them when the button is tapped, then posts
 * them on a background task along with the device's ANDROID_ID and fixed package and app labels.
 * The click listener starts ReportRequest only after both checks pass. The task shows a progress
 * dialog, runs the blocking HTTP call off the main thread, and when it finishes clears both fields
 * if the reply contains "success", otherwise it shows an error toast.
 */
package com.peldatec.calllogmonitor;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ReportAnIssue extends AppCompatActivity {
    Button btn_is;
    EditText detail;
    EditText email;

    public static boolean isValidEmail(CharSequence target) {
        return target != null && !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_an_issue);
        getSupportActionBar().hide();
        this.email = findViewById(R.id.email);
        this.detail = findViewById(R.id.detail);
        this.btn_is = findViewById(R.id.btn_is);
        this.btn_is.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email is checked first, so when both fields are bad only the email message
                // appears.
                if (!ReportAnIssue.isValidEmail(ReportAnIssue.this.email.getText().toString())) {
                    Toast.makeText(ReportAnIssue.this, "Please enter your email id", Toast.LENGTH_SHORT).show();
                } else if (ReportAnIssue.this.detail.getText().toString().length() < 1) {
                    Toast.makeText(ReportAnIssue.this, "Please enter some detail.", Toast.LENGTH_SHORT).show();
                } else {
                    // A fresh task is created on each valid tap because an AsyncTask instance can
                    // be executed only once.
                    new ReportRequest().execute();
                }
            }
        });
    }

    private class ReportRequest extends AsyncTask<String, String, String> {
        ProgressDialog dialog;
        Response response;
        String resStr;

        /**
         * The dialog is built with the activity as its context and shown later in onPreExecute on
         * the UI thread.
         */
        private ReportRequest() {
            this.response = null;
            this.resStr = "";
            this.dialog = new ProgressDialog(ReportAnIssue.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Resetting to empty means any failure in doInBackground hands "" to onPostExecute,
            // which then shows the error toast.
            this.resStr = "";
            this.dialog.setMessage("Please wait..");
            this.dialog.show();
        }

        // Posts the report form; returns the server reply, or an empty string on failure.
        @Override
        protected String doInBackground(String... params) {
            try {
                FormBody formBody = new FormBody.Builder().add("email", ReportAnIssue.this.email.getText().toString()).add("desc", ReportAnIssue.this.detail.getText().toString()).add("device_id", ReportAnIssue.this.get_device_id(ReportAnIssue.this)).add("pkg", "com.peldatec.calllogmonitor").add("app", "Call log App").build();
                OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).readTimeout(15L, TimeUnit.SECONDS).build();
                // The URL passed to the request is whatever MainActivity.server returns for this
                // activity and the given default address.
                Request requests = new Request.Builder().url(MainActivity.server(ReportAnIssue.this, "https://reports.example/appdata/apps_apis/issue_report.php")).post(formBody).build();
                this.response = client.newCall(requests).execute();
                // The whole reply body is read into a string; a timeout or I/O error before this
                // point goes to the catch block, which returns the empty resStr.
                this.resStr = this.response.body().string();
                return this.resStr;
            } catch (Exception e) {
                return this.resStr;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            this.dialog.dismiss();
            // This is a substring match, so any reply that contains "success", such as
            // {"status":"success"}, counts as accepted.
            if (s.contains("success")) {
                ReportAnIssue.this.email.setText("");
                ReportAnIssue.this.detail.setText("");
                Toast.makeText(ReportAnIssue.this, "Thanks for your feedback. We will try to implement your suggestions or fix the issues.", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(ReportAnIssue.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the given context's resolver; the result is sent as
     * the device_id form field.
     */
    public String get_device_id(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
