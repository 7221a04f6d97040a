/*
 * Binds one inflated item_hs_work_patrol layout and exposes three image views, an inner layout and
 * two text views as final fields. Either inflate builds the view tree and passes its root to bind,
 * or bind is called directly on a view that already exists. bind checks every child before it
 * calls the private constructor, so a returned binding never holds a null view.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemHsWorkPatrolBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as AutoLinearLayout
   * instead of plain View.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView img01;

  @NonNull
  public final RKAnimationImageView img02;

  @NonNull
  public final RKAnimationImageView img03;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTime;

  private ItemHsWorkPatrolBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView img01, @NonNull RKAnimationImageView img02,
      @NonNull RKAnimationImageView img03, @NonNull AutoLinearLayout itemLayout,
      @NonNull TextView itemNum, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.itemLayout = itemLayout;
    this.itemNum = itemNum;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsWorkPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHsWorkPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The next step attaches it only when asked, and asking requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_hs_work_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHsWorkPatrolBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.img_01;
      RKAnimationImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_02;
      RKAnimationImageView img02 = rootView.findViewById(id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img_03;
      RKAnimationImageView img03 = rootView.findViewById(id);
      if (img03 == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AutoLinearLayout; a root of any other type
      // fails here with ClassCastException.
      return new ItemHsWorkPatrolBinding((AutoLinearLayout) rootView, img01, img02, img03,
          itemLayout, itemNum, itemTime);
    }
    // id still holds the last ID tried, which is the one that was not found. For example, if
    // img_01 and img_02 resolve but img_03 does not, the message names img_03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
