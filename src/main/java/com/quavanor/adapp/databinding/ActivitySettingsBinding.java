/*
 * Gives typed access to the ten views of the activity_settings layout below its LinearLayout root:
 * eight TextViews, an ImageView and a SwitchCompat. inflate turns R.layout.activity_settings into
 * a view tree and always ends in bind. bind checks the ids one after another and returns a binding
 * only when each was found. The binding's fields are final and are set once in the constructor.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanor.adapp.R;

/**
 * This class implements {@link androidx.viewbinding.ViewBinding} for the
 * {@code activity_settings.xml} layout file. Prefer using {@link #inflate(android.view.LayoutInflater)}
 * or {@link #bind(View)} to access the layout hierarchy in a null-safe way. However if you
 * need to supply additional options to {@link android.view.LayoutInflater} during inflation,
 * use the static {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
 * method instead.
 */
@SuppressWarnings("ALL")
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it with its LinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView optBoth;

  @NonNull
  public final TextView optHome;

  @NonNull
  public final TextView optLock;

  @NonNull
  public final TextView rowAgreement;

  @NonNull
  public final TextView rowClearFavorites;

  @NonNull
  public final TextView rowClearHistory;

  @NonNull
  public final TextView rowPrivacy;

  /**
   * Typed as SwitchCompat, so the swDaily view in the layout must be that class or a subclass;
   * findChildViewById's result is assigned unchecked, and a different class surfaces as
   * ClassCastException in bind.
   */
  @NonNull
  public final SwitchCompat swDaily;

  @NonNull
  public final TextView tvVersion;

  /**
   * All eleven arguments are non-null only because bind passes them after its checks; nothing here
   * re-checks them.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView optBoth, @NonNull TextView optHome, @NonNull TextView optLock,
      @NonNull TextView rowAgreement, @NonNull TextView rowClearFavorites,
      @NonNull TextView rowClearHistory, @NonNull TextView rowPrivacy,
      @NonNull SwitchCompat swDaily, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.optBoth = optBoth;
    this.optHome = optHome;
    this.optLock = optLock;
    this.rowAgreement = rowAgreement;
    this.rowClearFavorites = rowClearFavorites;
    this.rowClearHistory = rowClearHistory;
    this.rowPrivacy = rowPrivacy;
    this.swDaily = swDaily;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root's layout_ attributes then have no parent to
    // resolve against and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true, so the returned view is the
    // layout root that bind expects rather than parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The ids are checked in field order, so when several views are absent the exception names the
    // earliest, for example optHome before swDaily.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.optBoth;
      TextView optBoth = ViewBindings.findChildViewById(rootView, id);
      if (optBoth == null) {
        break missingId;
      }

      id = R.id.optHome;
      TextView optHome = ViewBindings.findChildViewById(rootView, id);
      if (optHome == null) {
        break missingId;
      }

      id = R.id.optLock;
      TextView optLock = ViewBindings.findChildViewById(rootView, id);
      if (optLock == null) {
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

      id = R.id.swDaily;
      SwitchCompat swDaily = ViewBindings.findChildViewById(rootView, id);
      if (swDaily == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, btnBack, optBoth, optHome,
          optLock, rowAgreement, rowClearFavorites, rowClearHistory, rowPrivacy, swDaily,
          tvVersion);
    }
    // getResourceName maps the failing id back to its package:id/entry name, so for
    // R.id.rowPrivacy the message ends in id/rowPrivacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
