/*
 * Shows the student attendance layout; the activity only inflates it and adds no behaviour of its
 * own.
 */
package com.ellenia.staff;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class StudAttendance extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stud_attendance);
    }
}
