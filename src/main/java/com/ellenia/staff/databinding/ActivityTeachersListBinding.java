/*
 * Binds the teachers list layout. inflate builds the view tree from the layout resource, and bind
 * finds the single list view beneath the root and keeps both in an immutable instance.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.staff.R;

public final class ActivityTeachersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView tlistview;

  private ActivityTeachersListBinding(@NonNull LinearLayout rootView, @NonNull ListView tlistview) {
    this.rootView = rootView;
    this.tlistview = tlistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off yields LayoutParams for the root without adding it. When
    // attachToParent is true, the root is then added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teachers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachersListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // If the list view is absent, the break skips the constructor and id still holds the list
    // view's id for the error below.
    missingId: {
      id = R.id.tlistview;
      ListView tlistview = ViewBindings.findChildViewById(rootView, id);
      if (tlistview == null) {
        break missingId;
      }

      return new ActivityTeachersListBinding((LinearLayout) rootView, tlistview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, so a layout lacking the list reports one ending in
    // id/tlistview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
