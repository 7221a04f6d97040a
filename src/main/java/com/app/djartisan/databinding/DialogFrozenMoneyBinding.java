/*
 * Binds the dialog_frozen_money layout: an ImageView, an RKAnimationButton and a MyScrollView
 * under an AutoLinearLayout root. The inflate overloads create the tree and call bind. bind
 * resolves close, done and scrollView in that order and either builds the binding or throws for
 * the first id that is missing.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogFrozenMoneyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RKAnimationButton done;

  /**
   * Its id is R.id.scrollView in camel case, unlike the snake_case ids beside it, so the XML id
   * and the lookup in bind must stay spelled alike.
   */
  @NonNull
  public final MyScrollView scrollView;

  private DialogFrozenMoneyBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView close,
      @NonNull RKAnimationButton done, @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.close = close;
    this.done = done;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrozenMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrozenMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params here; the inflater returns the root, not
    // parent.
    View root = inflater.inflate(R.layout.dialog_frozen_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrozenMoneyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done;
      RKAnimationButton done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new DialogFrozenMoneyBinding((AutoLinearLayout) rootView, close, done, scrollView);
    }
    // The resource name, not the raw int, goes into the message, so a missing scrollView shows its
    // id text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
