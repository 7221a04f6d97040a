/*
 * Binds the twenty required views of the activity_rectify_appeal_detail layout to typed, final
 * fields: three AutoRecyclerViews, two RKAnimationButtons, an ImageView, two layout containers and
 * twelve TextViews. inflate creates the tree from the layout and passes its root to bind; bind can
 * also be used on a tree that already exists. bind checks the ids in the order the fields are
 * declared and stops at the first one that finds no view, throwing a NullPointerException that
 * names it. Otherwise it hands all twenty views to the private constructor. The resulting fields
 * never change afterwards.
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

public final class ActivityRectifyAppealDetailBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot. bind casts it to AutoLinearLayout, so the layout's
   * outermost element must have that type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView acceptanceList;

  @NonNull
  public final RKAnimationButton commit;

  @NonNull
  public final RKAnimationButton copy;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final AutoRecyclerView imgListResult;

  @NonNull
  public final ImageView ivStatus;

  /**
   * llBt is an AutoLinearLayout while llResult is an RKAnimationLinearLayout. Each cast in bind
   * must match the element type the layout declares for that id, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AutoLinearLayout llBt;

  @NonNull
  public final RKAnimationLinearLayout llResult;

  /**
   * Twelve TextView fields follow and differ only by id, so the compiler cannot catch a mix-up
   * between them in bind's constructor call.
   */
  @NonNull
  public final TextView tvNode;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReasonInfo;

  @NonNull
  public final TextView tvReasonType;

  @NonNull
  public final TextView tvResultInfo;

  @NonNull
  public final TextView tvResultType;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * in bind's return statement, above all across the twelve consecutive TextView parameters.
   */
  private ActivityRectifyAppealDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView acceptanceList, @NonNull RKAnimationButton commit,
      @NonNull RKAnimationButton copy, @NonNull AutoRecyclerView imgList,
      @NonNull AutoRecyclerView imgListResult, @NonNull ImageView ivStatus,
      @NonNull AutoLinearLayout llBt, @NonNull RKAnimationLinearLayout llResult,
      @NonNull TextView tvNode, @NonNull TextView tvOrderNo, @NonNull TextView tvPerson,
      @NonNull TextView tvReasonInfo, @NonNull TextView tvReasonType,
      @NonNull TextView tvResultInfo, @NonNull TextView tvResultType, @NonNull TextView tvSource,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusMessage, @NonNull TextView tvTime,
      @NonNull TextView tvWorkType) {
    // Keeps references to the views bind found, so changes made through these fields show in the
    // displayed tree.
    this.rootView = rootView;
    this.acceptanceList = acceptanceList;
    this.commit = commit;
    this.copy = copy;
    this.imgList = imgList;
    this.imgListResult = imgListResult;
    this.ivStatus = ivStatus;
    this.llBt = llBt;
    this.llResult = llResult;
    this.tvNode = tvNode;
    this.tvOrderNo = tvOrderNo;
    this.tvPerson = tvPerson;
    this.tvReasonInfo = tvReasonInfo;
    this.tvReasonType = tvReasonType;
    this.tvResultInfo = tvResultInfo;
    this.tvResultType = tvResultType;
    this.tvSource = tvSource;
    this.tvStatus = tvStatus;
    this.tvStatusMessage = tvStatusMessage;
    this.tvTime = tvTime;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the same view bind received, covering the whole tree.
    return rootView;
  }

  @NonNull
  public static ActivityRectifyAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place getRoot() into a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectifyAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, which bind needs.
    // Passing true would return parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_rectify_appeal_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectifyAppealDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // id is declared before the block so that its last assigned value survives the break and can
    // be read after the block ends.
    missingId: {
      id = R.id.acceptance_list;
      AutoRecyclerView acceptanceList = (AutoRecyclerView) rootView.findViewById(id);
      if (acceptanceList == null) {
        break missingId;
      }

      id = R.id.commit;
      RKAnimationButton commit = (RKAnimationButton) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.copy;
      RKAnimationButton copy = (RKAnimationButton) rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = (AutoRecyclerView) rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_list_result;
      AutoRecyclerView imgListResult = (AutoRecyclerView) rootView.findViewById(id);
      if (imgListResult == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      AutoLinearLayout llBt = (AutoLinearLayout) rootView.findViewById(id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.ll_result;
      RKAnimationLinearLayout llResult = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tv_node;
      TextView tvNode = (TextView) rootView.findViewById(id);
      if (tvNode == null) {
        break missingId;
      }

      // The lookup uses R.id.tv_orderNo exactly as the layout declares it. Renaming that id in the
      // layout means changing this line too, or the lookup fails at run time.
      id = R.id.tv_orderNo;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = (TextView) rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_reason_info;
      TextView tvReasonInfo = (TextView) rootView.findViewById(id);
      if (tvReasonInfo == null) {
        break missingId;
      }

      id = R.id.tv_reason_type;
      TextView tvReasonType = (TextView) rootView.findViewById(id);
      if (tvReasonType == null) {
        break missingId;
      }

      id = R.id.tv_result_info;
      TextView tvResultInfo = (TextView) rootView.findViewById(id);
      if (tvResultInfo == null) {
        break missingId;
      }

      id = R.id.tv_result_type;
      TextView tvResultType = (TextView) rootView.findViewById(id);
      if (tvResultType == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = (TextView) rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_message;
      TextView tvStatusMessage = (TextView) rootView.findViewById(id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = (TextView) rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. A root that is not an
      // AutoLinearLayout makes this cast throw ClassCastException.
      return new ActivityRectifyAppealDetailBinding((AutoLinearLayout) rootView, acceptanceList,
          commit, copy, imgList, imgListResult, ivStatus, llBt, llResult, tvNode, tvOrderNo,
          tvPerson, tvReasonInfo, tvReasonType, tvResultInfo, tvResultType, tvSource, tvStatus,
          tvStatusMessage, tvTime, tvWorkType);
    }
    // For example, if only tv_time is missing, the first eighteen lookups succeed and the
    // nineteenth breaks with id equal to R.id.tv_time. The full name of tv_time is then resolved
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. The failure appears when
    // bind is called, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
