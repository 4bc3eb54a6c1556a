/*
 * Binds the department courses list layout: a LinearLayout root with a heading TextView and a
 * ListView. The inflate overloads build the view tree and route it to bind. bind looks up
 * dept_head first and deptclasslistview second, then throws a NullPointerException naming
 * whichever is missing first. Callers therefore get either both views or an exception.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.staff.R;

public final class ActivityDepartmentCoursesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deptHead;

  @NonNull
  public final ListView deptclasslistview;

  /**
   * Private; bind is the only creator, so every instance holds views that were found there.
   */
  private ActivityDepartmentCoursesListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deptHead, @NonNull ListView deptclasslistview) {
    this.rootView = rootView;
    this.deptHead = deptHead;
    this.deptclasslistview = deptclasslistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the view is added to
    // parent after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_department_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentCoursesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dept_head;
      TextView deptHead = ViewBindings.findChildViewById(rootView, id);
      if (deptHead == null) {
        break missingId;
      }

      id = R.id.deptclasslistview;
      ListView deptclasslistview = ViewBindings.findChildViewById(rootView, id);
      if (deptclasslistview == null) {
        break missingId;
      }

      return new ActivityDepartmentCoursesListBinding((LinearLayout) rootView, deptHead,
          deptclasslistview);
    }
    // Runs only after a break, when id holds dept_head or deptclasslistview, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
