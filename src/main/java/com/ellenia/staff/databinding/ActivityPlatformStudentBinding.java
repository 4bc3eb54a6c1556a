/*
 * Wraps the activity_platform_student layout: a RelativeLayout root with a BottomNavigationView
 * and a FrameLayout found by id. Inflation goes through bind, which checks that both views exist
 * before the private constructor stores them, so every field of a returned binding is set.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ellenia.staff.R;

public final class ActivityPlatformStudentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view whose id is bottom_snav; the field name drops the underscore.
   */
  @NonNull
  public final BottomNavigationView bottomSnav;

  @NonNull
  public final FrameLayout scontainer;

  private ActivityPlatformStudentBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomSnav, @NonNull FrameLayout scontainer) {
    this.rootView = rootView;
    this.bottomSnav = bottomSnav;
    this.scontainer = scontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so it returns this layout's root. Attachment, if
    // asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_platform_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_snav;
      BottomNavigationView bottomSnav = ViewBindings.findChildViewById(rootView, id);
      if (bottomSnav == null) {
        break missingId;
      }

      id = R.id.scontainer;
      // Checked after bottom_snav, so when both are missing the message names bottom_snav.
      FrameLayout scontainer = ViewBindings.findChildViewById(rootView, id);
      if (scontainer == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws.
      return new ActivityPlatformStudentBinding((RelativeLayout) rootView, bottomSnav, scontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
