/*
 * Binds the activity_maps layout, whose root is a LinearLayout, to eight typed fields: five
 * TextViews, two Buttons and one ProgressBar. inflate creates the tree and delegates to bind,
 * which resolves each id beneath the root in declaration order and fails fast on the first one
 * that is absent. The resulting object only carries the references, which stay valid while that
 * tree is alive.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.staff.R;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attHead;

  @NonNull
  public final TextView attMainHead;

  @NonNull
  public final TextView attName;

  @NonNull
  public final TextView attStatus;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final Button uploadAttenance;

  /**
   * Only bind calls this, and only once every one of the eight lookups has returned a view, so no
   * field is ever null.
   */
  private ActivityMapsBinding(@NonNull LinearLayout rootView, @NonNull TextView attHead,
      @NonNull TextView attMainHead, @NonNull TextView attName, @NonNull TextView attStatus,
      @NonNull Button btnBack, @NonNull ProgressBar pb, @NonNull TextView txtLocation,
      @NonNull Button uploadAttenance) {
    this.rootView = rootView;
    this.attHead = attHead;
    this.attMainHead = attMainHead;
    this.attName = attName;
    this.attStatus = attStatus;
    this.btnBack = btnBack;
    this.pb = pb;
    this.txtLocation = txtLocation;
    this.uploadAttenance = uploadAttenance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against,
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    // Attached by hand after inflation so the method can still return this layout's binding. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attHead;
      // findChildViewById returns null rather than throwing, which lets each step fall through to
      // the shared error path below.
      TextView attHead = ViewBindings.findChildViewById(rootView, id);
      if (attHead == null) {
        break missingId;
      }

      id = R.id.attMainHead;
      TextView attMainHead = ViewBindings.findChildViewById(rootView, id);
      if (attMainHead == null) {
        break missingId;
      }

      id = R.id.attName;
      TextView attName = ViewBindings.findChildViewById(rootView, id);
      if (attName == null) {
        break missingId;
      }

      id = R.id.attStatus;
      TextView attStatus = ViewBindings.findChildViewById(rootView, id);
      if (attStatus == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.uploadAttenance;
      Button uploadAttenance = ViewBindings.findChildViewById(rootView, id);
      if (uploadAttenance == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; any other view type raises
      // ClassCastException here.
      return new ActivityMapsBinding((LinearLayout) rootView, attHead, attMainHead, attName,
          attStatus, btnBack, pb, txtLocation, uploadAttenance);
    }
    // If btnBack and pb were both absent, the break at btnBack leaves id as R.id.btnBack, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
