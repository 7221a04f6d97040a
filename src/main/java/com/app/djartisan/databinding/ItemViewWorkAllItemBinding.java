/*
 * Inflates or wraps the item_view_work_all_item layout and exposes its nine named children, two
 * RKAnimationButtons, an AutoLinearLayout and six TextViews, as public final fields. Either
 * inflate overload produces the root view and passes it to bind. bind resolves each child by ID in
 * a fixed order. It returns a binding only when all nine are found; otherwise it throws, naming
 * the first ID that was missing. Since the fields are final and set once, each binding always
 * refers to the same view tree.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemViewWorkAllItemBinding implements ViewBinding {
  /**
   * Private; read it through getRoot(), which returns it already typed as AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnView;

  /**
   * Looked up as a child by ID; findViewById also checks the root itself, so this can only be the
   * root if the root carries layout_right_info.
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

  /**
   * Only bind calls this, after all nine lookups have succeeded.
   */
  private ItemViewWorkAllItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnView, @NonNull AutoLinearLayout layoutRightInfo,
      @NonNull RKAnimationButton morePriceBtn, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodSpace, @NonNull TextView tvNumber, @NonNull TextView tvNumberTip,
      @NonNull TextView tvPrice, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnView = btnView;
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
  public static ItemViewWorkAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWorkAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the view is added by hand below. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_view_work_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWorkAllItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The nine lookups run in the order written. If tv_price and tv_unit are both absent, the
    // break at tv_price fires first, and tv_unit is never checked.
    missingId: {
      id = R.id.btn_view;
      RKAnimationButton btnView = rootView.findViewById(id);
      if (btnView == null) {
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

      // The cast throws ClassCastException for a root that is not an AutoLinearLayout, after all
      // nine children were found.
      return new ItemViewWorkAllItemBinding((AutoLinearLayout) rootView, btnView, layoutRightInfo,
          morePriceBtn, tvGoodName, tvGoodSpace, tvNumber, tvNumberTip, tvPrice, tvUnit);
    }
    // The message uses the full resource name, the package and id/ followed by the entry, for
    // example id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
