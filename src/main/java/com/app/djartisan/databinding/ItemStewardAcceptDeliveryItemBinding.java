/*
 * Gives typed access to the eleven views of the item_steward_accept_delivery_item layout plus its
 * AutoLinearLayout root. inflate builds the hierarchy from the layout resource and forwards it to
 * bind, and bind can also be called on a view inflated elsewhere. bind fetches the ids one after
 * another, stops at the first absent one and reports it by resource name, so every field of a
 * returned binding is non-null.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemStewardAcceptDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butAcceptState;

  @NonNull
  public final RKAnimationButton butCheckNumState;

  @NonNull
  public final ImageView imgAcceptArrow;

  @NonNull
  public final RKAnimationLinearLayout layoutDeliveryCount;

  @NonNull
  public final RKAnimationLinearLayout layoutTotalAcceptItem;

  /**
   * Typed as AutoTextView while the other text fields are plain TextView; the layout element must
   * be that class or a subclass, or the implicit cast on the findViewById result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AutoTextView tvAcceptState;

  @NonNull
  public final TextView tvDeliveryCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvTotalAcceptItemNum;

  /**
   * Declared as plain View, so bind accepts any view type under view_line and checks only that the
   * id exists.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private: instances come only from bind, which has already null-checked every argument, so the
   * constructor just stores them.
   */
  private ItemStewardAcceptDeliveryItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butAcceptState, @NonNull RKAnimationButton butCheckNumState,
      @NonNull ImageView imgAcceptArrow, @NonNull RKAnimationLinearLayout layoutDeliveryCount,
      @NonNull RKAnimationLinearLayout layoutTotalAcceptItem, @NonNull AutoTextView tvAcceptState,
      @NonNull TextView tvDeliveryCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvTotalAcceptItemNum,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.butAcceptState = butAcceptState;
    this.butCheckNumState = butCheckNumState;
    this.imgAcceptArrow = imgAcceptArrow;
    this.layoutDeliveryCount = layoutDeliveryCount;
    this.layoutTotalAcceptItem = layoutTotalAcceptItem;
    this.tvAcceptState = tvAcceptState;
    this.tvDeliveryCount = tvDeliveryCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvTotalAcceptItemNum = tvTotalAcceptItemNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStewardAcceptDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the result is detached and its root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStewardAcceptDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the return value as the
    // inflated root. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_steward_accept_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStewardAcceptDeliveryItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    // The eleven lookups run in field order, and each one assigns id before the lookup so that id
    // still holds the failing one after a break. For a layout lacking both tv_goodsSpec and
    // view_line, the message names tv_goodsSpec.
    missingId: {
      id = R.id.but_accept_state;
      RKAnimationButton butAcceptState = rootView.findViewById(id);
      if (butAcceptState == null) {
        break missingId;
      }

      id = R.id.but_check_num_state;
      RKAnimationButton butCheckNumState = rootView.findViewById(id);
      if (butCheckNumState == null) {
        break missingId;
      }

      id = R.id.img_accept_arrow;
      ImageView imgAcceptArrow = rootView.findViewById(id);
      if (imgAcceptArrow == null) {
        break missingId;
      }

      id = R.id.layout_delivery_count;
      RKAnimationLinearLayout layoutDeliveryCount = rootView.findViewById(id);
      if (layoutDeliveryCount == null) {
        break missingId;
      }

      id = R.id.layout_total_accept_item;
      RKAnimationLinearLayout layoutTotalAcceptItem = rootView.findViewById(id);
      if (layoutTotalAcceptItem == null) {
        break missingId;
      }

      id = R.id.tv_accept_state;
      AutoTextView tvAcceptState = rootView.findViewById(id);
      if (tvAcceptState == null) {
        break missingId;
      }

      id = R.id.tv_delivery_count;
      TextView tvDeliveryCount = rootView.findViewById(id);
      if (tvDeliveryCount == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goodsSpec;
      TextView tvGoodsSpec = rootView.findViewById(id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_total_accept_item_num;
      TextView tvTotalAcceptItemNum = rootView.findViewById(id);
      if (tvTotalAcceptItemNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not an AutoLinearLayout throws
      // ClassCastException at this point.
      return new ItemStewardAcceptDeliveryItemBinding((AutoLinearLayout) rootView, butAcceptState,
          butCheckNumState, imgAcceptArrow, layoutDeliveryCount, layoutTotalAcceptItem,
          tvAcceptState, tvDeliveryCount, tvGoodsName, tvGoodsSpec, tvTotalAcceptItemNum, viewLine);
    }
    // Only reached through a break; getResourceName turns the failing id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
