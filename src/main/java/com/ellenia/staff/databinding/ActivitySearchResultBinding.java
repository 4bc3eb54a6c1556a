/*
 * Binds the activity_search_result layout, a LinearLayout root with a TextView and a ListView, to
 * typed fields. inflate builds the tree, and bind confirms that both views are present before
 * wrapping them.
 */
package com.ellenia.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.staff.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rhead;

  @NonNull
  public final ListView srlistview;

  /**
   * Reached only from bind, so rhead and srlistview are always non-null here.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull TextView rhead,
      @NonNull ListView srlistview) {
    this.rootView = rootView;
    this.rhead = rhead;
    this.srlistview = srlistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a binding not yet placed in any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is used for layout params only. addView below does the attaching, so the
    // return value stays this binding.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rhead;
      TextView rhead = ViewBindings.findChildViewById(rootView, id);
      if (rhead == null) {
        break missingId;
      }

      id = R.id.srlistview;
      // Looked up second; if rhead was already missing, the method never gets here.
      ListView srlistview = ViewBindings.findChildViewById(rootView, id);
      if (srlistview == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((LinearLayout) rootView, rhead, srlistview);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
