/*
 * Adds nothing to CustomRequest: every argument goes straight to the parent constructor, so
 * sending, parsing and delivery behave exactly as there.
 */
package com.ellenia.staff;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

/**
 * MapsActivity's request: a CustomRequest under the name it uses.
 */
public class StoreRequestJSON extends CustomRequest {
    public StoreRequestJSON(int method, String url, Map<String, String> params,
                            Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        super(method, url, params, responseListener, errorListener);
    }
}
