/*
 * Binds the activity_other_look_main_material_remind layout to typed references for its root and
 * four child views. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by ID and calls the private constructor only when all four are found. The references
 * are final and set once, so a binding stays tied to one tree.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityOtherLookMainMaterialRemindBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final RKAnimationLinearLayout remarkLayout;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final MyScrollView scrollView;

  private ActivityOtherLookMainMaterialRemindBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull RKAnimationLinearLayout remarkLayout,
      @NonNull TextView remarkTv, @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.remarkLayout = remarkLayout;
    this.remarkTv = remarkTv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherLookMainMaterialRemindBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLookMainMaterialRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while false keeps the inflater from
    // attaching it. Attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_other_look_main_material_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLookMainMaterialRemindBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw below, and id still
    // holds the ID that failed.
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      RKAnimationLinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityOtherLookMainMaterialRemindBinding((AutoLinearLayout) rootView, dataList,
          remarkLayout, remarkTv, scrollView);
    }
    // getResourceName turns the numeric ID into a full resource name ending in, say,
    // id/scrollView. If both remark_tv and scrollView are absent, only remark_tv is reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
