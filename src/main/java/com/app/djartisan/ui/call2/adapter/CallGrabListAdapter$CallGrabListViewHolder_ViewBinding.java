/*
 * Connects a grab-list row holder to its layout. The constructor finds each required view by id in
 * the row and stores it in the matching holder field, and unbind later sets every one of those
 * fields back to null. ButterKnife.bind in the holder constructor reaches this class through the
 * holder's nested class name, so the class name and the field names must stay in step with the
 * holder. An instance binds one holder once and can be unbound once.
 */
package com.app.djartisan.ui.call2.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class CallGrabListAdapter$CallGrabListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private CallGrabListAdapter.CallGrabListViewHolder target;

  @UiThread
  public CallGrabListAdapter$CallGrabListViewHolder_ViewBinding(
      CallGrabListAdapter.CallGrabListViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If an id is missing from the row layout, ButterKnife throws, and
    // the error names the field given in the quoted string. The typed variants also fail when the
    // view is not of the given class.
    target.mTopLine = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLine'");
    target.mHouseAddress = Utils.findRequiredViewAsType(source, R.id.house_address, "field 'mHouseAddress'", TagTextView.class);
    target.mSptType = Utils.findRequiredViewAsType(source, R.id.spt_type, "field 'mSptType'", RKAnimationButton.class);
    target.tvCancelNumber = Utils.findRequiredViewAsType(source, R.id.tv_cancel_number, "field 'tvCancelNumber'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mDistanceLayout = Utils.findRequiredViewAsType(source, R.id.distance_layout, "field 'mDistanceLayout'", AutoLinearLayout.class);
    target.mBut = Utils.findRequiredViewAsType(source, R.id.but, "field 'mBut'", RKAnimationButton.class);
    target.mExpectVisitLayout = Utils.findRequiredViewAsType(source, R.id.expect_visit_layout, "field 'mExpectVisitLayout'", AutoLinearLayout.class);
    target.mExpectVisitTime = Utils.findRequiredViewAsType(source, R.id.expect_visit_time, "field 'mExpectVisitTime'", TextView.class);
    target.mExpectStartLayout = Utils.findRequiredViewAsType(source, R.id.expect_start_layout, "field 'mExpectStartLayout'", AutoLinearLayout.class);
    target.mExpectStartTime = Utils.findRequiredViewAsType(source, R.id.expect_start_time, "field 'mExpectStartTime'", TextView.class);
    target.mOwnerSecondTitle = Utils.findRequiredViewAsType(source, R.id.owner_second_title, "field 'mOwnerSecondTitle'", RKAnimationButton.class);
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", RKAnimationLinearLayout.class);
    target.mCallMark = Utils.findRequiredViewAsType(source, R.id.call_mark, "field 'mCallMark'", RKAnimationButton.class);
    target.mDesignStyleLayout = Utils.findRequiredViewAsType(source, R.id.design_style_layout, "field 'mDesignStyleLayout'", AutoLinearLayout.class);
    target.mStyleName = Utils.findRequiredViewAsType(source, R.id.style_name, "field 'mStyleName'", TextView.class);
    target.mServiceRewardLayout = Utils.findRequiredViewAsType(source, R.id.service_reward_layout, "field 'mServiceRewardLayout'", RKAnimationLinearLayout.class);
    target.mServiceRewardScore = Utils.findRequiredViewAsType(source, R.id.service_reward_score, "field 'mServiceRewardScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallGrabListAdapter.CallGrabListViewHolder target = this.target;
    // Unbinding twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this instance counts as unbound from this point on.
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views reachable through
    // this binding. Any field added to the holder needs a matching line here and in the
    // constructor.
    target.mTopLine = null;
    target.mHouseAddress = null;
    target.mSptType = null;
    target.tvCancelNumber = null;
    target.mLocation = null;
    target.mDistanceLayout = null;
    target.mBut = null;
    target.mExpectVisitLayout = null;
    target.mExpectVisitTime = null;
    target.mExpectStartLayout = null;
    target.mExpectStartTime = null;
    target.mOwnerSecondTitle = null;
    target.mItemLayout = null;
    target.mCallMark = null;
    target.mDesignStyleLayout = null;
    target.mStyleName = null;
    target.mServiceRewardLayout = null;
    target.mServiceRewardScore = null;
  }
}
