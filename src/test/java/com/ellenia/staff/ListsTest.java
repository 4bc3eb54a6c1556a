/*
 * Drives the list screens against the test server. Each screen's list is filled, and its rows are
 * checked through their name, extra and family text views. A tap is checked through the intent it
 * starts, or, for staff, through the call permission it requests. Stopping the server shows that
 * each screen has its own refusal message.
 */
package com.ellenia.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ListsTest extends AppTest {

    @Test
    public void staffListDialsTheTappedNumberOnceCallsAreAllowed() {
        TeachersList screen = open(TeachersList.class, new Intent());
        ListView list = filled(screen.findViewById(R.id.tlistview));
        assertEquals(3, list.getCount());
        assertEquals("Mrs. Anita Rao", text(row(list, 0), R.id.iname));
        assertEquals(" Contact : 9876543210", text(row(list, 0), R.id.iextra));

        // The first tap comes before CALL_PHONE is granted, so it only requests that permission
        // and must not start an ACTION_CALL.
        shadowOf(list).performItemClick(0);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertNotEquals(Intent.ACTION_CALL, shadowOf(screen).getNextStartedActivity().getAction());

        // Once the permission is granted, the same row dials its own number as a tel: URI, with no
        // leading space as in the row's contact text.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(list).performItemClick(0);
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876543210", call.getDataString());

        // The third row has no number, so tapping it only toasts instead of dialling.
        shadowOf(list).performItemClick(2);
        toast("Sorry! Contact Number is missing");
        rowWithoutFieldsKeepsTheList(screen, list, "Sorry! Try Again");
    }

    @Test
    public void listsSayTheServersRefusal() {
        // With the server stopped, the staff list and the class list each show a different refusal
        // toast.
        server.stop();
        open(TeachersList.class, new Intent());
        toast("Sorry! Try Again");
        open(ClassTeachers.class, new Intent());
        toast("Sorry! only for Class Teachers");
    }

    @Test
    public void classroomsOpenTheTappedClassStudentsAndTheirPages() {
        ClassTeachers classes = open(ClassTeachers.class, new Intent());
        ListView list = filled(classes.findViewById(R.id.trslistview));
        assertEquals(3, list.getCount());
        assertEquals("VI-A", text(row(list, 0), R.id.iname));
        assertEquals("Strength : 3 [ Boys : 1 Girls : 2 ]", text(row(list, 0), R.id.iextra));
        assertEquals("Incharge Mrs. Anita Rao[9876543210]", text(row(list, 0), R.id.ifamily));
        // A tap passes the class name, not the row position, as CLS. Here row 0 gives "VI-A".
        shadowOf(list).performItemClick(0);
        Intent opened = shadowOf(classes).getNextStartedActivity();
        assertEquals(ListViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("VI-A", opened.getStringExtra("CLS"));
        rowWithoutFieldsKeepsTheList(classes, list, "Sorry! only for Class Teachers");

        // The screen is opened with the exact intent the tap started, so the student list is for
        // VI-A.
        ListViewActivity students = open(ListViewActivity.class, opened);
        list = filled(students.findViewById(R.id.slistview));
        assertEquals(3, list.getCount());
        // Each name is prefixed with the roll number, as in "1 - Asha Menon". The extra line shows
        // the admission number and the contact.
        assertEquals("1 - Asha Menon", text(row(list, 0), R.id.iname));
        assertEquals("Admn No. 26/5002 Contact : 9000000002", text(row(list, 1), R.id.iextra));
        assertEquals("D/o Mr.Suresh Menon", text(row(list, 0), R.id.ifamily));
        shadowOf(list).performItemClick(0);
        opened = shadowOf(students).getNextStartedActivity();
        assertEquals(platformStudent.class.getName(), opened.getComponent().getClassName());
        // The extra carries the bare admission number, "5001", not the "26/5002"-style text shown
        // in the row.
        assertEquals("5001", opened.getStringExtra("ANO"));
        rowWithoutFieldsKeepsTheList(students, list, "Sorry! only for Class Teachers");
    }

    @Test
    public void studentPagesOpenOnTheProfileAndSwitchByTheBottomBar() {
        // The screen first loads the profile page for the ANO extra. The bottom bar then swaps the
        // WebView's page. The profile page lives under theme/, fees under theme1/, and reports on
        // another host.
        platformStudent pages = open(platformStudent.class, new Intent().putExtra("ANO", "5001"));
        String site = "https://www.academy.example/edu/academics/session/app/";
        assertEquals(site + "theme/profile.php?ano=5001", page(pages));
        BottomNavigationView bar = pages.findViewById(R.id.bottom_snav);
        bar.setSelectedItemId(R.id.nav_sfees);
        assertEquals(site + "theme1/fees.php?ano=5001", page(pages));
        bar.setSelectedItemId(R.id.nav_sreports);
        assertEquals("https://www.school-portal.example/edu/academics/session/app/theme1/attendance.php?ano=5001",
                page(pages));
    }

    /**
     * Idles the main looper so that loads queued by a navigation change have run before the
     * WebView's last URL is read.
     */
    private static String page(platformStudent pages) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((WebView) pages.findViewById(R.id.webpage)).getLastLoadedUrl();
    }

    @Test
    public void departmentClassesOpenTheAttendanceCalendar() throws Exception {
        Staff staff = staff("7");
        DepartmentCoursesList screen = open(DepartmentCoursesList.class, new Intent().putExtra("user", staff));
        // The header shows the staff member's role, not the department name.
        assertEquals("ASST. TEACHER", text(screen.getWindow().getDecorView(), R.id.dept_head));
        ListView list = filled(screen.findViewById(R.id.deptclasslistview));
        assertEquals(2, list.getCount());
        assertEquals("VII-B", text(row(list, 1), R.id.iname));
        // Tapping row 1 sends that row's class name as "clase" and passes on the same staff, by
        // ID, as "user".
        shadowOf(list).performItemClick(1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(AttendanceCalendar.class.getName(), opened.getComponent().getClassName());
        assertEquals("VII-B", opened.getSerializableExtra("clase"));
        assertEquals("7", ((Staff) opened.getSerializableExtra("user")).ID);
        rowWithoutFieldsKeepsTheList(screen, list, "Sorry! only for Department Staff");
    }

    @Test
    public void searchListsMatchingStudentsAndOpensTheTappedOne() throws Exception {
        SearchStudent search = open(SearchStudent.class, new Intent().putExtra("user", staff("7")));
        // With no field chosen and no keyword, the search refuses with a toast and starts nothing.
        search.findViewById(R.id.btnsearch).performClick();
        toast("Please fill the columns");

        ((Spinner) search.findViewById(R.id.sfield)).setSelection(1);
        ((EditText) search.findViewById(R.id.skeyword)).setText(" nair ");
        // Idles so the spinner's selection is delivered before the click reads it.
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.btnsearch).performClick();
        Intent asked = shadowOf(search).getNextStartedActivity();
        // The keyword is trimmed, so " nair " becomes "nair". Spinner item 1 is sent as
        // "Name-SNAME".
        assertEquals("nair", asked.getStringExtra("key"));
        assertEquals("Name-SNAME", asked.getStringExtra("field"));

        SearchResult result = open(SearchResult.class, asked);
        ListView list = filled(result.findViewById(R.id.srlistview));
        assertEquals(1, list.getCount());
        assertEquals("Bala Nair", text(row(list, 0), R.id.iname));
        assertEquals("Admn No. 26/5002 Class : VI-A", text(row(list, 0), R.id.iextra));
        shadowOf(list).performItemClick(0);
        // Tapping a result opens the student by admission number, "5002" here.
        assertEquals("5002", shadowOf(result).getNextStartedActivity().getStringExtra("ANO"));
        rowWithoutFieldsKeepsTheList(result, list, "Sorry! only for Class Teachers");
    }

    @Test
    public void studentAttendanceScreenShowsItsLayout() {
        // The attendance screen is checked only for a ConstraintLayout as its content root.
        StudAttendance screen = open(StudAttendance.class, new Intent());
        View content = screen.findViewById(android.R.id.content);
        assertNotNull(content);
        assertEquals(ConstraintLayout.class, ((ViewGroup) content).getChildAt(0).getClass());
    }
}
