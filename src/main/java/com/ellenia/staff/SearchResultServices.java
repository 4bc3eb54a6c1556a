package com.ellenia.staff;

import android.content.Context;

/**
 * Fetches the students whose field holds the keyword: execute(url, key, field).
 */
public class SearchResultServices extends PostServices {
    public SearchResultServices(Context context) {
        super("key", "field");
    }
}
