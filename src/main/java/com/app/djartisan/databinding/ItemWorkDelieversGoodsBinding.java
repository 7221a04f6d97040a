/*
 * Wraps the item_work_delievers_goods layout, giving typed access to its imgGood image, the
 * layoutRightInfo container and the tvGoodName and tvGoodSpace text views. It is used on its own
 * through inflate, and ItemWorkDeliversAlreadyBinding also calls bind directly on a sub-view it
 * has found inside its own layout, with no inflating. bind checks each id in turn and builds the
 * object only when all four are present.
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
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkDelieversGoodsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView imgGood;

  @NonNull
  public final AutoLinearLayout layoutRightInfo;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSpace;

  private ItemWorkDelieversGoodsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView imgGood, @NonNull AutoLinearLayout layoutRightInfo,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodSpace) {
    this.rootView = rootView;
    this.imgGood = imgGood;
    this.layoutRightInfo = layoutRightInfo;
    this.tvGoodName = tvGoodName;
    this.tvGoodSpace = tvGoodSpace;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDelieversGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDelieversGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs to
    // cast; the manual addView then attaches it if asked.
    View root = inflater.inflate(R.layout.item_work_delievers_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDelieversGoodsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_good;
      RKAnimationImageView imgGood = rootView.findViewById(id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.layout_right_info;
      AutoLinearLayout layoutRightInfo = rootView.findViewById(id);
      if (layoutRightInfo == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_space;
      TextView tvGoodSpace = rootView.findViewById(id);
      if (tvGoodSpace == null) {
        break missingId;
      }

      // When called from ItemWorkDeliversAlreadyBinding, rootView is the item_work_goods view, so
      // that view too must be an AutoLinearLayout.
      return new ItemWorkDelieversGoodsBinding((AutoLinearLayout) rootView, imgGood,
          layoutRightInfo, tvGoodName, tvGoodSpace);
    }
    // id still holds the value set just before the failing lookup, for example layout_right_info
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
