/*
 * Binds the item_need_collect_title layout's root and its two TextViews to typed fields. inflate
 * passes the new tree to bind, which looks up the two text ids in order and throws naming the
 * first one it cannot find.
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

public final class ItemNeedCollectTitleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, not by lookup.
   */
  @NonNull
  public final AutoLinearLayout rootTitle;

  @NonNull
  public final TextView tvTipInfo;

  @NonNull
  public final TextView tvTipTitle;

  private ItemNeedCollectTitleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout rootTitle, @NonNull TextView tvTipInfo,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.rootTitle = rootTitle;
    this.tvTipInfo = tvTipInfo;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedCollectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedCollectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; attachToParent true relies on addView with a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_need_collect_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedCollectTitleBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before any id is assigned, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      AutoLinearLayout rootTitle = (AutoLinearLayout) rootView;

      id = R.id.tv_tip_info;
      TextView tvTipInfo = rootView.findViewById(id);
      if (tvTipInfo == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      return new ItemNeedCollectTitleBinding((AutoLinearLayout) rootView, rootTitle, tvTipInfo,
          tvTipTitle);
    }
    // Reached by break only, so id is tv_tip_info or tv_tip_title, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
