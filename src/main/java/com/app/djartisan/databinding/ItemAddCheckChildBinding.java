/*
 * Wraps the item_add_check_child layout, holding its root AutoLinearLayout and nine child views of
 * several types, including two RKAnimationButton buttons, as final fields. inflate reads the
 * layout and passes the tree to bind. bind looks up the nine ids one by one, keeping the current
 * id so the first one not found can be named in the NullPointerException. It builds the binding
 * only after all nine lookups succeed.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemAddCheckChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnNo;

  @NonNull
  public final RKAnimationButton btnOk;

  @NonNull
  public final AutoLinearLayout historyLayout;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemResult;

  @NonNull
  public final TextView lastResult;

  @NonNull
  public final AutoLinearLayout viewHistoryLayout;

  /**
   * Private, so every instance comes from bind with all nine views already found. The fields are
   * final and never change after construction.
   */
  private ItemAddCheckChildBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton btnNo,
      @NonNull RKAnimationButton btnOk, @NonNull AutoLinearLayout historyLayout, @NonNull ImageView iconRight,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemName, @NonNull TextView itemResult,
      @NonNull TextView lastResult, @NonNull AutoLinearLayout viewHistoryLayout) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.historyLayout = historyLayout;
    this.iconRight = iconRight;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemResult = itemResult;
    this.lastResult = lastResult;
    this.viewHistoryLayout = viewHistoryLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCheckChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and attachToParent false, so the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCheckChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false keeps the parent's layout params. The addView
    // below does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_check_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCheckChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are tried in this order, btn_no first and view_history_layout last. If btn_ok and
      // item_name were both absent, the message would name btn_ok.
      id = R.id.btn_no;
      RKAnimationButton btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      RKAnimationButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.history_layout;
      AutoLinearLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // item_layout is held as an RKAnimationLinearLayout, not the AutoLinearLayout type the root
      // uses. A view of another type under this id throws ClassCastException on this assignment.
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_result;
      TextView itemResult = rootView.findViewById(id);
      if (itemResult == null) {
        break missingId;
      }

      id = R.id.last_result;
      TextView lastResult = rootView.findViewById(id);
      if (lastResult == null) {
        break missingId;
      }

      id = R.id.view_history_layout;
      AutoLinearLayout viewHistoryLayout = rootView.findViewById(id);
      if (viewHistoryLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast requires the layout's top view
      // to be an AutoLinearLayout.
      return new ItemAddCheckChildBinding((AutoLinearLayout) rootView, btnNo, btnOk, historyLayout,
          iconRight, itemLayout, itemName, itemResult, lastResult, viewHistoryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
