/*
 * Gives typed access to the views of activity_work_delivers_already: a list, a GifImageView, a
 * SmartRefreshLayout and two text views under an AutoLinearLayout root. Inflation follows the same
 * path as the other bindings, with bind checking five ids in order and throwing a
 * NullPointerException that names the first absent one. Every field here is a view found directly
 * by id, so no nested binding is created.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind or the inflate overloads, because the constructor is private.
 */
public final class ActivityWorkDeliversAlreadyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView workDeliversPrice;

  @NonNull
  public final TextView workItemNum;

  /**
   * Only stores the references; bind has already checked each one for null.
   */
  private ActivityWorkDeliversAlreadyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull GifImageView gifImageView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView workDeliversPrice,
      @NonNull TextView workItemNum) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.gifImageView = gifImageView;
    this.refreshLayout = refreshLayout;
    this.workDeliversPrice = workDeliversPrice;
    this.workItemNum = workItemNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityWorkDeliversAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToParent false so bind receives the new root and not the parent; attaching
   * is done by hand afterwards and then needs a non-null parent.
   */
  @NonNull
  public static ActivityWorkDeliversAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_delivers_already, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDeliversAlreadyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order is data_list, gifImageView, refreshLayout, work_delivers_price,
      // work_item_num; if refreshLayout and work_item_num were both absent, the message would name
      // refreshLayout.
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.work_delivers_price;
      TextView workDeliversPrice = rootView.findViewById(id);
      if (workDeliversPrice == null) {
        break missingId;
      }

      id = R.id.work_item_num;
      TextView workItemNum = rootView.findViewById(id);
      if (workItemNum == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, so binding a root of another type throws
      // ClassCastException after the lookups pass.
      return new ActivityWorkDeliversAlreadyBinding((AutoLinearLayout) rootView, dataList,
          gifImageView, refreshLayout, workDeliversPrice, workItemNum);
    }
    // The id left by the failed lookup is turned into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
