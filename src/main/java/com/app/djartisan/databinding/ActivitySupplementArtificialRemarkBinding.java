/*
 * Binds the activity_supplement_artificial_remark layout, whose AutoLinearLayout root holds an
 * RKAnimationButton, an AutoRecyclerView, an EditText and a TextView. inflate builds the view tree
 * and passes its root to bind. bind resolves each child by id and stops at the first absent one
 * with a NullPointerException that names it.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivitySupplementArtificialRemarkBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvNum;

  private ActivitySupplementArtificialRemarkBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSubmit, @NonNull AutoRecyclerView dataList,
      @NonNull EditText etRemark, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dataList = dataList;
    this.etRemark = etRemark;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplementArtificialRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplementArtificialRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout parameters yet
    // returns the root itself, which bind expects; attaching follows only on request.
    View root = inflater.inflate(R.layout.activity_supplement_artificial_remark, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplementArtificialRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The four ids are checked in a fixed order: btn_submit, data_list, et_remark, tv_num. A
    // layout missing both et_remark and tv_num reports only et_remark.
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

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AutoLinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySupplementArtificialRemarkBinding((AutoLinearLayout) rootView, btnSubmit,
          dataList, etRemark, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
