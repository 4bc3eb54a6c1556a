package com.ellenia.staff;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import school.Phone;
import school.SchoolServer;

/**
 * Runs each test on a phone with a new stand-in of the school's server, and waits for the replies
 * that arrive on the main looper from Volley's and AsyncTask's threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected SchoolServer server;

    @Before
    public void startPhone() throws Exception {
        server = Phone.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The staff member of that ID, as the sign-in hands it on. */
    protected Staff staff(String id) throws JSONException {
        return new Staff(server.find("staff", "ID", id));
    }

    /** Starts a screen as the app does, with the intent's extras, and shows it. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClassName("com.ellenia.staff", screen.getName())).setup().get();
    }

    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The list, once the server's reply has filled it. */
    static ListView filled(ListView list) {
        until("rows", () -> list.getAdapter() != null);
        return list;
    }

    /** A reply whose row lacks the screen's fields says the screen's failure and keeps the rows shown. */
    static void rowWithoutFieldsKeepsTheList(AsyncResponse screen, ListView list, String failure) {
        ListAdapter rows = filled(list).getAdapter();
        ShadowToast.reset();
        screen.processFinish("[{}]");
        toast(failure);
        assertSame(rows, list.getAdapter());
    }

    /** The row that the list's adapter shows at position. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void toast(String text) {
        until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        until("a started activity", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
