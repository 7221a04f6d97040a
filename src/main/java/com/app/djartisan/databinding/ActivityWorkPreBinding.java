/*
 * Binds the work-pre layout, giving callers seven named child views and the root as typed fields.
 * inflate creates the tree from R.layout.activity_work_pre, optionally attaches it, and delegates
 * to bind. bind looks up accept_name through standard_list one by one and returns a binding only
 * if none is null. Otherwise it throws NullPointerException naming the first id it could not find.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityWorkPreBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView acceptName;

  @NonNull
  public final AutoRecyclerView deliverImgList;

  @NonNull
  public final AutoLinearLayout deliverLayout;

  @NonNull
  public final TextView deliverRemark;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoLinearLayout standardLayout;

  @NonNull
  public final AutoRecyclerView standardList;

  /**
   * Assigns views bind has already verified as non-null; being private, the constructor is reached
   * only from bind.
   */
  private ActivityWorkPreBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView acceptName, @NonNull AutoRecyclerView deliverImgList,
      @NonNull AutoLinearLayout deliverLayout, @NonNull TextView deliverRemark,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoLinearLayout standardLayout,
      @NonNull AutoRecyclerView standardList) {
    this.rootView = rootView;
    this.acceptName = acceptName;
    this.deliverImgList = deliverImgList;
    this.deliverLayout = deliverLayout;
    this.deliverRemark = deliverRemark;
    this.itemLayout = itemLayout;
    this.standardLayout = standardLayout;
    this.standardList = standardList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout parameters only. Attaching is done
    // separately below so attachToParent decides it, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkPreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return. For example, a
    // layout lacking deliver_remark leaves id at R.id.deliver_remark and the message names that
    // view, even if later ids are missing too.
    missingId: {
      id = R.id.accept_name;
      TextView acceptName = rootView.findViewById(id);
      if (acceptName == null) {
        break missingId;
      }

      id = R.id.deliver_img_list;
      AutoRecyclerView deliverImgList = rootView.findViewById(id);
      if (deliverImgList == null) {
        break missingId;
      }

      id = R.id.deliver_layout;
      AutoLinearLayout deliverLayout = rootView.findViewById(id);
      if (deliverLayout == null) {
        break missingId;
      }

      id = R.id.deliver_remark;
      TextView deliverRemark = rootView.findViewById(id);
      if (deliverRemark == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // findViewById's generic result is cast at this assignment, so a view of another class under
      // item_layout surfaces as ClassCastException here rather than as a missing view.
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.standard_layout;
      AutoLinearLayout standardLayout = rootView.findViewById(id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.standard_list;
      AutoRecyclerView standardList = rootView.findViewById(id);
      if (standardList == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be an AutoLinearLayout.
      return new ActivityWorkPreBinding((AutoLinearLayout) rootView, acceptName, deliverImgList,
          deliverLayout, deliverRemark, itemLayout, standardLayout, standardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
