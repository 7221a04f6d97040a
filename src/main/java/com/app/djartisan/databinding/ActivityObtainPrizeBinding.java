/*
 * Gives typed access to the views of layout activity_obtain_prize: a bottom bar with an upload
 * button, a list container with its AutoRecyclerView, and a no-data container with a text view.
 * The inflate overloads create the tree and pass it to bind. bind checks the six ids in a set
 * order and builds an immutable holder only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityObtainPrizeBinding implements ViewBinding {
  /**
   * Private, returned by getRoot typed as AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnUpload;

  @NonNull
  public final AutoLinearLayout dataLayout;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final TextView tvNoValue;

  /**
   * Only bind constructs this class, after confirming every view exists.
   */
  private ActivityObtainPrizeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnUpload,
      @NonNull AutoLinearLayout dataLayout, @NonNull AutoRecyclerView dataList,
      @NonNull AutoLinearLayout noDataLayout, @NonNull TextView tvNoValue) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnUpload = btnUpload;
    this.dataLayout = dataLayout;
    this.dataList = dataList;
    this.noDataLayout = noDataLayout;
    this.tvNoValue = tvNoValue;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtainPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtainPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root and not the parent. When
    // attachToParent is true the root is added explicitly, and a null parent then makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_obtain_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtainPrizeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // Lookups run top to bottom: if data_list and tv_no_value are both missing, data_list is
      // reported and tv_no_value is not searched.
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      RKAnimationButton btnUpload = rootView.findViewById(R.id.btn_upload);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.data_layout;
      AutoLinearLayout dataLayout = rootView.findViewById(R.id.data_layout);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = rootView.findViewById(R.id.no_data_layout);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_value;
      TextView tvNoValue = rootView.findViewById(R.id.tv_no_value);
      if (tvNoValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AutoLinearLayout, even after all
      // six children were found.
      return new ActivityObtainPrizeBinding((AutoLinearLayout) rootView, bottomLayout, btnUpload,
          dataLayout, dataList, noDataLayout, tvNoValue);
    }
    // Only a break leads here; id is the failed lookup, expanded to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
