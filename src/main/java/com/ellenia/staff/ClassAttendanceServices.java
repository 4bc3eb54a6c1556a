package com.ellenia.staff;

import android.content.Context;

/**
 * Fetches a class's students for its attendance sheet: execute(url, cid).
 */
public class ClassAttendanceServices extends PostServices {
    public ClassAttendanceServices(Context context) {
        super("cid");
    }
}
