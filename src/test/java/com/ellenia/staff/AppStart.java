/*
 * Runs the app once under Robolectric and prints what a user would see. It starts the school
 * server and gives the emulated phone a line number built from the first staff record's CONTACT.
 * It then launches whatever activity the package declares as its launcher and waits for that
 * screen to start another activity. Finally it builds that activity from the captured intent and
 * prints its latest toast and every non-empty text in its view tree.
 */
package com.ellenia.staff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import school.Phone;
import school.SchoolServer;

/**
 * Starts the app as its users do (README: mvn -q test -Dtest=AppStart): the school server's
 * stand-in, a phone whose line is the first staff member's number, and the launcher screen; then
 * prints what the dashboard that the sign-in opens shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        SchoolServer server = Phone.start();
        Context context = RuntimeEnvironment.getApplication();
        String number = server.data.getJSONArray("staff").getJSONObject(0).getString("CONTACT");
        // Set before the launcher activity is built below, so the number is already in place when
        // that screen starts.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+91" + number);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher is resolved from the package manager rather than named, so the run follows
        // whichever screen the manifest declares as entry point.
        Class<? extends Activity> first = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Phone " + number + " opens " + first.getSimpleName());
        Activity login = Robolectric.buildActivity(first, launcher).setup().get();
        // Pumps the main looper until the sign-in starts another activity, and fails once
        // AppTest.until's ten-second limit runs out.
        Intent opened = AppTest.started(login);
        // Robolectric only records started intents, so the test builds the next screen itself from
        // that intent, keeping its extras.
        Activity board = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName())
                .asSubclass(Activity.class), opened).setup().get();
        // Prints null after the colon when no toast has been shown.
        System.out.println(board.getClass().getSimpleName() + " shows:" + ShadowToast.getTextOfLatestToast());
        print(board.getWindow().getDecorView());
        server.stop();
    }

    /**
     * Walks the tree depth-first, parents before children, printing each TextView with text;
     * buttons extend TextView, so their labels print too.
     */
    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
