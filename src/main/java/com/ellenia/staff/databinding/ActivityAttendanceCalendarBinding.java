/*
 * Holds typed references to the five required child views of the attendance calendar layout, whose
 * root is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each view by id in a fixed order and builds the instance only when all five are found. The
 * first lookup that returns null stops the search, and that id is reported by its resource name.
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

public final class ActivityAttendanceCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView attCalendar;

  @NonNull
  public final TextView calHead;

  @NonNull
  public final LinearLayout calHolder;

  @NonNull
  public final TextView calSelDate;

  @NonNull
  public final Button goAttendance;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private ActivityAttendanceCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView attCalendar, @NonNull TextView calHead,
      @NonNull LinearLayout calHolder, @NonNull TextView calSelDate,
      @NonNull Button goAttendance) {
    this.rootView = rootView;
    this.attCalendar = attCalendar;
    this.calHead = calHead;
    this.calHolder = calHolder;
    this.calSelDate = calSelDate;
    this.goAttendance = goAttendance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is always the layout's own root.
    // The view is added by hand afterwards, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_attendance_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was not
    // found, so a single throw site can name it.
    missingId: {
      id = R.id.attCalendar;
      CalendarView attCalendar = ViewBindings.findChildViewById(rootView, id);
      if (attCalendar == null) {
        break missingId;
      }

      id = R.id.cal_head;
      TextView calHead = ViewBindings.findChildViewById(rootView, id);
      if (calHead == null) {
        break missingId;
      }

      id = R.id.calHolder;
      LinearLayout calHolder = ViewBindings.findChildViewById(rootView, id);
      if (calHolder == null) {
        break missingId;
      }

      id = R.id.cal_sel_date;
      TextView calSelDate = ViewBindings.findChildViewById(rootView, id);
      if (calSelDate == null) {
        break missingId;
      }

      id = R.id.goAttendance;
      Button goAttendance = ViewBindings.findChildViewById(rootView, id);
      if (goAttendance == null) {
        break missingId;
      }

      // The cast requires the inflated layout root to be a RelativeLayout, matching the type
      // getRoot returns.
      return new ActivityAttendanceCalendarBinding((RelativeLayout) rootView, attCalendar, calHead,
          calHolder, calSelDate, goAttendance);
    }
    // For example, if attCalendar is found but cal_head is not, id still holds R.id.cal_head, and
    // the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
