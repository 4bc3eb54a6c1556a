/*
 * Shows a student's profile page in a WebView for the admission number passed as the "ANO"
 * argument; with no arguments, nothing is loaded.
 */
package com.ellenia.staff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class StudentFragment extends Fragment{

   private WebView webpage;
   private String sano;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_student, container, false);

        this.webpage = (WebView) view.findViewById(R.id.webpage);

        if(getArguments()!=null){
                sano = getArguments().getString("ANO");

                // JavaScript is enabled before loading. A missing ANO leaves sano null, so trim
                // throws here and the exception is only printed, leaving the view blank.
                try {
                        this.webpage.getSettings().setJavaScriptEnabled(true);
                        this.webpage.loadUrl("https://www.academy.example/edu/academics/session/app/theme/profile.php?ano="+sano.trim());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

            }

        return view;
    }


}
