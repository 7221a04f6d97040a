/*
 * Holds the AutoLinearLayout root of an item_hs_steward_accept layout and six typed views found
 * inside it. inflate and bind form one path: inflate creates the tree, attaches it to a parent
 * only on request, and calls bind, which looks up item_icon, item_layout, item_num, item_title,
 * project_layout and this_week_num in order. bind returns only when all six exist, so every public
 * field is non-null and fixed once built.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Each field maps to one id in the layout; a new view needs a field, a constructor argument and a
 * lookup in bind, kept in the same order.
 */
public final class ItemHsStewardAcceptBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final RKAnimationRelativeLayout itemLayout;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final AutoLinearLayout projectLayout;

  @NonNull
  public final RKAnimationButton thisWeekNum;

  private ItemHsStewardAcceptBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView itemIcon, @NonNull RKAnimationRelativeLayout itemLayout,
      @NonNull TextView itemNum, @NonNull TextView itemTitle,
      @NonNull AutoLinearLayout projectLayout, @NonNull RKAnimationButton thisWeekNum) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.projectLayout = projectLayout;
    this.thisWeekNum = thisWeekNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsStewardAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a hierarchy if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHsStewardAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root instead of parent, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.item_hs_steward_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHsStewardAcceptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationRelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.project_layout;
      AutoLinearLayout projectLayout = rootView.findViewById(id);
      if (projectLayout == null) {
        break missingId;
      }

      // this_week_num is checked last, so it is reported only when the five views before it were
      // all found.
      id = R.id.this_week_num;
      RKAnimationButton thisWeekNum = rootView.findViewById(id);
      if (thisWeekNum == null) {
        break missingId;
      }

      return new ItemHsStewardAcceptBinding((AutoLinearLayout) rootView, itemIcon, itemLayout,
          itemNum, itemTitle, projectLayout, thisWeekNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view means the layout and this class disagree; the NullPointerException carries
    // its resource name, such as one ending in id/project_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
