/*
 * Binds a list row with a content text, an inner AutoLinearLayout, a time text and a divider view.
 * Callers either inflate the row, optionally attaching it to a parent, or hand an existing root to
 * bind. bind checks the four children in id-name order and throws a NullPointerException naming
 * the first one missing. The root itself is held privately and returned through getRoot.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemOtherMainMaterialRemindBinding implements ViewBinding {
  /**
   * This is kept separate from itemLayout. The root is the top view of the layout, while
   * itemLayout is a child found by id inside it.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final View topLine;

  private ItemOtherMainMaterialRemindBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemContent, @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemTime,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemLayout = itemLayout;
    this.itemTime = itemTime;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Narrows ViewBinding's View return type to AutoLinearLayout, so callers can use linear-layout
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemOtherMainMaterialRemindBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherMainMaterialRemindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false lets this method return the inflated root
    // itself rather than the parent. Attaching, if asked for, happens after that.
    View root = inflater.inflate(R.layout.item_other_main_material_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherMainMaterialRemindBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // If item_content resolves but item_layout does not, the break leaves id at
      // R.id.item_layout, which is then reported.
      id = R.id.item_content;
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.top_line;
      // No cast is applied to this lookup, so only presence is checked, not the view's type.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The root must itself be an AutoLinearLayout. The four children were already confirmed
      // non-null above, so the constructor never receives a null.
      return new ItemOtherMainMaterialRemindBinding((AutoLinearLayout) rootView, itemContent,
          itemLayout, itemTime, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
