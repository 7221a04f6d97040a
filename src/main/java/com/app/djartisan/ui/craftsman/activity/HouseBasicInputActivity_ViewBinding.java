/*
 * Binds HouseBasicInputActivity's views from its window decor view or from a given root. Required
 * views are looked up and cast into fields, and four of them also get click listeners that all
 * pass the tapped view to one onViewClicked, which must tell them apart. unbind runs only once: it
 * nulls every field, then detaches the four listeners.
 */
package com.app.djartisan.ui.craftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Connects the annotated views and clicks of HouseBasicInputActivity, and clears them again in unbind.
 */
public class HouseBasicInputActivity_ViewBinding implements Unbinder {
  private HouseBasicInputActivity target;

  /**
   * One holder per clickable view, kept only so that unbind can remove the listeners set below.
   */
  private View viewBack;
  private View viewMenu01;
  /**
   * The address row is clickable but has no field on the activity, so this is the only reference
   * to it.
   */
  private View viewAddressLayout;
  private View viewBtn;

  @UiThread
  public HouseBasicInputActivity_ViewBinding(HouseBasicInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseBasicInputActivity_ViewBinding(final HouseBasicInputActivity target, View source) {
    this.target = target;

    View view;
    // This description is what a missing or wrongly typed view reports, and it names both the
    // field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so onViewClicked can branch on which of the four views it
        // was.
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
    target.mMenu01 = Utils.castView(view, R.id.menu01, "field 'mMenu01'", ImageView.class);
    viewMenu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInputAreaEt = Utils.findRequiredViewAsType(source, R.id.inputArea_et, "field 'mInputAreaEt'", ClearWriteEditText.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    // Field names need not match ids: mRight is address_right, mUnit is square_unit, mBut is btn
    // and mMyScrollView is scrollView.
    target.mRight = Utils.findRequiredViewAsType(source, R.id.address_right, "field 'mRight'", ImageView.class);
    // The layout's red_image must be an RKAnimationButton, or the cast fails.
    target.mRedImage = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'mRedImage'", RKAnimationButton.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.square_unit, "field 'mUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBut' and method 'onViewClicked'");
    target.mBut = Utils.castView(view, R.id.btn, "field 'mBut'", RKAnimationButton.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mMyScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mMyScrollView'", ScrollView.class);
    // Looked up but not cast, since only its clicks are used.
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'onViewClicked'");
    viewAddressLayout = view;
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
    HouseBasicInputActivity target = this.target;
    // A second unbind throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mInputAreaEt = null;
    target.mAddressTv = null;
    target.mRight = null;
    target.mRedImage = null;
    target.mUnit = null;
    target.mBut = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mMyScrollView = null;

    // Listeners are removed through the held views rather than target's fields, which are already
    // null at this point.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
    viewAddressLayout.setOnClickListener(null);
    viewAddressLayout = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
