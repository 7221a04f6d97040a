/*
 * Binds four child views of the item_project_check_holder_child layout, including an
 * AutoRecyclerView, to public fields. inflate builds the view tree from that layout and passes its
 * root to bind. bind looks up goods_name, goods_num, item_list and top_line in that order. Only
 * when all four exist and the root is an AutoLinearLayout does it construct the binding; otherwise
 * it throws.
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

public final class ItemProjectCheckHolderChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final View topLine;

  private ItemProjectCheckHolderChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull AutoRecyclerView itemList,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.itemList = itemList;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectCheckHolderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectCheckHolderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater builds layout parameters for the root suited to parent
    // but still returns the root itself, which bind needs. attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_project_check_holder_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectCheckHolderChildBinding bind(@NonNull View rootView) {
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
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.top_line;
      // top_line is typed as plain View, so any view class is accepted under that id; only its
      // absence throws.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemProjectCheckHolderChildBinding((AutoLinearLayout) rootView, goodsName,
          goodsNum, itemList, topLine);
    }
    // The name of the first missing id, of the form package:id/goods_num, is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
