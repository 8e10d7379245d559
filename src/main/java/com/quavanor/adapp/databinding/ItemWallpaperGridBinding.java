/*
 * Binds the item_wallpaper_grid layout: a LinearLayout root with a thumbnail ImageView and two
 * TextViews. The inflate overloads inflate R.layout.item_wallpaper_grid and pass the root to bind,
 * which finds the three children by id and builds the instance only when all exist. A missing id
 * yields a NullPointerException naming it.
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

public final class ItemWallpaperGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvGridSub;

  @NonNull
  public final TextView tvGridTitle;

  /**
   * Only bind calls this, after confirming all three views are non-null.
   */
  private ItemWallpaperGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull TextView tvGridSub, @NonNull TextView tvGridTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvGridSub = tvGridSub;
    this.tvGridTitle = tvGridTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null, because the root is attached by addView
   * rather than by the inflater.
   */
  @NonNull
  public static ItemWallpaperGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallpaper_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivThumb, then tvGridSub, then tvGridTitle; the first one missing ends the search and is
   * the id named in the exception.
   */
  @NonNull
  public static ItemWallpaperGridBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvGridSub;
      TextView tvGridSub = ViewBindings.findChildViewById(rootView, id);
      if (tvGridSub == null) {
        break missingId;
      }

      id = R.id.tvGridTitle;
      TextView tvGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout and runs only after all three lookups
      // succeeded.
      return new ItemWallpaperGridBinding((LinearLayout) rootView, ivThumb, tvGridSub, tvGridTitle);
    }
    // The numeric id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
