/*
 * Checks every generated view-binding class against its layout. Each binding is inflated, then
 * bound again from the inflated root. Every public view field must then be non-null, be the same
 * object in both bindings, and be the first view found under its own ID from the root.
 */
package com.ellenia.staff;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ellenia.staff.databinding.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyBindingInflatesItsLayoutAndBindsAllItsViews() throws Exception {
        // Any built activity would do; it only supplies a LayoutInflater carrying an activity
        // theme, which some layouts need in order to inflate.
        Activity activity = Robolectric.buildActivity(StudAttendance.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The list is kept by hand, so a new layout's binding is checked only once it is added
        // here.
        Class<?>[] bindings = {
                ActivityAttendanceCalendarBinding.class, ActivityAttendanceViewBinding.class,
                ActivityClassAttendanceBinding.class, ActivityClassTeachersBinding.class,
                ActivityDepartmentCoursesListBinding.class, ActivityForgotBinding.class,
                ActivityListViewBinding.class, ActivityLoginBinding.class, ActivityMapsBinding.class,
                ActivityPgssCalendarBinding.class, ActivityPlatformStudentBinding.class,
                ActivitySearchResultBinding.class, ActivitySearchStudentBinding.class,
                ActivitySessionBoardBinding.class, ActivitySliderLoginBinding.class,
                ActivityStaffAttCalendarBinding.class, ActivityStaffAttendanceBinding.class,
                ActivityStudAttendanceBinding.class, ActivityTeachersListBinding.class,
                AttendanceLayoutBinding.class, CustomLayoutBinding.class, FragmentStudentBinding.class,
                FragmentStudentFeesBinding.class};
        for (Class<?> type : bindings) {
            // Static inflate(LayoutInflater) and bind(View) are reached by reflection because the
            // binding classes share no interface for them.
            ViewBinding inflated = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = inflated.getRoot();
            ViewBinding bound = (ViewBinding) type.getMethod("bind", View.class).invoke(null, root);
            for (Field field : type.getFields()) {
                // Static members are skipped; the cast below expects every public instance field
                // to hold a View.
                if (Modifier.isStatic(field.getModifiers())) continue;
                View view = (View) field.get(bound);
                assertNotNull(type.getSimpleName() + "." + field.getName(), view);
                assertSame(view, field.get(inflated));
                // findViewById returns the first match in the tree, so another view earlier in the
                // tree with the same ID fails this check.
                assertSame(view, root.findViewById(view.getId()));
            }
        }
    }
}
