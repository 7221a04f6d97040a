/*
 * Binds the item_service_evaluate_holder layout to a typed holder of eight child views. inflate
 * loads the layout and hands the root to bind, which looks each view up by ID in a fixed order and
 * passes all of them, with the root, to the private constructor. bind also works on a view
 * inflated elsewhere. It either yields a holder whose fields are all set or throws, and never
 * returns a partial holder.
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

public final class ItemServiceEvaluateHolderBinding implements ViewBinding {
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
  public final View itemLine;

  @NonNull
  public final Star starLevel;

  private ItemServiceEvaluateHolderBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRelativeLayout evaluateImgLayout, @NonNull AutoRecyclerView evaluateImgList,
      @NonNull TextView imgNum, @NonNull RKAnimationLinearLayout imgNumLayout,
      @NonNull ExpandView itemEvaluateContent, @NonNull TextView itemEvaluateTime, @NonNull View itemLine,
      @NonNull Star starLevel) {
    this.rootView = rootView;
    this.evaluateImgLayout = evaluateImgLayout;
    this.evaluateImgList = evaluateImgList;
    this.imgNum = imgNum;
    this.imgNumLayout = imgNumLayout;
    this.itemEvaluateContent = itemEvaluateContent;
    this.itemEvaluateTime = itemEvaluateTime;
    this.itemLine = itemLine;
    this.starLevel = starLevel;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceEvaluateHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceEvaluateHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the layout root rather than the parent; a
    // given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_service_evaluate_holder, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it directly and
    // only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceEvaluateHolderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The IDs are checked in alphabetical order, so only the first absent one is reported: if both
    // img_num and star_level are absent, the exception names img_num and star_level is never
    // looked up.
    missingId: {
      id = R.id.evaluate_img_layout;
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

      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.star_level;
      Star starLevel = rootView.findViewById(id);
      if (starLevel == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the layout root itself must be an
      // AutoLinearLayout, or this cast throws ClassCastException.
      return new ItemServiceEvaluateHolderBinding((AutoLinearLayout) rootView, evaluateImgLayout,
          evaluateImgList, imgNum, imgNumLayout, itemEvaluateContent, itemEvaluateTime, itemLine,
          starLevel);
    }
    // The name comes from the last id assigned before the break, in the form package:id/entry, for
    // example ending in id/star_level when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
