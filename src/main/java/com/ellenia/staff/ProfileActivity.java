/*
 * Shows one staff member's profile as a web page inside a WebView, using the Staff object passed
 * under the "user" intent extra.
 */
package com.ellenia.staff;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class ProfileActivity extends AppCompatActivity {
    private WebView profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        Staff stf = (Staff) getIntent().getSerializableExtra("user");
        profile = findViewById(R.id.profile);
        profile.getSettings().setLoadsImagesAutomatically(true);
        profile.getSettings().setJavaScriptEnabled(true);
        // The page address is the web_url string resource plus a fixed path, with the staff ID
        // appended as the mid query value.
        profile.loadUrl(getString(R.string.web_url)+"dashboard/session/app/theme/profile.php?mid="+stf.ID);

    }

}
