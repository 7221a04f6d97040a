/*
 * Binds the bill match result screen to typed fields, including two included sub-layouts that are
 * wrapped in their own binding classes. inflate builds activity_bill_match_result and passes the
 * root to bind, which checks eighteen ids in a fixed order and throws a NullPointerException
 * naming the first one absent. For the two includes, the view found by id is handed to
 * BillMatchLoadingBinding.bind or IncludeWaitSendGoodsBinding.bind, and the returned nested
 * binding is stored. Their inner views are therefore reached through billMatchLoading and
 * waitSendLayout rather than directly, and getRoot returns the top AutoLinearLayout.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityBillMatchResultBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. The cast in bind requires the layout's root to be an
   * AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Holds the binding of the included loading layout, not the included View itself.
   */
  @NonNull
  public final BillMatchLoadingBinding billMatchLoading;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final AutoLinearLayout bottomPriceLayout;

  @NonNull
  public final RKAnimationButton btnSend;

  @NonNull
  public final TextView buyTitle;

  @NonNull
  public final AutoLinearLayout changeBrandLayout;

  @NonNull
  public final TextView changeBrandTv;

  @NonNull
  public final AutoLinearLayout dataLayout;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView freightPrice;

  @NonNull
  public final AutoLinearLayout seeBuyDetail;

  @NonNull
  public final ImageView seeIcon;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView subsidyPrice;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final RKAnimationLinearLayout useBuyLayout;

  /**
   * Like billMatchLoading, this is a nested binding built from the view with id wait_send_layout.
   */
  @NonNull
  public final IncludeWaitSendGoodsBinding waitSendLayout;

  private ActivityBillMatchResultBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BillMatchLoadingBinding billMatchLoading, @NonNull AutoLinearLayout bottomLayout,
      @NonNull AutoLinearLayout bottomPriceLayout, @NonNull RKAnimationButton btnSend,
      @NonNull TextView buyTitle, @NonNull AutoLinearLayout changeBrandLayout,
      @NonNull TextView changeBrandTv, @NonNull AutoLinearLayout dataLayout,
      @NonNull AutoRecyclerView dataList, @NonNull TextView freightPrice,
      @NonNull AutoLinearLayout seeBuyDetail, @NonNull ImageView seeIcon, @NonNull TextView seeTv,
      @NonNull TextView subsidyPrice, @NonNull TextView totalPrice, @NonNull TextView totalTitle,
      @NonNull RKAnimationLinearLayout useBuyLayout,
      @NonNull IncludeWaitSendGoodsBinding waitSendLayout) {
    this.rootView = rootView;
    this.billMatchLoading = billMatchLoading;
    this.bottomLayout = bottomLayout;
    this.bottomPriceLayout = bottomPriceLayout;
    this.btnSend = btnSend;
    this.buyTitle = buyTitle;
    this.changeBrandLayout = changeBrandLayout;
    this.changeBrandTv = changeBrandTv;
    this.dataLayout = dataLayout;
    this.dataList = dataList;
    this.freightPrice = freightPrice;
    this.seeBuyDetail = seeBuyDetail;
    this.seeIcon = seeIcon;
    this.seeTv = seeTv;
    this.subsidyPrice = subsidyPrice;
    this.totalPrice = totalPrice;
    this.totalTitle = totalTitle;
    this.useBuyLayout = useBuyLayout;
    this.waitSendLayout = waitSendLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on the layout's own root before it is added
    // anywhere. Attaching to parent happens only afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillMatchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves it equal to the id that returned
    // null. For example, if btn_send and see_tv were both absent, only btn_send appears in the
    // message, since it is checked fourth and see_tv thirteenth.
    missingId: {
      id = R.id.bill_match_loading;
      View billMatchLoading = rootView.findViewById(id);
      if (billMatchLoading == null) {
        break missingId;
      }
      // The include is bound right after its null check. If the nested bind throws, the exception
      // propagates from here and the lookups below never run.
      BillMatchLoadingBinding billMatchLoadingBinding = BillMatchLoadingBinding.bind(billMatchLoading);

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_price_layout;
      AutoLinearLayout bottomPriceLayout = rootView.findViewById(id);
      if (bottomPriceLayout == null) {
        break missingId;
      }

      id = R.id.btn_send;
      RKAnimationButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.buy_title;
      TextView buyTitle = rootView.findViewById(id);
      if (buyTitle == null) {
        break missingId;
      }

      id = R.id.change_brand_layout;
      AutoLinearLayout changeBrandLayout = rootView.findViewById(id);
      if (changeBrandLayout == null) {
        break missingId;
      }

      id = R.id.change_brand_tv;
      TextView changeBrandTv = rootView.findViewById(id);
      if (changeBrandTv == null) {
        break missingId;
      }

      id = R.id.data_layout;
      AutoLinearLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.freight_price;
      TextView freightPrice = rootView.findViewById(id);
      if (freightPrice == null) {
        break missingId;
      }

      id = R.id.see_buy_detail;
      AutoLinearLayout seeBuyDetail = rootView.findViewById(id);
      if (seeBuyDetail == null) {
        break missingId;
      }

      id = R.id.see_icon;
      ImageView seeIcon = rootView.findViewById(id);
      if (seeIcon == null) {
        break missingId;
      }

      id = R.id.see_tv;
      TextView seeTv = rootView.findViewById(id);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.subsidy_price;
      TextView subsidyPrice = rootView.findViewById(id);
      if (subsidyPrice == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.use_buy_layout;
      RKAnimationLinearLayout useBuyLayout = rootView.findViewById(id);
      if (useBuyLayout == null) {
        break missingId;
      }

      id = R.id.wait_send_layout;
      View waitSendLayout = rootView.findViewById(id);
      if (waitSendLayout == null) {
        break missingId;
      }
      // The second include is bound the same way, but only after every plain view before it has
      // been found.
      IncludeWaitSendGoodsBinding waitSendLayoutBinding = IncludeWaitSendGoodsBinding.bind(waitSendLayout);

      // The root is cast rather than searched, so a root of another type fails here with
      // ClassCastException even after all lookups pass.
      return new ActivityBillMatchResultBinding((AutoLinearLayout) rootView, billMatchLoadingBinding,
          bottomLayout, bottomPriceLayout, btnSend, buyTitle, changeBrandLayout, changeBrandTv,
          dataLayout, dataList, freightPrice, seeBuyDetail, seeIcon, seeTv, subsidyPrice, totalPrice,
          totalTitle, useBuyLayout, waitSendLayoutBinding);
    }
    // Reached only via a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
