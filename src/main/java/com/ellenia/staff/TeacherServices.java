package com.ellenia.staff;

import android.content.Context;

/**
 * Fetches the staff list: execute(url).
 */
public class TeacherServices extends PostServices {
    public TeacherServices(Context context) {
        super();
    }
}
