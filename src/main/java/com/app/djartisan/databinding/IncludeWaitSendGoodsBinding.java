/*
 * Binds the include_wait_send_goods layout: a title TextView, an ImageView held in the field hint,
 * and an AutoRecyclerView, under an AutoLinearLayout root. Both inflate overloads end in bind.
 * bind looks up the three ids in order and builds the holder only when all of them are found, so
 * each field of a returned instance is non-null.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class IncludeWaitSendGoodsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  /**
   * hint is typed as an ImageView. The view at R.id.hint must be an ImageView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView hint;

  @NonNull
  public final AutoRecyclerView sendGoodList;

  private IncludeWaitSendGoodsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull ImageView hint,
      @NonNull AutoRecyclerView sendGoodList) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.hint = hint;
    this.sendGoodList = sendGoodList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWaitSendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWaitSendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for the root. Leaving attach
    // false keeps the return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.include_wait_send_goods, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWaitSendGoodsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants. A hint view that appears more than
      // once in the tree resolves to the first match the search finds.
      id = R.id.hint;
      ImageView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.send_good_list;
      AutoRecyclerView sendGoodList = rootView.findViewById(id);
      if (sendGoodList == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. rootView must itself be an AutoLinearLayout
      // for the cast to hold.
      return new IncludeWaitSendGoodsBinding((AutoLinearLayout) rootView, dialogTitle, hint,
          sendGoodList);
    }
    // For example, with dialog_title and hint present but send_good_list missing, id holds
    // send_good_list and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
