/*
 * Binds the detail screen layout to typed view references. inflate loads the layout and hands its
 * root to bind, which looks up each of twelve required child views by id and then either builds an
 * immutable holder or throws. Callers then read the public final fields (the back ImageView, the
 * four action TextViews, ivDetail, similarRow, similarScroll and the four text views) instead of
 * searching the hierarchy themselves. The layout's root must be a LinearLayout, because bind casts
 * it before constructing the holder.
 */
package com.quavanor.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanor.adapp.R;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers can read the root but cannot replace
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDetailFavorite;

  @NonNull
  public final TextView btnDetailHome;

  @NonNull
  public final TextView btnDetailLock;

  @NonNull
  public final TextView btnDetailSave;

  @NonNull
  public final ImageView ivDetail;

  /**
   * similarRow and similarScroll are checked as two separate ids, so the layout must give each of
   * them its own id for binding to succeed.
   */
  @NonNull
  public final LinearLayout similarRow;

  @NonNull
  public final HorizontalScrollView similarScroll;

  @NonNull
  public final TextView tvDetailPalette;

  @NonNull
  public final TextView tvDetailTags;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvSimilarTitle;

  /**
   * Private, so instances only come from bind, after every argument has been found non-null.
   */
  private ActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnDetailFavorite, @NonNull TextView btnDetailHome,
      @NonNull TextView btnDetailLock, @NonNull TextView btnDetailSave, @NonNull ImageView ivDetail,
      @NonNull LinearLayout similarRow, @NonNull HorizontalScrollView similarScroll,
      @NonNull TextView tvDetailPalette, @NonNull TextView tvDetailTags,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvSimilarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDetailFavorite = btnDetailFavorite;
    this.btnDetailHome = btnDetailHome;
    this.btnDetailLock = btnDetailLock;
    this.btnDetailSave = btnDetailSave;
    this.ivDetail = ivDetail;
    this.similarRow = similarRow;
    this.similarScroll = similarScroll;
    this.tvDetailPalette = tvDetailPalette;
    this.tvDetailTags = tvDetailTags;
    this.tvDetailTitle = tvDetailTitle;
    this.tvSimilarTitle = tvSimilarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view is inflated without parent layout params and is left detached.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // which is the view bind expects. When parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // Attaching is done by hand here. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The return sits inside the labelled block, so only a break reaches the error path below. For
    // example, if the layout lacks similarRow, the six lookups before it succeed, id becomes
    // R.id.similarRow, the break fires, and the five later views are never searched.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDetailFavorite;
      TextView btnDetailFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailFavorite == null) {
        break missingId;
      }

      id = R.id.btnDetailHome;
      TextView btnDetailHome = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailHome == null) {
        break missingId;
      }

      id = R.id.btnDetailLock;
      TextView btnDetailLock = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailLock == null) {
        break missingId;
      }

      id = R.id.btnDetailSave;
      TextView btnDetailSave = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailSave == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.similarRow;
      LinearLayout similarRow = ViewBindings.findChildViewById(rootView, id);
      if (similarRow == null) {
        break missingId;
      }

      id = R.id.similarScroll;
      HorizontalScrollView similarScroll = ViewBindings.findChildViewById(rootView, id);
      if (similarScroll == null) {
        break missingId;
      }

      id = R.id.tvDetailPalette;
      TextView tvDetailPalette = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPalette == null) {
        break missingId;
      }

      id = R.id.tvDetailTags;
      TextView tvDetailTags = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTags == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvSimilarTitle;
      TextView tvSimilarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, even after all twelve lookups pass.
      return new ActivityDetailBinding((LinearLayout) rootView, btnBack, btnDetailFavorite,
          btnDetailHome, btnDetailLock, btnDetailSave, ivDetail, similarRow, similarScroll,
          tvDetailPalette, tvDetailTags, tvDetailTitle, tvSimilarTitle);
    }
    // getResourceName gives the full name, e.g. "com.quavanor.adapp:id/similarRow", so the
    // message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of a partly filled holder,
    // which keeps every @NonNull field truly non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
