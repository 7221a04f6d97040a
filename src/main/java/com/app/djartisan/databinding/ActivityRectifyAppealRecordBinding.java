/*
 * Holds the views of the activity_rectify_appeal_record layout for the data-binding library: a
 * list view and a paging refresh container, both kept as final fields. Each static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id. The
 * overloads without a component pass DataBindingUtil's default component. The instance that comes
 * back is whatever the data-binding library has registered for this layout, cast to this type.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;
import com.drake.brv.PageRefreshLayout;
import com.zhy.autolayout.AutoRecyclerView;

public abstract class ActivityRectifyAppealRecordBinding extends ViewDataBinding {
  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final PageRefreshLayout page;

  /**
   * Passes the component, root and local field count to ViewDataBinding and keeps the two views,
   * which the caller must already have found in the root's tree.
   */
  protected ActivityRectifyAppealRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoRecyclerView dataList, PageRefreshLayout page) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.page = page;
  }

  @NonNull
  public static ActivityRectifyAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRectifyAppealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached, and the caller adds the root to a window or
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRectifyAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with a null root it must be
    // false.
    return ViewDataBinding.<ActivityRectifyAppealRecordBinding>inflateInternal(inflater, R.layout.activity_rectify_appeal_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRectifyAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRectifyAppealRecordBinding>inflateInternal(inflater, R.layout.activity_rectify_appeal_record, null, false, component);
  }

  public static ActivityRectifyAppealRecordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRectifyAppealRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_rectify_appeal_record, because the
    // library picks the binding class by that layout id.
    return (ActivityRectifyAppealRecordBinding)bind(component, view, R.layout.activity_rectify_appeal_record);
  }
}
