/*
 * Binds the activity_choice_work_house layout to typed fields for its bottom layout, confirm
 * button, house list and search layout, all under an AutoRelativeLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the four views by ID in
 * order and throws on the first one missing, so any binding it returns has all four.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityChoiceWorkHouseBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnConfirm;

  @NonNull
  public final AutoRecyclerView rvHouse;

  @NonNull
  public final RKAnimationLinearLayout searchLayout;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityChoiceWorkHouseBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnConfirm,
      @NonNull AutoRecyclerView rvHouse, @NonNull RKAnimationLinearLayout searchLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnConfirm = btnConfirm;
    this.rvHouse = rvHouse;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceWorkHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceWorkHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is held back here and honored by addView below, so that bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_choice_work_house, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceWorkHouseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Reassigned before each lookup, so a break leaves the failing ID for the error message.
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RKAnimationButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_house;
      AutoRecyclerView rvHouse = rootView.findViewById(id);
      if (rvHouse == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RKAnimationLinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout, or this cast throws ClassCastException.
      return new ActivityChoiceWorkHouseBinding((AutoRelativeLayout) rootView, bottomLayout,
          btnConfirm, rvHouse, searchLayout);
    }
    // getResourceName gives the full name of the missing ID, so the exception identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
