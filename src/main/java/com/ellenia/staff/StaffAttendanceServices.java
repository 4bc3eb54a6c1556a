package com.ellenia.staff;

import android.content.Context;

/**
 * Fetches a department's staff for its attendance sheet: execute(url, dept).
 */
public class StaffAttendanceServices extends PostServices {
    public StaffAttendanceServices(Context context) {
        super("dept");
    }
}
