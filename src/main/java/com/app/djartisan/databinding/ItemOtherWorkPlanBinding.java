/*
 * Binds a small work-plan row made of a bottom divider view and one content text view. Inflation
 * and binding go through bind, which checks the two children in id-name order and throws a
 * NullPointerException naming whichever is missing first.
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

public final class ItemOtherWorkPlanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Because it is typed as a plain View, the divider is accepted whatever its concrete class is.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView itemContent;

  private ItemOtherWorkPlanBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView itemContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherWorkPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no parent layout params. The caller is responsible for
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherWorkPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. Attaching then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_work_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherWorkPlanBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // bottom_line is checked before item_content, so a root lacking both reports bottom_line.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      // This needs the root to be an AutoLinearLayout, or it throws ClassCastException after both
      // children were found.
      return new ItemOtherWorkPlanBinding((AutoLinearLayout) rootView, bottomLine, itemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
