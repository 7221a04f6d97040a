/*
 * Binds the five child views of the item_platform_notice layout to public fields. Either inflate
 * overload builds the tree and passes its root to bind. bind finds item_content, item_layout,
 * item_time, item_title and top_line in that order and constructs the binding only when all five
 * exist; otherwise it throws, naming the first absent id. getRoot returns the same
 * AutoLinearLayout that bind was given.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemPlatformNoticeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final View topLine;

  private ItemPlatformNoticeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemContent, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull TextView itemTime, @NonNull TextView itemTitle, @NonNull View topLine) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemLayout = itemLayout;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout parameters. attachToRoot stays false so
    // inflate returns the new root itself, which bind needs. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_platform_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformNoticeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // The variable is declared as RKAnimationLinearLayout, so a view of another class under
      // item_layout throws ClassCastException at this assignment instead of reaching the null
      // check.
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemPlatformNoticeBinding((AutoLinearLayout) rootView, itemContent, itemLayout,
          itemTime, itemTitle, topLine);
    }
    // This point is reached only through a break. The resource name of the id that failed, of the
    // form package:id/top_line, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
