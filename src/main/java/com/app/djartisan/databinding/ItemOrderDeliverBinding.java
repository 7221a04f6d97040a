/*
 * Supplies typed access to the item_order_deliver layout, which nests two AutoRecyclerView lists,
 * a row layout and several text views under an AutoLinearLayout root. Code obtains it either from
 * inflate, which builds the view tree and hands it to bind, or from bind called directly on a view
 * built elsewhere. bind checks eight ids in sequence. It either returns a binding whose fields all
 * point into that tree or throws for the first id it cannot resolve. Instances hold only these
 * final view references and have no setters.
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

public final class ItemOrderDeliverBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView acceptList;

  @NonNull
  public final AutoRecyclerView deliverList;

  @NonNull
  public final AutoLinearLayout deliverNumLayout;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView totalRenlavelNum;

  @NonNull
  public final TextView totalDeliverNum;

  /**
   * The constructor is private and receives views already checked by bind, so none of the final
   * fields can be null.
   */
  private ItemOrderDeliverBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView acceptList, @NonNull AutoRecyclerView deliverList,
      @NonNull AutoLinearLayout deliverNumLayout, @NonNull TextView goodsName, @NonNull TextView goodsSpec,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView totalRenlavelNum,
      @NonNull TextView totalDeliverNum) {
    this.rootView = rootView;
    this.acceptList = acceptList;
    this.deliverList = deliverList;
    this.deliverNumLayout = deliverNumLayout;
    this.goodsName = goodsName;
    this.goodsSpec = goodsSpec;
    this.itemLayout = itemLayout;
    this.totalRenlavelNum = totalRenlavelNum;
    this.totalDeliverNum = totalDeliverNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the view is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root. When attachToParent is
    // requested, addView does the attaching afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDeliverBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow the declared field order, and id tracks the current one so the error path can
    // report it.
    missingId: {
      id = R.id.accept_list;
      AutoRecyclerView acceptList = rootView.findViewById(R.id.accept_list);
      if (acceptList == null) {
        break missingId;
      }

      id = R.id.deliver_list;
      AutoRecyclerView deliverList = rootView.findViewById(R.id.deliver_list);
      if (deliverList == null) {
        break missingId;
      }

      id = R.id.deliver_num_layout;
      AutoLinearLayout deliverNumLayout = rootView.findViewById(R.id.deliver_num_layout);
      if (deliverNumLayout == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(R.id.goods_name);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_spec;
      TextView goodsSpec = rootView.findViewById(R.id.goods_spec);
      if (goodsSpec == null) {
        break missingId;
      }

      // item_layout is also used as an id in other item layouts in this package. The search is
      // limited to rootView's subtree, so only this layout's view is found.
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.total_renlavel_num;
      TextView totalRenlavelNum = rootView.findViewById(R.id.total_renlavel_num);
      if (totalRenlavelNum == null) {
        break missingId;
      }

      id = R.id.total_deliver_num;
      TextView totalDeliverNum = rootView.findViewById(R.id.total_deliver_num);
      if (totalDeliverNum == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not an AutoLinearLayout fails
      // on the cast with ClassCastException.
      return new ItemOrderDeliverBinding((AutoLinearLayout) rootView, acceptList, deliverList,
          deliverNumLayout, goodsName, goodsSpec, itemLayout, totalRenlavelNum, totalDeliverNum);
    }
    // Example: if accept_list resolves but deliver_list does not, the message ends with the
    // resource name of deliver_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
