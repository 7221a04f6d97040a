/*
 * Binds an item_confirm_need row: an AutoLinearLayout root holding a select icon, a content label,
 * an inner layout and a notice layout. The inflate overloads inflate the layout and pass the
 * result to bind. bind finds the four children in order and stops with an exception at the first
 * one that is absent. Only a complete set reaches the private constructor, so the public fields
 * are non-null.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemConfirmNeedBinding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final TextView itemContent;

  /**
   * Shares the AutoLinearLayout type with the root but is a separate descendant found by
   * item_layout; code that needs the row itself should call getRoot.
   */
  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final RKAnimationLinearLayout noticeLayout;

  private ItemConfirmNeedBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView iconSelect, @NonNull TextView itemContent,
      @NonNull AutoLinearLayout itemLayout, @NonNull RKAnimationLinearLayout noticeLayout) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.itemContent = itemContent;
    this.itemLayout = itemLayout;
    this.noticeLayout = noticeLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmNeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the row comes back detached and without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_confirm_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmNeedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants; if the layout repeated an id,
      // the first match found would be the one bound.
      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      RKAnimationLinearLayout noticeLayout = rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout only after all four lookups succeed; a layout with a
      // different root type fails here with ClassCastException.
      return new ItemConfirmNeedBinding((AutoLinearLayout) rootView, iconSelect, itemContent,
          itemLayout, noticeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
