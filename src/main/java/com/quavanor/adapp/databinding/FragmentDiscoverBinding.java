package com.quavanor.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanor.adapp.R;

/**
 * This class implements {@link androidx.viewbinding.ViewBinding} for the
 * {@code fragment_discover.xml} layout file. Prefer using {@link #inflate(android.view.LayoutInflater)}
 * or {@link #bind(View)} to access the layout hierarchy in a null-safe way. However if you
 * need to supply additional options to {@link android.view.LayoutInflater} during inflation,
 * use the static {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
 * method instead.
 */
@SuppressWarnings("ALL")
public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * The root of fragment_discover is a FrameLayout. getRoot returns it with that type and bind
   * casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final TextView tvDiscoverEmpty;

  @NonNull
  public final TextView tvDiscoverSub;

  private FragmentDiscoverBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnSearch,
      @NonNull RecyclerView rvDiscover, @NonNull TextView tvDiscoverEmpty,
      @NonNull TextView tvDiscoverSub) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.rvDiscover = rvDiscover;
    this.tvDiscoverEmpty = tvDiscoverEmpty;
    this.tvDiscoverSub = tvDiscoverSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the FrameLayout's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so the returned view is the FrameLayout root that bind
    // expects. addView attaches it on request.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.rvDiscover;
      RecyclerView rvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscover == null) {
        break missingId;
      }

      id = R.id.tvDiscoverEmpty;
      TextView tvDiscoverEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverEmpty == null) {
        break missingId;
      }

      id = R.id.tvDiscoverSub;
      TextView tvDiscoverSub = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverSub == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even after all four
      // lookups succeeded.
      return new FragmentDiscoverBinding((FrameLayout) rootView, btnSearch, rvDiscover,
          tvDiscoverEmpty, tvDiscoverSub);
    }
    // Only the first missing id in lookup order is reported. If rvDiscover and tvDiscoverSub are
    // both absent, the message ends in "…:id/rvDiscover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
