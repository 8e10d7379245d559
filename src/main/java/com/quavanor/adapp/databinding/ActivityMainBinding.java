/*
 * Binds the main screen layout to typed view references. bind resolves seventeen required children
 * by id: a FrameLayout fragmentContainer, a navBar, and five navigation entries (category, daily,
 * discover, favorites and mine), each made of its own LinearLayout, ImageView and TextView.
 * inflate loads the layout and passes its root to bind. Any absent id aborts binding with an
 * exception that names that id, so a caller gets either every reference or none.
 */
package com.quavanor.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanor.adapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * fragmentContainer is the only FrameLayout here, and it is looked up first, so a layout missing
   * it fails before any navigation view is checked.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivNavCategory;

  @NonNull
  public final ImageView ivNavDaily;

  @NonNull
  public final ImageView ivNavDiscover;

  @NonNull
  public final ImageView ivNavFavorites;

  @NonNull
  public final ImageView ivNavMine;

  /**
   * navBar is bound as its own LinearLayout next to the five entries. bind only checks that each
   * id exists somewhere under the root; it does not check that the entries sit inside navBar.
   */
  @NonNull
  public final LinearLayout navBar;

  /**
   * Each entry uses three ids, for example navDaily, ivNavDaily and tvNavDaily, and all three must
   * be present for binding to succeed.
   */
  @NonNull
  public final LinearLayout navCategory;

  @NonNull
  public final LinearLayout navDaily;

  @NonNull
  public final LinearLayout navDiscover;

  @NonNull
  public final LinearLayout navFavorites;

  @NonNull
  public final LinearLayout navMine;

  @NonNull
  public final TextView tvNavCategory;

  @NonNull
  public final TextView tvNavDaily;

  @NonNull
  public final TextView tvNavDiscover;

  @NonNull
  public final TextView tvNavFavorites;

  @NonNull
  public final TextView tvNavMine;

  /**
   * Private and reached only from bind once all seventeen lookups have returned views. Many
   * parameters share a type, so the argument order in bind must match this list exactly; swapping
   * two LinearLayouts or TextViews would still compile but would wire the wrong views.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivNavCategory,
      @NonNull ImageView ivNavDaily, @NonNull ImageView ivNavDiscover,
      @NonNull ImageView ivNavFavorites, @NonNull ImageView ivNavMine,
      @NonNull LinearLayout navBar, @NonNull LinearLayout navCategory,
      @NonNull LinearLayout navDaily, @NonNull LinearLayout navDiscover,
      @NonNull LinearLayout navFavorites, @NonNull LinearLayout navMine,
      @NonNull TextView tvNavCategory, @NonNull TextView tvNavDaily,
      @NonNull TextView tvNavDiscover, @NonNull TextView tvNavFavorites,
      @NonNull TextView tvNavMine) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivNavCategory = ivNavCategory;
    this.ivNavDaily = ivNavDaily;
    this.ivNavDiscover = ivNavDiscover;
    this.ivNavFavorites = ivNavFavorites;
    this.ivNavMine = ivNavMine;
    this.navBar = navBar;
    this.navCategory = navCategory;
    this.navDaily = navDaily;
    this.navDiscover = navDiscover;
    this.navFavorites = navFavorites;
    this.navMine = navMine;
    this.tvNavCategory = tvNavCategory;
    this.tvNavDaily = tvNavDaily;
    this.tvNavDiscover = tvNavDiscover;
    this.tvNavFavorites = tvNavFavorites;
    this.tvNavMine = tvNavMine;
  }

  /**
   * Typed as LinearLayout rather than View, so callers can use the root's layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that the returned view is the layout root
    // itself and not parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Manual attach step; this requires a non-null parent whenever attachToParent is true,
    // otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Example: if tvNavDiscover is missing, the fourteen earlier lookups succeed, id is set to
    // R.id.tvNavDiscover, and the break skips the favorites and mine text views as well as the
    // return, so the error below names tvNavDiscover.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivNavCategory;
      ImageView ivNavCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivNavCategory == null) {
        break missingId;
      }

      id = R.id.ivNavDaily;
      ImageView ivNavDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivNavDaily == null) {
        break missingId;
      }

      id = R.id.ivNavDiscover;
      ImageView ivNavDiscover = ViewBindings.findChildViewById(rootView, id);
      if (ivNavDiscover == null) {
        break missingId;
      }

      id = R.id.ivNavFavorites;
      ImageView ivNavFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivNavFavorites == null) {
        break missingId;
      }

      id = R.id.ivNavMine;
      ImageView ivNavMine = ViewBindings.findChildViewById(rootView, id);
      if (ivNavMine == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, not in layout order, so when several views are
      // missing, the one reported is the first in this order.
      id = R.id.navBar;
      LinearLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.navCategory;
      LinearLayout navCategory = ViewBindings.findChildViewById(rootView, id);
      if (navCategory == null) {
        break missingId;
      }

      id = R.id.navDaily;
      LinearLayout navDaily = ViewBindings.findChildViewById(rootView, id);
      if (navDaily == null) {
        break missingId;
      }

      id = R.id.navDiscover;
      LinearLayout navDiscover = ViewBindings.findChildViewById(rootView, id);
      if (navDiscover == null) {
        break missingId;
      }

      id = R.id.navFavorites;
      LinearLayout navFavorites = ViewBindings.findChildViewById(rootView, id);
      if (navFavorites == null) {
        break missingId;
      }

      id = R.id.navMine;
      LinearLayout navMine = ViewBindings.findChildViewById(rootView, id);
      if (navMine == null) {
        break missingId;
      }

      id = R.id.tvNavCategory;
      TextView tvNavCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNavCategory == null) {
        break missingId;
      }

      id = R.id.tvNavDaily;
      TextView tvNavDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvNavDaily == null) {
        break missingId;
      }

      id = R.id.tvNavDiscover;
      TextView tvNavDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvNavDiscover == null) {
        break missingId;
      }

      id = R.id.tvNavFavorites;
      TextView tvNavFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvNavFavorites == null) {
        break missingId;
      }

      id = R.id.tvNavMine;
      TextView tvNavMine = ViewBindings.findChildViewById(rootView, id);
      if (tvNavMine == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; another type throws
      // ClassCastException at this point.
      return new ActivityMainBinding((LinearLayout) rootView, fragmentContainer, ivNavCategory,
          ivNavDaily, ivNavDiscover, ivNavFavorites, ivNavMine, navBar, navCategory, navDaily,
          navDiscover, navFavorites, navMine, tvNavCategory, tvNavDaily, tvNavDiscover,
          tvNavFavorites, tvNavMine);
    }
    // getResourceName gives the full name, e.g. "com.quavanor.adapp:id/navMine", which
    // identifies the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no ActivityMainBinding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
