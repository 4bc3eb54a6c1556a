/*
 * Binds the staff attendance calendar layout to typed fields. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind finds the calendar, the button, the holder
 * and the two text views beneath that root, and keeps them with the root in one immutable
 * instance. Callers show getRoot and reach each child through the final fields without further
 * lookups.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.staff.R;

public final class ActivityStaffAttCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView attStaffCalendar;

  @NonNull
  public final Button goStaffAttendance;

  @NonNull
  public final TextView stfCalHead;

  @NonNull
  public final LinearLayout stfCalHolder;

  @NonNull
  public final TextView stfCalSelDate;

  private ActivityStaffAttCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView attStaffCalendar, @NonNull Button goStaffAttendance,
      @NonNull TextView stfCalHead, @NonNull LinearLayout stfCalHolder,
      @NonNull TextView stfCalSelDate) {
    this.rootView = rootView;
    this.attStaffCalendar = attStaffCalendar;
    this.goStaffAttendance = goStaffAttendance;
    this.stfCalHead = stfCalHead;
    this.stfCalHolder = stfCalHolder;
    this.stfCalSelDate = stfCalSelDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffAttCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAttCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater build the root's LayoutParams from it.
    // Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_staff_att_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffAttCalendarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so a null result breaks out with id naming the first missing
    // view in field order.
    missingId: {
      id = R.id.attStaffCalendar;
      CalendarView attStaffCalendar = ViewBindings.findChildViewById(rootView, id);
      if (attStaffCalendar == null) {
        break missingId;
      }

      id = R.id.goStaffAttendance;
      Button goStaffAttendance = ViewBindings.findChildViewById(rootView, id);
      if (goStaffAttendance == null) {
        break missingId;
      }

      id = R.id.stf_cal_head;
      TextView stfCalHead = ViewBindings.findChildViewById(rootView, id);
      if (stfCalHead == null) {
        break missingId;
      }

      id = R.id.stf_calHolder;
      LinearLayout stfCalHolder = ViewBindings.findChildViewById(rootView, id);
      if (stfCalHolder == null) {
        break missingId;
      }

      id = R.id.stf_cal_sel_date;
      TextView stfCalSelDate = ViewBindings.findChildViewById(rootView, id);
      if (stfCalSelDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityStaffAttCalendarBinding((RelativeLayout) rootView, attStaffCalendar,
          goStaffAttendance, stfCalHead, stfCalHolder, stfCalSelDate);
    }
    // getResourceName returns the package:type/entry form, so a missing calendar yields a message
    // ending in id/attStaffCalendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
