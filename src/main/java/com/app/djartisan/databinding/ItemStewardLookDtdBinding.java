/*
 * Binds the item_steward_look_dtd layout, an AutoLinearLayout root with six required views,
 * including an RKAnimationImageView and a plain View at top_line. inflate creates the hierarchy
 * from the layout resource and hands the root to bind. bind resolves the ids in order and either
 * builds the binding or throws with the name of the first one missing.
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

public final class ItemStewardLookDtdBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RKAnimationImageView itemHead;

  /**
   * Found by id, so it is a different view from rootView unless the root itself carries the
   * item_layout id.
   */
  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView surplusTimes;

  /**
   * Plain View type; any widget with the top_line id satisfies bind.
   */
  @NonNull
  public final View topLine;

  private ItemStewardLookDtdBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView endTime,
      @NonNull RKAnimationImageView itemHead, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull TextView itemName, @NonNull TextView surplusTimes, @NonNull View topLine) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.itemHead = itemHead;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.surplusTimes = surplusTimes;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStewardLookDtdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStewardLookDtdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the layout root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_steward_look_dtd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStewardLookDtdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    // Ids are checked in the order end_time, item_head, item_layout, item_name, surplus_times,
    // top_line, and the first absent one is the one reported.
    missingId: {
      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.item_head;
      RKAnimationImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.surplus_times;
      TextView surplusTimes = rootView.findViewById(id);
      if (surplusTimes == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemStewardLookDtdBinding((AutoLinearLayout) rootView, endTime, itemHead,
          itemLayout, itemName, surplusTimes, topLine);
    }
    // getResourceName resolves the failing id through the root's Resources, giving a
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
