/*
 * Binds the list view layout, whose LinearLayout root must contain a ListView with the slistview
 * id. inflate builds the tree and passes it to bind. bind returns the binding when the list view
 * is found; otherwise it throws a NullPointerException naming the id by its resource name.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.staff.R;

public final class ActivityListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView slistview;

  private ActivityListViewBinding(@NonNull LinearLayout rootView, @NonNull ListView slistview) {
    this.rootView = rootView;
    this.slistview = slistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout's own. A true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.slistview;
      ListView slistview = ViewBindings.findChildViewById(rootView, id);
      if (slistview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot returns.
      return new ActivityListViewBinding((LinearLayout) rootView, slistview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
