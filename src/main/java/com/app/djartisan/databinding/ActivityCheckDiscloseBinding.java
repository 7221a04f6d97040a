/*
 * Binds the activity_check_disclose layout, rooted at an AutoLinearLayout, to six typed view
 * fields. Both inflate overloads lead into bind, which looks up each child by ID in a fixed order
 * and throws, naming the first one that is missing. A binding is produced only from a fully
 * resolved tree.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityCheckDiscloseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnLookDisclose;

  @NonNull
  public final RKAnimationButton btnToDisclose;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView notice;

  @NonNull
  public final AutoLinearLayout updateLocationLayout;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityCheckDiscloseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnLookDisclose,
      @NonNull RKAnimationButton btnToDisclose, @NonNull AutoRecyclerView dataList,
      @NonNull TextView notice, @NonNull AutoLinearLayout updateLocationLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnLookDisclose = btnLookDisclose;
    this.btnToDisclose = btnToDisclose;
    this.dataList = dataList;
    this.notice = notice;
    this.updateLocationLayout = updateLocationLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckDiscloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckDiscloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so the returned view is this layout's
    // root and not the parent; a given parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_check_disclose, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six IDs in order, from bottom_layout through update_location_layout. The root must
   * be an AutoLinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityCheckDiscloseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id always holds the ID being looked up, so a break leaves the missing one there for the
      // error message.
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_look_disclose;
      RKAnimationButton btnLookDisclose = rootView.findViewById(id);
      if (btnLookDisclose == null) {
        break missingId;
      }

      id = R.id.btn_to_disclose;
      RKAnimationButton btnToDisclose = rootView.findViewById(id);
      if (btnToDisclose == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.update_location_layout;
      AutoLinearLayout updateLocationLayout = rootView.findViewById(id);
      if (updateLocationLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ActivityCheckDiscloseBinding((AutoLinearLayout) rootView, bottomLayout,
          btnLookDisclose, btnToDisclose, dataList, notice, updateLocationLayout);
    }
    // Resolves the ID into its resource name, ending in id/ followed by the entry, so the error
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
