/*
 * Stand-in for Google Play services' LocationServices, whose clients bind to the Play services app
 * that Robolectric lacks. Its clients hand on to the platform's LocationManager instead.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
