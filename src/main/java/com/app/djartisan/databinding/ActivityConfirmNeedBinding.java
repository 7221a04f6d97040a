/*
 * Binds the seventeen views of activity_confirm_need to final fields under an AutoLinearLayout
 * root. The views include call and confirm buttons, several RKAnimationLinearLayout sections with
 * their lists, day and time pickers with their text views, an owner contact block, a MyScrollView
 * and an image upload list. inflate creates the layout detached, optionally adds it to a parent,
 * and hands it to bind. bind resolves all seventeen ids in a fixed order before calling the
 * private constructor, so a binding never exists with only some of its views. The instance holds
 * no state other than these references and the root.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityConfirmNeedBinding implements ViewBinding {

  /**
   * The root passed to bind; getRoot returns it, and it is not among the looked-up fields because
   * it is the view the lookups start from.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnCall;

  @NonNull
  public final RKAnimationButton btnConfirm;

  @NonNull
  public final RKAnimationLinearLayout callOwnerLayout;

  @NonNull
  public final RKAnimationLinearLayout confirmNeedLayout;

  @NonNull
  public final AutoRecyclerView confirmNeedList;

  @NonNull
  public final RKAnimationLinearLayout confirmTypeLayout;

  @NonNull
  public final AutoRecyclerView confirmTypeList;

  @NonNull
  public final TextView contactTitle;

  /**
   * Typed as MyScrollView, so the view with id label_layout must be that class or a subclass of
   * it.
   */
  @NonNull
  public final MyScrollView labelLayout;

  @NonNull
  public final RKAnimationLinearLayout ownerContactLayout;

  @NonNull
  public final TextView ownerMobile;

  @NonNull
  public final RKAnimationLinearLayout setDay;

  @NonNull
  public final TextView setDayTv;

  @NonNull
  public final RKAnimationLinearLayout setTime;

  @NonNull
  public final TextView setTimeTv;

  @NonNull
  public final RKAnimationLinearLayout uploadImgLayout;

  @NonNull
  public final AutoRecyclerView uploadImgList;

  /**
   * Only bind calls this, and the arguments come in the same order as the lookups in bind; adding
   * a view means changing the field, this parameter list and bind together.
   */
  private ActivityConfirmNeedBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnCall, @NonNull RKAnimationButton btnConfirm,
      @NonNull RKAnimationLinearLayout callOwnerLayout,
      @NonNull RKAnimationLinearLayout confirmNeedLayout,
      @NonNull AutoRecyclerView confirmNeedList,
      @NonNull RKAnimationLinearLayout confirmTypeLayout,
      @NonNull AutoRecyclerView confirmTypeList, @NonNull TextView contactTitle,
      @NonNull MyScrollView labelLayout, @NonNull RKAnimationLinearLayout ownerContactLayout,
      @NonNull TextView ownerMobile, @NonNull RKAnimationLinearLayout setDay,
      @NonNull TextView setDayTv, @NonNull RKAnimationLinearLayout setTime,
      @NonNull TextView setTimeTv, @NonNull RKAnimationLinearLayout uploadImgLayout,
      @NonNull AutoRecyclerView uploadImgList) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnConfirm = btnConfirm;
    this.callOwnerLayout = callOwnerLayout;
    this.confirmNeedLayout = confirmNeedLayout;
    this.confirmNeedList = confirmNeedList;
    this.confirmTypeLayout = confirmTypeLayout;
    this.confirmTypeList = confirmTypeList;
    this.contactTitle = contactTitle;
    this.labelLayout = labelLayout;
    this.ownerContactLayout = ownerContactLayout;
    this.ownerMobile = ownerMobile;
    this.setDay = setDay;
    this.setDayTv = setDayTv;
    this.setTime = setTime;
    this.setTimeTv = setTimeTv;
    this.uploadImgLayout = uploadImgLayout;
    this.uploadImgList = uploadImgList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root while not attaching lets the parent's layout params apply to the inflated view,
    // and it returns the layout root rather than the parent.
    View root_ = inflater.inflate(R.layout.activity_confirm_need, root, false);
    if (attachToRoot) {
      // Attaching happens only after a successful inflate, and bind runs on root_ whether or not
      // it was attached.
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ActivityConfirmNeedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in declaration order, and each one sets id before searching. For example, if
    // set_day_tv is missing, id holds R.id.set_day_tv at the break, and the eight later views,
    // set_time through upload_img_list, are never looked up.
    missingId: {
      // findViewById searches rootView and all its descendants, so each id must be unique within
      // the layout, or the first match is taken.
      id = R.id.btn_call;
      RKAnimationButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RKAnimationButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.call_owner_layout;
      RKAnimationLinearLayout callOwnerLayout = rootView.findViewById(id);
      if (callOwnerLayout == null) {
        break missingId;
      }

      id = R.id.confirm_need_layout;
      RKAnimationLinearLayout confirmNeedLayout = rootView.findViewById(id);
      if (confirmNeedLayout == null) {
        break missingId;
      }

      id = R.id.confirm_need_list;
      AutoRecyclerView confirmNeedList = rootView.findViewById(id);
      if (confirmNeedList == null) {
        break missingId;
      }

      id = R.id.confirm_type_layout;
      RKAnimationLinearLayout confirmTypeLayout = rootView.findViewById(id);
      if (confirmTypeLayout == null) {
        break missingId;
      }

      id = R.id.confirm_type_list;
      AutoRecyclerView confirmTypeList = rootView.findViewById(id);
      if (confirmTypeList == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = rootView.findViewById(id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.label_layout;
      // A view found under label_layout that is not a MyScrollView throws ClassCastException here
      // rather than going to the missing-view path.
      MyScrollView labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.owner_contact_layout;
      RKAnimationLinearLayout ownerContactLayout = rootView.findViewById(id);
      if (ownerContactLayout == null) {
        break missingId;
      }

      id = R.id.owner_mobile;
      TextView ownerMobile = rootView.findViewById(id);
      if (ownerMobile == null) {
        break missingId;
      }

      id = R.id.set_day;
      RKAnimationLinearLayout setDay = rootView.findViewById(id);
      if (setDay == null) {
        break missingId;
      }

      id = R.id.set_day_tv;
      TextView setDayTv = rootView.findViewById(id);
      if (setDayTv == null) {
        break missingId;
      }

      id = R.id.set_time;
      RKAnimationLinearLayout setTime = rootView.findViewById(id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.set_time_tv;
      TextView setTimeTv = rootView.findViewById(id);
      if (setTimeTv == null) {
        break missingId;
      }

      id = R.id.upload_img_layout;
      RKAnimationLinearLayout uploadImgLayout = rootView.findViewById(id);
      if (uploadImgLayout == null) {
        break missingId;
      }

      id = R.id.upload_img_list;
      AutoRecyclerView uploadImgList = rootView.findViewById(id);
      if (uploadImgList == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoLinearLayout; any other root type throws
      // ClassCastException instead of building the binding.
      return new ActivityConfirmNeedBinding((AutoLinearLayout) rootView, btnCall, btnConfirm,
          callOwnerLayout, confirmNeedLayout, confirmNeedList, confirmTypeLayout, confirmTypeList,
          contactTitle, labelLayout, ownerContactLayout, ownerMobile, setDay, setDayTv, setTime,
          setTimeTv, uploadImgLayout, uploadImgList);
    }
    // This is reached only when a lookup returned null. getResourceName gives the full
    // package:type/name of that id, so the message names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that catch resource errors do not see it
    // as one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
