/*
 * Binds the item_question_option_text layout: a result icon, a content text view and an animated
 * container. Callers inflate through one of the two inflate methods or pass an existing root to
 * bind. bind looks up the three views in order and either builds the object with all of them or
 * throws, naming the first missing view.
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

public final class ItemQuestionOptionTextBinding implements ViewBinding {
  /**
   * Root view, only reachable through getRoot, typed as AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconResult;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  /**
   * Private, so construction goes through bind with all three views already found.
   */
  private ItemQuestionOptionTextBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView iconResult, @NonNull TextView itemContent,
      @NonNull RKAnimationLinearLayout itemLayout) {
    this.rootView = rootView;
    this.iconResult = iconResult;
    this.itemContent = itemContent;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionOptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionOptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. When attachToParent is true, the parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_question_option_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionOptionTextBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, which becomes the reported id if the block breaks.
    int id;
    missingId: {
      id = R.id.icon_result;
      ImageView iconResult = rootView.findViewById(id);
      if (iconResult == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // Cast of the root to AutoLinearLayout; a different root type throws ClassCastException.
      return new ItemQuestionOptionTextBinding((AutoLinearLayout) rootView, iconResult, itemContent,
          itemLayout);
    }
    // Example: if item_layout is the missing view, both earlier lookups pass and id holds
    // R.id.item_layout. getResourceName then turns it into the name added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
