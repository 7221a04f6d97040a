/*
 * Binds the activity_material_details layout: inflate builds the tree and bind looks up its five
 * required views, an order-number copy button, a list and three text views. It then stores them in
 * final fields of a new instance, and a missing id aborts binding with an exception naming it.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMaterialDetailsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butOrderNumCopy;

  @NonNull
  public final AutoRecyclerView rvData;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so instances exist only after bind has found every view. The arguments come in the
   * same order bind passes them.
   */
  private ActivityMaterialDetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butOrderNumCopy, @NonNull AutoRecyclerView rvData,
      @NonNull TextView tvCreateTime, @NonNull TextView tvOrderNum, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.butOrderNumCopy = butOrderNumCopy;
    this.rvData = rvData;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderNum = tvOrderNum;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root, but attaching happens separately below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_material_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id naming the view that was not found. For example, if
    // rv_data is absent, id is R.id.rv_data and the later lookups never run.
    missingId: {
      id = R.id.but_order_num_copy;
      RKAnimationButton butOrderNumCopy = rootView.findViewById(id);
      if (butOrderNumCopy == null) {
        break missingId;
      }

      id = R.id.rv_data;
      AutoRecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityMaterialDetailsBinding((AutoLinearLayout) rootView, butOrderNumCopy,
          rvData, tvCreateTime, tvOrderNum, tvShopName);
    }
    // Only reached after a break; the id is turned into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
