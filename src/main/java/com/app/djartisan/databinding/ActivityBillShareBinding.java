/*
 * Gives typed access to the views of the activity_bill_share layout. Both inflate overloads
 * inflate that layout and hand the root to bind, which can also be called on an existing view.
 * bind looks up every required id under the root in a fixed order and keeps them as final fields.
 * The first id not found is reported by name in a NullPointerException. Unlike the search binding,
 * this class has no included sub-layout bindings and never looks the root up as a named field.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Instances exist only through bind, and each field keeps the view found at bind time.
 */
public final class ActivityBillShareBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; it is never looked up by id.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout artisanInfoLayout;

  @NonNull
  public final ImageView imgCaseUpdate;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgEvaluateUpdate;

  @NonNull
  public final RKAnimationImageView imgHeard;

  @NonNull
  public final ImageView imgTrendsUpdate;

  @NonNull
  public final AutoLinearLayout layoutCase;

  @NonNull
  public final AutoLinearLayout layoutCaseUpdate;

  @NonNull
  public final AutoLinearLayout layoutEvaluateUpdate;

  @NonNull
  public final RKFlowLayout layoutFlowTag;

  @NonNull
  public final AutoLinearLayout layoutFriends;

  @NonNull
  public final AutoLinearLayout layoutLocalSave;

  /**
   * Found by id like the other views, not taken from the root, so it is kept apart from rootView.
   */
  @NonNull
  public final AutoLinearLayout layoutShareRootView;

  @NonNull
  public final RKAnimationLinearLayout layoutShareTop;

  @NonNull
  public final AutoLinearLayout layoutTrendsUpdate;

  @NonNull
  public final AutoLinearLayout layoutUpdate;

  @NonNull
  public final AutoLinearLayout layoutWeichat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSptNameS;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor taking every checked view; only bind calls it, after all null checks pass.
   */
  private ActivityBillShareBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout artisanInfoLayout, @NonNull ImageView imgCaseUpdate,
      @NonNull ImageView imgCode, @NonNull ImageView imgEvaluateUpdate,
      @NonNull RKAnimationImageView imgHeard, @NonNull ImageView imgTrendsUpdate,
      @NonNull AutoLinearLayout layoutCase, @NonNull AutoLinearLayout layoutCaseUpdate,
      @NonNull AutoLinearLayout layoutEvaluateUpdate, @NonNull RKFlowLayout layoutFlowTag,
      @NonNull AutoLinearLayout layoutFriends, @NonNull AutoLinearLayout layoutLocalSave,
      @NonNull AutoLinearLayout layoutShareRootView,
      @NonNull RKAnimationLinearLayout layoutShareTop,
      @NonNull AutoLinearLayout layoutTrendsUpdate, @NonNull AutoLinearLayout layoutUpdate,
      @NonNull AutoLinearLayout layoutWeichat, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvSptNameS, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.artisanInfoLayout = artisanInfoLayout;
    this.imgCaseUpdate = imgCaseUpdate;
    this.imgCode = imgCode;
    this.imgEvaluateUpdate = imgEvaluateUpdate;
    this.imgHeard = imgHeard;
    this.imgTrendsUpdate = imgTrendsUpdate;
    this.layoutCase = layoutCase;
    this.layoutCaseUpdate = layoutCaseUpdate;
    this.layoutEvaluateUpdate = layoutEvaluateUpdate;
    this.layoutFlowTag = layoutFlowTag;
    this.layoutFriends = layoutFriends;
    this.layoutLocalSave = layoutLocalSave;
    this.layoutShareRootView = layoutShareRootView;
    this.layoutShareTop = layoutShareTop;
    this.layoutTrendsUpdate = layoutTrendsUpdate;
    this.layoutUpdate = layoutUpdate;
    this.layoutWeichat = layoutWeichat;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSptNameS = tvSptNameS;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as AutoLinearLayout; bind only succeeds when the root has that type.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the new root stays detached and has no parent to build its layout
   * params from.
   */
  @NonNull
  public static ActivityBillShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static ActivityBillShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; parent only shapes the root's layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_bill_share, parent, false);
    // Attaching before bind means a missing view still throws after the root has been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all twenty-one ids below; the root must also be an
   * AutoLinearLayout for the final cast.
   */
  @NonNull
  public static ActivityBillShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // A break from this block skips the return and goes straight to building the error message.
    missingId: {
      // Each id is stored before its lookup so the error names the view that failed; for example,
      // if both img_code and tv_title are absent, img_code is reported because it is checked
      // earlier.
      id = R.id.artisan_info_layout;
      AutoLinearLayout artisanInfoLayout = rootView.findViewById(R.id.artisan_info_layout);
      if (artisanInfoLayout == null) {
        break missingId;
      }

      id = R.id.img_case_update;
      ImageView imgCaseUpdate = rootView.findViewById(R.id.img_case_update);
      if (imgCaseUpdate == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = rootView.findViewById(R.id.img_code);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.img_evaluate_update;
      ImageView imgEvaluateUpdate = rootView.findViewById(R.id.img_evaluate_update);
      if (imgEvaluateUpdate == null) {
        break missingId;
      }

      id = R.id.img_heard;
      RKAnimationImageView imgHeard = rootView.findViewById(R.id.img_heard);
      if (imgHeard == null) {
        break missingId;
      }

      id = R.id.img_trends_update;
      ImageView imgTrendsUpdate = rootView.findViewById(R.id.img_trends_update);
      if (imgTrendsUpdate == null) {
        break missingId;
      }

      id = R.id.layout_case;
      AutoLinearLayout layoutCase = rootView.findViewById(R.id.layout_case);
      if (layoutCase == null) {
        break missingId;
      }

      id = R.id.layout_case_update;
      AutoLinearLayout layoutCaseUpdate = rootView.findViewById(R.id.layout_case_update);
      if (layoutCaseUpdate == null) {
        break missingId;
      }

      id = R.id.layout_evaluate_update;
      AutoLinearLayout layoutEvaluateUpdate = rootView.findViewById(R.id.layout_evaluate_update);
      if (layoutEvaluateUpdate == null) {
        break missingId;
      }

      id = R.id.layout_flow_tag;
      RKFlowLayout layoutFlowTag = rootView.findViewById(R.id.layout_flow_tag);
      if (layoutFlowTag == null) {
        break missingId;
      }

      id = R.id.layout_friends;
      AutoLinearLayout layoutFriends = rootView.findViewById(R.id.layout_friends);
      if (layoutFriends == null) {
        break missingId;
      }

      id = R.id.layout_local_save;
      AutoLinearLayout layoutLocalSave = rootView.findViewById(R.id.layout_local_save);
      if (layoutLocalSave == null) {
        break missingId;
      }

      id = R.id.layout_share_root_view;
      AutoLinearLayout layoutShareRootView = rootView.findViewById(R.id.layout_share_root_view);
      if (layoutShareRootView == null) {
        break missingId;
      }

      id = R.id.layout_share_top;
      RKAnimationLinearLayout layoutShareTop = rootView.findViewById(R.id.layout_share_top);
      if (layoutShareTop == null) {
        break missingId;
      }

      id = R.id.layout_trends_update;
      AutoLinearLayout layoutTrendsUpdate = rootView.findViewById(R.id.layout_trends_update);
      if (layoutTrendsUpdate == null) {
        break missingId;
      }

      id = R.id.layout_update;
      AutoLinearLayout layoutUpdate = rootView.findViewById(R.id.layout_update);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.layout_weichat;
      AutoLinearLayout layoutWeichat = rootView.findViewById(R.id.layout_weichat);
      if (layoutWeichat == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sptNameS;
      TextView tvSptNameS = rootView.findViewById(R.id.tv_sptNameS);
      if (tvSptNameS == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of the wrong type gives
      // ClassCastException rather than the missing-view error.
      return new ActivityBillShareBinding((AutoLinearLayout) rootView, artisanInfoLayout,
          imgCaseUpdate, imgCode, imgEvaluateUpdate, imgHeard, imgTrendsUpdate, layoutCase,
          layoutCaseUpdate, layoutEvaluateUpdate, layoutFlowTag, layoutFriends, layoutLocalSave,
          layoutShareRootView, layoutShareTop, layoutTrendsUpdate, layoutUpdate, layoutWeichat,
          tvContent, tvName, tvSptNameS, tvTitle);
    }
    // Resolves the failing numeric id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with the id name makes a layout that lacks a required view show up at
    // once, not as a later null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
