/*
 * Binds the item_question_option_img layout: two image views, an animated container and a letter
 * text view. Both inflate methods build the tree and pass it to bind. bind checks the four views
 * in a fixed order and constructs the object only when all exist. Otherwise it throws with the
 * first missing id's resource name.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemQuestionOptionImgBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconResult;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemLetter;

  /**
   * Private. bind is the only path, so every field is verified non-null before construction.
   */
  private ItemQuestionOptionImgBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView iconResult, @NonNull ImageView itemImg,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemLetter) {
    this.rootView = rootView;
    this.iconResult = iconResult;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
    this.itemLetter = itemLetter;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionOptionImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root's layout params from a container are not
    // created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionOptionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches afterwards with addView. The parent is used for
    // layout params. A true attachToParent with a null parent is not supported.
    View root = inflater.inflate(R.layout.item_question_option_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionOptionImgBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves the failed view's id in it.
    int id;
    missingId: {
      id = R.id.icon_result;
      ImageView iconResult = rootView.findViewById(id);
      if (iconResult == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_letter;
      TextView itemLetter = rootView.findViewById(id);
      if (itemLetter == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must itself be an AutoLinearLayout
      // for this cast to pass.
      return new ItemQuestionOptionImgBinding((AutoLinearLayout) rootView, iconResult, itemImg,
          itemLayout, itemLetter);
    }
    // Example: if icon_result exists but item_img does not, id is R.id.item_img at the break, and
    // item_layout and item_letter are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
