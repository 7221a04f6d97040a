/*
 * Wraps the item_work_delivers layout and exposes fourteen of its child views as typed fields: two
 * RKAnimationButton views, an AmountStepView, three AutoLinearLayout containers, an ImageView and
 * seven TextViews. inflate produces the view tree and passes it to bind, while bind alone serves
 * views inflated elsewhere. bind looks up the fourteen ids in a fixed order and stops at the first
 * absent one, so a layout change that drops or renames any of them shows up as a
 * NullPointerException naming that id rather than as a null field.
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
import com.soltatro.library.widget.view.AmountStepView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkDeliversBinding implements ViewBinding {
  /**
   * The layout's root; bind casts to this type, so the item_work_delivers root must be an
   * AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnDone;

  @NonNull
  public final AutoLinearLayout deliversNumLayout;

  @NonNull
  public final AmountStepView deliversStep;

  @NonNull
  public final AutoLinearLayout hasDeliversLayout;

  @NonNull
  public final TextView hasDeliversNum;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final RKAnimationButton morePriceBtn;

  @NonNull
  public final AutoLinearLayout reasonLayout;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSpace;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that instances come only from bind, which has already checked each of the fourteen
   * arguments for null.
   */
  private ItemWorkDeliversBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnDone, @NonNull AutoLinearLayout deliversNumLayout,
      @NonNull AmountStepView deliversStep, @NonNull AutoLinearLayout hasDeliversLayout,
      @NonNull TextView hasDeliversNum, @NonNull ImageView iconSelect,
      @NonNull RKAnimationButton morePriceBtn, @NonNull AutoLinearLayout reasonLayout,
      @NonNull TextView reasonTv, @NonNull TextView tvGoodName, @NonNull TextView tvGoodSpace,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.deliversNumLayout = deliversNumLayout;
    this.deliversStep = deliversStep;
    this.hasDeliversLayout = hasDeliversLayout;
    this.hasDeliversNum = hasDeliversNum;
    this.iconSelect = iconSelect;
    this.morePriceBtn = morePriceBtn;
    this.reasonLayout = reasonLayout;
    this.reasonTv = reasonTv;
    this.tvGoodName = tvGoodName;
    this.tvGoodSpace = tvGoodSpace;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDeliversBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item; a caller that needs it inside a container must add getRoot to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDeliversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root parent-based layout params and
    // keeps the returned view the layout's root rather than the parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_work_delivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDeliversBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is updated before every lookup so that after a break it names the view just searched for;
    // with reason_tv absent, for instance, the search stops there and tv_good_name through tv_unit
    // are not looked up.
    missingId: {
      id = R.id.btn_done;
      RKAnimationButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.delivers_num_layout;
      AutoLinearLayout deliversNumLayout = rootView.findViewById(id);
      if (deliversNumLayout == null) {
        break missingId;
      }

      id = R.id.delivers_step;
      // The assignment to AmountStepView carries a cast, so a view with this id of an incompatible
      // class fails with ClassCastException here instead of being reported as missing.
      AmountStepView deliversStep = rootView.findViewById(id);
      if (deliversStep == null) {
        break missingId;
      }

      id = R.id.has_delivers_layout;
      AutoLinearLayout hasDeliversLayout = rootView.findViewById(id);
      if (hasDeliversLayout == null) {
        break missingId;
      }

      id = R.id.has_delivers_num;
      TextView hasDeliversNum = rootView.findViewById(id);
      if (hasDeliversNum == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.more_price_btn;
      RKAnimationButton morePriceBtn = rootView.findViewById(id);
      if (morePriceBtn == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      AutoLinearLayout reasonLayout = rootView.findViewById(id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = rootView.findViewById(id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_space;
      TextView tvGoodSpace = rootView.findViewById(id);
      if (tvGoodSpace == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the arguments go in the constructor's order, which matches
      // the lookup order.
      return new ItemWorkDeliversBinding((AutoLinearLayout) rootView, btnDone, deliversNumLayout,
          deliversStep, hasDeliversLayout, hasDeliversNum, iconSelect, morePriceBtn, reasonLayout,
          reasonTv, tvGoodName, tvGoodSpace, tvNumber, tvPrice, tvUnit);
    }
    // getResourceName gives the package-qualified name of the missing id, which is concatenated
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
