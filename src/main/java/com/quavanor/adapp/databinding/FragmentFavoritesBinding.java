/*
 * Gives typed access to six views of the fragment_favorites layout under a LinearLayout root: a
 * LinearLayout, a RecyclerView and four TextViews. The inflate overloads create the tree and
 * delegate to bind. bind resolves each id and builds the binding only when none is absent, so a
 * returned binding never holds a null view.
 */
package com.quavanor.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanor.adapp.R;

/**
 * This class implements {@link androidx.viewbinding.ViewBinding} for the
 * {@code fragment_favorites.xml} layout file. Prefer using {@link #inflate(android.view.LayoutInflater)}
 * or {@link #bind(View)} to access the layout hierarchy in a null-safe way. However if you
 * need to supply additional options to {@link android.view.LayoutInflater} during inflation,
 * use the static {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
 * method instead.
 */
@SuppressWarnings("ALL")
public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyBox;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final TextView tabFavorites;

  @NonNull
  public final TextView tabHistory;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Reached only from bind, so every argument has already passed a null check.
   */
  private FragmentFavoritesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyBox,
      @NonNull RecyclerView rvFavorites, @NonNull TextView tabFavorites,
      @NonNull TextView tabHistory, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.emptyBox = emptyBox;
    this.rvFavorites = rvFavorites;
    this.tabFavorites = tabFavorites;
    this.tabHistory = tabHistory;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root; with attachToRoot true the inflater
    // would return parent, and bind would receive parent instead of the new root.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The first lookup is emptyBox, so a view tree with none of these ids is reported as missing
    // emptyBox.
    missingId: {
      id = R.id.emptyBox;
      LinearLayout emptyBox = ViewBindings.findChildViewById(rootView, id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.tabFavorites;
      TextView tabFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tabFavorites == null) {
        break missingId;
      }

      id = R.id.tabHistory;
      TextView tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      id = R.id.tvEmptyDesc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; other classes throw ClassCastException here.
      return new FragmentFavoritesBinding((LinearLayout) rootView, emptyBox, rvFavorites,
          tabFavorites, tabHistory, tvEmptyDesc, tvEmptyTitle);
    }
    // Example: if only tvEmptyTitle is missing, the first five checks pass, id is left at
    // R.id.tvEmptyTitle, and the message ends with its package:id/tvEmptyTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
