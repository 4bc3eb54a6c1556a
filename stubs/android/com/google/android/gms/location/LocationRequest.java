/*
 * Stand-in for Google Play services' LocationRequest, whose clients need the Play services app that
 * Robolectric lacks (see LocationServices): which provider, and how often, a fix is wanted.
 */
package com.google.android.gms.location;

import android.location.LocationManager;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    private int priority;
    long interval;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    /** The platform's LocationManager takes no separate fastest rate: fixes come at the interval. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    String provider() {
        return priority == PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }
}
