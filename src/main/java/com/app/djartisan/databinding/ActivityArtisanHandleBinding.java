/*
 * Wraps the activity_artisan_handle layout in an object whose public final fields hold its views,
 * so callers reach each view without their own lookups. Both inflate overloads create the view
 * tree and hand it to bind. bind looks up every required child by ID and only then calls the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. A finished
 * binding holds only non-null references, and its fields never change after construction.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * The root is private and reached through getRoot, while each child view is a public final field
 * filled once by the constructor.
 */
public final class ActivityArtisanHandleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView artisanGetFloatMoney;

  @NonNull
  public final TextView artisanGetGoodsMoney;

  @NonNull
  public final TextView artisanGetMoney;

  @NonNull
  public final TextView artisanGetTotalFloatMoney;

  @NonNull
  public final AutoLinearLayout artisanGetTotalFloatMoneyLayout;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout editLayout;

  @NonNull
  public final RKAnimationLinearLayout floatMoneyLayout;

  @NonNull
  public final AutoLinearLayout modifyLayout;

  @NonNull
  public final AutoLinearLayout modifyReturnFloatMoneyLayout;

  @NonNull
  public final TextView returnOwnerFloatMoney;

  @NonNull
  public final TextView returnOwnerGoodsMoney;

  @NonNull
  public final TextView returnOwnerMoney;

  @NonNull
  public final TextView returnOwnerTotalFloatMoney;

  @NonNull
  public final AutoLinearLayout returnOwnerTotalFloatMoneyLayout;

  @NonNull
  public final TextView totalFloatMoney;

  /**
   * Only bind calls this, and only after all eighteen child lookups succeeded, so every argument
   * is non-null; the arguments follow the same alphabetical ID order as the lookups.
   */
  private ActivityArtisanHandleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView artisanGetFloatMoney, @NonNull TextView artisanGetGoodsMoney,
      @NonNull TextView artisanGetMoney, @NonNull TextView artisanGetTotalFloatMoney,
      @NonNull AutoLinearLayout artisanGetTotalFloatMoneyLayout,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnSubmit,
      @NonNull AutoRecyclerView dataList, @NonNull AutoLinearLayout editLayout,
      @NonNull RKAnimationLinearLayout floatMoneyLayout, @NonNull AutoLinearLayout modifyLayout,
      @NonNull AutoLinearLayout modifyReturnFloatMoneyLayout,
      @NonNull TextView returnOwnerFloatMoney, @NonNull TextView returnOwnerGoodsMoney,
      @NonNull TextView returnOwnerMoney, @NonNull TextView returnOwnerTotalFloatMoney,
      @NonNull AutoLinearLayout returnOwnerTotalFloatMoneyLayout,
      @NonNull TextView totalFloatMoney) {
    this.rootView = rootView;
    this.artisanGetFloatMoney = artisanGetFloatMoney;
    this.artisanGetGoodsMoney = artisanGetGoodsMoney;
    this.artisanGetMoney = artisanGetMoney;
    this.artisanGetTotalFloatMoney = artisanGetTotalFloatMoney;
    this.artisanGetTotalFloatMoneyLayout = artisanGetTotalFloatMoneyLayout;
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.dataList = dataList;
    this.editLayout = editLayout;
    this.floatMoneyLayout = floatMoneyLayout;
    this.modifyLayout = modifyLayout;
    this.modifyReturnFloatMoneyLayout = modifyReturnFloatMoneyLayout;
    this.returnOwnerFloatMoney = returnOwnerFloatMoney;
    this.returnOwnerGoodsMoney = returnOwnerGoodsMoney;
    this.returnOwnerMoney = returnOwnerMoney;
    this.returnOwnerTotalFloatMoney = returnOwnerTotalFloatMoney;
    this.returnOwnerTotalFloatMoneyLayout = returnOwnerTotalFloatMoneyLayout;
    this.totalFloatMoney = totalFloatMoney;
  }

  /**
   * Narrows the return type from View to AutoLinearLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater builds no layout params for the root, and the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityArtisanHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, because attachToRoot is
    // always false here; the explicit addView below does the attaching, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_artisan_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be an AutoLinearLayout, or the cast before construction throws
   * ClassCastException even when every child is found.
   */
  @NonNull
  public static ActivityArtisanHandleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: any break skips the return and lands on the error code, so only a pass
    // through every check builds a binding.
    missingId: {
      // findViewById searches rootView and its descendants; the alphabetical lookup order decides
      // which view is reported when several are missing.
      id = R.id.artisan_get_float_money;
      TextView artisanGetFloatMoney = rootView.findViewById(id);
      if (artisanGetFloatMoney == null) {
        break missingId;
      }

      id = R.id.artisan_get_goods_money;
      TextView artisanGetGoodsMoney = rootView.findViewById(id);
      if (artisanGetGoodsMoney == null) {
        break missingId;
      }

      id = R.id.artisan_get_money;
      TextView artisanGetMoney = rootView.findViewById(id);
      if (artisanGetMoney == null) {
        break missingId;
      }

      id = R.id.artisan_get_total_float_money;
      TextView artisanGetTotalFloatMoney = rootView.findViewById(id);
      if (artisanGetTotalFloatMoney == null) {
        break missingId;
      }

      id = R.id.artisan_get_total_float_money_layout;
      AutoLinearLayout artisanGetTotalFloatMoneyLayout = rootView.findViewById(id);
      if (artisanGetTotalFloatMoneyLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Example: if only btn_submit is missing, the six lookups above succeed, id becomes
      // R.id.btn_submit, the null check breaks, and the message names btn_submit; the eleven
      // lookups after it never run.
      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      AutoLinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.float_money_layout;
      RKAnimationLinearLayout floatMoneyLayout = rootView.findViewById(id);
      if (floatMoneyLayout == null) {
        break missingId;
      }

      id = R.id.modify_layout;
      AutoLinearLayout modifyLayout = rootView.findViewById(id);
      if (modifyLayout == null) {
        break missingId;
      }

      id = R.id.modify_return_float_money_layout;
      AutoLinearLayout modifyReturnFloatMoneyLayout = rootView.findViewById(id);
      if (modifyReturnFloatMoneyLayout == null) {
        break missingId;
      }

      id = R.id.return_owner_float_money;
      TextView returnOwnerFloatMoney = rootView.findViewById(id);
      if (returnOwnerFloatMoney == null) {
        break missingId;
      }

      id = R.id.return_owner_goods_money;
      TextView returnOwnerGoodsMoney = rootView.findViewById(id);
      if (returnOwnerGoodsMoney == null) {
        break missingId;
      }

      id = R.id.return_owner_money;
      TextView returnOwnerMoney = rootView.findViewById(id);
      if (returnOwnerMoney == null) {
        break missingId;
      }

      id = R.id.return_owner_total_float_money;
      TextView returnOwnerTotalFloatMoney = rootView.findViewById(id);
      if (returnOwnerTotalFloatMoney == null) {
        break missingId;
      }

      id = R.id.return_owner_total_float_money_layout;
      AutoLinearLayout returnOwnerTotalFloatMoneyLayout = rootView.findViewById(id);
      if (returnOwnerTotalFloatMoneyLayout == null) {
        break missingId;
      }

      id = R.id.total_float_money;
      TextView totalFloatMoney = rootView.findViewById(id);
      if (totalFloatMoney == null) {
        break missingId;
      }

      return new ActivityArtisanHandleBinding((AutoLinearLayout) rootView, artisanGetFloatMoney,
          artisanGetGoodsMoney, artisanGetMoney, artisanGetTotalFloatMoney,
          artisanGetTotalFloatMoneyLayout, bottomLayout, btnSubmit, dataList, editLayout,
          floatMoneyLayout, modifyLayout, modifyReturnFloatMoneyLayout, returnOwnerFloatMoney,
          returnOwnerGoodsMoney, returnOwnerMoney, returnOwnerTotalFloatMoney,
          returnOwnerTotalFloatMoneyLayout, totalFloatMoney);
    }
    // getResourceName turns the numeric ID into its package:id/entry form, and throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
