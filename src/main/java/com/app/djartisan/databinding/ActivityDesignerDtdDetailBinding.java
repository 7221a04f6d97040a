/*
 * Binds the activity_designer_dtd_detail screen, giving typed access to 37 views under an
 * AutoLinearLayout root: text fields, RKAnimation buttons and layouts, two AutoRecyclerView image
 * lists, an ImageView and one plain View. inflate builds the tree and passes it to bind. bind
 * looks up every id in alphabetical order of id name and creates the binding only when all 37 are
 * present. The private constructor just stores what bind found, so every instance comes from bind
 * and each field is non-null. The first missing id ends the lookups and becomes the message of a
 * NullPointerException.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityDesignerDtdDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, unlike the 37 public view fields. It is the view
   * passed to bind itself, not a looked-up child.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Layouts come in two classes here, RKAnimationLinearLayout and AutoLinearLayout. The declared
   * type fixes which class the view under each id must be, or the lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RKAnimationLinearLayout appointInfoLayout;

  @NonNull
  public final TextView appointRemark;

  @NonNull
  public final AutoLinearLayout appointRemarkLayout;

  @NonNull
  public final TextView appointTime;

  @NonNull
  public final AutoLinearLayout appointTimeLayout;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnCopy;

  /**
   * Typed as a TextView, unlike the other btn fields, which are RKAnimationButton, so only
   * TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnModify;

  @NonNull
  public final RKAnimationButton btnReceive;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final RKAnimationLinearLayout createManLayout;

  @NonNull
  public final TextView createTime;

  /**
   * One of two AutoRecyclerView fields. The binding only holds the view; any adapter or layout
   * manager has to be set by the caller.
   */
  @NonNull
  public final AutoRecyclerView doorNumberImgList;

  @NonNull
  public final AutoLinearLayout doorNumberLayout;

  @NonNull
  public final TextView expectTime;

  @NonNull
  public final AutoLinearLayout expectTimeLayout;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemRemark;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final TextView ownerSubtitle;

  @NonNull
  public final AutoLinearLayout phoneCallLayout;

  @NonNull
  public final TextView recordNo;

  @NonNull
  public final AutoRecyclerView sceneServiceImgList;

  @NonNull
  public final AutoLinearLayout sceneServiceLayout;

  @NonNull
  public final AutoLinearLayout sendMsgLayout;

  @NonNull
  public final TextView serviceDoneTime;

  @NonNull
  public final AutoLinearLayout serviceDoneTimeLayout;

  @NonNull
  public final RKAnimationLinearLayout serviceInfoLayout;

  @NonNull
  public final TextView serviceResultContent;

  @NonNull
  public final AutoLinearLayout serviceResultLayout;

  /**
   * Declared as plain View, so bind accepts any view class under spilt_modify, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View spiltModify;

  @NonNull
  public final TextView timeCount;

  @NonNull
  public final RKAnimationLinearLayout topLayout;

  @NonNull
  public final AutoLinearLayout tvStateLayout;

  @NonNull
  public final TextView tvStatePrefix;

  @NonNull
  public final TextView tvStateSuffix;

  /**
   * Takes the views in the same order bind passes them. Neighbouring parameters of the same type,
   * such as the TextViews appointRemark and appointTime, could be swapped without a compile error,
   * so the call in bind and this parameter list must be kept in step.
   */
  private ActivityDesignerDtdDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout appointInfoLayout, @NonNull TextView appointRemark,
      @NonNull AutoLinearLayout appointRemarkLayout, @NonNull TextView appointTime,
      @NonNull AutoLinearLayout appointTimeLayout, @NonNull AutoLinearLayout bottomLayout,
      @NonNull RKAnimationButton btnCopy, @NonNull TextView btnModify,
      @NonNull RKAnimationButton btnReceive, @NonNull RKAnimationButton btnSubmit,
      @NonNull RKAnimationLinearLayout createManLayout, @NonNull TextView createTime,
      @NonNull AutoRecyclerView doorNumberImgList, @NonNull AutoLinearLayout doorNumberLayout,
      @NonNull TextView expectTime, @NonNull AutoLinearLayout expectTimeLayout,
      @NonNull ImageView itemIcon, @NonNull TextView itemRemark, @NonNull TextView itemState,
      @NonNull TextView ownerName, @NonNull TextView ownerSubtitle,
      @NonNull AutoLinearLayout phoneCallLayout, @NonNull TextView recordNo,
      @NonNull AutoRecyclerView sceneServiceImgList, @NonNull AutoLinearLayout sceneServiceLayout,
      @NonNull AutoLinearLayout sendMsgLayout, @NonNull TextView serviceDoneTime,
      @NonNull AutoLinearLayout serviceDoneTimeLayout,
      @NonNull RKAnimationLinearLayout serviceInfoLayout, @NonNull TextView serviceResultContent,
      @NonNull AutoLinearLayout serviceResultLayout, @NonNull View spiltModify,
      @NonNull TextView timeCount, @NonNull RKAnimationLinearLayout topLayout,
      @NonNull AutoLinearLayout tvStateLayout, @NonNull TextView tvStatePrefix,
      @NonNull TextView tvStateSuffix) {
    this.rootView = rootView;
    this.appointInfoLayout = appointInfoLayout;
    this.appointRemark = appointRemark;
    this.appointRemarkLayout = appointRemarkLayout;
    this.appointTime = appointTime;
    this.appointTimeLayout = appointTimeLayout;
    this.bottomLayout = bottomLayout;
    this.btnCopy = btnCopy;
    this.btnModify = btnModify;
    this.btnReceive = btnReceive;
    this.btnSubmit = btnSubmit;
    this.createManLayout = createManLayout;
    this.createTime = createTime;
    this.doorNumberImgList = doorNumberImgList;
    this.doorNumberLayout = doorNumberLayout;
    this.expectTime = expectTime;
    this.expectTimeLayout = expectTimeLayout;
    this.itemIcon = itemIcon;
    this.itemRemark = itemRemark;
    this.itemState = itemState;
    this.ownerName = ownerName;
    this.ownerSubtitle = ownerSubtitle;
    this.phoneCallLayout = phoneCallLayout;
    this.recordNo = recordNo;
    this.sceneServiceImgList = sceneServiceImgList;
    this.sceneServiceLayout = sceneServiceLayout;
    this.sendMsgLayout = sendMsgLayout;
    this.serviceDoneTime = serviceDoneTime;
    this.serviceDoneTimeLayout = serviceDoneTimeLayout;
    this.serviceInfoLayout = serviceInfoLayout;
    this.serviceResultContent = serviceResultContent;
    this.serviceResultLayout = serviceResultLayout;
    this.spiltModify = spiltModify;
    this.timeCount = timeCount;
    this.topLayout = topLayout;
    this.tvStateLayout = tvStateLayout;
    this.tvStatePrefix = tvStatePrefix;
    this.tvStateSuffix = tvStateSuffix;
  }

  /**
   * Returns the view bind was given, already cast to AutoLinearLayout, so callers see the root's
   * own class without casting.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignerDtdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignerDtdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; attaching is done by addView below. With
    // attachToParent true a null parent fails at addView. With false the parent may be null, and
    // then the root gets no layout params from it.
    View root = inflater.inflate(R.layout.activity_designer_dtd_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignerDtdDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // All 37 lookups share id, and each sets it before searching, so a break leaves the id of the
    // view that was not found. Because ids are searched alphabetically, if both btn_copy and
    // time_count are missing the message names btn_copy and the later ids are never searched.
    missingId: {
      id = R.id.appoint_info_layout;
      // findViewById searches rootView and all its descendants and returns the first match. A view
      // with this id but a class other than RKAnimationLinearLayout throws ClassCastException on
      // this assignment, before the null check.
      RKAnimationLinearLayout appointInfoLayout = rootView.findViewById(id);
      if (appointInfoLayout == null) {
        break missingId;
      }

      id = R.id.appoint_remark;
      TextView appointRemark = rootView.findViewById(id);
      if (appointRemark == null) {
        break missingId;
      }

      id = R.id.appoint_remark_layout;
      AutoLinearLayout appointRemarkLayout = rootView.findViewById(id);
      if (appointRemarkLayout == null) {
        break missingId;
      }

      id = R.id.appoint_time;
      TextView appointTime = rootView.findViewById(id);
      if (appointTime == null) {
        break missingId;
      }

      id = R.id.appoint_time_layout;
      AutoLinearLayout appointTimeLayout = rootView.findViewById(id);
      if (appointTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      RKAnimationButton btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      TextView btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      RKAnimationButton btnReceive = rootView.findViewById(id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.create_man_layout;
      RKAnimationLinearLayout createManLayout = rootView.findViewById(id);
      if (createManLayout == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      // The order follows the id names, not the view tree, so the lookups do not depend on where
      // each view sits under rootView.
      id = R.id.door_number_img_list;
      AutoRecyclerView doorNumberImgList = rootView.findViewById(id);
      if (doorNumberImgList == null) {
        break missingId;
      }

      id = R.id.door_number_layout;
      AutoLinearLayout doorNumberLayout = rootView.findViewById(id);
      if (doorNumberLayout == null) {
        break missingId;
      }

      id = R.id.expect_time;
      TextView expectTime = rootView.findViewById(id);
      if (expectTime == null) {
        break missingId;
      }

      id = R.id.expect_time_layout;
      AutoLinearLayout expectTimeLayout = rootView.findViewById(id);
      if (expectTimeLayout == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_remark;
      TextView itemRemark = rootView.findViewById(id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextView ownerName = rootView.findViewById(id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.owner_subtitle;
      TextView ownerSubtitle = rootView.findViewById(id);
      if (ownerSubtitle == null) {
        break missingId;
      }

      id = R.id.phone_call_layout;
      AutoLinearLayout phoneCallLayout = rootView.findViewById(id);
      if (phoneCallLayout == null) {
        break missingId;
      }

      id = R.id.record_no;
      TextView recordNo = rootView.findViewById(id);
      if (recordNo == null) {
        break missingId;
      }

      id = R.id.scene_service_img_list;
      AutoRecyclerView sceneServiceImgList = rootView.findViewById(id);
      if (sceneServiceImgList == null) {
        break missingId;
      }

      id = R.id.scene_service_layout;
      AutoLinearLayout sceneServiceLayout = rootView.findViewById(id);
      if (sceneServiceLayout == null) {
        break missingId;
      }

      id = R.id.send_msg_layout;
      AutoLinearLayout sendMsgLayout = rootView.findViewById(id);
      if (sendMsgLayout == null) {
        break missingId;
      }

      id = R.id.service_done_time;
      TextView serviceDoneTime = rootView.findViewById(id);
      if (serviceDoneTime == null) {
        break missingId;
      }

      id = R.id.service_done_time_layout;
      AutoLinearLayout serviceDoneTimeLayout = rootView.findViewById(id);
      if (serviceDoneTimeLayout == null) {
        break missingId;
      }

      id = R.id.service_info_layout;
      RKAnimationLinearLayout serviceInfoLayout = rootView.findViewById(id);
      if (serviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.service_result_content;
      TextView serviceResultContent = rootView.findViewById(id);
      if (serviceResultContent == null) {
        break missingId;
      }

      id = R.id.service_result_layout;
      AutoLinearLayout serviceResultLayout = rootView.findViewById(id);
      if (serviceResultLayout == null) {
        break missingId;
      }

      id = R.id.spilt_modify;
      // The target type is View, so any view with id spilt_modify passes; only its absence fails.
      View spiltModify = rootView.findViewById(id);
      if (spiltModify == null) {
        break missingId;
      }

      id = R.id.time_count;
      TextView timeCount = rootView.findViewById(id);
      if (timeCount == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RKAnimationLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_state_layout;
      AutoLinearLayout tvStateLayout = rootView.findViewById(id);
      if (tvStateLayout == null) {
        break missingId;
      }

      id = R.id.tv_state_prefix;
      TextView tvStatePrefix = rootView.findViewById(id);
      if (tvStatePrefix == null) {
        break missingId;
      }

      id = R.id.tv_state_suffix;
      TextView tvStateSuffix = rootView.findViewById(id);
      if (tvStateSuffix == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast of rootView is not checked
      // beforehand, so a root of another class throws ClassCastException even though all 37 views
      // were found.
      return new ActivityDesignerDtdDetailBinding((AutoLinearLayout) rootView, appointInfoLayout,
          appointRemark, appointRemarkLayout, appointTime, appointTimeLayout, bottomLayout, btnCopy,
          btnModify, btnReceive, btnSubmit, createManLayout, createTime, doorNumberImgList,
          doorNumberLayout, expectTime, expectTimeLayout, itemIcon, itemRemark, itemState, ownerName,
          ownerSubtitle, phoneCallLayout, recordNo, sceneServiceImgList, sceneServiceLayout,
          sendMsgLayout, serviceDoneTime, serviceDoneTimeLayout, serviceInfoLayout,
          serviceResultContent, serviceResultLayout, spiltModify, timeCount, topLayout,
          tvStateLayout, tvStatePrefix, tvStateSuffix);
    }
    // id still holds the failed lookup, so if tv_state_suffix is the only missing view the message
    // names it. getResourceName turns the id into package:type/name text and throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
