/*
 * Binds the item_reward_record layout, which has three text views and a top line under an
 * AutoLinearLayout root. Both inflate overloads lead to bind, which finds the four children by id,
 * throws on the first one absent, and otherwise stores them through the private constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemRewardRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView rewardGoodsName;

  @NonNull
  public final View topLine;

  private ItemRewardRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemAddress, @NonNull TextView itemTime, @NonNull TextView rewardGoodsName,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemTime = itemTime;
    this.rewardGoodsName = rewardGoodsName;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater drops the root's layout_ attributes and the container the
   * row later joins decides its LayoutParams.
   */
  @NonNull
  public static ItemRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent calls addView on parent, so parent must then be non-null; bind runs
   * afterwards, so a missing child throws with the root already attached.
   */
  @NonNull
  public static ItemRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reward_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run item_address, item_time, reward_goods_name, top_line; if reward_goods_name is
   * absent, the first two succeed, id stays at R.id.reward_goods_name and top_line is never
   * searched.
   */
  @NonNull
  public static ItemRewardRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_address;
      TextView itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.reward_goods_name;
      TextView rewardGoodsName = rootView.findViewById(id);
      if (rewardGoodsName == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemRewardRecordBinding((AutoLinearLayout) rootView, itemAddress, itemTime,
          rewardGoodsName, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
