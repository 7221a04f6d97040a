/*
 * Inflates the item_user_function_view layout, or wraps a copy that is already inflated, and keeps
 * direct references to its four named child views so callers need no further lookups. Both inflate
 * overloads end in bind, which finds each child by ID and returns an instance only when all four
 * are present. The root must be an AutoLinearLayout, because bind casts it to one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemUserFunctionViewBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot().
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butAngleMark;

  @NonNull
  public final ImageView imgFunctionIcon;

  /**
   * Found by ID like the other children. findViewById also checks the view it is called on, so
   * this is the root itself if the root carries root_all.
   */
  @NonNull
  public final AutoLinearLayout rootAll;

  @NonNull
  public final TextView tvFunctionName;

  private ItemUserFunctionViewBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butAngleMark, @NonNull ImageView imgFunctionIcon,
      @NonNull AutoLinearLayout rootAll, @NonNull TextView tvFunctionName) {
    this.rootView = rootView;
    this.butAngleMark = butAngleMark;
    this.imgFunctionIcon = imgFunctionIcon;
    this.rootAll = rootAll;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not resolved against any
    // parent. The returned root has no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams made for that parent. Attaching is
    // left to the next step, which adds the view itself. Passing attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_user_function_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFunctionViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.but_angleMark;
      RKAnimationButton butAngleMark = rootView.findViewById(id);
      if (butAngleMark == null) {
        break missingId;
      }

      id = R.id.img_function_icon;
      ImageView imgFunctionIcon = rootView.findViewById(id);
      if (imgFunctionIcon == null) {
        break missingId;
      }

      id = R.id.root_all;
      AutoLinearLayout rootAll = rootView.findViewById(id);
      if (rootAll == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = rootView.findViewById(id);
      if (tvFunctionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not an AutoLinearLayout, even when
      // every child was found.
      return new ItemUserFunctionViewBinding((AutoLinearLayout) rootView, butAngleMark,
          imgFunctionIcon, rootAll, tvFunctionName);
    }
    // This line is reached only through a break, so id holds the first ID that was not found. For
    // example, if but_angleMark resolves but img_function_icon does not, the message names
    // img_function_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
