/*
 * Wraps the item_estimate_labor_costs layout and gives direct final references to its six child
 * views: four TextViews, an image and an inner layout. Callers get an instance from an inflate
 * overload, which inflates the layout and delegates to bind, or call bind on an already inflated
 * root such as a reused list row. bind looks up the six children in a fixed order and fails at the
 * first one it cannot find, naming it in the exception.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemEstimateLaborCostsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final RKAnimationImageView itemImg;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemSpec;

  @NonNull
  public final TextView itemUnit;

  private ItemEstimateLaborCostsBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView goodsCount,
      @NonNull TextView goodsName, @NonNull RKAnimationImageView itemImg,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemSpec, @NonNull TextView itemUnit) {
    this.rootView = rootView;
    this.goodsCount = goodsCount;
    this.goodsName = goodsName;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
    this.itemSpec = itemSpec;
    this.itemUnit = itemUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstimateLaborCostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstimateLaborCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the view is attached separately below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_estimate_labor_costs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstimateLaborCostsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if goods_count and goods_name are found but item_img is not, id holds
    // R.id.item_img when the block exits, and that id's resource name appears in the exception.
    missingId: {
      id = R.id.goods_count;
      TextView goodsCount = rootView.findViewById(R.id.goods_count);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(R.id.goods_name);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // This id must resolve to an RKAnimationLinearLayout, a different class from the
      // AutoLinearLayout root; a view of another class here makes the assignment throw
      // ClassCastException.
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_spec;
      TextView itemSpec = rootView.findViewById(R.id.item_spec);
      if (itemSpec == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = rootView.findViewById(R.id.item_unit);
      if (itemUnit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself must be an AutoLinearLayout
      // for this cast.
      return new ItemEstimateLaborCostsBinding((AutoLinearLayout) rootView, goodsCount, goodsName,
          itemImg, itemLayout, itemSpec, itemUnit);
    }
    // getResourceName gives the readable package:type/name form of the id recorded just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
