/*
 * Binds a time-slot row with a label button, an animated container and remark and time texts to
 * typed fields. inflate creates the tree from the layout and calls bind. bind looks up item_label,
 * item_layout, item_remark and item_time in that order, throws with the resource name of the first
 * one missing, and otherwise returns an instance holding the root and all four views. Fields are
 * final, so a binding always refers to the same views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemAppointTimeRightBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton itemLabel;

  @NonNull
  public final RKAnimationRelativeLayout itemLayout;

  @NonNull
  public final TextView itemRemark;

  @NonNull
  public final TextView itemTime;

  /**
   * Private; bind supplies only views it has already found.
   */
  private ItemAppointTimeRightBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton itemLabel, @NonNull RKAnimationRelativeLayout itemLayout,
      @NonNull TextView itemRemark, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
    this.itemLayout = itemLayout;
    this.itemRemark = itemRemark;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointTimeRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointTimeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false makes the inflater size the root for that container
    // without adding it; the add below depends on attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_appoint_time_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointTimeRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_label;
      RKAnimationButton itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationRelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_remark;
      TextView itemRemark = rootView.findViewById(id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root of the layout is an AutoLinearLayout.
      return new ItemAppointTimeRightBinding((AutoLinearLayout) rootView, itemLabel, itemLayout,
          itemRemark, itemTime);
    }
    // Because lookups stop at the first failure, only one id is reported. For example, if
    // item_label and item_layout exist but item_remark does not, id is R.id.item_remark and
    // item_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
