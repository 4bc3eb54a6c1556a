/*
 * Binds the class teachers layout: a LinearLayout root whose only required child is the ListView
 * with id trslistview. inflate creates the view tree and hands it to bind. bind returns a binding
 * only when that list view exists; otherwise it throws a NullPointerException carrying the id's
 * resource name.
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

public final class ActivityClassTeachersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView trslistview;

  private ActivityClassTeachersBinding(@NonNull LinearLayout rootView,
      @NonNull ListView trslistview) {
    this.rootView = rootView;
    this.trslistview = trslistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassTeachersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done by hand only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_teachers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassTeachersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trslistview;
      ListView trslistview = ViewBindings.findChildViewById(rootView, id);
      if (trslistview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityClassTeachersBinding((LinearLayout) rootView, trslistview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
