/*
 * Gives typed access to the views of activity_work_delivers_record: a list, a money text view, a
 * GifImageView, a SmartRefreshLayout and a plain split-line view under an AutoLinearLayout root.
 * Both inflate overloads end in bind, which checks five ids in order and throws a
 * NullPointerException naming the first absent one. Every field is a direct view, so no nested
 * binding is built, and a built instance has no null fields.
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
public final class ActivityWorkDeliversRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView floatMoney;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Held as a plain View, so bind accepts any view type under the split_line id.
   */
  @NonNull
  public final View splitLine;

  /**
   * Only stores the references; bind has already checked each one for null.
   */
  private ActivityWorkDeliversRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull TextView floatMoney,
      @NonNull GifImageView gifImageView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View splitLine) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.floatMoney = floatMoney;
    this.gifImageView = gifImageView;
    this.refreshLayout = refreshLayout;
    this.splitLine = splitLine;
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
  public static ActivityWorkDeliversRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToParent false so bind receives the new root and not the parent; attaching
   * is done by hand afterwards and then needs a non-null parent.
   */
  @NonNull
  public static ActivityWorkDeliversRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_delivers_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDeliversRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order is data_list, float_money, gifImageView, refreshLayout, split_line; if
      // float_money and split_line were both absent, only float_money would be named.
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.float_money;
      TextView floatMoney = rootView.findViewById(id);
      if (floatMoney == null) {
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

      id = R.id.split_line;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, so a root of another type throws ClassCastException
      // after all lookups pass.
      return new ActivityWorkDeliversRecordBinding((AutoLinearLayout) rootView, dataList,
          floatMoney, gifImageView, refreshLayout, splitLine);
    }
    // The id left by the failed lookup is turned into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
