/*
 * Gives typed access to the views of layout activity_not_buy_insure. Both inflate overloads create
 * the view tree and pass its root to bind. bind finds five required children by id in a fixed
 * order, then stores them with the root in an immutable holder, or throws naming the first one
 * absent. A returned instance therefore never holds a null view.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityNotBuyInsureBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot, which returns the narrower AutoRelativeLayout type
   * rather than View.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final RKAnimationButton insureBut;

  @NonNull
  public final TextView notice;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final TextView state;

  /**
   * Private constructor, so the only way to get an instance is bind, which has already checked
   * every argument.
   */
  private ActivityNotBuyInsureBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView iconClose,
      @NonNull RKAnimationButton insureBut, @NonNull TextView notice, @NonNull AutoLinearLayout okLayout,
      @NonNull TextView state) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.insureBut = insureBut;
    this.notice = notice;
    this.okLayout = okLayout;
    this.state = state;
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotBuyInsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotBuyInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so root is the layout's top view; when
    // attachToParent is true it is added explicitly, which needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_not_buy_insure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotBuyInsureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // Checks run in field order: with notice and state both missing, the error names notice and
      // state is never looked up.
      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(R.id.icon_close);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.insure_but;
      RKAnimationButton insureBut = rootView.findViewById(R.id.insure_but);
      if (insureBut == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = rootView.findViewById(R.id.notice);
      if (notice == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(R.id.state);
      if (state == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoRelativeLayout, even though all five
      // children were found.
      return new ActivityNotBuyInsureBinding((AutoRelativeLayout) rootView, iconClose, insureBut,
          notice, okLayout, state);
    }
    // Only a break reaches here; getResourceName turns the failing id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
