/*
 * Binds the attendance view layout, whose ConstraintLayout root must contain a WebView with the
 * attview id. Both inflate overloads inflate the layout without attaching it, optionally add it to
 * a parent, then pass it to bind. bind either returns the binding or throws, naming the missing
 * id.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.staff.R;

public final class ActivityAttendanceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView attview;

  private ActivityAttendanceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView attview) {
    this.rootView = rootView;
    this.attview = attview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater returns the layout root itself. A true
    // flag requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_attendance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attview;
      WebView attview = ViewBindings.findChildViewById(rootView, id);
      if (attview == null) {
        break missingId;
      }

      // Reached only when the WebView was found; the root is cast to ConstraintLayout to match
      // getRoot.
      return new ActivityAttendanceViewBinding((ConstraintLayout) rootView, attview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
