/*
 * Binds the privacy page layout by resolving four required children by id: the btnBack ImageView
 * plus the tvBody, tvPageTitle and tvUpdated TextViews. The result is a holder with public final
 * fields. inflate loads the layout and passes its root to bind, which throws on the first absent
 * id instead of returning a partial holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanor.adapp.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvUpdated;

  /**
   * Private, so the only way to get an instance is through bind, after all four views are found.
   */
  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView tvBody, @NonNull TextView tvPageTitle, @NonNull TextView tvUpdated) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvBody = tvBody;
    this.tvPageTitle = tvPageTitle;
    this.tvUpdated = tvUpdated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the layout root; attaching happens separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Example: if tvPageTitle is missing, btnBack and tvBody resolve, id is set to
    // R.id.tvPageTitle, and the break skips the tvUpdated lookup and the return.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdated;
      TextView tvUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdated == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPrivacyBinding((LinearLayout) rootView, btnBack, tvBody, tvPageTitle,
          tvUpdated);
    }
    // Reports the full resource name, e.g. "com.quavanor.adapp:id/tvBody".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
