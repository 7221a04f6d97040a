/*
 * Binds SearchBillAddressActivity's search field and list to its fields, and sends clicks on the
 * search and back views to its onViewClicked. The one-argument constructor looks up views from the
 * window's decor view, and the two-argument one from any given root. unbind nulls the fields,
 * removes both listeners and drops the target. After that, any further unbind throws.
 */
package com.app.djartisan.ui.billing.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Connects the annotated views and clicks of SearchBillAddressActivity, and clears them again in unbind.
 */
public class SearchBillAddressActivity_ViewBinding implements Unbinder {
  private SearchBillAddressActivity target;

  /**
   * These views are kept only so that unbind can remove the listeners it set.
   */
  private View viewToSearch;
  private View viewBack;

  @UiThread
  public SearchBillAddressActivity_ViewBinding(SearchBillAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBillAddressActivity_ViewBinding(final SearchBillAddressActivity target, View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ClearWriteEditText.class);
    target.mDataList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'mDataList'", AutoRecyclerView.class);
    // findRequiredView throws if the id is not in the layout, so a layout missing to_search fails
    // at bind time rather than on first click.
    view = Utils.findRequiredView(source, R.id.to_search, "method 'onViewClicked'");
    viewToSearch = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so one tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBillAddressActivity target = this.target;
    // A null target means bindings were already cleared; a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.mDataList = null;

    viewToSearch.setOnClickListener(null);
    viewToSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
