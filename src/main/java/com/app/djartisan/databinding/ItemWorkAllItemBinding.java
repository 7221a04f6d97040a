/*
 * Binds item_work_all_item, keeping its root AutoLinearLayout and ten child views: two
 * RKAnimationButtons, an RKAnimationRelativeLayout, an AutoLinearLayout and six TextViews. The
 * inflate overloads create the tree and hand it to bind, which looks up the ten ids in a fixed
 * order and constructs the binding only once all are found. The first id missing from the tree
 * aborts with a NullPointerException whose message carries that id's resource name.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemWorkAllItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butGoWork;

  @NonNull
  public final RKAnimationRelativeLayout layoutCamera;

  /**
   * Typed AutoLinearLayout like the root, but found by the layout_right_info id rather than
   * returned by getRoot.
   */
  @NonNull
  public final AutoLinearLayout layoutRightInfo;

  @NonNull
  public final RKAnimationButton morePriceBtn;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSpace;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  private ItemWorkAllItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butGoWork, @NonNull RKAnimationRelativeLayout layoutCamera,
      @NonNull AutoLinearLayout layoutRightInfo, @NonNull RKAnimationButton morePriceBtn,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodSpace, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberTip, @NonNull TextView tvPrice, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.butGoWork = butGoWork;
    this.layoutCamera = layoutCamera;
    this.layoutRightInfo = layoutRightInfo;
    this.morePriceBtn = morePriceBtn;
    this.tvGoodName = tvGoodName;
    this.tvGoodSpace = tvGoodSpace;
    this.tvNumber = tvNumber;
    this.tvNumberTip = tvNumberTip;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the parent, when given, shapes layout params, and
    // addView below attaches only on request, failing if the parent is null.
    View root = inflater.inflate(R.layout.item_work_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAllItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The order fixes which id is reported: a tree missing both more_price_btn and tv_price stops
    // at more_price_btn, since it is looked up fourth and tv_price ninth, so only the first gap is
    // ever named.
    missingId: {
      id = R.id.but_go_work;
      RKAnimationButton butGoWork = rootView.findViewById(id);
      if (butGoWork == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      RKAnimationRelativeLayout layoutCamera = rootView.findViewById(id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_right_info;
      AutoLinearLayout layoutRightInfo = rootView.findViewById(id);
      if (layoutRightInfo == null) {
        break missingId;
      }

      id = R.id.more_price_btn;
      RKAnimationButton morePriceBtn = rootView.findViewById(id);
      if (morePriceBtn == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_tip;
      TextView tvNumberTip = rootView.findViewById(id);
      if (tvNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast here, so a tree topped by a view other than an AutoLinearLayout throws
      // ClassCastException after every child was found.
      return new ItemWorkAllItemBinding((AutoLinearLayout) rootView, butGoWork, layoutCamera,
          layoutRightInfo, morePriceBtn, tvGoodName, tvGoodSpace, tvNumber, tvNumberTip, tvPrice,
          tvUnit);
    }
    // getResourceName gives the package:type/entry form, so the message ends in the id's name,
    // such as id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
