/*
 * The phone's geocoding, which Robolectric leaves out (its Geocoder finds no address): names a fix
 * by the nearest of the places in the school server stand-in's data file.
 */
package school;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class PhoneGeocoder {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        try {
            JSONArray places = SchoolServer.load().getJSONArray("places");
            JSONObject nearest = null;
            double best = Double.MAX_VALUE;
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.getJSONObject(i);
                double distance = Math.hypot(place.getDouble("lat") - latitude, place.getDouble("lon") - longitude);
                if (distance < best) {
                    best = distance;
                    nearest = place;
                }
            }
            // Gives at most one address for any maxResults and checks no coordinate range, unlike
            // Android's Geocoder, which may give up to maxResults and throws
            // IllegalArgumentException for a latitude beyond ±90.
            if (nearest == null || maxResults < 1) return Collections.emptyList();
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, nearest.getString("name"));
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
