/*
 * Connects the views of CallListFragment's layout to its fields and click handler. The constructor
 * finds each view by id with a type check and gives the search label and the filter area a
 * debounced listener that calls target.onViewClicked. unbind may run once; it clears those fields,
 * removes the two listeners and drops the target.
 */
package com.app.djartisan.ui.call2.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public class CallListFragment_ViewBinding implements Unbinder {
  private CallListFragment target;

  /**
   * Kept only so unbind can detach listeners; filter_layout has no fragment field, so this is the
   * only reference held to it.
   */
  private View viewSearchTv;

  private View viewFilterLayout;

  @UiThread
  public CallListFragment_ViewBinding(final CallListFragment target, View source) {
    this.target = target;

    View view;
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedBut = Utils.findRequiredViewAsType(source, R.id.load_failed_but, "field 'mLoadFailedBut'", RKAnimationButton.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mAutoRecyclerView = Utils.findRequiredViewAsType(source, R.id.autoRecyclerView, "field 'mAutoRecyclerView'", AutoRecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", ClearWriteEditText.class);
    // The view is fetched untyped so the same view can be cast into mSearchTv and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.searchTv, "field 'mSearchTv' and method 'onViewClicked'");
    target.mSearchTv = Utils.castView(view, R.id.searchTv, "field 'mSearchTv'", TextView.class);
    viewSearchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_layout, "method 'onViewClicked'");
    viewFilterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw rather than null the fields again.
    CallListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLoadingLayout = null;
    target.mLoadFailedBut = null;
    target.mLoadFailedLayout = null;
    target.mAutoRecyclerView = null;
    target.mSearch = null;
    target.mSearchTv = null;

    // Each listener captures the fragment, so removing it keeps views that outlive the binding
    // from holding the fragment or calling onViewClicked.
    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
    viewFilterLayout.setOnClickListener(null);
    viewFilterLayout = null;
  }
}
