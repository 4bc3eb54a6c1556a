/*
 * Binds an item layout of three text views and an image view to typed fields. inflate builds the
 * view tree, and bind looks up the four children beneath the root and stores them with the root in
 * one immutable instance.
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

public final class CustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView iextra;

  @NonNull
  public final TextView ifamily;

  @NonNull
  public final TextView iname;

  @NonNull
  public final ImageView iphoto;

  private CustomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView iextra,
      @NonNull TextView ifamily, @NonNull TextView iname, @NonNull ImageView iphoto) {
    this.rootView = rootView;
    this.iextra = iextra;
    this.ifamily = ifamily;
    this.iname = iname;
    this.iphoto = iphoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams built by the parent.
    // Attaching, if asked, follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each id is stored before its lookup, so a null result leaves the missing view's id for the
    // message. With both iname and iphoto absent, iname is reported because it is checked first.
    missingId: {
      id = R.id.iextra;
      TextView iextra = ViewBindings.findChildViewById(rootView, id);
      if (iextra == null) {
        break missingId;
      }

      id = R.id.ifamily;
      TextView ifamily = ViewBindings.findChildViewById(rootView, id);
      if (ifamily == null) {
        break missingId;
      }

      id = R.id.iname;
      TextView iname = ViewBindings.findChildViewById(rootView, id);
      if (iname == null) {
        break missingId;
      }

      id = R.id.iphoto;
      ImageView iphoto = ViewBindings.findChildViewById(rootView, id);
      if (iphoto == null) {
        break missingId;
      }

      // All four views were found here; the cast requires a RelativeLayout root.
      return new CustomLayoutBinding((RelativeLayout) rootView, iextra, ifamily, iname, iphoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
