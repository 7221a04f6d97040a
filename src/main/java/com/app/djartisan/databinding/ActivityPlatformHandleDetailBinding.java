/*
 * Binds the activity_platform_handle_detail layout to seven typed fields holding an
 * RKAnimationLinearLayout, an AutoRecyclerView, an ImageView, three TextViews and a nested
 * AutoLinearLayout. inflate builds the tree from the layout and passes its root to bind, which
 * searches the ids one by one and hands all views to the private constructor. Fields are final, so
 * a binding always reflects the views present when bind ran. If an id is absent, binding stops at
 * that id and a NullPointerException carries its resource name.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityPlatformHandleDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout handleDataLayout;

  @NonNull
  public final AutoRecyclerView handleDataList;

  @NonNull
  public final ImageView handleIcon;

  @NonNull
  public final TextView handleRemark;

  @NonNull
  public final TextView handleState;

  /**
   * A second AutoLinearLayout inside the tree, separate from rootView; only rootView is returned
   * by getRoot.
   */
  @NonNull
  public final AutoLinearLayout handleStateLayout;

  @NonNull
  public final TextView handleTime;

  private ActivityPlatformHandleDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout handleDataLayout,
      @NonNull AutoRecyclerView handleDataList, @NonNull ImageView handleIcon,
      @NonNull TextView handleRemark, @NonNull TextView handleState,
      @NonNull AutoLinearLayout handleStateLayout, @NonNull TextView handleTime) {
    this.rootView = rootView;
    this.handleDataLayout = handleDataLayout;
    this.handleDataList = handleDataList;
    this.handleIcon = handleIcon;
    this.handleRemark = handleRemark;
    this.handleState = handleState;
    this.handleStateLayout = handleStateLayout;
    this.handleTime = handleTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformHandleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformHandleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call so the inflated root, not the parent, is returned; a
    // true attachToParent with a null parent throws when addView is reached.
    View root = inflater.inflate(R.layout.activity_platform_handle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformHandleDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so it is the id named when the tree has none of these views.
      id = R.id.handle_data_layout;
      RKAnimationLinearLayout handleDataLayout = rootView.findViewById(id);
      if (handleDataLayout == null) {
        break missingId;
      }

      id = R.id.handle_data_list;
      AutoRecyclerView handleDataList = rootView.findViewById(id);
      if (handleDataList == null) {
        break missingId;
      }

      id = R.id.handle_icon;
      ImageView handleIcon = rootView.findViewById(id);
      if (handleIcon == null) {
        break missingId;
      }

      id = R.id.handle_remark;
      TextView handleRemark = rootView.findViewById(id);
      if (handleRemark == null) {
        break missingId;
      }

      id = R.id.handle_state;
      TextView handleState = rootView.findViewById(id);
      if (handleState == null) {
        break missingId;
      }

      // The view is assigned to the AutoLinearLayout type declared here; a view of an unrelated
      // type under this id would fail with ClassCastException rather than the missing-view
      // message.
      id = R.id.handle_state_layout;
      AutoLinearLayout handleStateLayout = rootView.findViewById(id);
      if (handleStateLayout == null) {
        break missingId;
      }

      id = R.id.handle_time;
      TextView handleTime = rootView.findViewById(id);
      if (handleTime == null) {
        break missingId;
      }

      // Only reached after all seven lookups return non-null; the root itself must be an
      // AutoLinearLayout for the cast.
      return new ActivityPlatformHandleDetailBinding((AutoLinearLayout) rootView, handleDataLayout,
          handleDataList, handleIcon, handleRemark, handleState, handleStateLayout, handleTime);
    }
    // The failing id is resolved to its name here, after the labeled block has been left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
