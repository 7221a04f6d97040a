/*
 * Binds the activity_update_phone_success layout's two views, a button and a text view, to typed
 * fields on an AutoLinearLayout root. inflate creates the tree and hands it to bind, which either
 * returns a filled instance or throws a NullPointerException naming the first missing id.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 更换手机号 - 修改成功
 */
public final class ActivityUpdatePhoneSuccessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton backPerson;

  @NonNull
  public final TextView tvPhone;

  private ActivityUpdatePhoneSuccessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton backPerson, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.backPerson = backPerson;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. When attachToParent is true, addView below
    // attaches the root, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.activity_update_phone_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back_person;
      RKAnimationButton backPerson = rootView.findViewById(id);
      if (backPerson == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be an AutoLinearLayout, or it throws
      // ClassCastException.
      return new ActivityUpdatePhoneSuccessBinding((AutoLinearLayout) rootView, backPerson,
          tvPhone);
    }
    // Resolves the id left by the break, back_person or tv_phone, into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
