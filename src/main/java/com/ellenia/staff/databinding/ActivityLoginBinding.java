/*
 * Holds typed references to the six views of the activity_login layout that carry ids, found once
 * so callers need no findViewById. Both inflate methods build the view tree and hand its root to
 * bind, which looks each view up in a fixed order and only then calls the private constructor.
 * bind also works on a root inflated elsewhere. No state is kept beyond the references.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputLayout;
import com.ellenia.staff.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nextSlide;

  @NonNull
  public final CircularProgressButton signIn;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final EditText userEmail;

  @NonNull
  public final EditText userPassword;

  /**
   * Private so that every instance comes from bind, after all six lookups have succeeded.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView nextSlide,
      @NonNull CircularProgressButton signIn, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputPassword, @NonNull EditText userEmail,
      @NonNull EditText userPassword) {
    this.rootView = rootView;
    this.nextSlide = nextSlide;
    this.signIn = signIn;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.userEmail = userEmail;
    this.userPassword = userPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than parent. parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nextSlide;
      // Lookups run in field order and stop at the first null, so if signIn and userEmail were
      // both absent, only signIn would be reported.
      ImageView nextSlide = ViewBindings.findChildViewById(rootView, id);
      if (nextSlide == null) {
        break missingId;
      }

      id = R.id.signIn;
      CircularProgressButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.userEmail;
      EditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userPassword;
      EditText userPassword = ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout, for example when a child
      // view is passed in place of the layout root.
      return new ActivityLoginBinding((RelativeLayout) rootView, nextSlide, signIn, textInputEmail,
          textInputPassword, userEmail, userPassword);
    }
    // Only reached through a break, so id still names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
