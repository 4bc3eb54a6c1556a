/*
 * Binds one attendance item layout to typed fields. inflate builds the view tree, and bind finds
 * the two image views and three text views beneath the root. It stores them with the root in an
 * immutable instance, so later updates to that item need no lookups.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.staff.R;

public final class AttendanceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aAttendance;

  @NonNull
  public final TextView aIextra;

  @NonNull
  public final TextView aIfamily;

  @NonNull
  public final TextView aIname;

  @NonNull
  public final ImageView aIphoto;

  private AttendanceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aAttendance,
      @NonNull TextView aIextra, @NonNull TextView aIfamily, @NonNull TextView aIname,
      @NonNull ImageView aIphoto) {
    this.rootView = rootView;
    this.aAttendance = aAttendance;
    this.aIextra = aIextra;
    this.aIfamily = aIfamily;
    this.aIname = aIname;
    this.aIphoto = aIphoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.attendance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Five lookups run in field order, and the first that returns null breaks out with id naming
    // that view. A layout missing both a_iname and a_iphoto therefore reports a_iname.
    missingId: {
      id = R.id.a_attendance;
      ImageView aAttendance = ViewBindings.findChildViewById(rootView, id);
      if (aAttendance == null) {
        break missingId;
      }

      id = R.id.a_iextra;
      TextView aIextra = ViewBindings.findChildViewById(rootView, id);
      if (aIextra == null) {
        break missingId;
      }

      id = R.id.a_ifamily;
      TextView aIfamily = ViewBindings.findChildViewById(rootView, id);
      if (aIfamily == null) {
        break missingId;
      }

      id = R.id.a_iname;
      TextView aIname = ViewBindings.findChildViewById(rootView, id);
      if (aIname == null) {
        break missingId;
      }

      id = R.id.a_iphoto;
      ImageView aIphoto = ViewBindings.findChildViewById(rootView, id);
      if (aIphoto == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and throws ClassCastException otherwise.
      return new AttendanceLayoutBinding((RelativeLayout) rootView, aAttendance, aIextra, aIfamily,
          aIname, aIphoto);
    }
    // Turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
