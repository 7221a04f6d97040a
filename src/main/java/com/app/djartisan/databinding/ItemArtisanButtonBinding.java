/*
 * Binds a layout holding one animated button to a typed field. inflate builds the view tree and
 * delegates to bind. bind throws if item_btn is absent; otherwise it returns an instance holding
 * the root and that button.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemArtisanButtonBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton itemBtn;

  /**
   * Reached only through bind, after the button lookup succeeded.
   */
  private ItemArtisanButtonBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton itemBtn) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_artisan_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_btn;
      RKAnimationButton itemBtn = rootView.findViewById(id);
      if (itemBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not an AutoLinearLayout.
      return new ItemArtisanButtonBinding((AutoLinearLayout) rootView, itemBtn);
    }
    // The only lookup is item_btn, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
