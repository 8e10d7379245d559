/*
 * Gives typed access to six views of the fragment_category layout: an ImageView, two
 * LinearLayouts, a RecyclerView and two TextViews, held under a LinearLayout root. The inflate
 * overloads create the view tree and hand it to bind. bind can also be called on its own with an
 * already inflated root. It either returns a full binding or throws, naming the first id it could
 * not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanor.adapp.R;

/**
 * This class implements {@link androidx.viewbinding.ViewBinding} for the
 * {@code fragment_category.xml} layout file. Prefer using {@link #inflate(android.view.LayoutInflater)}
 * or {@link #bind(View)} to access the layout hierarchy in a null-safe way. However if you
 * need to supply additional options to {@link android.view.LayoutInflater} during inflation,
 * use the static {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
 * method instead.
 */
@SuppressWarnings("ALL")
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout chipGroup;

  @NonNull
  public final LinearLayout colorChipGroup;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final TextView tvCategoryDesc;

  @NonNull
  public final TextView tvCategoryEmpty;

  /**
   * Only bind calls this, after all six lookups succeed.
   */
  private FragmentCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSearch,
      @NonNull LinearLayout chipGroup, @NonNull LinearLayout colorChipGroup,
      @NonNull RecyclerView rvGrid, @NonNull TextView tvCategoryDesc,
      @NonNull TextView tvCategoryEmpty) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.chipGroup = chipGroup;
    this.colorChipGroup = colorChipGroup;
    this.rvGrid = rvGrid;
    this.tvCategoryDesc = tvCategoryDesc;
    this.tvCategoryEmpty = tvCategoryEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root element are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the new root; attaching, if asked, is done separately below.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Each lookup searches the descendants of rootView for the id; a null result means no view
    // with that id exists under the root.
    missingId: {
      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      LinearLayout chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.colorChipGroup;
      LinearLayout colorChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorChipGroup == null) {
        break missingId;
      }

      id = R.id.rvGrid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.tvCategoryDesc;
      TextView tvCategoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDesc == null) {
        break missingId;
      }

      id = R.id.tvCategoryEmpty;
      TextView tvCategoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryEmpty == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to roots of that class; binding any other view throws
      // ClassCastException after the lookups.
      return new FragmentCategoryBinding((LinearLayout) rootView, btnSearch, chipGroup,
          colorChipGroup, rvGrid, tvCategoryDesc, tvCategoryEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing rvGrid the message ends in the package:id/rvGrid name of R.id.rvGrid, which is
    // the value id held when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
