/*
 * Binds the activity_has_return_material_details layout: a copy button, a recycler of items and
 * three text views under a linear-layout root. inflate creates the tree detached and passes it to
 * bind. bind resolves the five ids in declaration order and constructs the binding only after all
 * are found. Any absence ends in a NullPointerException naming that id, so holders of an instance
 * can use every field without null checks.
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

public final class ActivityHasReturnMaterialDetailsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butReturnNumCopy;

  @NonNull
  public final AutoRecyclerView rvData;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvReturnNum;

  @NonNull
  public final TextView tvShopName;

  private ActivityHasReturnMaterialDetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butReturnNumCopy, @NonNull AutoRecyclerView rvData,
      @NonNull TextView tvCreateTime, @NonNull TextView tvReturnNum, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.butReturnNumCopy = butReturnNumCopy;
    this.rvData = rvData;
    this.tvCreateTime = tvCreateTime;
    this.tvReturnNum = tvReturnNum;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHasReturnMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHasReturnMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root instead of parent, so bind always receives this layout's
    // root. Attaching, when asked, is done through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_has_return_material_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHasReturnMaterialDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.but_return_num_copy;
      // Search order sets which id is reported: with but_return_num_copy present and both rv_data
      // and tv_shop_name absent, the break happens at rv_data.
      RKAnimationButton butReturnNumCopy = rootView.findViewById(id);
      if (butReturnNumCopy == null) {
        break missingId;
      }

      id = R.id.rv_data;
      AutoRecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      // The assignment casts to TextView, so a view with this id that is not a TextView fails with
      // ClassCastException.
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_return_num;
      TextView tvReturnNum = rootView.findViewById(id);
      if (tvReturnNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ActivityHasReturnMaterialDetailsBinding((AutoLinearLayout) rootView,
          butReturnNumCopy, rvData, tvCreateTime, tvReturnNum, tvShopName);
    }
    // Resolves id to its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
