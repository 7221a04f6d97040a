/*
 * Wraps the item_standard_process_holder layout in typed, non-null references to its root and
 * eight views found by id. Both inflate methods end in bind, and bind can also be called directly
 * on an existing view. bind is the only caller of the private constructor and looks the ids up in
 * a fixed order, throwing as soon as one is absent. A binding object therefore exists only when
 * every listed view was found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemStandardProcessHolderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the layout's concrete root
   * type rather than plain View.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Each public view field is set once by bind and is never null; it points into the hierarchy
   * under rootView and stays usable as long as that hierarchy does.
   */
  @NonNull
  public final RKAnimationButton btnSubtitle;

  @NonNull
  public final RKAnimationLinearLayout deliverLayout;

  @NonNull
  public final AutoRecyclerView deliverList;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final AutoLinearLayout seeMoreDeliver;

  @NonNull
  public final AutoLinearLayout seeMoreLayout;

  @NonNull
  public final RKAnimationLinearLayout standardLayout;

  @NonNull
  public final AutoRecyclerView standardList;

  private ItemStandardProcessHolderBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSubtitle, @NonNull RKAnimationLinearLayout deliverLayout,
      @NonNull AutoRecyclerView deliverList, @NonNull AutoLinearLayout itemLayout,
      @NonNull AutoLinearLayout seeMoreDeliver, @NonNull AutoLinearLayout seeMoreLayout,
      @NonNull RKAnimationLinearLayout standardLayout, @NonNull AutoRecyclerView standardList) {
    this.rootView = rootView;
    this.btnSubtitle = btnSubtitle;
    this.deliverLayout = deliverLayout;
    this.deliverList = deliverList;
    this.itemLayout = itemLayout;
    this.seeMoreDeliver = seeMoreDeliver;
    this.seeMoreLayout = seeMoreLayout;
    this.standardLayout = standardLayout;
    this.standardList = standardList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardProcessHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardProcessHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root instead of
    // parent. Attaching is then done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_standard_process_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardProcessHolderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    // The lookup order decides which id is reported: if both deliver_list and standard_list are
    // absent, the break at deliver_list fires first and only that name reaches the exception.
    missingId: {
      id = R.id.btn_subtitle;
      RKAnimationButton btnSubtitle = rootView.findViewById(id);
      if (btnSubtitle == null) {
        break missingId;
      }

      id = R.id.deliver_layout;
      RKAnimationLinearLayout deliverLayout = rootView.findViewById(id);
      if (deliverLayout == null) {
        break missingId;
      }

      id = R.id.deliver_list;
      AutoRecyclerView deliverList = rootView.findViewById(id);
      if (deliverList == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.see_more_deliver;
      AutoLinearLayout seeMoreDeliver = rootView.findViewById(id);
      if (seeMoreDeliver == null) {
        break missingId;
      }

      id = R.id.see_more_layout;
      AutoLinearLayout seeMoreLayout = rootView.findViewById(id);
      if (seeMoreLayout == null) {
        break missingId;
      }

      id = R.id.standard_layout;
      RKAnimationLinearLayout standardLayout = rootView.findViewById(id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.standard_list;
      AutoRecyclerView standardList = rootView.findViewById(id);
      if (standardList == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AutoLinearLayout; a view of another type passed to
      // bind fails here with ClassCastException even though every id was found.
      return new ItemStandardProcessHolderBinding((AutoLinearLayout) rootView, btnSubtitle,
          deliverLayout, deliverList, itemLayout, seeMoreDeliver, seeMoreLayout, standardLayout,
          standardList);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
