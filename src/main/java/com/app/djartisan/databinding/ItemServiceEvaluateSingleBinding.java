/*
 * Binds the item_service_evaluate_single layout to a typed holder of seven child views, the same
 * set the holder binding uses but without an item line. inflate loads the layout and hands its
 * root to bind. bind finds each view by ID and stops at the first absent one with an exception.
 * Otherwise it builds the holder through the private constructor, so callers never see a partial
 * holder.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.app.djartisan.base.widget.Star;
import com.soltatro.library.ui.goods.widget.ExpandView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemServiceEvaluateSingleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRelativeLayout evaluateImgLayout;

  @NonNull
  public final AutoRecyclerView evaluateImgList;

  @NonNull
  public final TextView imgNum;

  @NonNull
  public final RKAnimationLinearLayout imgNumLayout;

  @NonNull
  public final ExpandView itemEvaluateContent;

  @NonNull
  public final TextView itemEvaluateTime;

  @NonNull
  public final Star starLevel;

  private ItemServiceEvaluateSingleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRelativeLayout evaluateImgLayout, @NonNull AutoRecyclerView evaluateImgList,
      @NonNull TextView imgNum, @NonNull RKAnimationLinearLayout imgNumLayout,
      @NonNull ExpandView itemEvaluateContent, @NonNull TextView itemEvaluateTime, @NonNull Star starLevel) {
    this.rootView = rootView;
    this.evaluateImgLayout = evaluateImgLayout;
    this.evaluateImgList = evaluateImgList;
    this.imgNum = imgNum;
    this.imgNumLayout = imgNumLayout;
    this.itemEvaluateContent = itemEvaluateContent;
    this.itemEvaluateTime = itemEvaluateTime;
    this.starLevel = starLevel;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceEvaluateSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceEvaluateSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root, which bind searches; a given parent
    // only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.item_service_evaluate_single, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceEvaluateSingleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.evaluate_img_layout;
      // findViewById searches the root and all its descendants, so a matching ID at any depth of
      // the layout satisfies the check.
      AutoRelativeLayout evaluateImgLayout = rootView.findViewById(id);
      if (evaluateImgLayout == null) {
        break missingId;
      }

      id = R.id.evaluate_img_list;
      AutoRecyclerView evaluateImgList = rootView.findViewById(id);
      if (evaluateImgList == null) {
        break missingId;
      }

      id = R.id.img_num;
      TextView imgNum = rootView.findViewById(id);
      if (imgNum == null) {
        break missingId;
      }

      id = R.id.img_num_layout;
      RKAnimationLinearLayout imgNumLayout = rootView.findViewById(id);
      if (imgNumLayout == null) {
        break missingId;
      }

      id = R.id.item_evaluate_content;
      ExpandView itemEvaluateContent = rootView.findViewById(id);
      if (itemEvaluateContent == null) {
        break missingId;
      }

      id = R.id.item_evaluate_time;
      TextView itemEvaluateTime = rootView.findViewById(id);
      if (itemEvaluateTime == null) {
        break missingId;
      }

      id = R.id.star_level;
      Star starLevel = rootView.findViewById(id);
      if (starLevel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be an AutoLinearLayout, or this
      // cast throws ClassCastException.
      return new ItemServiceEvaluateSingleBinding((AutoLinearLayout) rootView, evaluateImgLayout,
          evaluateImgList, imgNum, imgNumLayout, itemEvaluateContent, itemEvaluateTime, starLevel);
    }
    // id still holds the ID assigned just before the break, so a layout lacking item_evaluate_time
    // yields a message ending in id/item_evaluate_time, in getResourceName's package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
