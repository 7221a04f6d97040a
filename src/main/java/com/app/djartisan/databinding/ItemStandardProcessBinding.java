/*
 * Gives typed access to the item_standard_process layout: an AutoLinearLayout root with a TextView
 * with id item_content, an RKAnimationImageView with id item_img, an RKAnimationLinearLayout with
 * id item_layout, a plain View with id item_line and a TextView with id item_title. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves the five ids in that order and
 * either returns a holder with every field non-null or throws on the first missing one. Each
 * holder is immutable and tied to the single tree passed to bind.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemStandardProcessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final RKAnimationImageView itemImg;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  /**
   * Declared as View, so any widget with id item_line satisfies the lookup and no narrower type is
   * enforced.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private and reached only from bind, which passes references it has already checked for null.
   */
  private ItemStandardProcessBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemContent,
      @NonNull RKAnimationImageView itemImg, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull View itemLine, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from it. The addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_standard_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardProcessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookup order is item_content, item_img, item_layout, item_line, item_title. For example, if
    // item_img and item_title are both absent, the break after item_img fires and only item_img is
    // named.
    missingId: {
      TextView itemContent = rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        id = R.id.item_content;
        break missingId;
      }
      // The variable's type drives findViewById's inferred result, so a view with id item_img that
      // is not an RKAnimationImageView throws ClassCastException here.
      RKAnimationImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        id = R.id.item_img;
        break missingId;
      }
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        id = R.id.item_layout;
        break missingId;
      }
      View itemLine = rootView.findViewById(R.id.item_line);
      if (itemLine == null) {
        id = R.id.item_line;
        break missingId;
      }
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        id = R.id.item_title;
        break missingId;
      }
      // The root cast happens only after all five children resolve, so a root of the wrong type
      // fails at this point with ClassCastException.
      return new ItemStandardProcessBinding((AutoLinearLayout) rootView, itemContent, itemImg,
          itemLayout, itemLine, itemTitle);
    }
    // Only a break reaches here, and each break sets id first. The message therefore names the
    // first missing view as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
