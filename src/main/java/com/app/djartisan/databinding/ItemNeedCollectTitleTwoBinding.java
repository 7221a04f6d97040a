/*
 * Holds the root of item_need_collect_title_two and its TextView tv_tip_title. The inflate
 * overloads create the tree, and bind resolves the child once and keeps both views in final fields
 * for the caller. Callers reach the layout through getRoot.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemNeedCollectTitleTwoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout rootTitle;

  @NonNull
  public final TextView tvTipTitle;

  private ItemNeedCollectTitleTwoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout rootTitle, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.rootTitle = rootTitle;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedCollectTitleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedCollectTitleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below; attachToParent true with a null parent fails in
    // parent.addView.
    View root = inflater.inflate(R.layout.item_need_collect_title_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedCollectTitleTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for rootTitle: it is the root view cast to AutoLinearLayout, the same
      // object later stored as rootView.
      AutoLinearLayout rootTitle = (AutoLinearLayout) rootView;

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      return new ItemNeedCollectTitleTwoBinding((AutoLinearLayout) rootView, rootTitle, tvTipTitle);
    }
    // This runs only after the break, so id still holds R.id.tv_tip_title. getResourceName turns
    // it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
