/*
 * Holds the views of an item_completion_phs_status row: the AutoLinearLayout root, a bottom-line
 * layout, a relative layout and a tab label. The inflate overloads create the tree and delegate to
 * bind. bind resolves the three children by id in a fixed order and calls the private constructor
 * only after all three are found, so every field of an instance is non-null.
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
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCompletionPhsStatusBinding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemBottomLine;

  /**
   * Despite its name, this is a descendant found by the root_layout id, separate from the view
   * that getRoot returns.
   */
  @NonNull
  public final AutoRelativeLayout rootLayout;

  @NonNull
  public final TextView tabName;

  private ItemCompletionPhsStatusBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemBottomLine, @NonNull AutoRelativeLayout rootLayout,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.rootLayout = rootLayout;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletionPhsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletionPhsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation; addView below does that. attachToParent set to
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_completion_phs_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletionPhsStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.item_bottom_line;
      // findViewById casts to the assigned type, so a view with this id but a different class
      // throws ClassCastException here rather than taking the break.
      RKAnimationLinearLayout itemBottomLine = rootView.findViewById(id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.root_layout;
      AutoRelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      return new ItemCompletionPhsStatusBinding((AutoLinearLayout) rootView, itemBottomLine,
          rootLayout, tabName);
    }
    // getResourceName turns the failing id into its full resource name for the message. For
    // example, if only tab_name is absent, the first two lookups pass and the message names
    // tab_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
