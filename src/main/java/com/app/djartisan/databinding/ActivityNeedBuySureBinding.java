/*
 * Binds the activity_need_buy_sure layout, rooted in an AutoRelativeLayout, exposing the ImageView
 * icon_close, the AutoLinearLayout ok_layout and the RKAnimationButton to_buy_insure as typed
 * final fields. The inflate overloads pass the inflated root to bind, which checks the three IDs
 * in order, throws a NullPointerException on the first that is missing, and otherwise builds the
 * binding through the private constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityNeedBuySureBinding implements ViewBinding {

  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationButton toBuyInsure;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private ActivityNeedBuySureBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView iconClose,
      @NonNull AutoLinearLayout okLayout,
      @NonNull RKAnimationButton toBuyInsure) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.okLayout = okLayout;
    this.toBuyInsure = toBuyInsure;
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedBuySureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedBuySureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_need_buy_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedBuySureBinding bind(@NonNull View rootView) {
    int id;
    // Checks icon_close, then ok_layout, then to_buy_insure; if the first two are found but
    // to_buy_insure is not, id holds R.id.to_buy_insure when the break fires and the message names
    // it.
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.to_buy_insure;
      RKAnimationButton toBuyInsure = (RKAnimationButton) rootView.findViewById(id);
      if (toBuyInsure == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout or this cast throws ClassCastException.
      return new ActivityNeedBuySureBinding((AutoRelativeLayout) rootView, iconClose, okLayout,
          toBuyInsure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
