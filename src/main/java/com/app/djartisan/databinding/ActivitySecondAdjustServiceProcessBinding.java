/*
 * Holds typed references to the seven views of R.layout.activity_second_adjust_service_process.
 * The inflate overloads inflate that layout and pass its root to bind. bind looks up btn_submit,
 * data_list, no_pass_verify_layout, verify_img_list, verify_remark, verify_state and
 * verify_state_02 in that order. It builds an instance only when all seven exist, and otherwise
 * throws with the name of the first missing one. The root must be an AutoLinearLayout for the
 * final cast to succeed.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivitySecondAdjustServiceProcessBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as AutoLinearLayout, so callers need no cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout noPassVerifyLayout;

  @NonNull
  public final AutoRecyclerView verifyImgList;

  @NonNull
  public final TextView verifyRemark;

  @NonNull
  public final TextView verifyState;

  /**
   * A separate TextView from verifyState, bound from its own id, verify_state_02.
   */
  @NonNull
  public final TextView verifyState02;

  private ActivitySecondAdjustServiceProcessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSubmit, @NonNull AutoRecyclerView dataList,
      @NonNull AutoLinearLayout noPassVerifyLayout, @NonNull AutoRecyclerView verifyImgList,
      @NonNull TextView verifyRemark, @NonNull TextView verifyState,
      @NonNull TextView verifyState02) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dataList = dataList;
    this.noPassVerifyLayout = noPassVerifyLayout;
    this.verifyImgList = verifyImgList;
    this.verifyRemark = verifyRemark;
    this.verifyState = verifyState;
    this.verifyState02 = verifyState02;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondAdjustServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondAdjustServiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attach lets layout params be built for parent without
    // adding the view. When attachToParent is true, addView is then called on parent, so parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_second_adjust_service_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondAdjustServiceProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id. For
    // example, if the first six views exist but verify_state_02 does not, all six lookups pass, id
    // ends as R.id.verify_state_02, and the exception below names it.
    missingId: {
      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.no_pass_verify_layout;
      AutoLinearLayout noPassVerifyLayout = rootView.findViewById(id);
      if (noPassVerifyLayout == null) {
        break missingId;
      }

      id = R.id.verify_img_list;
      AutoRecyclerView verifyImgList = rootView.findViewById(id);
      if (verifyImgList == null) {
        break missingId;
      }

      id = R.id.verify_remark;
      TextView verifyRemark = rootView.findViewById(id);
      if (verifyRemark == null) {
        break missingId;
      }

      id = R.id.verify_state;
      TextView verifyState = rootView.findViewById(id);
      if (verifyState == null) {
        break missingId;
      }

      id = R.id.verify_state_02;
      TextView verifyState02 = rootView.findViewById(id);
      if (verifyState02 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails with a ClassCastException if
      // the root element is not an AutoLinearLayout.
      return new ActivitySecondAdjustServiceProcessBinding((AutoLinearLayout) rootView, btnSubmit,
          dataList, noPassVerifyLayout, verifyImgList, verifyRemark, verifyState, verifyState02);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
