/*
 * Shows a web page for changing the staff member's password inside a WebView, with images and
 * JavaScript enabled.
 */
package com.ellenia.staff;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class ChangePassword extends AppCompatActivity {
    private WebView changePwd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        Staff stf=(Staff)getIntent().getSerializableExtra("user");
        changePwd=(WebView)findViewById(R.id.changePwd);
        changePwd.getSettings().setLoadsImagesAutomatically(true);
        changePwd.getSettings().setJavaScriptEnabled(true);
        // The web_url string resource is joined directly to a relative path, so it must end with a
        // separator; the staff ID becomes the mid query parameter.
        changePwd.loadUrl(getString(R.string.web_url)+"dashboard/session/app/feeTheme/changeSuperPassword.php?mid="+stf.ID);
    }
}
