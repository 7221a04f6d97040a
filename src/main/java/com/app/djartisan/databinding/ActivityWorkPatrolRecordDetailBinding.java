/*
 * Binds the patrol-record detail layout, exposing ten child views plus its AutoLinearLayout root
 * as non-null typed fields. inflate builds the tree and passes it to bind. bind resolves each id
 * in a fixed order, stops at the first one that is absent, and only when every lookup succeeds
 * does it call the private constructor. Because the constructor is private, every instance comes
 * through bind, so holding a binding means every field refers to a view found in that tree.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityWorkPatrolRecordDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView artisanName;

  @NonNull
  public final TextView elseServiceContent;

  @NonNull
  public final AutoRecyclerView elseServiceImgList;

  @NonNull
  public final AutoLinearLayout elseServiceLayout;

  @NonNull
  public final RKAnimationImageView itemHead;

  @NonNull
  public final RKAnimationButton itemSkill;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final AutoRecyclerView patrolRecordList;

  @NonNull
  public final AutoLinearLayout quantityCheckLayout;

  @NonNull
  public final AutoRecyclerView quantityCheckList;

  /**
   * Stores views bind has already found; it checks nothing itself, and being private it is reached
   * only through bind.
   */
  private ActivityWorkPatrolRecordDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView artisanName, @NonNull TextView elseServiceContent,
      @NonNull AutoRecyclerView elseServiceImgList, @NonNull AutoLinearLayout elseServiceLayout,
      @NonNull RKAnimationImageView itemHead, @NonNull RKAnimationButton itemSkill,
      @NonNull TextView itemTime, @NonNull AutoRecyclerView patrolRecordList,
      @NonNull AutoLinearLayout quantityCheckLayout,
      @NonNull AutoRecyclerView quantityCheckList) {
    this.rootView = rootView;
    this.artisanName = artisanName;
    this.elseServiceContent = elseServiceContent;
    this.elseServiceImgList = elseServiceImgList;
    this.elseServiceLayout = elseServiceLayout;
    this.itemHead = itemHead;
    this.itemSkill = itemSkill;
    this.itemTime = itemTime;
    this.patrolRecordList = patrolRecordList;
    this.quantityCheckLayout = quantityCheckLayout;
    this.quantityCheckList = quantityCheckList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the same instance bind received, typed as AutoLinearLayout rather than the plain
    // View the interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityWorkPatrolRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkPatrolRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at parent.addView with NullPointerException.
    // With attachToParent false a null parent is accepted and the root is left detached.
    View root = inflater.inflate(R.layout.activity_work_patrol_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkPatrolRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and id always holds the one just attempted, so a break reports
    // the first missing view. For example, if item_skill is absent, artisan_name through item_head
    // succeed, id is R.id.item_skill at the break, and the exception names that resource.
    missingId: {
      id = R.id.artisan_name;
      TextView artisanName = rootView.findViewById(id);
      if (artisanName == null) {
        break missingId;
      }

      id = R.id.else_service_content;
      TextView elseServiceContent = rootView.findViewById(id);
      if (elseServiceContent == null) {
        break missingId;
      }

      id = R.id.else_service_img_list;
      AutoRecyclerView elseServiceImgList = rootView.findViewById(id);
      if (elseServiceImgList == null) {
        break missingId;
      }

      id = R.id.else_service_layout;
      AutoLinearLayout elseServiceLayout = rootView.findViewById(id);
      if (elseServiceLayout == null) {
        break missingId;
      }

      id = R.id.item_head;
      RKAnimationImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_skill;
      RKAnimationButton itemSkill = rootView.findViewById(id);
      if (itemSkill == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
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

      // Reached only after all ten lookups returned non-null. The root itself is cast, so a layout
      // whose root is not an AutoLinearLayout throws ClassCastException here.
      return new ActivityWorkPatrolRecordDetailBinding((AutoLinearLayout) rootView, artisanName,
          elseServiceContent, elseServiceImgList, elseServiceLayout, itemHead, itemSkill, itemTime,
          patrolRecordList, quantityCheckLayout, quantityCheckList);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies which layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
