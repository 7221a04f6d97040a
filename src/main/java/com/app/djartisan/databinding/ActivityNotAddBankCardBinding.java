/*
 * Maps the activity_not_add_bank_card layout onto five typed fields under an AutoRelativeLayout
 * root: one RKAnimationButton, one ImageView, two TextViews and one AutoLinearLayout. inflate
 * loads the layout and hands the root to bind, which resolves btn_add, icon_close, notice,
 * ok_layout and state in that order. It constructs the binding only if all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityNotAddBankCardBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton btnAdd;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView notice;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final TextView state;

  /**
   * Private, so instances come only from bind, which passes a non-null value for each argument.
   */
  private ActivityNotAddBankCardBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton btnAdd, @NonNull ImageView iconClose, @NonNull TextView notice,
      @NonNull AutoLinearLayout okLayout, @NonNull TextView state) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.iconClose = iconClose;
    this.notice = notice;
    this.okLayout = okLayout;
    this.state = state;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's top view rather than parent. addView
    // then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_not_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotAddBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add;
      RKAnimationButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // Even with all ids found, a root that is not an AutoRelativeLayout fails this cast with
      // ClassCastException.
      return new ActivityNotAddBankCardBinding((AutoRelativeLayout) rootView, btnAdd, iconClose,
          notice, okLayout, state);
    }
    // Converts the numeric id into its resource name for the message, so a missing notice view is
    // reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
