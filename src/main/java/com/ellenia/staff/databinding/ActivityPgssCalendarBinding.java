/*
 * Binds the activity_pgss_calendar layout, a ConstraintLayout root holding one WebView, so callers
 * reach that WebView as a typed field. inflate builds the tree, and bind looks the WebView up and
 * wraps both references.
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

public final class ActivityPgssCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView pgssCalendar;

  /**
   * Private: instances exist only after bind has found pgssCalendar.
   */
  private ActivityPgssCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView pgssCalendar) {
    this.rootView = rootView;
    this.pgssCalendar = pgssCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPgssCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPgssCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching is done separately so the returned binding
    // still wraps this layout's root.
    View root = inflater.inflate(R.layout.activity_pgss_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPgssCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single required view, the break can only leave id as R.id.pgssCalendar.
    missingId: {
      id = R.id.pgssCalendar;
      WebView pgssCalendar = ViewBindings.findChildViewById(rootView, id);
      if (pgssCalendar == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityPgssCalendarBinding((ConstraintLayout) rootView, pgssCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
