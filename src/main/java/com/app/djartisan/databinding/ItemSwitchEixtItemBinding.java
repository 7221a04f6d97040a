/*
 * Wraps the item_switch_eixt_item layout so callers reach its root and three child views through
 * typed fields. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find, so a returned
 * instance never holds a null view.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemSwitchEixtItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout rootCheckInfoNumber;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTipName;

  private ItemSwitchEixtItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout rootCheckInfoNumber, @NonNull TextView tvInfo, @NonNull TextView tvTipName) {
    this.rootView = rootView;
    this.rootCheckInfoNumber = rootCheckInfoNumber;
    this.tvInfo = tvInfo;
    this.tvTipName = tvTipName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchEixtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchEixtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout parameters;
    // attaching happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_switch_eixt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchEixtItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it naming the missing view; if
      // tv_info is absent, the second check breaks with id still equal to R.id.tv_info.
      id = R.id.root_checkInfoNumber;
      AutoLinearLayout rootCheckInfoNumber = rootView.findViewById(id);
      if (rootCheckInfoNumber == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_tip_name;
      TextView tvTipName = rootView.findViewById(id);
      if (tvTipName == null) {
        break missingId;
      }

      return new ItemSwitchEixtItemBinding((AutoLinearLayout) rootView, rootCheckInfoNumber, tvInfo,
          tvTipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
