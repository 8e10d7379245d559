/*
 * Gives typed access to eight views of the fragment_daily layout, whose root is a ScrollView
 * rather than a LinearLayout. inflate builds the tree from R.layout.fragment_daily and passes the
 * root to bind. bind fetches each id in turn and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it stores the root and all eight views in final
 * fields.
 */
package com.quavanor.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanor.adapp.R;

/**
 * This class implements {@link androidx.viewbinding.ViewBinding} for the
 * {@code fragment_daily.xml} layout file. Prefer using {@link #inflate(android.view.LayoutInflater)}
 * or {@link #bind(View)} to access the layout hierarchy in a null-safe way. However if you
 * need to supply additional options to {@link android.view.LayoutInflater} during inflation,
 * use the static {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
 * method instead.
 */
@SuppressWarnings("ALL")
public final class FragmentDailyBinding implements ViewBinding {
  /**
   * Kept as ScrollView so getRoot can return that narrower type instead of View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnDailyApply;

  @NonNull
  public final TextView btnDailySave;

  /**
   * The only ImageView here; the other seven bound views are TextViews.
   */
  @NonNull
  public final ImageView ivDaily;

  @NonNull
  public final TextView tvDailyApplied;

  @NonNull
  public final TextView tvDailyDate;

  @NonNull
  public final TextView tvDailyTags;

  @NonNull
  public final TextView tvDailyTitle;

  @NonNull
  public final TextView tvStreak;

  /**
   * Receives views that bind has already checked, in the same order as the fields; no null checks
   * are repeated.
   */
  private FragmentDailyBinding(@NonNull ScrollView rootView, @NonNull TextView btnDailyApply,
      @NonNull TextView btnDailySave, @NonNull ImageView ivDaily,
      @NonNull TextView tvDailyApplied, @NonNull TextView tvDailyDate,
      @NonNull TextView tvDailyTags, @NonNull TextView tvDailyTitle, @NonNull TextView tvStreak) {
    this.rootView = rootView;
    this.btnDailyApply = btnDailyApply;
    this.btnDailySave = btnDailySave;
    this.ivDaily = ivDaily;
    this.tvDailyApplied = tvDailyApplied;
    this.tvDailyDate = tvDailyDate;
    this.tvDailyTags = tvDailyTags;
    this.tvDailyTitle = tvDailyTitle;
    this.tvStreak = tvStreak;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true the inflater would return parent, and bind would
    // then look for the ids under parent and cast it to ScrollView.
    View root = inflater.inflate(R.layout.fragment_daily, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, since it receives the view directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in field order; if ivDaily and tvStreak are both missing, ivDaily is reported
    // because the block is left at the first null.
    missingId: {
      id = R.id.btnDailyApply;
      TextView btnDailyApply = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyApply == null) {
        break missingId;
      }

      id = R.id.btnDailySave;
      TextView btnDailySave = ViewBindings.findChildViewById(rootView, id);
      if (btnDailySave == null) {
        break missingId;
      }

      id = R.id.ivDaily;
      ImageView ivDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivDaily == null) {
        break missingId;
      }

      id = R.id.tvDailyApplied;
      TextView tvDailyApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyApplied == null) {
        break missingId;
      }

      id = R.id.tvDailyDate;
      TextView tvDailyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyDate == null) {
        break missingId;
      }

      id = R.id.tvDailyTags;
      TextView tvDailyTags = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTags == null) {
        break missingId;
      }

      id = R.id.tvDailyTitle;
      TextView tvDailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTitle == null) {
        break missingId;
      }

      id = R.id.tvStreak;
      TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ScrollView, matching the layout root; any other
      // view throws ClassCastException once all eight ids are found.
      return new FragmentDailyBinding((ScrollView) rootView, btnDailyApply, btnDailySave, ivDaily,
          tvDailyApplied, tvDailyDate, tvDailyTags, tvDailyTitle, tvStreak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
