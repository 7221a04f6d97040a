package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for R.layout.view_black_list, the overlay that BlackListOverlay adds over the content:
 * a status bar placeholder and a close icon.
 */
public final class ViewBlackListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final View stateBar;

  private ViewBlackListBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView iconClose,
      @NonNull View stateBar) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlackListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      return new ViewBlackListBinding((AutoLinearLayout) rootView, iconClose, stateBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
