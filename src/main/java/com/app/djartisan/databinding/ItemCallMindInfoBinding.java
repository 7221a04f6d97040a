/*
 * Gives typed access to the views of item_call_mind_info: four TextViews and an RKAnimationButton,
 * under an AutoLinearLayout root. The inflate overloads create the tree and pass it to bind, and
 * bind can also be used on a tree that is already inflated. bind checks the five ids one at a time
 * and builds the holder only when all are present; otherwise it throws with the missing id's name.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCallMindInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView right;

  /**
   * The lookup result is assigned to this declared type, so if another view class carries
   * rk_but_look_home, bind throws ClassCastException at that assignment.
   */
  @NonNull
  public final RKAnimationButton rkButLookHome;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChangeTime;

  private ItemCallMindInfoBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView content,
      @NonNull TextView right, @NonNull RKAnimationButton rkButLookHome, @NonNull TextView title,
      @NonNull TextView tvChangeTime) {
    this.rootView = rootView;
    this.content = content;
    this.right = right;
    this.rkButLookHome = rkButLookHome;
    this.title = title;
    this.tvChangeTime = tvChangeTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallMindInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallMindInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. attachToParent takes effect through
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_call_mind_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallMindInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run content, right, rk_but_look_home, title, tv_change_time. If title is
    // missing, the first three lookups succeed, id stays at R.id.title, and the error reports that
    // name.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rk_but_look_home;
      RKAnimationButton rkButLookHome = rootView.findViewById(id);
      if (rkButLookHome == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_change_time;
      TextView tvChangeTime = rootView.findViewById(id);
      if (tvChangeTime == null) {
        break missingId;
      }

      // All lookups must succeed before the root is cast. A root of any type other than
      // AutoLinearLayout throws ClassCastException here.
      return new ItemCallMindInfoBinding((AutoLinearLayout) rootView, content, right, rkButLookHome,
          title, tvChangeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
