/*
 * Connects the @BindView fields of CallListAdapter.CallListViewHolder to the views of one inflated
 * call row; ButterKnife.bind in that holder finds this class by its name. The constructor looks
 * each field up once by id and expected type, and unbind later clears those same fields. Both
 * halves must stay in step with the holder's annotations: a field added there needs an assignment
 * here and a null reset in unbind.
 */
package com.app.djartisan.ui.call2.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class CallListAdapter$CallListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the marker that the bindings are
   * still live.
   */
  private CallListAdapter.CallListViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from the row or the view is not of the given
   * class, so a layout edit that drops or retypes one of these ids fails when the row is created;
   * the quoted field text only goes into that error message.
   */
  @UiThread
  public CallListAdapter$CallListViewHolder_ViewBinding(CallListAdapter.CallListViewHolder target,
      View source) {
    this.target = target;

    target.mCallAddress = Utils.findRequiredViewAsType(source, R.id.call_address, "field 'mCallAddress'", TextView.class);
    target.mSptName = Utils.findRequiredViewAsType(source, R.id.spt_name, "field 'mSptName'", RKAnimationButton.class);
    target.mCallStatus = Utils.findRequiredViewAsType(source, R.id.call_status, "field 'mCallStatus'", RKAnimationButton.class);
    target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'mCustomerName'", TextView.class);
    target.mCustomerCancelReason = Utils.findRequiredViewAsType(source, R.id.customer_cancel_reason, "field 'mCustomerCancelReason'", TextView.class);
    target.mCustomerCancelReasonLayout = Utils.findRequiredViewAsType(source, R.id.customer_cancel_reason_layout, "field 'mCustomerCancelReasonLayout'", AutoLinearLayout.class);
    target.mArtisanCancelReason = Utils.findRequiredViewAsType(source, R.id.artisan_cancel_reason, "field 'mArtisanCancelReason'", TextView.class);
    target.mArtisanCancelReasonLayout = Utils.findRequiredViewAsType(source, R.id.artisan_cancel_reason_layout, "field 'mArtisanCancelReasonLayout'", AutoLinearLayout.class);
    // mLayout is the view that receives the row's click listener in onBindViewHolder.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RKAnimationLinearLayout.class);
    target.mExpectVisitLayout = Utils.findRequiredViewAsType(source, R.id.expect_visit_layout, "field 'mExpectVisitLayout'", AutoLinearLayout.class);
    target.mExpectVisitTime = Utils.findRequiredViewAsType(source, R.id.expect_visit_time, "field 'mExpectVisitTime'", TextView.class);
    target.mExpectStartLayout = Utils.findRequiredViewAsType(source, R.id.expect_start_layout, "field 'mExpectStartLayout'", AutoLinearLayout.class);
    target.mExpectStartTime = Utils.findRequiredViewAsType(source, R.id.expect_start_time, "field 'mExpectStartTime'", TextView.class);
    target.mCallMark = Utils.findRequiredViewAsType(source, R.id.call_mark, "field 'mCallMark'", RKAnimationButton.class);
    target.mToBeImproved = Utils.findRequiredViewAsType(source, R.id.to_be_improved, "field 'mToBeImproved'", RKAnimationButton.class);
    target.mToVerify = Utils.findRequiredViewAsType(source, R.id.to_verify, "field 'mToVerify'", RKAnimationButton.class);
    target.mDesignStyleLayout = Utils.findRequiredViewAsType(source, R.id.design_style_layout, "field 'mDesignStyleLayout'", AutoLinearLayout.class);
    target.mStyleName = Utils.findRequiredViewAsType(source, R.id.style_name, "field 'mStyleName'", TextView.class);
  }

  /**
   * Calling unbind a second time throws, because target is cleared before the fields are reset;
   * nulling each field drops the holder's references to the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CallListAdapter.CallListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCallAddress = null;
    target.mSptName = null;
    target.mCallStatus = null;
    target.mCustomerName = null;
    target.mCustomerCancelReason = null;
    target.mCustomerCancelReasonLayout = null;
    target.mArtisanCancelReason = null;
    target.mArtisanCancelReasonLayout = null;
    target.mLayout = null;
    target.mExpectVisitLayout = null;
    target.mExpectVisitTime = null;
    target.mExpectStartLayout = null;
    target.mExpectStartTime = null;
    target.mCallMark = null;
    target.mToBeImproved = null;
    target.mToVerify = null;
    target.mDesignStyleLayout = null;
    target.mStyleName = null;
  }
}
