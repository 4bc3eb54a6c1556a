/*
 * Exposes the activity_session_board layout as eleven typed fields: seven CardViews, three
 * TextViews and a CircleImageView, all under a LinearLayout root. inflate builds the view tree
 * without letting the inflater attach it, then hands the root to bind. bind looks each id up in
 * declaration order and stops at the first missing one. Only when all eleven are found does the
 * private constructor run, so a binding never holds a null field. The object stores the references
 * and nothing else.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.staff.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySessionBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view whose id is att_cls; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView attCls;

  @NonNull
  public final CardView cview11;

  @NonNull
  public final CardView cview12;

  @NonNull
  public final CardView cview21;

  @NonNull
  public final CardView cview22;

  @NonNull
  public final CardView cview31;

  @NonNull
  public final CardView cview32;

  @NonNull
  public final CardView cview42;

  @NonNull
  public final TextView stag;

  @NonNull
  public final TextView status;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Private, with one parameter per field, in the same order as bind's lookups.
   */
  private ActivitySessionBoardBinding(@NonNull LinearLayout rootView, @NonNull TextView attCls,
      @NonNull CardView cview11, @NonNull CardView cview12, @NonNull CardView cview21,
      @NonNull CardView cview22, @NonNull CardView cview31, @NonNull CardView cview32,
      @NonNull CardView cview42, @NonNull TextView stag, @NonNull TextView status,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.attCls = attCls;
    this.cview11 = cview11;
    this.cview12 = cview12;
    this.cview21 = cview21;
    this.cview22 = cview22;
    this.cview31 = cview31;
    this.cview32 = cview32;
    this.cview42 = cview42;
    this.stag = stag;
    this.status = status;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a window or container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching here would make the inflater return parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_session_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.att_cls;
      // Eleven lookups follow in this order; whichever is first to return null decides the id
      // reported in the exception.
      TextView attCls = ViewBindings.findChildViewById(rootView, id);
      if (attCls == null) {
        break missingId;
      }

      id = R.id.cview11;
      CardView cview11 = ViewBindings.findChildViewById(rootView, id);
      if (cview11 == null) {
        break missingId;
      }

      id = R.id.cview12;
      CardView cview12 = ViewBindings.findChildViewById(rootView, id);
      if (cview12 == null) {
        break missingId;
      }

      id = R.id.cview21;
      CardView cview21 = ViewBindings.findChildViewById(rootView, id);
      if (cview21 == null) {
        break missingId;
      }

      id = R.id.cview22;
      CardView cview22 = ViewBindings.findChildViewById(rootView, id);
      if (cview22 == null) {
        break missingId;
      }

      id = R.id.cview31;
      CardView cview31 = ViewBindings.findChildViewById(rootView, id);
      if (cview31 == null) {
        break missingId;
      }

      id = R.id.cview32;
      CardView cview32 = ViewBindings.findChildViewById(rootView, id);
      if (cview32 == null) {
        break missingId;
      }

      // A null here means cview11 through cview32 were all found, since each earlier failure
      // breaks out before this point.
      id = R.id.cview42;
      CardView cview42 = ViewBindings.findChildViewById(rootView, id);
      if (cview42 == null) {
        break missingId;
      }

      id = R.id.stag;
      TextView stag = ViewBindings.findChildViewById(rootView, id);
      if (stag == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root must be the LinearLayout itself; a different view type makes this cast throw
      // ClassCastException.
      return new ActivitySessionBoardBinding((LinearLayout) rootView, attCls, cview11, cview12,
          cview21, cview22, cview31, cview32, cview42, stag, status, userImage);
    }
    // getResourceName gives the package:type/entry form, for example com.ellenia.staff:id/stag when
    // the stag view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
