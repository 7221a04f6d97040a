/*
 * Inflates the item_un_platform_deliver layout and keeps typed references to its root and four
 * child views, so callers avoid repeated id lookups. Both inflate overloads end in bind, which
 * finds every child by id and calls the private constructor only when all of them exist. Because
 * of that, every instance has all fields set. The fields are final, so the binding never changes
 * after it is built.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemUnPlatformDeliverBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView acceptList;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  private ItemUnPlatformDeliverBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView acceptList, @NonNull TextView goodsName,
      @NonNull TextView goodsSpec, @NonNull RKAnimationLinearLayout itemLayout) {
    this.rootView = rootView;
    this.acceptList = acceptList;
    this.goodsName = goodsName;
    this.goodsSpec = goodsSpec;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnPlatformDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnPlatformDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so the root is added by hand below
    // and only when asked. A given parent still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_un_platform_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnPlatformDeliverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in order: accept_list, goods_name, goods_spec, item_layout. If goods_name is
    // absent, id holds R.id.goods_name at the break and the two later lookups never run.
    missingId: {
      id = R.id.accept_list;
      AutoRecyclerView acceptList = rootView.findViewById(id);
      if (acceptList == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_spec;
      TextView goodsSpec = rootView.findViewById(id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be an AutoLinearLayout; any other root type throws
      // ClassCastException.
      return new ItemUnPlatformDeliverBinding((AutoLinearLayout) rootView, acceptList, goodsName,
          goodsSpec, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
