/*
 * Wraps the item_obtain_prize layout and exposes each required child view as a public final field
 * beside a private root. Callers get an instance from inflate, which creates the view tree and
 * delegates to bind, or by calling bind on an existing view. bind fails fast with a
 * NullPointerException that names the first id it cannot find, so a returned binding has every
 * field set.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemObtainPrizeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnState01;

  @NonNull
  public final RKAnimationImageView itemImg;

  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View topLine;

  private ItemObtainPrizeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnState01, @NonNull RKAnimationImageView itemImg,
      @NonNull AutoRelativeLayout itemLayout, @NonNull TextView itemName, @NonNull View topLine) {
    this.rootView = rootView;
    this.btnState01 = btnState01;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObtainPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the returned root is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObtainPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the layout params match the parent while
    // the return value stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_obtain_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObtainPrizeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order, btn_state01 first and top_line last. id is reassigned
    // before each lookup so it always matches the one that failed.
    missingId: {
      id = R.id.btn_state01;
      RKAnimationButton btnState01 = rootView.findViewById(R.id.btn_state01);
      if (btnState01 == null) {
        break missingId;
      }

      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoRelativeLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(R.id.top_line);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's top element
      // to be an AutoLinearLayout.
      return new ItemObtainPrizeBinding((AutoLinearLayout) rootView, btnState01, itemImg,
          itemLayout, itemName, topLine);
    }
    // The block above is left only by break or return, so this line runs exactly when a lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
