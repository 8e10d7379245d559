/*
 * Holds typed references to the ScrollView root and the sixteen child views of the fragment_mine
 * layout, so callers reach widgets as fields instead of searching by id. Both inflate overloads
 * build the tree from R.layout.fragment_mine and pass its root to bind. bind looks up every child
 * by id and calls the private constructor only once all of them are found, so a returned instance
 * has no null fields. A layout missing any id ends in a NullPointerException naming the first
 * absent one.
 */
package com.quavanor.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanor.adapp.R;
import com.quavanor.adapp.widget.BarChartView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView so getRoot can return the concrete class rather than a plain
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The lookup result is cast to this custom widget type when it is assigned in bind, so a
   * different view class under this id throws ClassCastException there.
   */
  @NonNull
  public final BarChartView barChart;

  @NonNull
  public final LinearLayout prefBox;

  @NonNull
  public final TextView quickDaily;

  @NonNull
  public final TextView quickDiscover;

  @NonNull
  public final TextView quickFavorite;

  @NonNull
  public final TextView rowAbout;

  @NonNull
  public final TextView rowAgreement;

  @NonNull
  public final TextView rowClearFavorites;

  @NonNull
  public final TextView rowClearHistory;

  @NonNull
  public final TextView rowPrivacy;

  @NonNull
  public final TextView rowSettings;

  @NonNull
  public final TextView tvMineSub;

  @NonNull
  public final TextView tvStatApplied;

  @NonNull
  public final TextView tvStatFavorite;

  @NonNull
  public final TextView tvStatViewed;

  @NonNull
  public final TextView tvStorageInfo;

  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull BarChartView barChart,
      @NonNull LinearLayout prefBox, @NonNull TextView quickDaily, @NonNull TextView quickDiscover,
      @NonNull TextView quickFavorite, @NonNull TextView rowAbout, @NonNull TextView rowAgreement,
      @NonNull TextView rowClearFavorites, @NonNull TextView rowClearHistory,
      @NonNull TextView rowPrivacy, @NonNull TextView rowSettings, @NonNull TextView tvMineSub,
      @NonNull TextView tvStatApplied, @NonNull TextView tvStatFavorite,
      @NonNull TextView tvStatViewed, @NonNull TextView tvStorageInfo) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.prefBox = prefBox;
    this.quickDaily = quickDaily;
    this.quickDiscover = quickDiscover;
    this.quickFavorite = quickFavorite;
    this.rowAbout = rowAbout;
    this.rowAgreement = rowAgreement;
    this.rowClearFavorites = rowClearFavorites;
    this.rowClearHistory = rowClearHistory;
    this.rowPrivacy = rowPrivacy;
    this.rowSettings = rowSettings;
    this.tvMineSub = tvMineSub;
    this.tvStatApplied = tvStatApplied;
    this.tvStatFavorite = tvStatFavorite;
    this.tvStatViewed = tvStatViewed;
    this.tvStorageInfo = tvStorageInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML do not become
   * LayoutParams, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets LayoutParams of the parent's kind;
   * attach is always false there, and attaching happens afterwards through addView.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in field order from barChart to tvStorageInfo. For example, with prefBox and
   * tvStorageInfo both absent, the walk stops at prefBox and the message names prefBox.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.barChart;
      BarChartView barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.prefBox;
      LinearLayout prefBox = ViewBindings.findChildViewById(rootView, id);
      if (prefBox == null) {
        break missingId;
      }

      id = R.id.quickDaily;
      TextView quickDaily = ViewBindings.findChildViewById(rootView, id);
      if (quickDaily == null) {
        break missingId;
      }

      id = R.id.quickDiscover;
      TextView quickDiscover = ViewBindings.findChildViewById(rootView, id);
      if (quickDiscover == null) {
        break missingId;
      }

      id = R.id.quickFavorite;
      TextView quickFavorite = ViewBindings.findChildViewById(rootView, id);
      if (quickFavorite == null) {
        break missingId;
      }

      id = R.id.rowAbout;
      TextView rowAbout = ViewBindings.findChildViewById(rootView, id);
      if (rowAbout == null) {
        break missingId;
      }

      id = R.id.rowAgreement;
      TextView rowAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rowAgreement == null) {
        break missingId;
      }

      id = R.id.rowClearFavorites;
      TextView rowClearFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rowClearFavorites == null) {
        break missingId;
      }

      id = R.id.rowClearHistory;
      TextView rowClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (rowClearHistory == null) {
        break missingId;
      }

      id = R.id.rowPrivacy;
      TextView rowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rowPrivacy == null) {
        break missingId;
      }

      id = R.id.rowSettings;
      TextView rowSettings = ViewBindings.findChildViewById(rootView, id);
      if (rowSettings == null) {
        break missingId;
      }

      id = R.id.tvMineSub;
      TextView tvMineSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSub == null) {
        break missingId;
      }

      id = R.id.tvStatApplied;
      TextView tvStatApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvStatApplied == null) {
        break missingId;
      }

      id = R.id.tvStatFavorite;
      TextView tvStatFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvStatFavorite == null) {
        break missingId;
      }

      id = R.id.tvStatViewed;
      TextView tvStatViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvStatViewed == null) {
        break missingId;
      }

      id = R.id.tvStorageInfo;
      TextView tvStorageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageInfo == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeded, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentMineBinding((ScrollView) rootView, barChart, prefBox, quickDaily,
          quickDiscover, quickFavorite, rowAbout, rowAgreement, rowClearFavorites, rowClearHistory,
          rowPrivacy, rowSettings, tvMineSub, tvStatApplied, tvStatFavorite, tvStatViewed,
          tvStorageInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
