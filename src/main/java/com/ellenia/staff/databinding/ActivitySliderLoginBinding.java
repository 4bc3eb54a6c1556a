/*
 * Binds the activity_slider_login layout, a LinearLayout root with a Button, an EditText, an
 * ImageSlider and a ProgressBar, to typed fields. inflate creates the tree and defers to bind.
 * bind checks all four views in order and throws on the first absent one before the private
 * constructor stores them.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.ellenia.staff.R;

public final class ActivitySliderLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText lemail;

  @NonNull
  public final ImageSlider slider;

  @NonNull
  public final ProgressBar spb;

  /**
   * Only bind constructs this, once btnLogin, lemail, slider and spb are all found.
   */
  private ActivitySliderLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText lemail, @NonNull ImageSlider slider, @NonNull ProgressBar spb) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.lemail = lemail;
    this.slider = slider;
    this.spb = spb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySliderLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliderLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slider_login, parent, false);
    // The inflater was told not to attach, so the root is added here by hand; this needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySliderLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.lemail;
      EditText lemail = ViewBindings.findChildViewById(rootView, id);
      if (lemail == null) {
        break missingId;
      }

      id = R.id.slider;
      // ImageSlider is matched by the assignment's type; a view of another class under this id
      // would throw ClassCastException.
      ImageSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.spb;
      ProgressBar spb = ViewBindings.findChildViewById(rootView, id);
      if (spb == null) {
        break missingId;
      }

      // Casting needs the bound root to be a LinearLayout.
      return new ActivitySliderLoginBinding((LinearLayout) rootView, btnLogin, lemail, slider, spb);
    }
    // If spb alone were missing, id would still be R.id.spb here, since every earlier lookup
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
