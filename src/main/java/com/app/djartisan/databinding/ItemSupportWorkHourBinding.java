/*
 * Binds the item_support_work_hour layout, which holds an RKAnimationImageView, two TextViews, a
 * nested AutoRecyclerView, an RKAnimationLinearLayout and a plain View. Inflating goes through
 * bind, which resolves the six children by id in declaration order and throws on the first absent
 * one. Callers can therefore use each field without null checks.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemSupportWorkHourBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView artisanHead;

  @NonNull
  public final TextView artisanName;

  /**
   * This binding sets no adapter on the nested list, so the caller must supply one.
   */
  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final RKAnimationLinearLayout recordLayout;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView workTime;

  private ItemSupportWorkHourBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView artisanHead, @NonNull TextView artisanName,
      @NonNull AutoRecyclerView dataList, @NonNull RKAnimationLinearLayout recordLayout,
      @NonNull View splitLine, @NonNull TextView workTime) {
    this.rootView = rootView;
    this.artisanHead = artisanHead;
    this.artisanName = artisanName;
    this.dataList = dataList;
    this.recordLayout = recordLayout;
    this.splitLine = splitLine;
    this.workTime = workTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportWorkHourBinding inflate(@NonNull LayoutInflater inflater) {
    // For use when no parent exists yet; the resulting root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportWorkHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent would fail at addView, so a parent must be given
    // whenever attaching is requested.
    View root = inflater.inflate(R.layout.item_support_work_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportWorkHourBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a nested if-chain: each lookup either continues or breaks to
    // the shared error path. If data_list is missing, artisan_head and artisan_name are found
    // first, and the break then leaves id at R.id.data_list.
    missingId: {
      id = R.id.artisan_head;
      RKAnimationImageView artisanHead = rootView.findViewById(id);
      if (artisanHead == null) {
        break missingId;
      }

      id = R.id.artisan_name;
      TextView artisanName = rootView.findViewById(id);
      if (artisanName == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.record_layout;
      RKAnimationLinearLayout recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = rootView.findViewById(id);
      if (workTime == null) {
        break missingId;
      }

      return new ItemSupportWorkHourBinding((AutoLinearLayout) rootView, artisanHead, artisanName,
          dataList, recordLayout, splitLine, workTime);
    }
    // Only the first missing id is reported, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
