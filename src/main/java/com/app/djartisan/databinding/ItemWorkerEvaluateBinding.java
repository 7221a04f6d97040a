/*
 * Holds typed references to the child views of one item layout: two TextViews, a Star, an
 * ExpandView, an RKAnimationImageView, an AutoRelativeLayout and an AutoRecyclerView, all under an
 * AutoLinearLayout root. Callers either call inflate, which builds the layout and passes its root
 * to bind, or call bind on a view that was already inflated. bind looks up each required child by
 * id and throws, naming the id, as soon as one is absent. Every field is final and set once by the
 * private constructor, so an instance stays tied to the root it was bound from.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkerEvaluateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRelativeLayout evaluateImgLayout;

  @NonNull
  public final AutoRecyclerView evaluateImgList;

  @NonNull
  public final ExpandView itemEvaluateContent;

  @NonNull
  public final TextView itemEvaluateTime;

  @NonNull
  public final RKAnimationImageView itemImg;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final Star starLevel;

  private ItemWorkerEvaluateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRelativeLayout evaluateImgLayout, @NonNull AutoRecyclerView evaluateImgList,
      @NonNull ExpandView itemEvaluateContent, @NonNull TextView itemEvaluateTime,
      @NonNull RKAnimationImageView itemImg, @NonNull TextView ownerName,
      @NonNull Star starLevel) {
    this.rootView = rootView;
    this.evaluateImgLayout = evaluateImgLayout;
    this.evaluateImgList = evaluateImgList;
    this.itemEvaluateContent = itemEvaluateContent;
    this.itemEvaluateTime = itemEvaluateTime;
    this.itemImg = itemImg;
    this.ownerName = ownerName;
    this.starLevel = starLevel;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkerEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this point, so the inflater returns the layout's own root
    // rather than the parent, which is what bind needs; parent is still passed so the root gets
    // layout params from it.
    View root = inflater.inflate(R.layout.item_worker_evaluate, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkerEvaluateBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out of the block to the throw below;
    // if several views are absent, only the first one in this order is reported.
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

      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextView ownerName = rootView.findViewById(id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.star_level;
      Star starLevel = rootView.findViewById(id);
      if (starLevel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the inflated root to be an
      // AutoLinearLayout, otherwise a ClassCastException is thrown instead.
      return new ItemWorkerEvaluateBinding((AutoLinearLayout) rootView, evaluateImgLayout,
          evaluateImgList, itemEvaluateContent, itemEvaluateTime, itemImg, ownerName, starLevel);
    }
    // getResourceName turns the numeric id into package:type/entry form, so an absent star_level
    // produces a message ending in id/star_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
