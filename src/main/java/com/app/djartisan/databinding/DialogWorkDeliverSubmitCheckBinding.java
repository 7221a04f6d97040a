/*
 * Holds final references to ten views of one inflated dialog layout with an AutoLinearLayout root,
 * including RKAnimationButton and RKAnimationLinearLayout instances. Callers get an instance
 * through either inflate overload, which inflates the tree and passes its root to bind. bind
 * resolves each ID in turn and calls the private constructor only after all ten are found. A
 * missing view stops the process with a NullPointerException carrying that view's resource name,
 * so a layout that drops or renames an ID fails at binding time.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogWorkDeliverSubmitCheckBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnContinue;

  @NonNull
  public final RKAnimationLinearLayout canUserLayout;

  @NonNull
  public final TextView canUserTime;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RKAnimationButton deductPoints;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView needTime;

  @NonNull
  public final RKAnimationLinearLayout needUserLayout;

  @NonNull
  public final TextView standardTime;

  /**
   * Reached only from bind; it stores the already-checked views and does no other work, so the
   * fields stay fixed for the life of the object.
   */
  private DialogWorkDeliverSubmitCheckBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnContinue,
      @NonNull RKAnimationLinearLayout canUserLayout, @NonNull TextView canUserTime,
      @NonNull ImageView close, @NonNull RKAnimationButton deductPoints,
      @NonNull TextView itemTitle, @NonNull TextView needTime,
      @NonNull RKAnimationLinearLayout needUserLayout, @NonNull TextView standardTime) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnContinue = btnContinue;
    this.canUserLayout = canUserLayout;
    this.canUserTime = canUserTime;
    this.close = close;
    this.deductPoints = deductPoints;
    this.itemTitle = itemTitle;
    this.needTime = needTime;
    this.needUserLayout = needUserLayout;
    this.standardTime = standardTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result has no parent, and the root's
   * parent-dependent layout attributes are not applied.
   */
  @NonNull
  public static DialogWorkDeliverSubmitCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkDeliverSubmitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout's root, not parent; a
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_work_deliver_submit_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkDeliverSubmitCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If need_time were the only absent view, the seven earlier lookups would succeed, and the
    // exception would be thrown before standard_time is looked up.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      RKAnimationButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.can_user_layout;
      RKAnimationLinearLayout canUserLayout = rootView.findViewById(id);
      if (canUserLayout == null) {
        break missingId;
      }

      id = R.id.can_user_time;
      TextView canUserTime = rootView.findViewById(id);
      if (canUserTime == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deduct_points;
      RKAnimationButton deductPoints = rootView.findViewById(id);
      if (deductPoints == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.need_time;
      TextView needTime = rootView.findViewById(id);
      if (needTime == null) {
        break missingId;
      }

      id = R.id.need_user_layout;
      RKAnimationLinearLayout needUserLayout = rootView.findViewById(id);
      if (needUserLayout == null) {
        break missingId;
      }

      id = R.id.standard_time;
      TextView standardTime = rootView.findViewById(id);
      if (standardTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast additionally requires the
      // root itself to be an AutoLinearLayout.
      return new DialogWorkDeliverSubmitCheckBinding((AutoLinearLayout) rootView, bottomLayout,
          btnContinue, canUserLayout, canUserTime, close, deductPoints, itemTitle, needTime,
          needUserLayout, standardTime);
    }
    // The name is looked up through rootView's own Resources, so the message carries the full
    // package:type/entry form of the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
