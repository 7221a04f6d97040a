/*
 * Binds the item_study_course layout, whose AutoLinearLayout root contains three
 * RKAnimationButtons, an ImageView, a nested AutoLinearLayout and two TextViews. The layout is
 * inflated by either inflate overload and passed to bind, or an existing view is passed to bind
 * directly. bind requires all seven ids to be present and throws on the first one it cannot find,
 * so no field of a binding is ever null.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemStudyCourseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnLabel;

  @NonNull
  public final RKAnimationButton btnStudy;

  /**
   * Like btnLabel and btnStudy, this must be an RKAnimationButton in the layout; a different class
   * under has_update fails the implicit cast in bind.
   */
  @NonNull
  public final RKAnimationButton hasUpdate;

  @NonNull
  public final ImageView itemImg;

  /**
   * A child found by the item_layout id, kept apart from the private rootView even though both are
   * AutoLinearLayout.
   */
  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTitle;

  private ItemStudyCourseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnLabel, @NonNull RKAnimationButton btnStudy,
      @NonNull RKAnimationButton hasUpdate, @NonNull ImageView itemImg,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemState,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.btnLabel = btnLabel;
    this.btnStudy = btnStudy;
    this.hasUpdate = hasUpdate;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
    this.itemState = itemState;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater hands back the item root rather than parent.
    View root = inflater.inflate(R.layout.item_study_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCourseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    // Lookups follow the field order from btn_label to item_title; the first null ends the block
    // with id naming that view.
    missingId: {
      id = R.id.btn_label;
      RKAnimationButton btnLabel = rootView.findViewById(id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.btn_study;
      RKAnimationButton btnStudy = rootView.findViewById(id);
      if (btnStudy == null) {
        break missingId;
      }

      id = R.id.has_update;
      RKAnimationButton hasUpdate = rootView.findViewById(id);
      if (hasUpdate == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemStudyCourseBinding((AutoLinearLayout) rootView, btnLabel, btnStudy, hasUpdate,
          itemImg, itemLayout, itemState, itemTitle);
    }
    // Turns the failing id into its full resource name so the NullPointerException text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
