/*
 * Hosts a bottom navigation bar and swaps fragments into the scontainer view, passing each one the
 * ANO string from the launching intent. onCreate stores that string in a field before any fragment
 * is built. Every fragment created here therefore receives the same value under the "ANO" key:
 * first the default StudentFragment, then a new fragment for each selected item.
 */
package com.ellenia.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

public class platformStudent extends AppCompatActivity {
    private BottomNavigationView bview;
    private String ano;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_student);
        Intent ia = getIntent();
        // getStringExtra returns null when the intent carries no ANO extra, and that null is then
        // forwarded to every fragment.
        ano = ia.getStringExtra("ANO");
        bview = findViewById(R.id.bottom_snav);
        bview.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each case builds a new fragment instance with a fresh argument bundle, so
                // re-selecting an item shows a new fragment rather than reusing the old one.
                Fragment selectedFragment=null;
                switch (item.getItemId()){

                    case R.id.nav_sprofile:
                        selectedFragment=new StudentFragment();
                        Bundle bund=new Bundle();
                        bund.putString("ANO",ano);
                        selectedFragment.setArguments(bund);
                        break;
                    case R.id.nav_sfees:
                        selectedFragment=new StudentFeesFragment();
                        bund=new Bundle();
                        bund.putString("ANO",ano);
                        selectedFragment.setArguments(bund);
                        break;
                    case R.id.nav_sreports:
                        selectedFragment=new AttendanceFragment();
                        bund=new Bundle();
                        bund.putString("ANO",ano);
                        selectedFragment.setArguments(bund);
                        break;
                    case R.id.nav_back:
                        System.exit(0);
                        break;
                }
                // replace removes whatever fragment is in scontainer and adds the selected one.
                // Returning true marks the tapped item as selected.
                getSupportFragmentManager().beginTransaction().replace(R.id.scontainer,selectedFragment).commit();
                return true;
            }
        });
        // Fills the container with the profile fragment before any navigation item is tapped.
        Fragment selectedFragment=new StudentFragment();
        Bundle bund=new Bundle();
        bund.putString("ANO",ano);
        selectedFragment.setArguments(bund);
        getSupportFragmentManager().beginTransaction().replace(R.id.scontainer,selectedFragment).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
