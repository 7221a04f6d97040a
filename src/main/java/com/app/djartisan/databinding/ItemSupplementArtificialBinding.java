/*
 * Binds the item_supplement_artificial layout, which holds an EditText alongside four TextViews,
 * an RKAnimationImageView, an RKAnimationLinearLayout and a plain View. inflate creates the layout
 * and passes it to bind. bind looks up all eight children in order and constructs the binding only
 * when every one is found; otherwise it throws, naming the first missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSupplementArtificialBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * The one EditText among the bound views. As a final field it keeps pointing at the same
   * EditText for the binding's lifetime.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final RKAnimationImageView showImage;

  @NonNull
  public final View topLine;

  /**
   * Private, so every instance goes through bind, which ensures none of the eight views is null.
   */
  private ItemSupplementArtificialBinding(@NonNull AutoLinearLayout rootView,
      @NonNull EditText etRemark, @NonNull TextView goodsCount, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull TextView goodsUnit,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull RKAnimationImageView showImage,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.goodsCount = goodsCount;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsUnit = goodsUnit;
    this.itemLayout = itemLayout;
    this.showImage = showImage;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplementArtificialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplementArtificialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the inflated root even when a parent is
    // given. The parent only supplies layout params, and addView below performs any attach.
    View root = inflater.inflate(R.layout.item_supplement_artificial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplementArtificialBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share one id variable, and after a break it holds the id of the first view
    // not found. If every view but show_image exists, the first six succeed, id is R.id.show_image
    // at the break, and top_line is never looked up.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.goods_count;
      TextView goodsCount = rootView.findViewById(id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_unit;
      TextView goodsUnit = rootView.findViewById(id);
      if (goodsUnit == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.show_image;
      RKAnimationImageView showImage = rootView.findViewById(id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast fails with ClassCastException
      // if the given view is not an AutoLinearLayout.
      return new ItemSupplementArtificialBinding((AutoLinearLayout) rootView, etRemark, goodsCount,
          goodsName, goodsPrice, goodsUnit, itemLayout, showImage, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
