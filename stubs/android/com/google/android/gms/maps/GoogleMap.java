/*
 * Stand-in for Google Maps' GoogleMap, which needs the Play services app that Robolectric lacks;
 * MapsActivity only declares a field of it.
 */
package com.google.android.gms.maps;

public final class GoogleMap {
}
