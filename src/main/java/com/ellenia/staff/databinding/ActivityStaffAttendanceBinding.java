/*
 * Binds the staff attendance list layout to typed fields. inflate builds the view tree, and bind
 * finds the two header text views and the list view beneath its root. It stores them with the root
 * in an immutable instance for the screen to use.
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

public final class ActivityStaffAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stfAttHead1;

  @NonNull
  public final TextView stfAttHead2;

  @NonNull
  public final ListView stfAttListview;

  private ActivityStaffAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stfAttHead1, @NonNull TextView stfAttHead2,
      @NonNull ListView stfAttListview) {
    this.rootView = rootView;
    this.stfAttHead1 = stfAttHead1;
    this.stfAttHead2 = stfAttHead2;
    this.stfAttListview = stfAttListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its LayoutParams. Adding it to parent happens
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_staff_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffAttendanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, and whichever returns null first leaves its id set for the error
    // after the block.
    missingId: {
      id = R.id.stf_att_head1;
      TextView stfAttHead1 = ViewBindings.findChildViewById(rootView, id);
      if (stfAttHead1 == null) {
        break missingId;
      }

      id = R.id.stf_att_head2;
      TextView stfAttHead2 = ViewBindings.findChildViewById(rootView, id);
      if (stfAttHead2 == null) {
        break missingId;
      }

      id = R.id.stf_att_listview;
      ListView stfAttListview = ViewBindings.findChildViewById(rootView, id);
      if (stfAttListview == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityStaffAttendanceBinding((LinearLayout) rootView, stfAttHead1, stfAttHead2,
          stfAttListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
