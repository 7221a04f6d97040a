/*
 * Gives typed access to five views of the item_end_work layout. inflate creates the layout,
 * optionally attaches it to a parent, and passes the root to bind; bind can also be used on an
 * existing tree. bind finds each view by id in a fixed order, and if one is missing it throws a
 * NullPointerException with that id's resource name.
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

import androidx.viewbinding.ViewBinding;

/**
 * Immutable once built: the root and view fields are final and set only in the private
 * constructor.
 */
public final class ItemEndWorkBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final TextView nowState;

  @NonNull
  public final TextView sptName;

  @NonNull
  public final TextView startTime;

  /**
   * Private so that every instance has passed bind's null checks first.
   */
  private ItemEndWorkBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemNo,
      @NonNull TextView nowState, @NonNull TextView sptName, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemNo = itemNo;
    this.nowState = nowState;
    this.sptName = sptName;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attach stays false, and any add to the parent
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_end_work, parent, false);
    // attachToParent true with a null parent throws, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if item_layout and item_no exist but now_state does not, the block is left at the
    // third check and the error names now_state.
    missingId: {
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = rootView.findViewById(id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.now_state;
      TextView nowState = rootView.findViewById(id);
      if (nowState == null) {
        break missingId;
      }

      id = R.id.spt_name;
      TextView sptName = rootView.findViewById(id);
      if (sptName == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // The root is cast here, so it must be an AutoLinearLayout even when all five lookups
      // succeeded.
      return new ItemEndWorkBinding((AutoLinearLayout) rootView, itemLayout, itemNo, nowState,
          sptName, startTime);
    }
    // Resolves the stored id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
