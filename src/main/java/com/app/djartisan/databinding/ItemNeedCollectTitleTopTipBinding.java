/*
 * Wraps the item_need_collect_title_top_tip layout in a holder exposing its root and one TextView,
 * show_tip_desc. Both inflate overloads build the view tree and pass it to bind. bind finds the
 * TextView and stores it with the root in final fields, and getRoot returns that root. A missing
 * TextView ends in a NullPointerException naming its ID.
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

public final class ItemNeedCollectTitleTopTipBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout rootTitle;

  @NonNull
  public final TextView showTipDesc;

  private ItemNeedCollectTitleTopTipBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout rootTitle, @NonNull TextView showTipDesc) {
    this.rootView = rootView;
    this.rootTitle = rootTitle;
    this.showTipDesc = showTipDesc;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedCollectTitleTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedCollectTitleTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the parent only supplies layout
    // parameters here. When attachToParent is true, parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.item_need_collect_title_top_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedCollectTitleTopTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootTitle is the root itself, so rootView and rootTitle hold the same object. The cast
      // runs before any lookup, so a root that is not an AutoLinearLayout throws
      // ClassCastException first.
      AutoLinearLayout rootTitle = (AutoLinearLayout) rootView;

      id = R.id.show_tip_desc;
      TextView showTipDesc = rootView.findViewById(id);
      if (showTipDesc == null) {
        break missingId;
      }

      return new ItemNeedCollectTitleTopTipBinding((AutoLinearLayout) rootView, rootTitle,
          showTipDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
