/*
 * Inflates the item_uniform_wages_left layout and exposes its name button, its line image and the
 * layout that holds the line, alongside the AutoLinearLayout root. The inflate overloads delegate
 * to bind, which requires all three children before it builds the object. The one-argument inflate
 * leaves the view detached with no parent layout params.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemUniformWagesLeftBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton itemName;

  @NonNull
  public final RKAnimationImageView leftLine;

  @NonNull
  public final AutoLinearLayout leftLineLayout;

  private ItemUniformWagesLeftBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton itemName, @NonNull RKAnimationImageView leftLine,
      @NonNull AutoLinearLayout leftLineLayout) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.leftLine = leftLine;
    this.leftLineLayout = leftLineLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUniformWagesLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot derive layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUniformWagesLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_uniform_wages_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUniformWagesLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks item_name, then left_line, then left_line_layout. The first null result ends the
    // block with id still set to that view's id.
    missingId: {
      id = R.id.item_name;
      RKAnimationButton itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.left_line;
      RKAnimationImageView leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.left_line_layout;
      AutoLinearLayout leftLineLayout = rootView.findViewById(id);
      if (leftLineLayout == null) {
        break missingId;
      }

      return new ItemUniformWagesLeftBinding((AutoLinearLayout) rootView, itemName, leftLine,
          leftLineLayout);
    }
    // getResourceName gives the full package:type/name string for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
