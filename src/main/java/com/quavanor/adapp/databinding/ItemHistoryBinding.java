/*
 * Binds the item_history layout: a LinearLayout root holding a thumbnail ImageView and three
 * TextViews, exposed as public final fields. The inflate overloads inflate R.layout.item_history
 * and defer to bind. bind resolves all four children before building the instance, or throws
 * NullPointerException with the first missing id's resource name.
 */
package com.quavanor.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanor.adapp.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHistoryThumb;

  @NonNull
  public final TextView tvHistoryState;

  @NonNull
  public final TextView tvHistorySub;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * Reached only from bind once all four views are known to be non-null.
   */
  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHistoryThumb,
      @NonNull TextView tvHistoryState, @NonNull TextView tvHistorySub,
      @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.ivHistoryThumb = ivHistoryThumb;
    this.tvHistoryState = tvHistoryState;
    this.tvHistorySub = tvHistorySub;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; with attachToParent true the root is added by addView,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run thumb, state, sub, title, so when several ids are absent the reported one is the
   * earliest in that sequence.
   */
  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check leaves the block early, skipping the return, and id keeps the value of
    // that lookup.
    missingId: {
      id = R.id.ivHistoryThumb;
      ImageView ivHistoryThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryThumb == null) {
        break missingId;
      }

      id = R.id.tvHistoryState;
      TextView tvHistoryState = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryState == null) {
        break missingId;
      }

      id = R.id.tvHistorySub;
      TextView tvHistorySub = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySub == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout after all lookups means a root of another class fails here with
      // ClassCastException.
      return new ItemHistoryBinding((LinearLayout) rootView, ivHistoryThumb, tvHistoryState,
          tvHistorySub, tvHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
