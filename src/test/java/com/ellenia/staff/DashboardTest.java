/*
 * Checks the staff dashboard: its welcome toast and header texts, which screen each card opens and
 * with which extras, and that the staff web screens load their page with the staff ID in the query
 * string.
 */
package com.ellenia.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

public class DashboardTest extends AppTest {

    @Test
    public void dashboardShowsStaffAndEachCardOpensItsScreen() throws Exception {
        Staff staff = staff("7");
        SessionBoard board = open(SessionBoard.class, new Intent().putExtra("user", staff));
        toast(" Welcome Mrs. Anita Rao");
        assertEquals("Mrs. Anita Rao", text(board.getWindow().getDecorView(), R.id.stag));
        assertEquals("ASST. TEACHER", text(board.getWindow().getDecorView(), R.id.status));
        // Each entry holds a card's view ID, the screen it must open and the expected in_out
        // extra; the two MapsActivity cards differ only in that extra, OUT or IN.
        Object[][] cards = {
                {R.id.cview11, ProfileActivity.class, null}, {R.id.cview12, MapsActivity.class, "OUT"},
                {R.id.cview21, TeachersList.class, null}, {R.id.cview22, MapsActivity.class, "IN"},
                {R.id.cview31, AttendanceViewActivity.class, null}, {R.id.cview32, ChangePassword.class, null}};
        for (Object[] card : cards) {
            board.findViewById((Integer) card[0]).performClick();
            // getNextStartedActivity removes the recorded intent, so each pass reads exactly the
            // one its own click started.
            Intent opened = shadowOf(board).getNextStartedActivity();
            assertEquals(((Class<?>) card[1]).getName(), opened.getComponent().getClassName());
            assertEquals(card[2], opened.getStringExtra("in_out"));
            Staff passed = (Staff) opened.getSerializableExtra("user");
            // TeachersList is opened without the user extra, so it must be absent there; every
            // other screen must receive the same staff ID.
            if (card[1] == TeachersList.class) assertNull(passed);
            else assertEquals(staff.ID, passed.ID);
        }
    }

    @Test
    public void staffWebPagesLoadTheirPathWithTheStaffId() throws Exception {
        String web = "https://www.society.example/province/dashboard/session/app/";
        // Each web screen appends the staff ID to its page path under its own query parameter:
        // mid, id or sid.
        assertEquals(web + "theme/profile.php?mid=7", page(ProfileActivity.class, R.id.profile));
        assertEquals(web + "feeTheme/viewAttendance.php?id=7", page(AttendanceViewActivity.class, R.id.attview));
        assertEquals(web + "feeTheme/changeSuperPassword.php?mid=7", page(ChangePassword.class, R.id.changePwd));
        assertEquals(web + "feeTheme/changeSuperPassword.php?sid=7", page(PgssCalendar.class, R.id.pgssCalendar));
    }

    private String page(Class<? extends Activity> screen, int webView) throws Exception {
        Activity activity = open(screen, new Intent().putExtra("user", staff("7")));
        // Reads the URL the WebView's shadow last loaded, which the screen's setup has already
        // requested.
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }
}
