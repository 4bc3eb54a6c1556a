/*
 * Binds the class attendance layout: a LinearLayout root holding a header TextView, a ListView and
 * a footer TextView. Inflation goes through inflate, which defers to bind. bind checks the footer,
 * the header and the list view in that order and throws a NullPointerException naming the first id
 * it cannot find. As a result, the three public fields are never null on a returned instance.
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

public final class ActivityClassAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clsAttFooter;

  @NonNull
  public final TextView clsAttHead;

  @NonNull
  public final ListView clsAttListview;

  private ActivityClassAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clsAttFooter, @NonNull TextView clsAttHead,
      @NonNull ListView clsAttListview) {
    this.rootView = rootView;
    this.clsAttFooter = clsAttFooter;
    this.clsAttHead = clsAttHead;
    this.clsAttListview = clsAttListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens separately
    // below, so the binding's root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_class_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    // For example, with both footer and head absent, the message names cls_att_footer because it
    // is checked first.
    missingId: {
      id = R.id.cls_att_footer;
      TextView clsAttFooter = ViewBindings.findChildViewById(rootView, id);
      if (clsAttFooter == null) {
        break missingId;
      }

      id = R.id.cls_att_head;
      TextView clsAttHead = ViewBindings.findChildViewById(rootView, id);
      if (clsAttHead == null) {
        break missingId;
      }

      id = R.id.cls_att_listview;
      ListView clsAttListview = ViewBindings.findChildViewById(rootView, id);
      if (clsAttListview == null) {
        break missingId;
      }

      return new ActivityClassAttendanceBinding((LinearLayout) rootView, clsAttFooter, clsAttHead,
          clsAttListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
