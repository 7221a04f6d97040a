/*
 * Binds the item_award_skill layout, a linear root around one animated button. Inflation leads to
 * bind, which returns a holder once the button is found. Otherwise bind throws an error naming the
 * button's ID.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAwardSkillBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnType;

  private ItemAwardSkillBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnType) {
    this.rootView = rootView;
    this.btnType = btnType;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_award_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardSkillBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_type;
      RKAnimationButton btnType = rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      // The cast assumes the root element is the linear layout; any other root type throws
      // ClassCastException.
      return new ItemAwardSkillBinding((AutoLinearLayout) rootView, btnType);
    }
    // Only one lookup exists, so when this runs, id is always btn_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
