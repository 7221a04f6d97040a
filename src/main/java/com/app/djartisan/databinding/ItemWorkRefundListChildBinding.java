/*
 * Binds the views of the item_work_refund_list_child layout to typed fields: two plain Views, five
 * TextViews, an RKAnimationImageView and a nested AutoLinearLayout, besides the root. The inflate
 * methods create the view tree and pass its root to bind. bind looks up nine ids in a fixed order
 * and constructs the binding only once all nine are found. Any absent id ends in a
 * NullPointerException naming it, so callers never get a binding with a null field.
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

public final class ItemWorkRefundListChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Held only as View, so bind needs no cast for bottom_line or bottom_split and accepts any view
   * class under those ids.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomSplit;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodUnit;

  @NonNull
  public final RKAnimationImageView imgGood;

  /**
   * Found by id layout_right_info under the root and cast to AutoLinearLayout, like the root
   * itself.
   */
  @NonNull
  public final AutoLinearLayout layoutRightInfo;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSpace;

  private ItemWorkRefundListChildBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull View bottomSplit, @NonNull TextView goodCount, @NonNull TextView goodPrice,
      @NonNull TextView goodUnit, @NonNull RKAnimationImageView imgGood,
      @NonNull AutoLinearLayout layoutRightInfo, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodSpace) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomSplit = bottomSplit;
    this.goodCount = goodCount;
    this.goodPrice = goodPrice;
    this.goodUnit = goodUnit;
    this.imgGood = imgGood;
    this.layoutRightInfo = layoutRightInfo;
    this.tvGoodName = tvGoodName;
    this.tvGoodSpace = tvGoodSpace;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkRefundListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no container layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkRefundListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false here. parent only supplies layout
    // params, and the addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_refund_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkRefundListChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_split;
      View bottomSplit = rootView.findViewById(id);
      if (bottomSplit == null) {
        break missingId;
      }

      id = R.id.good_count;
      TextView goodCount = (TextView) rootView.findViewById(id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.good_price;
      TextView goodPrice = (TextView) rootView.findViewById(id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.good_unit;
      TextView goodUnit = (TextView) rootView.findViewById(id);
      if (goodUnit == null) {
        break missingId;
      }

      id = R.id.img_good;
      // When an id exists but sits on a view that is not an RKAnimationImageView (or a subclass),
      // the cast fails with ClassCastException before the null check is reached.
      RKAnimationImageView imgGood = (RKAnimationImageView) rootView.findViewById(id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.layout_right_info;
      AutoLinearLayout layoutRightInfo = (AutoLinearLayout) rootView.findViewById(id);
      if (layoutRightInfo == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = (TextView) rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_space;
      TextView tvGoodSpace = (TextView) rootView.findViewById(id);
      if (tvGoodSpace == null) {
        break missingId;
      }

      return new ItemWorkRefundListChildBinding((AutoLinearLayout) rootView, bottomLine, bottomSplit,
          goodCount, goodPrice, goodUnit, imgGood, layoutRightInfo, tvGoodName, tvGoodSpace);
    }
    // Example: if only tv_good_name is absent, the first seven lookups pass and the eighth breaks
    // with id set to R.id.tv_good_name. That id's resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
