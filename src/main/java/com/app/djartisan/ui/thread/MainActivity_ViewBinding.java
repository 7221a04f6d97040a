/*
 * Binds MainActivity's four tab views and its unread badge button from a view tree, failing at
 * once if a view is missing or of the wrong type, and routes clicks on all four tabs to
 * onViewClicked02. The tab views are also kept here so unbind can remove their listeners and clear
 * the activity's fields; unbind may run only once.
 */
package com.app.djartisan.ui.thread;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoFrameLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can detach the click listeners set in the constructor.
   */
  private View home;

  private View news;

  private View mine;

  private View money;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // absent, and castView does the same for a wrong view type.
    view = Utils.findRequiredView(source, R.id.home, "field 'mHome' and method 'onViewClicked02'");
    target.mHome = Utils.castView(view, R.id.home, "field 'mHome'", AutoFrameLayout.class);
    home = view;
    // DebouncingOnClickListener adds ButterKnife's own debounce ahead of MainActivity's Throttle
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked02(p0);
      }
    });
    // The badge gets no listener; it is only assigned.
    target.mNewsRed = Utils.findRequiredViewAsType(source, R.id.newsRed, "field 'mNewsRed'", RKAnimationButton.class);
    view = Utils.findRequiredView(source, R.id.news, "field 'mNews' and method 'onViewClicked02'");
    target.mNews = Utils.castView(view, R.id.news, "field 'mNews'", AutoFrameLayout.class);
    news = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked02(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine, "field 'mMine' and method 'onViewClicked02'");
    target.mMine = Utils.castView(view, R.id.mine, "field 'mMine'", AutoFrameLayout.class);
    mine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked02(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money, "field 'mMoney' and method 'onViewClicked02'");
    target.mMoney = Utils.castView(view, R.id.money, "field 'mMoney'", AutoFrameLayout.class);
    money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked02(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHome = null;
    target.mNewsRed = null;
    target.mNews = null;
    target.mMine = null;
    target.mMoney = null;

    home.setOnClickListener(null);
    home = null;
    news.setOnClickListener(null);
    news = null;
    mine.setOnClickListener(null);
    mine = null;
    money.setOnClickListener(null);
    money = null;
  }
}
