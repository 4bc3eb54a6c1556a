/*
 * Starts the sign-in screen under set phone line numbers, network states and permissions. It
 * checks how the number is shown and which screen is started. When sign-in fails, it checks that a
 * close is scheduled nine seconds after the message. A known number leads to SessionBoard with the
 * matching Staff. Denied phone permissions lead to a request with code 101 and a restart once they
 * are granted.
 */
package com.ellenia.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

public class SignInTest extends AppTest {
    /**
     * Taken when the test object is built, before any screen starts, so it is the earliest time a
     * closing task could be scheduled from.
     */
    private final long startTime = SystemClock.uptimeMillis();

    private final Context context = RuntimeEnvironment.getApplication();
    private final TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    private final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * Sets the SIM line number that the sign-in screen reads at start.
     */
    private void lineNumber(String number) {
        shadowOf(telephony).setLine1Number(number);
    }

    private static String field(sliderLoginActivity login) {
        return ((EditText) login.findViewById(R.id.lemail)).getText().toString();
    }

    @Test
    public void knownNumberOpensDashboard() {
        // "+919876543210" is shown as "9876543210", so the +91 prefix is dropped before matching.
        lineNumber("+919876543210");
        sliderLoginActivity login = Robolectric.buildActivity(sliderLoginActivity.class).setup().get();
        assertEquals("9876543210", field(login));
        Intent dashboard = started(login);
        assertEquals(SessionBoard.class.getName(), dashboard.getComponent().getClassName());
        assertEquals("Anita Rao", ((Staff) dashboard.getSerializableExtra("user")).NAME);
        List<String> slides = new ArrayList<>();
        // The slider stub keeps its slides in a private field with no getter, so it is read by
        // reflection. The order must match the order set by the screen.
        for (SlideModel slide : ReflectionHelpers.<List<SlideModel>>getField(login.findViewById(R.id.slider), "slides")) {
            slides.add(slide.imageUrl);
        }
        String web = "https://www.society.example/province/slides/";
        assertEquals(List.of(web + "8.png", web + "3.jpg", web + "10.jpg", web + "6.jpg", web + "5.jpg"), slides);
    }

    @Test
    public void unknownNumberShowsItsMessageAndClosesAfterNineSeconds() {
        // "01111111111" is shown as "1111111111", so the leading 0 is dropped before matching.
        lineNumber("01111111111");
        sliderLoginActivity login = Robolectric.buildActivity(sliderLoginActivity.class).setup().get();
        assertEquals("1111111111", field(login));
        toast("Sorry, Mobile Number is not found in PGSS Record.");
        assertClosingInNineSeconds();
    }

    @Test
    public void noNetworkSaysSoAndCloses() {
        lineNumber("9876543210");
        // Both the mobile and the Wi-Fi network are reported as disconnected, which triggers the
        // no-connection path.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        Robolectric.buildActivity(sliderLoginActivity.class).setup();
        toast("No Internet Connection");
        assertClosingInNineSeconds();
    }

    @Test
    public void firstStartReadsTheNumberOnceThePhonePermissionIsGranted() {
        lineNumber("9876543210");
        String[] phone = {Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(phone);
        shadowOf(telephony).setReadPhoneStatePermission(false);
        sliderLoginActivity login = Robolectric.buildActivity(sliderLoginActivity.class).setup().get();
        // With the phone permissions denied, the screen asks for them with request code 101.
        assertEquals(101, shadowOf(login).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(phone);
        shadowOf(telephony).setReadPhoneStatePermission(true);
        // After the grant the screen finishes and starts itself again. The started intent is
        // reopened to check that the number is now read.
        login.onRequestPermissionsResult(101, phone, new int[] {PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(login.isFinishing());
        login = open(sliderLoginActivity.class, started(login));
        assertEquals("9876543210", field(login));
        assertEquals(SessionBoard.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void phoneWithoutAMobileRadioSignsInOverWifi() {
        lineNumber("9876543210");
        // A null mobile network info stands for a phone without a mobile radio. Connected Wi-Fi
        // alone must still sign in.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        sliderLoginActivity login = Robolectric.buildActivity(sliderLoginActivity.class).setup().get();
        assertEquals(SessionBoard.class.getName(), started(login).getComponent().getClassName());
    }

    /**
     * The app ends by System.exit, which would end the tests' JVM too: only its timing is checked,
     * nine seconds after the message (shown between the screen's start and now).
     */
    private void assertClosingInNineSeconds() {
        // The close must be scheduled 9000 ms after a time within the test's run. For example, a
        // start at 1000 ms and a check at 1200 ms allow a close from 10000 to 10200 ms.
        long closing = shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis();
        assertTrue(closing >= startTime + 9000 && closing <= SystemClock.uptimeMillis() + 9000);
    }
}
