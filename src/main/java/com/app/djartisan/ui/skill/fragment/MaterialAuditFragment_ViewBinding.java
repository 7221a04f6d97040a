/*
 * MaterialAuditFragment gets the same wiring: layout01 and layout02 as fields, and back, bill_but
 * and mobile_but each sending taps to onViewClicked. Binding needs all five ids in the given view,
 * and unbind may run only once.
 */
package com.app.djartisan.ui.skill.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Connects the annotated views and clicks of MaterialAuditFragment, and clears them again in unbind.
 */
public class MaterialAuditFragment_ViewBinding implements Unbinder {
  private MaterialAuditFragment target;

  /**
   * Kept only so unbind can reach the three click-only views.
   */
  private View viewBack;
  private View viewBillBut;
  private View viewMobileBut;

  /**
   * source is the fragment's own view, which must be inflated before binding.
   */
  @UiThread
  public MaterialAuditFragment_ViewBinding(final MaterialAuditFragment target, View source) {
    this.target = target;

    View view;
    target.mLayout01 = Utils.findRequiredViewAsType(source, R.id.layout01, "field 'mLayout01'", AutoLinearLayout.class);
    target.mLayout02 = Utils.findRequiredViewAsType(source, R.id.layout02, "field 'mLayout02'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing bill_but makes binding throw with a message naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.bill_but, "method 'onViewClicked'");
    viewBillBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_but, "method 'onViewClicked'");
    viewMobileBut = view;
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
    MaterialAuditFragment target = this.target;
    // Throws on a repeat call, because the first unbind nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout01 = null;
    target.mLayout02 = null;

    // Dropping each listener also drops its reference to the fragment.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBillBut.setOnClickListener(null);
    viewBillBut = null;
    viewMobileBut.setOnClickListener(null);
    viewMobileBut = null;
  }
}
