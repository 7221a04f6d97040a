/*
 * Binds the item_give_up_service layout, whose root is an AutoRelativeLayout, to one typed child
 * field. inflate builds the layout and hands its root to bind. bind looks up the single give_up
 * view and either returns a new instance or throws an exception naming the missing ID.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemGiveUpServiceBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout giveUp;

  private ItemGiveUpServiceBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout giveUp) {
    this.rootView = rootView;
    this.giveUp = giveUp;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveUpServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveUpServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while attachToRoot false keeps the returned view as the
    // inflated root. Attachment happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_give_up_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveUpServiceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.give_up;
      AutoLinearLayout giveUp = rootView.findViewById(id);
      if (giveUp == null) {
        break missingId;
      }

      // Succeeds only when rootView is an AutoRelativeLayout; any other root type fails the cast.
      return new ItemGiveUpServiceBinding((AutoRelativeLayout) rootView, giveUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
