/*
 * Binds the views of ConfirmationInformationActivity's layout to its fields and sends clicks from
 * six of them to its onViewClicked. The constructor looks up each view by id through ButterKnife's
 * Utils, which throws if a required view is missing or has the wrong type. It stores each view on
 * the target, and for clickable views it also keeps the view in view2 to view7 so the listener can
 * be removed later. unbind must run once, after construction: it nulls every assigned field,
 * detaches those listeners, and throws on a second call.
 */
package com.app.djartisan.ui.designer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ConfirmationInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ConfirmationInformationActivity target;

  /**
   * view2 to view7 hold the views that got a click listener, in binding order: back, menu01, but,
   * residential, houseType, elevator. They exist only so unbind can remove each listener.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set, or the
   * first required lookup throws.
   */
  @UiThread
  public ConfirmationInformationActivity_ViewBinding(ConfirmationInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmationInformationActivity_ViewBinding(final ConfirmationInformationActivity target,
      View source) {
    this.target = target;

    // One local is reused for every clickable lookup. Assigning it inside the argument lets a
    // single lookup feed both the field and the listener.
    View view;
    // findRequiredView throws when the id is absent, and castView then checks that the view is an
    // ImageView. The description strings only appear in those error messages.
    target.mBack = Utils.castView(view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'"), R.id.back, "field 'mBack'", ImageView.class);
    view2 = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable it
    // posts after the first one. This covers all debouncing listeners together, and only then
    // forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mMenu01 = Utils.castView(view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'"), R.id.menu01, "field 'mMenu01'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, so any view class with this id is accepted.
    target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
    target.mResidentialTv = Utils.findRequiredViewAsType(source, R.id.residential_tv, "field 'mResidentialTv'", TextView.class);
    target.mHouseTypeTv = Utils.findRequiredViewAsType(source, R.id.houseType_tv, "field 'mHouseTypeTv'", TextView.class);
    target.mBuilding = Utils.findRequiredViewAsType(source, R.id.building, "field 'mBuilding'", ClearWriteEditText.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mUnit'", ClearWriteEditText.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", ClearWriteEditText.class);
    target.mSquare = Utils.findRequiredViewAsType(source, R.id.square, "field 'mSquare'", ClearWriteEditText.class);
    target.mBuildSquare = Utils.findRequiredViewAsType(source, R.id.buildSquare, "field 'mBuildSquare'", ClearWriteEditText.class);
    target.mElevatorTv = Utils.findRequiredViewAsType(source, R.id.elevator_tv, "field 'mElevatorTv'", TextView.class);
    target.mFloorEt = Utils.findRequiredViewAsType(source, R.id.floor_et, "field 'mFloorEt'", ClearWriteEditText.class);
    target.mFloor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'mFloor'", AutoLinearLayout.class);
    target.mView01 = Utils.findRequiredViewAsType(source, R.id.view01, "field 'mView01'", AutoLinearLayout.class);
    target.mResidential02 = Utils.findRequiredViewAsType(source, R.id.residential02, "field 'mResidential02'", TextView.class);
    target.mHouseType02 = Utils.findRequiredViewAsType(source, R.id.houseType02, "field 'mHouseType02'", TextView.class);
    target.mNumber02 = Utils.findRequiredViewAsType(source, R.id.number02, "field 'mNumber02'", TextView.class);
    target.mSquare02 = Utils.findRequiredViewAsType(source, R.id.square02, "field 'mSquare02'", TextView.class);
    target.mBuildSquare02 = Utils.findRequiredViewAsType(source, R.id.buildSquare02, "field 'mBuildSquare02'", TextView.class);
    target.mElevator02 = Utils.findRequiredViewAsType(source, R.id.elevator02, "field 'mElevator02'", TextView.class);
    target.mFloor02 = Utils.findRequiredViewAsType(source, R.id.floor02, "field 'mFloor02'", TextView.class);
    target.mFloor02Layout = Utils.findRequiredViewAsType(source, R.id.floor02_layout, "field 'mFloor02Layout'", AutoLinearLayout.class);
    target.mView02 = Utils.findRequiredViewAsType(source, R.id.view02, "field 'mView02'", AutoLinearLayout.class);
    target.mImageLoadList = Utils.findRequiredViewAsType(source, R.id.image_load_list, "field 'mImageLoadList'", AutoRecyclerView.class);
    target.mView03 = Utils.findRequiredViewAsType(source, R.id.view03, "field 'mView03'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoRelativeLayout.class);
    // Both floor lines are plain Views, so no cast is done and any view type with these ids fits.
    target.mfloorLine = Utils.findRequiredView(source, R.id.floor_line, "field 'mfloorLine'");
    target.mfloorLine2 = Utils.findRequiredView(source, R.id.floor_line2, "field 'mfloorLine2'");
    // The same lookup then cast then listener pattern as back, here requiring an
    // RKAnimationButton.
    target.mBut = Utils.castView(view = Utils.findRequiredView(source, R.id.but, "field 'mBut' and method 'onViewClicked'"), R.id.but, "field 'mBut'", RKAnimationButton.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSHowImageCrv = Utils.findRequiredViewAsType(source, R.id.show_image_crv, "field 'mSHowImageCrv'", CommonRecyclerView.class);
    // residential, houseType and elevator are bound for clicks only. The activity gets no field
    // for them, so view5 to view7 are their only handles.
    view = Utils.findRequiredView(source, R.id.residential, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.houseType, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.elevator, "method 'onViewClicked'");
    view7 = view;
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
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    ConfirmationInformationActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling each field lets the views be collected even if the activity object outlives its
    // layout.
    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mRedImage = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mHint = null;
    target.mResidentialTv = null;
    target.mHouseTypeTv = null;
    target.mBuilding = null;
    target.mUnit = null;
    target.mNumber = null;
    target.mSquare = null;
    target.mBuildSquare = null;
    target.mElevatorTv = null;
    target.mFloorEt = null;
    target.mFloor = null;
    target.mView01 = null;
    target.mResidential02 = null;
    target.mHouseType02 = null;
    target.mNumber02 = null;
    target.mSquare02 = null;
    target.mBuildSquare02 = null;
    target.mElevator02 = null;
    target.mFloor02 = null;
    target.mFloor02Layout = null;
    target.mView02 = null;
    target.mImageLoadList = null;
    target.mView03 = null;
    target.mOkLayout = null;
    target.mfloorLine = null;
    target.mfloorLine2 = null;
    target.mBut = null;
    target.mSHowImageCrv = null;

    // The listeners capture target, so they are detached as well. Each of view2 to view7 is
    // non-null here, because the constructor either assigned all six or threw.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}
