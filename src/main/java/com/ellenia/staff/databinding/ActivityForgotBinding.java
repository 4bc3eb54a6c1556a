/*
 * Binds the activity_forgot layout: a RelativeLayout root holding a CircularProgressButton from
 * the loading button library, a material TextInputLayout and an EditText. Both inflate overloads
 * end in bind, which requires all three children. It checks them in this order: button, input
 * layout, edit text. The first null result ends the checks and is reported by resource name in a
 * NullPointerException.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputLayout;
import com.ellenia.staff.R;

public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressButton sendPassword;

  @NonNull
  public final TextInputLayout textForgotEmail;

  @NonNull
  public final EditText userForgotMail;

  /**
   * Private so that the public fields are set only from views bind has already found.
   */
  private ActivityForgotBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressButton sendPassword, @NonNull TextInputLayout textForgotEmail,
      @NonNull EditText userForgotMail) {
    this.rootView = rootView;
    this.sendPassword = sendPassword;
    this.textForgotEmail = textForgotEmail;
    this.userForgotMail = userForgotMail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added to parent here, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sendPassword;
      // findChildViewById searches the views below rootView for the id. Its generic result is
      // assigned to the declared type, so a view with this id but of another class fails with a
      // ClassCastException.
      CircularProgressButton sendPassword = ViewBindings.findChildViewById(rootView, id);
      if (sendPassword == null) {
        break missingId;
      }

      id = R.id.textForgotEmail;
      TextInputLayout textForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (textForgotEmail == null) {
        break missingId;
      }

      id = R.id.userForgotMail;
      EditText userForgotMail = ViewBindings.findChildViewById(rootView, id);
      if (userForgotMail == null) {
        break missingId;
      }

      return new ActivityForgotBinding((RelativeLayout) rootView, sendPassword, textForgotEmail,
          userForgotMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
