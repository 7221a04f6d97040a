/*
 * Binds four child views of the item_project_check_holder_son layout, three TextViews and one
 * ImageView, to public fields. inflate builds the tree and hands its root to bind. bind checks
 * accept_num, accept_time, icon_pass and tv_pass in that order and returns a binding only when
 * every one is found and the root is an AutoLinearLayout. Otherwise it throws, naming the first id
 * that was missing.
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

public final class ItemProjectCheckHolderSonBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView acceptNum;

  @NonNull
  public final TextView acceptTime;

  @NonNull
  public final ImageView iconPass;

  @NonNull
  public final TextView tvPass;

  private ItemProjectCheckHolderSonBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView acceptNum, @NonNull TextView acceptTime, @NonNull ImageView iconPass,
      @NonNull TextView tvPass) {
    this.rootView = rootView;
    this.acceptNum = acceptNum;
    this.acceptTime = acceptTime;
    this.iconPass = iconPass;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectCheckHolderSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectCheckHolderSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout parameters. addView
    // below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_project_check_holder_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectCheckHolderSonBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.accept_num;
      TextView acceptNum = rootView.findViewById(id);
      if (acceptNum == null) {
        break missingId;
      }

      id = R.id.accept_time;
      TextView acceptTime = rootView.findViewById(id);
      if (acceptTime == null) {
        break missingId;
      }

      id = R.id.icon_pass;
      // The variable is typed as ImageView, so a view under icon_pass that is not an ImageView
      // throws ClassCastException here rather than being reported as missing.
      ImageView iconPass = rootView.findViewById(id);
      if (iconPass == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      // The root cast is checked only here, after all four lookups have passed.
      return new ItemProjectCheckHolderSonBinding((AutoLinearLayout) rootView, acceptNum,
          acceptTime, iconPass, tvPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
