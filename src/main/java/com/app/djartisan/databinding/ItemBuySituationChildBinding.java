/*
 * Binds one item_buy_situation_child layout to final fields. The layout is an AutoLinearLayout
 * root with eight required child views, two of them RKAnimation views. inflate builds the tree and
 * delegates to bind. bind resolves each id in turn and either constructs the object or throws
 * NullPointerException naming the first missing id. Nothing is shared between instances, and no
 * field changes after construction.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the views of the layout {@code item_buy_situation_child}.
 */
public final class ItemBuySituationChildBinding implements ViewBinding {
  /**
   * The root of this layout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * 物品数量
   */
  @NonNull
  public final TextView goodsCount;

  /**
   * 物品名称
   */
  @NonNull
  public final TextView goodsName;

  /**
   * 物品规格
   */
  @NonNull
  public final TextView goodsSpec;

  /**
   * 物品单位
   */
  @NonNull
  public final TextView goodsUnit;

  /**
   * 物品Image
   */
  @NonNull
  public final RKAnimationImageView itemImage;

  /**
   * 动画外围View
   */
  @NonNull
  public final RKAnimationRelativeLayout layout;

  /**
   * Plain View under R.id.line; any view class with that id passes.
   */
  @NonNull
  public final View line;

  /**
   * Uses the same top_line id name that ItemBuySituationBinding looks up. Each binding searches
   * only below its own root, so one binding never picks up the other's view.
   */
  @NonNull
  public final View topLine;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ItemBuySituationChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView goodsCount, @NonNull TextView goodsName, @NonNull TextView goodsSpec,
      @NonNull TextView goodsUnit, @NonNull RKAnimationImageView itemImage,
      @NonNull RKAnimationRelativeLayout layout, @NonNull View line, @NonNull View topLine) {
    this.rootView = rootView;
    this.goodsCount = goodsCount;
    this.goodsName = goodsName;
    this.goodsSpec = goodsSpec;
    this.goodsUnit = goodsUnit;
    this.itemImage = itemImage;
    this.layout = layout;
    this.line = line;
    this.topLine = topLine;
  }

  /**
   * Returns the root that was passed to bind, unchanged.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates detached with no parent; the caller attaches getRoot() later.
   */
  @NonNull
  public static ItemBuySituationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuySituationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_buy_situation_child, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view must be an AutoLinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemBuySituationChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id the exception reports when more than one view is
    // absent.
    missingId: {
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

      id = R.id.goods_spec;
      TextView goodsSpec = rootView.findViewById(id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.goods_unit;
      TextView goodsUnit = rootView.findViewById(id);
      if (goodsUnit == null) {
        break missingId;
      }

      id = R.id.item_image;
      RKAnimationImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      // The id is named plain layout. The view found there must be an RKAnimationRelativeLayout,
      // or this assignment throws ClassCastException instead of reaching the null check.
      id = R.id.layout;
      RKAnimationRelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all eight views are non-null.
      return new ItemBuySituationChildBinding((AutoLinearLayout) rootView, goodsCount, goodsName,
          goodsSpec, goodsUnit, itemImage, layout, line, topLine);
    }
    // Example: if goods_count, goods_name and goods_spec resolve but goods_unit does not, id
    // equals R.id.goods_unit here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
