/*
 * Connects a HouseWorkerViewHolder's view fields to the views of one inflated row, and later
 * disconnects them. The constructor looks up each id in source and stores the typed view in the
 * matching holder field. unbind may run only once: it nulls every field so the holder no longer
 * references the row's views.
 */
package com.app.djartisan.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.TagTextView;
import com.zhy.autolayout.AutoLinearLayout;

public class HouseWorkerListAdapter$HouseWorkerViewHolder_ViewBinding implements Unbinder {
  private HouseWorkerListAdapter.HouseWorkerViewHolder holder;

  @UiThread
  public HouseWorkerListAdapter$HouseWorkerViewHolder_ViewBinding(
      HouseWorkerListAdapter.HouseWorkerViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is only used in that error message.
    holder.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TagTextView.class);
    holder.mOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.orderStatusDesc, "field 'mOrderStatusDesc'", TextView.class);
    holder.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'mOrderNumber'", TextView.class);
    holder.mOrderTakingTime = Utils.findRequiredViewAsType(source, R.id.orderTakingTime, "field 'mOrderTakingTime'", TextView.class);
    holder.mSkillPackageTypeName = Utils.findRequiredViewAsType(source, R.id.skillPackageTypeName, "field 'mSkillPackageTypeName'", TextView.class);
    holder.mOwnerName = Utils.findRequiredViewAsType(source, R.id.ownerName, "field 'mOwnerName'", TextView.class);
    holder.mWorkMoney = Utils.findRequiredViewAsType(source, R.id.workMoney, "field 'mWorkMoney'", TextView.class);
    holder.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading this.holder and then clearing it makes a second unbind call fail fast with
    // IllegalStateException instead of nulling the fields again.
    HouseWorkerListAdapter.HouseWorkerViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mAddress = null;
    holder.mOrderStatusDesc = null;
    holder.mOrderNumber = null;
    holder.mOrderTakingTime = null;
    holder.mSkillPackageTypeName = null;
    holder.mOwnerName = null;
    holder.mWorkMoney = null;
    holder.rootLayout = null;
  }
}
