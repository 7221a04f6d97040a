/*
 * Holds typed references to the views of the activity_bill_431 layout, including two bindings for
 * included sub-layouts, the load-failed and loading views. Both inflate methods build the tree and
 * then pass it to bind. bind finds each child by id and, for the two includes, hands the found
 * view to that include's own bind, so the nested objects expose the children inside them. One
 * field, mainLayout, is the root itself rather than a looked-up child. Any lookup that finds
 * nothing stops binding and throws with the name of the missing id.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationFrameLayout;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityBill431Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object that bind also stores in mainLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RKAnimationRelativeLayout bottomLayout;

  @NonNull
  public final RKAnimationButton but;

  @NonNull
  public final RKAnimationFrameLayout cartLayout;

  @NonNull
  public final RKAnimationButton cartRed;

  @NonNull
  public final TextView goodFloat;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final ImageView imgServiceManage;

  @NonNull
  public final ImageView inventoryImage;

  @NonNull
  public final AutoRecyclerView listLeft;

  @NonNull
  public final AutoRecyclerView listRight;

  /**
   * Wraps the included view found under load_fail rather than holding that view directly; its own
   * fields reach the include's children. The same holds for loading below.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  /**
   * Not found by id: bind assigns it from the root cast, so it can never be the cause of a
   * missing-id error.
   */
  @NonNull
  public final AutoLinearLayout mainLayout;

  @NonNull
  public final AutoLinearLayout moneyLayout;

  @NonNull
  public final TextView numEnd;

  @NonNull
  public final TextView numStart;

  @NonNull
  public final AutoRelativeLayout okLayout;

  @NonNull
  public final ClearWriteEditText search;

  @NonNull
  public final RKAnimationLinearLayout searchLayout;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final AutoLinearLayout serviceManageLayout;

  @NonNull
  public final TextView setCommonUseTitleTop;

  @NonNull
  public final TextView tvHeadView;

  /**
   * Private, so bind is the only creator. Every argument, including both nested bindings, has
   * already been checked or built there.
   */
  private ActivityBill431Binding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull RKAnimationRelativeLayout bottomLayout, @NonNull RKAnimationButton but,
      @NonNull RKAnimationFrameLayout cartLayout, @NonNull RKAnimationButton cartRed,
      @NonNull TextView goodFloat, @NonNull TextView goodsNum, @NonNull ImageView imgServiceManage,
      @NonNull ImageView inventoryImage, @NonNull AutoRecyclerView listLeft,
      @NonNull AutoRecyclerView listRight, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout mainLayout,
      @NonNull AutoLinearLayout moneyLayout, @NonNull TextView numEnd, @NonNull TextView numStart,
      @NonNull AutoRelativeLayout okLayout, @NonNull ClearWriteEditText search,
      @NonNull RKAnimationLinearLayout searchLayout, @NonNull TextView searchTv,
      @NonNull AutoLinearLayout serviceManageLayout, @NonNull TextView setCommonUseTitleTop,
      @NonNull TextView tvHeadView) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.but = but;
    this.cartLayout = cartLayout;
    this.cartRed = cartRed;
    this.goodFloat = goodFloat;
    this.goodsNum = goodsNum;
    this.imgServiceManage = imgServiceManage;
    this.inventoryImage = inventoryImage;
    this.listLeft = listLeft;
    this.listRight = listRight;
    this.loadFail = loadFail;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.moneyLayout = moneyLayout;
    this.numEnd = numEnd;
    this.numStart = numStart;
    this.okLayout = okLayout;
    this.search = search;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.serviceManageLayout = serviceManageLayout;
    this.setCommonUseTitleTop = setCommonUseTitleTop;
    this.tvHeadView = tvHeadView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBill431Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBill431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the check below, even though parent is passed so layout params
    // can be resolved. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_bill_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBill431Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RKAnimationRelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.but;
      RKAnimationButton but = rootView.findViewById(id);
      if (but == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      RKAnimationFrameLayout cartLayout = rootView.findViewById(id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cart_red;
      RKAnimationButton cartRed = rootView.findViewById(id);
      if (cartRed == null) {
        break missingId;
      }

      id = R.id.good_float;
      TextView goodFloat = rootView.findViewById(id);
      if (goodFloat == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.img_service_manage;
      ImageView imgServiceManage = rootView.findViewById(id);
      if (imgServiceManage == null) {
        break missingId;
      }

      id = R.id.inventoryImage;
      ImageView inventoryImage = rootView.findViewById(id);
      if (inventoryImage == null) {
        break missingId;
      }

      id = R.id.list_left;
      AutoRecyclerView listLeft = rootView.findViewById(id);
      if (listLeft == null) {
        break missingId;
      }

      id = R.id.list_right;
      AutoRecyclerView listRight = rootView.findViewById(id);
      if (listRight == null) {
        break missingId;
      }

      // The include is found by the id it carries in this layout. The nested bind then resolves
      // the children inside it and may throw its own missing-view exception, which passes through
      // uncaught.
      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      // This cast runs before the remaining lookups, so a root that is not this layout type throws
      // a ClassCastException here, even when views further down are also missing. No id is set for
      // this step, because it cannot break out of the block.
      AutoLinearLayout mainLayout = (AutoLinearLayout) rootView;

      id = R.id.money_layout;
      AutoLinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.num_end;
      TextView numEnd = rootView.findViewById(id);
      if (numEnd == null) {
        break missingId;
      }

      id = R.id.num_start;
      TextView numStart = rootView.findViewById(id);
      if (numStart == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoRelativeLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ClearWriteEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RKAnimationLinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.service_manage_layout;
      AutoLinearLayout serviceManageLayout = rootView.findViewById(id);
      if (serviceManageLayout == null) {
        break missingId;
      }

      id = R.id.set_common_use_title_top;
      TextView setCommonUseTitleTop = rootView.findViewById(id);
      if (setCommonUseTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_head_view;
      TextView tvHeadView = rootView.findViewById(id);
      if (tvHeadView == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds succeeded. The root appears twice
      // among the arguments, once as the private root and once, through mainLayout, as a public
      // field.
      return new ActivityBill431Binding((AutoLinearLayout) rootView, back, bottomLayout, but,
          cartLayout, cartRed, goodFloat, goodsNum, imgServiceManage, inventoryImage, listLeft,
          listRight, binding_loadFail, binding_loading, mainLayout, moneyLayout, numEnd, numStart,
          okLayout, search, searchLayout, searchTv, serviceManageLayout, setCommonUseTitleTop,
          tvHeadView);
    }
    // getResourceName gives the id's full package:type/name text. For example, if inventoryImage
    // is absent, the lookups from back through img_service_manage pass, id becomes
    // R.id.inventoryImage, the check breaks out, and the message ends with ":id/inventoryImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
