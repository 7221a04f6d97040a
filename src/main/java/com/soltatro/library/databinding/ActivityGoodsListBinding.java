/*
 * Inflates or wraps activity_goods_list and exposes its AutoLinearLayout root, the search EditText
 * and the item_list AutoRecyclerView. Both inflate overloads end in bind, which looks up search
 * and then item_list and throws if either is missing. A returned instance therefore always holds
 * both views.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Typed references to the views of activity_goods_list; every view below is required.
 */
public final class ActivityGoodsListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final EditText search;

  @NonNull
  public final AutoRecyclerView itemList;

  /**
   * Private; bind is the only caller, and it calls it only after both views are found.
   */
  private ActivityGoodsListBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText search, @NonNull AutoRecyclerView itemList) {
    this.rootView = rootView;
    this.search = search;
    this.itemList = itemList;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root rather than the parent; bind
    // needs that root to search and cast. The parent, if any, still sets the layout params.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so after a break it names the missing view. search is
    // checked first, so it is reported when both are absent.
    missingId: {
      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoLinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityGoodsListBinding((AutoLinearLayout) rootView, search, itemList);
    }
    // getResourceName gives the full name, so the message ends in id/item_list, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
