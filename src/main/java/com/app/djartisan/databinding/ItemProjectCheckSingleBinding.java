/*
 * Binds three child views of the item_project_check_single layout, two TextViews and an
 * AutoRecyclerView, to public fields. inflate builds the tree and passes its root to bind. bind
 * looks up goods_name, goods_num and item_list in that order and builds the binding only when all
 * three exist. The first missing id is named in a thrown NullPointerException.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemProjectCheckSingleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final AutoRecyclerView itemList;

  private ItemProjectCheckSingleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull AutoRecyclerView itemList) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectCheckSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectCheckSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind. addView attaches it
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_project_check_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectCheckSingleBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.item_list;
      // item_list is also looked up by the holder and holder-child bindings. The search is
      // confined to rootView's subtree, so only this layout's list is found.
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      return new ItemProjectCheckSingleBinding((AutoLinearLayout) rootView, goodsName, goodsNum,
          itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
