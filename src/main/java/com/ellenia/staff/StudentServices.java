package com.ellenia.staff;

import android.content.Context;

/**
 * Fetches a class's students: execute(url, cid).
 */
public class StudentServices extends PostServices {
    public StudentServices(Context context) {
        super("cid");
    }
}
