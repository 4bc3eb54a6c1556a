/*
 * Opens a web page for the logged-in staff member inside a WebView, with images and JavaScript
 * enabled.
 */
package com.ellenia.staff;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class AttendanceViewActivity extends AppCompatActivity {
    private WebView attview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_view);
        Staff stf=(Staff)getIntent().getSerializableExtra("user");
        attview=(WebView)findViewById(R.id.attview);
        attview.getSettings().setLoadsImagesAutomatically(true);
        attview.getSettings().setJavaScriptEnabled(true);

        // The URL joins the web_url string resource directly to a relative path, so that resource
        // must end with a separator, then adds the staff ID as the id query parameter.
        attview.loadUrl(getString(R.string.web_url)+"dashboard/session/app/feeTheme/viewAttendance.php?id="+stf.ID);
    }
}
