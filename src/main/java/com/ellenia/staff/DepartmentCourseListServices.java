package com.ellenia.staff;

import android.content.Context;

/**
 * Fetches a department's classes: execute(url, dept).
 */
public class DepartmentCourseListServices extends PostServices {
    public DepartmentCourseListServices(Context context) {
        super("dept");
    }
}
