/*
 * Gives typed access to the views of the activity_search layout. Both inflate overloads build the
 * tree from R.layout.activity_search and pass its root to bind. bind looks up five descendants by
 * id and builds the holder only when all are found. Otherwise it throws a NullPointerException
 * naming the first absent id, so callers get a complete binding or none.
 */
package com.quavanor.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * {@code activity_search.xml} layout file. Prefer using {@link #inflate(android.view.LayoutInflater)}
 * or {@link #bind(View)} to access the layout hierarchy in a null-safe way. However if you
 * need to supply additional options to {@link android.view.LayoutInflater} during inflation,
 * use the static {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
 * method instead.
 */
@SuppressWarnings("ALL")
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout emptyBox;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvResultCount;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout emptyBox, @NonNull EditText etSearch,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvResultCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyBox = emptyBox;
    this.etSearch = etSearch;
    this.rvSearch = rvSearch;
    this.tvResultCount = tvResultCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent; parent only
    // supplies layout params, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.emptyBox;
      LinearLayout emptyBox = ViewBindings.findChildViewById(rootView, id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvResultCount;
      TextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; any other root throws
      // ClassCastException here, after all five lookups have passed.
      return new ActivitySearchBinding((LinearLayout) rootView, btnBack, emptyBox, etSearch,
          rvSearch, tvResultCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if etSearch is absent, id still holds R.id.etSearch, getResourceName gives it in
    // package:id/etSearch form, and that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
