/*
 * Stand-in for Google Play services' LocationCallback (see LocationServices).
 */
package com.google.android.gms.location;

import android.location.LocationListener;

public abstract class LocationCallback {
    /** The platform listener that hands this callback its fixes while updates are requested. */
    LocationListener listener;

    public void onLocationResult(LocationResult locationResult) {
    }
}
