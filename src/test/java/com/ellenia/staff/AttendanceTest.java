/*
 * Drives the class and staff attendance flows against the test server. Each flow picks a day on a
 * calendar screen, opens that day's sheet, checks the marks shown from stored data, and checks
 * that choices store new marks on the server. Days are chosen through the calendar's own listener
 * and marks through the dialog each row's icon opens. Stored marks are read back by polling the
 * server's day record.
 */
package com.ellenia.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.NetworkDispatcher;

import java.util.Calendar;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class AttendanceTest extends AppTest {

    /**
     * Picks a day as a tap on the calendar does (its listener gets the year, the month from 0 and the
     * day), then taps the screen's button.
     */
    private static void ask(Activity screen, int calendar, int go, int year, int month, int day) {
        // CalendarView keeps its change listener inside a private delegate, so reflection fetches
        // it by those platform field names. Calling it directly reproduces a user's tap; setting
        // the date programmatically would not notify the listener.
        CalendarView view = screen.findViewById(calendar);
        CalendarView.OnDateChangeListener listener =
                ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mDelegate"), "mOnDateChangeListener");
        listener.onSelectedDayChange(view, year, month, day);
        screen.findViewById(go).performClick();
    }

    /**
     * Wraps the server's day record with that ADATE in an Attendance, the object the calendars
     * hand on as attDay_obj.
     */
    private Attendance day(String adate) throws JSONException {
        return new Attendance(server.find("days", "ADATE", adate));
    }

    private static int icon(View row) {
        // Identifies a row's mark by the drawable resource its icon was created from, as recorded
        // by Robolectric's drawable shadow.
        return shadowOf(((ImageView) row.findViewById(R.id.a_attendance)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the row's mark and chooses the option of that index in the dialog it opens. */
    private static void choose(View row, int option) {
        row.findViewById(R.id.a_attendance).performClick();
        // Relies on the most recently shown dialog being the one this tap opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(option);
    }

    private void untilMarked(String marks, String mark) {
        // Polls the fixed test day's record until its marks text (SABS for students, PABS for
        // staff here) contains the expected $id$code| entry. JSONException becomes an
        // AssertionError because the lambda cannot throw checked exceptions.
        until(mark + " in " + marks, () -> {
            try {
                return server.find("days", "ADATE", "2026-12-01").getString(marks).contains(mark);
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void classCalendarOpensAWorkingDayAndSaysWhyOtherDaysDoNot() throws Exception {
        AttendanceCalendar calendar = open(AttendanceCalendar.class,
                new Intent().putExtra("user", staff("7")).putExtra("clase", "VI-A"));
        // Month is counted from 0, so 11 picks the twelfth month, and the heading shows the chosen
        // day as dd/MM/yyyy.
        ask(calendar, R.id.attCalendar, R.id.goAttendance, 2026, 11, 1);
        assertEquals("01/12/2026", text(calendar.getWindow().getDecorView(), R.id.cal_sel_date));
        Intent opened = started(calendar);
        assertEquals(ClassAttendance.class.getName(), opened.getComponent().getClassName());
        assertEquals("2026-12-01", ((Attendance) opened.getSerializableExtra("attDay_obj")).ADATE);
        assertEquals("7", ((Staff) opened.getSerializableExtra("user")).ID);
        assertEquals("VI-A", opened.getStringExtra("cid"));

        // Days 6 and 3 of that month draw the holiday and planner-not-ready toasts rather than a
        // started sheet.
        ask(calendar, R.id.attCalendar, R.id.goAttendance, 2026, 11, 6);
        toast("Sorry, The selected day has been marked as Holiday");
        ask(calendar, R.id.attCalendar, R.id.goAttendance, 2026, 11, 3);
        toast("Attendance Planner is not Ready, Contact Admin.");
        // Tomorrow is computed at run time, so the lock check always meets a future day whenever
        // the test runs.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        ask(calendar, R.id.attCalendar, R.id.goAttendance,
                tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        toast("Sorry, The attendance is Locked for other days.");
    }

    @Test
    public void classCalendarWithoutAClassSaysSo() throws Exception {
        AttendanceCalendar calendar = open(AttendanceCalendar.class,
                new Intent().putExtra("user", staff("7")).putExtra("clase", ""));
        // With an empty class, the button is tapped without choosing any day, and the refusal
        // toast must still appear.
        calendar.findViewById(R.id.goAttendance).performClick();
        toast("Sorry to see you at wrong side");
    }

    @Test
    public void classSheetShowsStoredMarksAndStoresNewOnes() throws Exception {
        ClassAttendance sheet = open(ClassAttendance.class, new Intent().putExtra("attDay_obj", day("2026-12-01"))
                .putExtra("user", staff("7")).putExtra("cid", "VI-A"));
        assertEquals("VI-A Att. List - 01/12/2026", text(sheet.getWindow().getDecorView(), R.id.cls_att_head));
        // Waits for the student list reply; the three rows come back in the order the server
        // returns them.
        ListView list = filled(sheet.findViewById(R.id.cls_att_listview));
        assertEquals(3, list.getCount());
        assertEquals("1 - Asha Menon", text(row(list, 0), R.id.a_iname));
        // Row 0 has no stored mark and shows unknown, while row 1 shows the absence already stored
        // in the day's SABS text.
        assertEquals(R.drawable.sps_att_unknown, icon(row(list, 0)));
        assertEquals(R.drawable.sps_att_absent, icon(row(list, 1)));

        // Keeps the tapped row view so the icon change can be checked on that very view, before
        // any list refresh.
        View first = row(list, 0);
        // For students, option 1 is absent: the icon changes at once, and SABS gains the $101$A|
        // entry once the update request has been handled.
        choose(first, 1);
        assertEquals(R.drawable.sps_att_absent, icon(first));
        toast("Updated Successfully");
        untilMarked("SABS", "$101$A|");
        // A freshly built view for row 0 must also show absent, so the choice is kept in the
        // adapter's data and not only on the tapped view.
        assertEquals(R.drawable.sps_att_absent, icon(row(list, 0)));
        // Feeds the screen a reply holding one empty object; it must toast its failure and keep
        // its current adapter.
        rowWithoutFieldsKeepsTheList(sheet, list, "Oops! Something went wrong.");

        // The footer finishes the sheet and stores students as present. Afterwards 101 and 102
        // read P and no A entry remains, so the earlier absence is overwritten.
        sheet.findViewById(R.id.cls_att_footer).performClick();
        assertTrue(sheet.isFinishing());
        untilMarked("SABS", "$103$P|");
        String marks = server.find("days", "ADATE", "2026-12-01").getString("SABS");
        assertTrue(marks, marks.contains("$101$P|") && marks.contains("$102$P|") && !marks.contains("$A|"));
        // Waits until no Volley NetworkDispatcher thread is alive, checking that the finished
        // sheet stopped its request queues.
        until("the sheet's request queues to stop", () ->
                Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> thread instanceof NetworkDispatcher));
    }

    @Test
    public void markForADayOffThePlannerSaysTheDateWentWrong() throws Exception {
        // Takes a real day record but gives it another ADATE, so the list still loads and only
        // choosing option 0 draws the date-wrong toast.
        Attendance off = day("2026-12-01");
        off.ADATE = "2026-12-03";
        ClassAttendance sheet = open(ClassAttendance.class, new Intent().putExtra("attDay_obj", off)
                .putExtra("user", staff("7")).putExtra("cid", "VI-A"));
        ListView list = filled(sheet.findViewById(R.id.cls_att_listview));
        choose(row(list, 0), 0);
        toast("Attendance Date went Wrong!");
    }

    @Test
    public void staffCalendarOpensTheDepartmentSheetForAWorkingDay() throws Exception {
        Staff_Att_Calendar calendar = open(Staff_Att_Calendar.class, new Intent().putExtra("user", staff("7")));
        // Same calendar handling as the class screen, with the staff calendar's own view IDs. The
        // dept extra handed on is the signed-in staff member's department.
        ask(calendar, R.id.attStaffCalendar, R.id.goStaffAttendance, 2026, 11, 1);
        Intent opened = started(calendar);
        assertEquals(StaffAttendance.class.getName(), opened.getComponent().getClassName());
        assertEquals("2026-12-01", ((Attendance) opened.getSerializableExtra("attDay_obj")).ADATE);
        assertEquals("7", ((Staff) opened.getSerializableExtra("user")).ID);
        assertEquals("ASST. TEACHER", opened.getStringExtra("dept"));

        ask(calendar, R.id.attStaffCalendar, R.id.goStaffAttendance, 2026, 11, 6);
        toast("Sorry, The selected day has been marked as Holiday");
    }

    @Test
    public void staffSheetShowsStoredMarksAndStoresOnDuty() throws Exception {
        StaffAttendance sheet = open(StaffAttendance.class, new Intent().putExtra("attDay_obj", day("2026-12-01"))
                .putExtra("user", staff("7")).putExtra("dept", "ASST. TEACHER"));
        // Headings show the department and the chosen day as dd/MM/yyyy.
        assertEquals("DEPT : ASST. TEACHER", text(sheet.getWindow().getDecorView(), R.id.stf_att_head1));
        assertEquals("ATTENDANCE SHEET - 01/12/2026", text(sheet.getWindow().getDecorView(), R.id.stf_att_head2));
        ListView list = filled(sheet.findViewById(R.id.stf_att_listview));
        assertEquals(2, list.getCount());
        // Staff rows carry a second text line in a_ifamily under the name.
        assertEquals("Mrs. Anita Rao", text(row(list, 0), R.id.a_iname));
        assertEquals("Maths Teacher", text(row(list, 0), R.id.a_ifamily));
        assertEquals(R.drawable.sps_att_unknown, icon(row(list, 0)));
        assertEquals(R.drawable.sps_att_leave, icon(row(list, 1)));

        View first = row(list, 0);
        // In the staff dialog, option 1 is on duty, stored as code D, whereas in the student
        // dialog option 1 is absent.
        choose(first, 1);
        assertEquals(R.drawable.sps_att_duty, icon(first));
        toast("Updated Successfully");
        untilMarked("PABS", "$7$D|");
        rowWithoutFieldsKeepsTheList(sheet, list, "Oops! Something went wrong.");

        // A sheet opened for another department loads that department's rows, here just one.
        sheet = open(StaffAttendance.class, new Intent().putExtra("attDay_obj", day("2026-12-01"))
                .putExtra("user", staff("7")).putExtra("dept", "PRINCIPAL"));
        list = filled(sheet.findViewById(R.id.stf_att_listview));
        assertEquals(1, list.getCount());
        assertEquals("Mr. Joseph Thomas", text(row(list, 0), R.id.a_iname));
    }
}
