/*
 * Gives typed access to the activity_certification_state layout: a bottom row with a retry button,
 * notice, state and remark texts inside a state row, real-name and ID-number texts, front and back
 * image views, and a scroll container. The inflate methods build the view tree from that layout
 * and pass its root to bind. bind resolves eleven ids in a fixed order and constructs the holder
 * only when all are present, throwing otherwise. There are no included sub-layouts here, so every
 * field is a direct view reference.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityCertificationStateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * AutoLinearLayout type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnRetry;

  @NonNull
  public final TextView certificationNotice;

  @NonNull
  public final TextView certificationState;

  @NonNull
  public final RKAnimationLinearLayout certificationStateLayout;

  @NonNull
  public final TextView certificationStateRemark;

  @NonNull
  public final TextView idCardNum;

  @NonNull
  public final RKAnimationImageView imgBack;

  @NonNull
  public final RKAnimationImageView imgFront;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final TextView realName;

  private ActivityCertificationStateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnRetry,
      @NonNull TextView certificationNotice, @NonNull TextView certificationState,
      @NonNull RKAnimationLinearLayout certificationStateLayout,
      @NonNull TextView certificationStateRemark, @NonNull TextView idCardNum,
      @NonNull RKAnimationImageView imgBack, @NonNull RKAnimationImageView imgFront,
      @NonNull MyScrollView okLayout, @NonNull TextView realName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnRetry = btnRetry;
    this.certificationNotice = certificationNotice;
    this.certificationState = certificationState;
    this.certificationStateLayout = certificationStateLayout;
    this.certificationStateRemark = certificationStateRemark;
    this.idCardNum = idCardNum;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.okLayout = okLayout;
    this.realName = realName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size layout params for it, while
    // addView below does the attaching. If attachToParent is true and the parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_certification_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step overwrites id before its lookup, so on a break id still holds the first missing
    // entry. For example, if only img_front is absent, the eight lookups before it pass and the
    // message names img_front.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      RKAnimationButton btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.certification_notice;
      TextView certificationNotice = rootView.findViewById(id);
      if (certificationNotice == null) {
        break missingId;
      }

      id = R.id.certification_state;
      TextView certificationState = rootView.findViewById(id);
      if (certificationState == null) {
        break missingId;
      }

      id = R.id.certification_state_layout;
      RKAnimationLinearLayout certificationStateLayout = rootView.findViewById(id);
      if (certificationStateLayout == null) {
        break missingId;
      }

      id = R.id.certification_state_remark;
      TextView certificationStateRemark = rootView.findViewById(id);
      if (certificationStateRemark == null) {
        break missingId;
      }

      id = R.id.id_card_num;
      TextView idCardNum = rootView.findViewById(id);
      if (idCardNum == null) {
        break missingId;
      }

      id = R.id.img_back;
      RKAnimationImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_front;
      RKAnimationImageView imgFront = rootView.findViewById(id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.real_name;
      TextView realName = rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      // All eleven lookups returned non-null here. The root is cast to AutoLinearLayout, so
      // calling bind on a root of another type throws a ClassCastException.
      return new ActivityCertificationStateBinding((AutoLinearLayout) rootView, bottomLayout,
          btnRetry, certificationNotice, certificationState, certificationStateLayout,
          certificationStateRemark, idCardNum, imgBack, imgFront, okLayout, realName);
    }
    // This is reached only when the block is left by a break, since the successful path returns
    // inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
