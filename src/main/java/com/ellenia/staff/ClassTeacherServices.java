/*
 * Sends a POST with an empty body to the URL given as execute's only argument, because the
 * constructor names no form fields.
 */
package com.ellenia.staff;

import android.content.Context;

/**
 * Fetches the classrooms: execute(url).
 */
public class ClassTeacherServices extends PostServices {
    public ClassTeacherServices(Context context) {
        super();
    }
}
