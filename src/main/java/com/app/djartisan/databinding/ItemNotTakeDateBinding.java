/*
 * Binds item_not_take_date, an AutoLinearLayout root holding an RKAnimationLinearLayout, an
 * RKAnimationImageView and a TextView. The inflate overloads build the tree and call bind. bind
 * resolves the three children in order and wraps them with the root in final fields. If any child
 * is missing, no holder is created and a NullPointerException naming that child is thrown.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemNotTakeDateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final RKAnimationImageView itemPoint;

  @NonNull
  public final TextView itemText;

  private ItemNotTakeDateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull RKAnimationImageView itemPoint,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemPoint = itemPoint;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotTakeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotTakeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that attaching stays under the caller's flag below; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_not_take_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotTakeDateBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID of the current lookup, so when a lookup returns null the failure path can
    // name it.
    missingId: {
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_point;
      // The result is cast to RKAnimationImageView when assigned, so a view with this ID of
      // another class throws ClassCastException instead of reaching the missing-view path.
      RKAnimationImageView itemPoint = rootView.findViewById(id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      return new ItemNotTakeDateBinding((AutoLinearLayout) rootView, itemLayout, itemPoint,
          itemText);
    }
    // For example, when item_layout and item_point exist but item_text does not, id is
    // R.id.item_text, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
