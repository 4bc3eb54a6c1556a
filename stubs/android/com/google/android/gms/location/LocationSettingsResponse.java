/*
 * Stand-in for Google Play services' LocationSettingsResponse (see SettingsClient): the settings
 * suffice.
 */
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
