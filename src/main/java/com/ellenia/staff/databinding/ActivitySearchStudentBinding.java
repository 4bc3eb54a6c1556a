/*
 * Gives typed access to the six id-bearing views of activity_search_student under a RelativeLayout
 * root, among them a Button, a Spinner, an EditText and a CircleImageView. The inflate methods
 * create the view tree and pass its root to bind. bind resolves ids in a fixed order and throws on
 * the first view it cannot find; otherwise it builds the binding through the private constructor.
 * bind always creates a new object, so each call yields a separate binding.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.staff.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySearchStudentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnsearch;

  @NonNull
  public final TextView searchStag;

  @NonNull
  public final TextView searchStatus;

  @NonNull
  public final CircleImageView searchUserImage;

  @NonNull
  public final Spinner sfield;

  @NonNull
  public final EditText skeyword;

  /**
   * All six arguments come from successful lookups in bind; the constructor does no checking
   * itself.
   */
  private ActivitySearchStudentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnsearch,
      @NonNull TextView searchStag, @NonNull TextView searchStatus,
      @NonNull CircleImageView searchUserImage, @NonNull Spinner sfield,
      @NonNull EditText skeyword) {
    this.rootView = rootView;
    this.btnsearch = btnsearch;
    this.searchStag = searchStag;
    this.searchStatus = searchStatus;
    this.searchUserImage = searchUserImage;
    this.sfield = sfield;
    this.skeyword = skeyword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_student, parent, false);
    // Attaching is left until after inflation so that inflate returns the inflated root, not
    // parent. parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnsearch;
      Button btnsearch = ViewBindings.findChildViewById(rootView, id);
      if (btnsearch == null) {
        break missingId;
      }

      id = R.id.searchStag;
      TextView searchStag = ViewBindings.findChildViewById(rootView, id);
      if (searchStag == null) {
        break missingId;
      }

      id = R.id.searchStatus;
      TextView searchStatus = ViewBindings.findChildViewById(rootView, id);
      if (searchStatus == null) {
        break missingId;
      }

      id = R.id.searchUserImage;
      // The generic findChildViewById returns whatever type the target variable asks for, so a
      // view of another class under this id would fail with ClassCastException.
      CircleImageView searchUserImage = ViewBindings.findChildViewById(rootView, id);
      if (searchUserImage == null) {
        break missingId;
      }

      id = R.id.sfield;
      Spinner sfield = ViewBindings.findChildViewById(rootView, id);
      if (sfield == null) {
        break missingId;
      }

      id = R.id.skeyword;
      // Last lookup: if it fails, id is R.id.skeyword and every earlier view was found.
      EditText skeyword = ViewBindings.findChildViewById(rootView, id);
      if (skeyword == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws.
      return new ActivitySearchStudentBinding((RelativeLayout) rootView, btnsearch, searchStag,
          searchStatus, searchUserImage, sfield, skeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
