/*
 * Binds the student fees fragment layout to typed fields. inflate builds the view tree, and bind
 * looks up its single WebView beneath the FrameLayout root and keeps both in an immutable
 * instance.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.staff.R;

public final class FragmentStudentFeesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webpage;

  private FragmentStudentFeesBinding(@NonNull FrameLayout rootView, @NonNull WebView webpage) {
    this.rootView = rootView;
    this.webpage = webpage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies the root's LayoutParams. Attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_student_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentFeesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The id is set before the lookup so the message below can name it when the WebView is absent.
    missingId: {
      id = R.id.webpage;
      WebView webpage = ViewBindings.findChildViewById(rootView, id);
      if (webpage == null) {
        break missingId;
      }

      return new FragmentStudentFeesBinding((FrameLayout) rootView, webpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its full resource name, for example one ending in id/webpage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
