/*
 * Wraps the inflated item_look_goods_change_record layout and exposes ten of its views as non-null
 * final fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up each view by id in a fixed order and calls the private constructor only when all ten
 * are found. The first missing view stops the lookup and raises a NullPointerException naming its
 * id.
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

public final class ItemLookGoodsChangeRecordBinding implements ViewBinding {
  /**
   * The inflated root, reached through getRoot; bind casts the view it receives to
   * AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butCopy;

  /**
   * Typed only as View, so callers get only the base View methods on it without a cast.
   */
  @NonNull
  public final View lineEb;

  @NonNull
  public final AutoLinearLayout orderNoLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTip;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so bind is the only source of instances; it only stores views that bind has already
   * verified are non-null.
   */
  private ItemLookGoodsChangeRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butCopy, @NonNull View lineEb,
      @NonNull AutoLinearLayout orderNoLayout, @NonNull TextView time, @NonNull TextView tvMoney,
      @NonNull TextView tvNum, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoTip,
      @NonNull TextView tvType, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.butCopy = butCopy;
    this.lineEb = lineEb;
    this.orderNoLayout = orderNoLayout;
    this.time = time;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTip = tvOrderNoTip;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookGoodsChangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookGoodsChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root, which bind needs; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_look_goods_change_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookGoodsChangeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried. Example: if tv_type
    // is missing, the eight earlier lookups have succeeded, id equals R.id.tv_type, and tv_unit is
    // never searched.
    missingId: {
      id = R.id.but_copy;
      RKAnimationButton butCopy = rootView.findViewById(id);
      if (butCopy == null) {
        break missingId;
      }

      // findViewById returns null for a missing id, as for the typed lookups, so this plain View
      // is checked the same way.
      id = R.id.line_eb;
      View lineEb = rootView.findViewById(id);
      if (lineEb == null) {
        break missingId;
      }

      id = R.id.order_no_layout;
      AutoLinearLayout orderNoLayout = rootView.findViewById(id);
      if (orderNoLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Resource ids keep their mixed case, so tv_orderNo and tv_orderNo_tip must match the
      // layout's ids exactly.
      id = R.id.tv_orderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_orderNo_tip;
      TextView tvOrderNoTip = rootView.findViewById(id);
      if (tvOrderNoTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root passed in must be an AutoLinearLayout.
      return new ItemLookGoodsChangeRecordBinding((AutoLinearLayout) rootView, butCopy, lineEb,
          orderNoLayout, time, tvMoney, tvNum, tvOrderNo, tvOrderNoTip, tvType, tvUnit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
