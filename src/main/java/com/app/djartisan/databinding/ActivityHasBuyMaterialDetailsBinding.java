/*
 * Gives typed access to the activity_has_buy_material_details layout: an AutoLinearLayout root and
 * seven children. The children are four text views, an AutoRelativeLayout, an RKAnimationButton
 * and an AutoRecyclerView. Both inflate overloads create the tree and pass it to bind. bind
 * resolves each id beneath the root and passes all seven to the private constructor. If any id is
 * absent, bind throws a NullPointerException naming it instead of returning a partial binding.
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
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View Binding 类，用于访问 activity_has_buy_material_details.xml 文件中的视图。
 */
public final class ActivityHasBuyMaterialDetailsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView billArtisan;

  /**
   * Bound separately from bill_artisan. bind checks only that both ids exist somewhere under the
   * root, not how the two views are nested.
   */
  @NonNull
  public final AutoRelativeLayout billArtisanLayout;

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
   * Only bind constructs this class, passing the seven views in lookup order after every lookup
   * has succeeded.
   */
  private ActivityHasBuyMaterialDetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView billArtisan, @NonNull AutoRelativeLayout billArtisanLayout,
      @NonNull RKAnimationButton butOrderNumCopy, @NonNull AutoRecyclerView rvData,
      @NonNull TextView tvCreateTime, @NonNull TextView tvOrderNum, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.billArtisan = billArtisan;
    this.billArtisanLayout = billArtisanLayout;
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
  public static ActivityHasBuyMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHasBuyMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams matching the parent's type, while false keeps
    // the inflater from attaching it. Attachment is left to the check below.
    View root = inflater.inflate(R.layout.activity_has_buy_material_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true is not allowed, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHasBuyMaterialDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bill_artisan;
      TextView billArtisan = rootView.findViewById(id);
      if (billArtisan == null) {
        break missingId;
      }

      id = R.id.bill_artisan_layout;
      AutoRelativeLayout billArtisanLayout = rootView.findViewById(id);
      if (billArtisanLayout == null) {
        break missingId;
      }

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

      // Casts the root unchecked, so an inflated root other than AutoLinearLayout throws a
      // ClassCastException despite all ids being present.
      return new ActivityHasBuyMaterialDetailsBinding((AutoLinearLayout) rootView, billArtisan,
          billArtisanLayout, butOrderNumCopy, rvData, tvCreateTime, tvOrderNum, tvShopName);
    }
    // Example: for a tree lacking both rv_data and tv_shop_name, only rv_data is reported. The
    // block is left at the first failure, so tv_shop_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
