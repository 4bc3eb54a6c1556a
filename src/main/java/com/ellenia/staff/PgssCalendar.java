/*
 * Shows a web page inside the app, using the ID of the Staff from the "user" extra as the sid
 * query parameter of a page under R.string.web_url.
 */
package com.ellenia.staff;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class PgssCalendar extends AppCompatActivity {
    private WebView pgssCalendar;
 @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pgss_calendar);
        Staff stf=(Staff)getIntent().getSerializableExtra("user");
        pgssCalendar=(WebView)findViewById(R.id.pgssCalendar);
        pgssCalendar.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript is enabled, so scripts on the loaded page run in this WebView.
        pgssCalendar.getSettings().setJavaScriptEnabled(true);
        pgssCalendar.loadUrl(getString(R.string.web_url)+"dashboard/session/app/feeTheme/changeSuperPassword.php?sid="+stf.ID);
    }
}
