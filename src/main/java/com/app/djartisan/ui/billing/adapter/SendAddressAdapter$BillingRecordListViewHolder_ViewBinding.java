/*
 * Binds the five views of a BillingRecordListViewHolder row (address, divider line, container
 * layout, name and phone, send state) from the given item view. There are no click bindings, so
 * unbind only nulls the fields and drops the target.
 */
package com.app.djartisan.ui.billing.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

/**
 * Connects the annotated views of BillingRecordListViewHolder, and clears them again in unbind.
 */
public class SendAddressAdapter$BillingRecordListViewHolder_ViewBinding implements Unbinder {
  private SendAddressAdapter.BillingRecordListViewHolder target;

  /**
   * There is no decor-view constructor: the source must be the row's own item view, and each id is
   * looked up inside that row only.
   */
  @UiThread
  public SendAddressAdapter$BillingRecordListViewHolder_ViewBinding(final SendAddressAdapter.BillingRecordListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong type, so a changed row layout fails
    // when the holder is made.
    target.mItemAddress = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'mItemAddress'", TextView.class);
    target.mLine = Utils.findRequiredViewAsType(source, R.id.line, "field 'mLine'", View.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RKAnimationLinearLayout.class);
    target.mItemNamePhone = Utils.findRequiredViewAsType(source, R.id.item_name_phone, "field 'mItemNamePhone'", TextView.class);
    target.mSendState = Utils.findRequiredViewAsType(source, R.id.send_state, "field 'mSendState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendAddressAdapter.BillingRecordListViewHolder target = this.target;
    // A second unbind on the same holder throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemAddress = null;
    target.mLine = null;
    target.mLayout = null;
    target.mItemNamePhone = null;
    target.mSendState = null;
  }
}
