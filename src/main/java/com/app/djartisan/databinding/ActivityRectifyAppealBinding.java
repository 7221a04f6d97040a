/*
 * Binds the six required views of the activity_rectify_appeal layout to final fields: three
 * AutoRecyclerViews, an EditText, a TextView and an RKAnimationButton. inflate creates the tree
 * and passes its root to bind. bind resolves acceptance_list, commit, et_reason, image_list,
 * reason_list and tv_info in that order. It either constructs the binding or throws a
 * NullPointerException naming the first absent id.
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

public final class ActivityRectifyAppealBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView acceptanceList;

  @NonNull
  public final RKAnimationButton commit;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final AutoRecyclerView reasonList;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private; bind is its only caller. Three parameters share the AutoRecyclerView type, so
   * reordering them in bind's call would still compile but would attach the lists to the wrong
   * fields.
   */
  private ActivityRectifyAppealBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView acceptanceList, @NonNull RKAnimationButton commit,
      @NonNull EditText etReason, @NonNull AutoRecyclerView imageList,
      @NonNull AutoRecyclerView reasonList, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.acceptanceList = acceptanceList;
    this.commit = commit;
    this.etReason = etReason;
    this.imageList = imageList;
    this.reasonList = reasonList;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRectifyAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectifyAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, bind receives the layout's own root rather than parent. parent only
    // supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_rectify_appeal, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectifyAppealBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.acceptance_list;
      AutoRecyclerView acceptanceList = (AutoRecyclerView) rootView.findViewById(id);
      if (acceptanceList == null) {
        break missingId;
      }

      // If both commit and tv_info are missing, the break here leaves id at R.id.commit, so only
      // commit appears in the error.
      id = R.id.commit;
      RKAnimationButton commit = (RKAnimationButton) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.et_reason;
      // The view under et_reason must be an EditText or a subclass. Otherwise this cast throws
      // ClassCastException rather than the missing-view error.
      EditText etReason = (EditText) rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.image_list;
      AutoRecyclerView imageList = (AutoRecyclerView) rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.reason_list;
      AutoRecyclerView reasonList = (AutoRecyclerView) rootView.findViewById(id);
      if (reasonList == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ActivityRectifyAppealBinding((AutoLinearLayout) rootView, acceptanceList, commit,
          etReason, imageList, reasonList, tvInfo);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
