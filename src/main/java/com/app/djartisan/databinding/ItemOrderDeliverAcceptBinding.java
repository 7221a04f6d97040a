/*
 * Provides the view binding for item_order_deliver_accept, whose root holds two AutoRecyclerView
 * lists alongside text, line, layout and button views. Inflation and binding share one path: each
 * inflate overload ends in bind. bind resolves eight ids one after another and stops at the first
 * that is absent. The constructor is private and called only after every lookup succeeds, so each
 * public field of a returned binding refers to a real view inside the root. This class only
 * locates the lists and does not set their adapters or layout managers.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemOrderDeliverAcceptBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView acceptName;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View centerLine;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final AutoRecyclerView processList;

  @NonNull
  public final RKAnimationLinearLayout requireReworkLayout;

  /**
   * Has the same AutoLinearLayout class as the root, but it is a separate child found by the id
   * see_rework_record_layout.
   */
  @NonNull
  public final AutoLinearLayout seeReworkRecordLayout;

  @NonNull
  public final RKAnimationButton waitSubmit;

  private ItemOrderDeliverAcceptBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView acceptName,
      @NonNull View bottomLine, @NonNull View centerLine, @NonNull AutoRecyclerView imgList,
      @NonNull AutoRecyclerView processList, @NonNull RKAnimationLinearLayout requireReworkLayout,
      @NonNull AutoLinearLayout seeReworkRecordLayout, @NonNull RKAnimationButton waitSubmit) {
    this.rootView = rootView;
    this.acceptName = acceptName;
    this.bottomLine = bottomLine;
    this.centerLine = centerLine;
    this.imgList = imgList;
    this.processList = processList;
    this.requireReworkLayout = requireReworkLayout;
    this.seeReworkRecordLayout = seeReworkRecordLayout;
    this.waitSubmit = waitSubmit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDeliverAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout attributes on the root element are
    // not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDeliverAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_deliver_accept, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDeliverAcceptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step records the id first and then looks it up. On a null result, break skips the
    // remaining lookups; for example, a missing img_list leaves process_list and the later ids
    // unsearched.
    missingId: {
      id = R.id.accept_name;
      TextView acceptName = rootView.findViewById(R.id.accept_name);
      if (acceptName == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = rootView.findViewById(R.id.center_line);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(R.id.img_list);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.process_list;
      AutoRecyclerView processList = rootView.findViewById(R.id.process_list);
      if (processList == null) {
        break missingId;
      }

      id = R.id.require_rework_layout;
      RKAnimationLinearLayout requireReworkLayout = rootView.findViewById(R.id.require_rework_layout);
      if (requireReworkLayout == null) {
        break missingId;
      }

      id = R.id.see_rework_record_layout;
      AutoLinearLayout seeReworkRecordLayout = rootView.findViewById(R.id.see_rework_record_layout);
      if (seeReworkRecordLayout == null) {
        break missingId;
      }

      id = R.id.wait_submit;
      RKAnimationButton waitSubmit = rootView.findViewById(R.id.wait_submit);
      if (waitSubmit == null) {
        break missingId;
      }

      // The cast here requires the inflated layout's root to be an AutoLinearLayout; any other
      // root class throws ClassCastException even when all eight children were found.
      return new ItemOrderDeliverAcceptBinding((AutoLinearLayout) rootView, acceptName, bottomLine,
          centerLine, imgList, processList, requireReworkLayout, seeReworkRecordLayout, waitSubmit);
    }
    // Resolves the recorded id to its resource name for the message. The exception type is
    // NullPointerException even though no null is dereferenced on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
