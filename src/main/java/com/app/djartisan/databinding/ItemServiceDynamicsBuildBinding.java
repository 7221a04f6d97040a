/*
 * Binds the item_service_dynamics_build layout, whose AutoLinearLayout root holds one required
 * TextView, through the same inflate-then-bind path as the other bindings.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

@SuppressWarnings("ALL")
public final class ItemServiceDynamicsBuildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemServiceDynamicsBuildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDynamicsBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDynamicsBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root itself for bind. Attaching happens below only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_dynamics_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDynamicsBuildBinding bind(@NonNull View rootView) {
    // With one required view no labeled block is needed. The ID is known, so a null lookup throws
    // right away naming tv_title. A found view still needs the root to be an AutoLinearLayout for
    // the cast below.
    TextView tvTitle = rootView.findViewById(R.id.tv_title);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemServiceDynamicsBuildBinding((AutoLinearLayout) rootView, tvTitle);
  }
}
