/*
 * Shows a web page for the value passed in the "ANO" fragment argument, loading it into a WebView
 * with JavaScript enabled.
 */
package com.ellenia.staff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class AttendanceFragment extends Fragment {
    private WebView webpage;
    private String sano;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View RootView = inflater.inflate(R.layout.fragment_attendance, container, false);
        webpage = (WebView) RootView.findViewById(R.id.webpage);
        // Without arguments the WebView stays blank. If the bundle has no "ANO" key, sano is null
        // and trim throws, which the catch only prints.
        if (getArguments() != null) {
            sano=getArguments().getString("ANO");
            try {
                webpage.getSettings().setJavaScriptEnabled(true);
                webpage.loadUrl("https://www.school-portal.example/edu/academics/session/app/theme1/attendance.php?ano="+sano.trim());
            }catch(Exception e){e.printStackTrace();}
        }
        return RootView;
    }
}
