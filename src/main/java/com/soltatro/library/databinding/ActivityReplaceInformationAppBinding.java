/*
 * Holds typed references to the 26 views of the activity_replace_information_app layout under its
 * top AutoLinearLayout. Either inflate overload builds the tree and passes its root to bind, which
 * looks up each view by id in a fixed order and feeds the results to the private constructor.
 * Every field here is a plain view found directly, with no nested binding of an included layout.
 * If any id is absent, bind throws a NullPointerException naming the first missing one, so a
 * returned instance always has every field set.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Constructed only through bind; callers keep the instance and read its public final fields.
 */
public final class ActivityReplaceInformationAppBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot already typed as AutoLinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btNext;

  @NonNull
  public final ClearWriteEditText etName;

  @NonNull
  public final ClearWriteEditText etNumber;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivDelete1;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final ImageView ivDelete3;

  /**
   * The three RKAnimationImageView fields and the four ivShoot fields are separate views, each
   * found under its own id; none is shared between fields.
   */
  @NonNull
  public final RKAnimationImageView ivIdcardFront;

  @NonNull
  public final RKAnimationImageView ivIdcardReverse;

  @NonNull
  public final RKAnimationImageView ivIdcardUser;

  @NonNull
  public final ImageView ivShoot1;

  @NonNull
  public final ImageView ivShoot2;

  @NonNull
  public final ImageView ivShoot3;

  @NonNull
  public final ImageView ivShoot4;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final AutoLinearLayout llSelectCity;

  @NonNull
  public final AutoLinearLayout llSelectTime;

  @NonNull
  public final TextView loginTitle;

  /**
   * Only the view is held; this class sets neither the adapter nor the layout manager of either
   * list.
   */
  @NonNull
  public final AutoRecyclerView mobileImageList;

  @NonNull
  public final AutoRecyclerView orderImageList;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvShootMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root first and then the 26 views in the same order bind finds them; swapping two
   * arguments of the same type, such as two TextViews, would compile and silently cross the
   * fields.
   */
  private ActivityReplaceInformationAppBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btNext, @NonNull ClearWriteEditText etName,
      @NonNull ClearWriteEditText etNumber, @NonNull ImageView ivCity, @NonNull ImageView ivDelete1,
      @NonNull ImageView ivDelete2, @NonNull ImageView ivDelete3,
      @NonNull RKAnimationImageView ivIdcardFront, @NonNull RKAnimationImageView ivIdcardReverse,
      @NonNull RKAnimationImageView ivIdcardUser, @NonNull ImageView ivShoot1,
      @NonNull ImageView ivShoot2, @NonNull ImageView ivShoot3, @NonNull ImageView ivShoot4,
      @NonNull ImageView ivTime, @NonNull AutoLinearLayout llSelectCity,
      @NonNull AutoLinearLayout llSelectTime, @NonNull TextView loginTitle,
      @NonNull AutoRecyclerView mobileImageList, @NonNull AutoRecyclerView orderImageList,
      @NonNull TextView tvCity, @NonNull TextView tvMessage, @NonNull TextView tvOrder,
      @NonNull TextView tvPay, @NonNull TextView tvShootMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etName = etName;
    this.etNumber = etNumber;
    this.ivCity = ivCity;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.ivIdcardFront = ivIdcardFront;
    this.ivIdcardReverse = ivIdcardReverse;
    this.ivIdcardUser = ivIdcardUser;
    this.ivShoot1 = ivShoot1;
    this.ivShoot2 = ivShoot2;
    this.ivShoot3 = ivShoot3;
    this.ivShoot4 = ivShoot4;
    this.ivTime = ivTime;
    this.llSelectCity = llSelectCity;
    this.llSelectTime = llSelectTime;
    this.loginTitle = loginTitle;
    this.mobileImageList = mobileImageList;
    this.orderImageList = orderImageList;
    this.tvCity = tvCity;
    this.tvMessage = tvMessage;
    this.tvOrder = tvOrder;
    this.tvPay = tvPay;
    this.tvShootMessage = tvShootMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceInformationAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and without layout params from a
    // container; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceInformationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params, and attaching is done by
    // addView below; a true attachToParent needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_replace_information_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so an inflated layout that lacks a view fails here rather than
    // later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceInformationAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with et_name present but et_number absent, the first two checks pass, id is left as
    // R.id.et_number, and the break skips the constructor call and goes to the message below.
    missingId: {
      id = R.id.bt_next;
      // findViewById takes its return type from the variable, so a view under bt_next of another
      // class throws ClassCastException here instead of leaving a wrongly typed field.
      RKAnimationButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_name;
      // findViewById also matches rootView itself and searches its whole subtree, so a view nested
      // several groups deep is still found.
      ClearWriteEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      ClearWriteEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = rootView.findViewById(id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_delete1;
      ImageView ivDelete1 = rootView.findViewById(id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_delete2;
      ImageView ivDelete2 = rootView.findViewById(id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.iv_delete3;
      ImageView ivDelete3 = rootView.findViewById(id);
      if (ivDelete3 == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front;
      RKAnimationImageView ivIdcardFront = rootView.findViewById(id);
      if (ivIdcardFront == null) {
        break missingId;
      }

      id = R.id.iv_idcard_reverse;
      RKAnimationImageView ivIdcardReverse = rootView.findViewById(id);
      if (ivIdcardReverse == null) {
        break missingId;
      }

      id = R.id.iv_idcard_user;
      RKAnimationImageView ivIdcardUser = rootView.findViewById(id);
      if (ivIdcardUser == null) {
        break missingId;
      }

      id = R.id.iv_shoot1;
      ImageView ivShoot1 = rootView.findViewById(id);
      if (ivShoot1 == null) {
        break missingId;
      }

      id = R.id.iv_shoot2;
      ImageView ivShoot2 = rootView.findViewById(id);
      if (ivShoot2 == null) {
        break missingId;
      }

      id = R.id.iv_shoot3;
      ImageView ivShoot3 = rootView.findViewById(id);
      if (ivShoot3 == null) {
        break missingId;
      }

      id = R.id.iv_shoot4;
      ImageView ivShoot4 = rootView.findViewById(id);
      if (ivShoot4 == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_select_city;
      AutoLinearLayout llSelectCity = rootView.findViewById(id);
      if (llSelectCity == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      AutoLinearLayout llSelectTime = rootView.findViewById(id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.mobile_image_list;
      // The check is on presence only; a list with no items still binds.
      AutoRecyclerView mobileImageList = rootView.findViewById(id);
      if (mobileImageList == null) {
        break missingId;
      }

      id = R.id.order_image_list;
      AutoRecyclerView orderImageList = rootView.findViewById(id);
      if (orderImageList == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_shoot_message;
      TextView tvShootMessage = rootView.findViewById(id);
      if (tvShootMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the given root is an AutoLinearLayout and throws ClassCastException
      // otherwise; the root's own id is never checked.
      return new ActivityReplaceInformationAppBinding((AutoLinearLayout) rootView, btNext, etName,
          etNumber, ivCity, ivDelete1, ivDelete2, ivDelete3, ivIdcardFront, ivIdcardReverse,
          ivIdcardUser, ivShoot1, ivShoot2, ivShoot3, ivShoot4, ivTime, llSelectCity, llSelectTime,
          loginTitle, mobileImageList, orderImageList, tvCity, tvMessage, tvOrder, tvPay,
          tvShootMessage, tvTime);
    }
    // The name is resolved only on failure, so a successful bind never reads resource names;
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind need no try block but crash when
    // the layout and this class disagree about a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
