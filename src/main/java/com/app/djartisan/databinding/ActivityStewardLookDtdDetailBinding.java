/*
 * Binds the views of the activity_steward_look_dtd_detail layout into one object of typed, final
 * fields. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or passes an already inflated root to bind directly. bind looks up 29 child views
 * by ID in a fixed order. It stops at the first one not found and throws an exception naming that
 * ID, so a binding object exists only when every field is non-null. The root itself must be an
 * AutoLinearLayout, and getRoot hands it back to the caller.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds references only: nothing here sets text, listeners or adapters, so the activity fills each
 * view after binding.
 */
public final class ActivityStewardLookDtdDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the same view that was passed to bind, cast to AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Child views are public and final: each is assigned once in the constructor and, because bind
   * rejects nulls, is never null on a constructed binding.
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

  @NonNull
  public final RKAnimationButton btnRevoke;

  @NonNull
  public final TextView createTime;

  /**
   * bind attaches no adapter to this list, so the caller has to supply one before it can show
   * items; the same holds for sceneServiceImgList.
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
  public final RKAnimationLinearLayout ownerInfoLayout;

  @NonNull
  public final TextView ownerName;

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

  @NonNull
  public final RKAnimationLinearLayout topLayout;

  /**
   * Private so that bind is the only way to build an instance. The argument order matches the
   * order of the fields and of the lookups in bind. Swapping two arguments of the same type, such
   * as two TextViews, would still compile but would wire the wrong views to the fields.
   */
  private ActivityStewardLookDtdDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout appointInfoLayout, @NonNull TextView appointRemark,
      @NonNull AutoLinearLayout appointRemarkLayout, @NonNull TextView appointTime,
      @NonNull AutoLinearLayout appointTimeLayout, @NonNull AutoLinearLayout bottomLayout,
      @NonNull RKAnimationButton btnCopy, @NonNull RKAnimationButton btnRevoke, @NonNull TextView createTime,
      @NonNull AutoRecyclerView doorNumberImgList, @NonNull AutoLinearLayout doorNumberLayout,
      @NonNull TextView expectTime, @NonNull AutoLinearLayout expectTimeLayout, @NonNull ImageView itemIcon,
      @NonNull TextView itemRemark, @NonNull TextView itemState,
      @NonNull RKAnimationLinearLayout ownerInfoLayout, @NonNull TextView ownerName,
      @NonNull AutoLinearLayout phoneCallLayout, @NonNull TextView recordNo,
      @NonNull AutoRecyclerView sceneServiceImgList, @NonNull AutoLinearLayout sceneServiceLayout,
      @NonNull AutoLinearLayout sendMsgLayout, @NonNull TextView serviceDoneTime,
      @NonNull AutoLinearLayout serviceDoneTimeLayout,
      @NonNull RKAnimationLinearLayout serviceInfoLayout, @NonNull TextView serviceResultContent,
      @NonNull AutoLinearLayout serviceResultLayout, @NonNull RKAnimationLinearLayout topLayout) {
    this.rootView = rootView;
    this.appointInfoLayout = appointInfoLayout;
    this.appointRemark = appointRemark;
    this.appointRemarkLayout = appointRemarkLayout;
    this.appointTime = appointTime;
    this.appointTimeLayout = appointTimeLayout;
    this.bottomLayout = bottomLayout;
    this.btnCopy = btnCopy;
    this.btnRevoke = btnRevoke;
    this.createTime = createTime;
    this.doorNumberImgList = doorNumberImgList;
    this.doorNumberLayout = doorNumberLayout;
    this.expectTime = expectTime;
    this.expectTimeLayout = expectTimeLayout;
    this.itemIcon = itemIcon;
    this.itemRemark = itemRemark;
    this.itemState = itemState;
    this.ownerInfoLayout = ownerInfoLayout;
    this.ownerName = ownerName;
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
    this.topLayout = topLayout;
  }

  /**
   * Returns the outermost view inflated from the layout; every child field was found within its
   * tree.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not turned
   * into LayoutParams until the caller adds the view to a parent.
   */
  @NonNull
  public static ActivityStewardLookDtdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException. The inflater is always told not to attach, so parent only supplies
   * LayoutParams for the root. Attaching afterwards with addView keeps the inflated root as the
   * view handed to bind. An inflater that attaches by itself returns the parent instead, and bind
   * would then run on the wrong view.
   */
  @NonNull
  public static ActivityStewardLookDtdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_steward_look_dtd_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child with findViewById, which searches rootView and its descendants.
   * Lookups run in the listed order and the first missing ID ends the search, so only that ID is
   * reported even when several are absent.
   */
  @NonNull
  public static ActivityStewardLookDtdDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a failure can name the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the throw
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.appoint_info_layout;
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

      id = R.id.btn_revoke;
      RKAnimationButton btnRevoke = rootView.findViewById(id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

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

      id = R.id.owner_info_layout;
      RKAnimationLinearLayout ownerInfoLayout = rootView.findViewById(id);
      if (ownerInfoLayout == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextView ownerName = rootView.findViewById(id);
      if (ownerName == null) {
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

      // Last lookup of the 29; reaching the return below means every one was found.
      id = R.id.top_layout;
      RKAnimationLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not an AutoLinearLayout,
      // for example when bind is called on some other view.
      return new ActivityStewardLookDtdDetailBinding((AutoLinearLayout) rootView,
          appointInfoLayout, appointRemark, appointRemarkLayout, appointTime, appointTimeLayout,
          bottomLayout, btnCopy, btnRevoke, createTime, doorNumberImgList, doorNumberLayout,
          expectTime, expectTimeLayout, itemIcon, itemRemark, itemState, ownerInfoLayout,
          ownerName, phoneCallLayout, recordNo, sceneServiceImgList, sceneServiceLayout,
          sendMsgLayout, serviceDoneTime, serviceDoneTimeLayout, serviceInfoLayout,
          serviceResultContent, serviceResultLayout, topLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. If btn_copy were
    // missing, the message would end with id/btn_copy rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes bind and both inflate methods, so a caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
