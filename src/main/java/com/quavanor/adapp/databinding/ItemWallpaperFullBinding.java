/*
 * Binds the item_wallpaper_full layout, which has a FrameLayout root with a wallpaper ImageView,
 * three TextViews used as buttons, and three further TextViews. The inflate overloads inflate
 * R.layout.item_wallpaper_full and give the root to bind. bind finds each of the seven children by
 * id before calling the private constructor, so every field is set on a returned instance. The
 * first id not found is reported by name in a NullPointerException.
 */
package com.quavanor.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanor.adapp.R;

public final class ItemWallpaperFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, so the layout element under this id must be a TextView or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnFavorite;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after each lookup returned a view.
   */
  private ItemWallpaperFullBinding(@NonNull FrameLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnFavorite, @NonNull TextView btnSave, @NonNull ImageView ivWallpaper,
      @NonNull TextView tvPageIndex, @NonNull TextView tvTags, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnFavorite = btnFavorite;
    this.btnSave = btnSave;
    this.ivWallpaper = ivWallpaper;
    this.tvPageIndex = tvPageIndex;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root receives no LayoutParams from the XML until the caller adds
   * it to a container.
   */
  @NonNull
  public static ItemWallpaperFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false; when attachToParent is true the root is added
   * through parent.addView, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static ItemWallpaperFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallpaper_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups is btnApply, btnFavorite, btnSave, ivWallpaper, tvPageIndex, tvTags, tvTitle;
   * if btnSave and tvTitle are both missing, btnSave is the one reported.
   */
  @NonNull
  public static ItemWallpaperFullBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this block with id still holding the failed lookup, skipping the return
    // below.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      TextView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivWallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.tvPageIndex;
      TextView tvPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndex == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all seven lookups pass; a root of another type
      // throws ClassCastException here.
      return new ItemWallpaperFullBinding((FrameLayout) rootView, btnApply, btnFavorite, btnSave,
          ivWallpaper, tvPageIndex, tvTags, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
