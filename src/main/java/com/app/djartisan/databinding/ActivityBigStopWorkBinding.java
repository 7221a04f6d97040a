/*
 * Gives typed access to the views of the activity_big_stop_work layout: an AutoRecyclerView, two
 * AutoLinearLayout containers, an RKAnimationButton and a TextView. inflate creates the tree, and
 * bind confirms all five children exist before constructing an instance. getRoot hands back the
 * top-level AutoLinearLayout. The class sets no visibility, text or adapter; it only exposes the
 * views, so all such state is managed by whatever holds the binding.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityBigStopWorkBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnCreate;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final TextView tvNoValue;

  /**
   * Private so that bind, after its null checks, is the only way to obtain an instance.
   */
  private ActivityBigStopWorkBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnCreate,
      @NonNull AutoRecyclerView dataList, @NonNull AutoLinearLayout noDataLayout,
      @NonNull TextView tvNoValue) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCreate = btnCreate;
    this.dataList = dataList;
    this.noDataLayout = noDataLayout;
    this.tvNoValue = tvNoValue;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigStopWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigStopWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the root returned by the inflater equal to
    // the layout's own top view, which is what bind expects. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_big_stop_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigStopWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // bottom_layout is checked first, so if several views are missing the message names this one
      // ahead of the others.
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_create;
      RKAnimationButton btnCreate = rootView.findViewById(R.id.btn_create);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = rootView.findViewById(R.id.no_data_layout);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_value;
      TextView tvNoValue = rootView.findViewById(R.id.tv_no_value);
      if (tvNoValue == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast fails with a
      // ClassCastException if the layout's top element is not an AutoLinearLayout.
      return new ActivityBigStopWorkBinding((AutoLinearLayout) rootView, bottomLayout, btnCreate,
          dataList, noDataLayout, tvNoValue);
    }
    // Example: a root holding every view except tv_no_value reaches this line with id equal to
    // R.id.tv_no_value after four successful lookups. The NullPointerException text is then the
    // fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
