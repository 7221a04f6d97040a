/*
 * Holds typed references to the views of the activity_ide_authentication layout, so callers need
 * no findViewById calls or casts of their own. Both inflate overloads end in bind. bind looks up
 * the two RKAnimationLinearLayouts and the two TextViews under the root. It builds the binding
 * only when every one of them is found, and otherwise throws naming the first id it could not
 * find. The fields are final and set once in the private constructor, so a binding always points
 * at the view tree it was built from.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityIdeAuthenticationBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout layoutIdcardIde;

  @NonNull
  public final RKAnimationLinearLayout layoutPhoneIde;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvService;

  private ActivityIdeAuthenticationBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout layoutIdcardIde, @NonNull RKAnimationLinearLayout layoutPhoneIde,
      @NonNull TextView tvPhoneDesc, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.layoutIdcardIde = layoutIdcardIde;
    this.layoutPhoneIde = layoutPhoneIde;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done separately below, and attachToParent set to true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_ide_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeAuthenticationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_idcard_ide;
      RKAnimationLinearLayout layoutIdcardIde = rootView.findViewById(id);
      if (layoutIdcardIde == null) {
        break missingId;
      }

      id = R.id.layout_phone_ide;
      RKAnimationLinearLayout layoutPhoneIde = rootView.findViewById(id);
      if (layoutPhoneIde == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = rootView.findViewById(id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      return new ActivityIdeAuthenticationBinding((AutoLinearLayout) rootView, layoutIdcardIde,
          layoutPhoneIde, tvPhoneDesc, tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
