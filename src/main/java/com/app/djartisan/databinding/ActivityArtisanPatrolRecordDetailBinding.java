/*
 * Wraps the activity_artisan_patrol_record_detail layout, with three recycler views, two text
 * views and four containers under an AutoLinearLayout root, in a binding object. Both inflate
 * overloads end in bind, which checks all nine children and only then builds the binding through
 * the private constructor. A binding therefore never holds a null view. bind also works alone on a
 * tree inflated elsewhere.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityArtisanPatrolRecordDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView elseImgList;

  @NonNull
  public final TextView elseServiceContent;

  @NonNull
  public final RKAnimationLinearLayout elseServiceContentLayout;

  @NonNull
  public final AutoLinearLayout elseServiceLayout;

  @NonNull
  public final AutoRecyclerView patrolRecordList;

  @NonNull
  public final AutoLinearLayout quantityCheckLayout;

  @NonNull
  public final AutoRecyclerView quantityCheckList;

  @NonNull
  public final RKAnimationLinearLayout remarkLayout;

  @NonNull
  public final TextView tvRemark;

  /**
   * Only bind calls this, and only after nine non-null lookups; the argument order matches the
   * lookup order in bind.
   */
  private ActivityArtisanPatrolRecordDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView elseImgList, @NonNull TextView elseServiceContent,
      @NonNull RKAnimationLinearLayout elseServiceContentLayout,
      @NonNull AutoLinearLayout elseServiceLayout, @NonNull AutoRecyclerView patrolRecordList,
      @NonNull AutoLinearLayout quantityCheckLayout, @NonNull AutoRecyclerView quantityCheckList,
      @NonNull RKAnimationLinearLayout remarkLayout, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.elseImgList = elseImgList;
    this.elseServiceContent = elseServiceContent;
    this.elseServiceContentLayout = elseServiceContentLayout;
    this.elseServiceLayout = elseServiceLayout;
    this.patrolRecordList = patrolRecordList;
    this.quantityCheckLayout = quantityCheckLayout;
    this.quantityCheckList = quantityCheckList;
    this.remarkLayout = remarkLayout;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and the caller has to
   * add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityArtisanPatrolRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanPatrolRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it; the addView below does the adding and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_artisan_patrol_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanPatrolRecordDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Example: if else_service_layout and remark_layout are both missing, the first three
      // lookups succeed, and the fourth sets id to R.id.else_service_layout and breaks, so only
      // else_service_layout is named in the error.
      id = R.id.else_img_list;
      AutoRecyclerView elseImgList = rootView.findViewById(id);
      if (elseImgList == null) {
        break missingId;
      }

      id = R.id.else_service_content;
      TextView elseServiceContent = rootView.findViewById(id);
      if (elseServiceContent == null) {
        break missingId;
      }

      id = R.id.else_service_content_layout;
      RKAnimationLinearLayout elseServiceContentLayout = rootView.findViewById(id);
      if (elseServiceContentLayout == null) {
        break missingId;
      }

      id = R.id.else_service_layout;
      AutoLinearLayout elseServiceLayout = rootView.findViewById(id);
      if (elseServiceLayout == null) {
        break missingId;
      }

      id = R.id.patrol_record_list;
      AutoRecyclerView patrolRecordList = rootView.findViewById(id);
      if (patrolRecordList == null) {
        break missingId;
      }

      id = R.id.quantity_check_layout;
      AutoLinearLayout quantityCheckLayout = rootView.findViewById(id);
      if (quantityCheckLayout == null) {
        break missingId;
      }

      id = R.id.quantity_check_list;
      AutoRecyclerView quantityCheckList = rootView.findViewById(id);
      if (quantityCheckList == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      RKAnimationLinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an AutoLinearLayout, even
      // after every child was found.
      return new ActivityArtisanPatrolRecordDetailBinding((AutoLinearLayout) rootView, elseImgList,
          elseServiceContent, elseServiceContentLayout, elseServiceLayout, patrolRecordList,
          quantityCheckLayout, quantityCheckList, remarkLayout, tvRemark);
    }
    // Reached only through a break; getResourceName gives the package:id/entry form of the failing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
