/*
 * Tests the check-in and check-out screen, MapsActivity, using Robolectric's location, permission
 * and geocoder shadows. A simulated GPS fix drives the screen to show an address and its mark
 * button; tapping the button stores the mark, which is then read back from the server. Check-out
 * is tested with staff records pre-filled with the day's check-in and different leaving times.
 * Separate tests cover a denied then granted permission, a fix with no address, and GPS switched
 * off.
 */
package com.ellenia.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class CheckInTest extends AppTest {
    /**
     * Computed per test instance in the yyyy-MM-dd form the stored marks start with, so assertions
     * match marks made during the run on any day.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    private final LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.LOCATION_SERVICE);

    /** A GPS fix beside the school's main block. */
    private void fix() {
        // Stamped with the current time; the shadow delivers the fix to registered listeners, and
        // idling the main looper runs their callbacks and anything they post.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(13.0830);
        fix.setLongitude(80.2710);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Staff 7 as the sign-in would hand it on after the day's check-in, leaving at timeOut. */
    private Staff checkedIn(String timeOut) throws Exception {
        // Copies the server's row through its JSON text, so the edits below leave the stored
        // record untouched.
        JSONObject row = new JSONObject(server.find("staff", "ID", "7").toString());
        // CHECK_IN follows the stored $-separated layout and starts with today, so the screen sees
        // the morning mark as already made; TIMEOUT sets when check-out is allowed.
        row.put("CHECK_IN", "$" + today + "$IN$09:05:00$Main Block, Riverton$13.083-80.271$SA$$$|").put("TIMEOUT", timeOut);
        return new Staff(row);
    }

    private static MapsActivity maps(Staff staff, String inOut) {
        return open(MapsActivity.class, new Intent().putExtra("user", staff).putExtra("in_out", inOut));
    }

    @Test
    public void checkInFromTheDashboardMarksTheFixAndShowsTheDayAsMarked() throws Exception {
        SessionBoard board = open(SessionBoard.class, new Intent().putExtra("user", staff("7")));
        // cview22 is the check-in card; Robolectric only records the intent, so the test builds
        // MapsActivity from it.
        board.findViewById(R.id.cview22).performClick();
        MapsActivity maps = open(MapsActivity.class, shadowOf(board).getNextStartedActivity());
        assertEquals("CHECK-IN Attendance Details", text(maps, R.id.attMainHead));
        fix();
        // The text appears only after the fix, as a CR-LF followed by the looked-up address.
        assertEquals("Attendance Location is \r\nMain Block, Riverton", text(maps, R.id.txtLocation));
        View mark = maps.findViewById(R.id.uploadAttenance);
        assertEquals(View.VISIBLE, mark.getVisibility());

        mark.performClick();
        toast("Attendance has been marked Successfully");
        String stored = server.find("staff", "ID", "7").getString("CHECK_IN");
        assertTrue(stored, stored.startsWith("$" + today + "$IN$") && stored.contains("$Main Block, Riverton$"));
        // t2s is the screen's text-to-speech field; only the end of its last spoken text is
        // checked.
        assertTrue(shadowOf(maps.t2s).getLastSpokenText().endsWith(" anita You have Successfully marked attendance, Have a Nice day"));

        // Back starts SessionBoard afresh rather than finishing, so the board is rebuilt from the
        // captured intent, and the same card then opens the marked summary instead of waiting for
        // a fix.
        maps.findViewById(R.id.btnBack).performClick();
        Intent back = shadowOf(maps).getNextStartedActivity();
        assertEquals(SessionBoard.class.getName(), back.getComponent().getClassName());
        board = open(SessionBoard.class, back);
        board.findViewById(R.id.cview22).performClick();
        maps = open(MapsActivity.class, shadowOf(board).getNextStartedActivity());
        assertEquals("ATTENDANCE MARKED!", text(maps, R.id.attMainHead));
        assertTrue(text(maps, R.id.attHead).startsWith("Check-IN : " + today + " "));
        assertEquals("Location : Main Block, Riverton", text(maps, R.id.txtLocation));
    }

    @Test
    public void checkOutNeedsTheDaysCheckInAndItsTime() throws Exception {
        // Without today's check-in, check-out toasts and later returns to SessionBoard; advancing
        // the looper nine seconds lets that delayed start run.
        MapsActivity maps = maps(staff("7"), "OUT");
        toast("Sorry! Morning Attendance is not marked.");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(SessionBoard.class.getName(), shadowOf(maps).getNextStartedActivity().getComponent().getClassName());

        // A leaving time of 23:59:59 is still ahead, so check-out is refused and the time named.
        // 00:00 is never later than the current time of day, so check-out goes on to the fix.
        maps(checkedIn("23:59:59"), "OUT");
        toast("Sorry! Your Check_OUT time is 23:59:59");

        maps = maps(checkedIn("00:00"), "OUT");
        toast("Your Check_OUT time is 00:00");
        fix();
        maps.findViewById(R.id.uploadAttenance).performClick();
        toast("Attendance has been marked Successfully");
        assertTrue(server.find("staff", "ID", "7").getString("CHECK_OUT").startsWith("$" + today + "$OUT$"));
    }

    @Test
    public void grantingTheLocationGoesOnToTheFix() throws Exception {
        // Permission is denied before the screen starts, forcing a request. The test then grants
        // it and replays the result using the request code the screen actually sent.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapsActivity maps = maps(staff("7"), "IN");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        maps.onRequestPermissionsResult(shadowOf(maps).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
        fix();
        assertEquals(View.VISIBLE, maps.findViewById(R.id.uploadAttenance).getVisibility());
    }

    /** The phone's geocoding when it finds no address. */
    @Implements(Geocoder.class)
    public static class NoAddress {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return Collections.emptyList();
        }
    }

    @Test
    @Config(shadows = NoAddress.class)
    public void aFixWithoutAnAddressStopsTheWaitAndSaysSo() throws Exception {
        MapsActivity maps = maps(staff("7"), "IN");
        fix();
        toast("Sorry! Location not found, Try Again");
        // pb must end GONE, so the screen stops waiting after the failed lookup.
        assertEquals(View.GONE, maps.findViewById(R.id.pb).getVisibility());
    }

    @Test
    public void gpsOffAsksToTurnItOnAndStartsAgainWhenItIs() throws Exception {
        // GPS is disabled before the screen starts, so after idling, the screen has launched the
        // location-source settings screen for a result.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MapsActivity maps = maps(staff("7"), "IN");
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(maps).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Re-enabling GPS and returning RESULT_OK from that settings screen restarts the location
        // work, which the later fix shows by revealing the mark button.
        shadowOf(maps).receiveResult(settings, Activity.RESULT_OK, null);
        fix();
        assertEquals(View.VISIBLE, maps.findViewById(R.id.uploadAttenance).getVisibility());
    }
}
