/*
 * Holds typed references to the level card's views: an inflate method builds the view tree and
 * passes it to bind, which finds each required child by ID. bind is the only caller of the private
 * constructor. It either returns a binding with every field set or throws an exception naming the
 * first view it could not find. The fields are final, so after bind they always point at the same
 * views, and callers read them directly and use getRoot as the content view.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentLevelCardBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgLevelIcon;

  @NonNull
  public final ImageView imgLevelNameIcon;

  @NonNull
  public final RKAnimationLinearLayout layoutCurrentLevel;

  @NonNull
  public final RKAnimationRelativeLayout rootLayoutLevelCard;

  @NonNull
  public final AutoLinearLayout scoreLayout;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelUpTips;

  @NonNull
  public final TextView tvMaterialScore;

  @NonNull
  public final TextView tvMaterialScoreName;

  @NonNull
  public final TextView tvServiceScore;

  @NonNull
  public final TextView tvServiceScoreName;

  /**
   * Only bind calls this, and only after checking that each view is non-null. The argument order
   * must match that call: eight TextViews and two ImageViews share types, so swapping two of them
   * would still compile and bind the wrong views.
   */
  private FragmentLevelCardBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imgLevelIcon, @NonNull ImageView imgLevelNameIcon,
      @NonNull RKAnimationLinearLayout layoutCurrentLevel,
      @NonNull RKAnimationRelativeLayout rootLayoutLevelCard,
      @NonNull AutoLinearLayout scoreLayout, @NonNull TextView tvCurrentLevel,
      @NonNull TextView tvDesc, @NonNull TextView tvLevelName, @NonNull TextView tvLevelUpTips,
      @NonNull TextView tvMaterialScore, @NonNull TextView tvMaterialScoreName,
      @NonNull TextView tvServiceScore, @NonNull TextView tvServiceScoreName) {
    this.rootView = rootView;
    this.imgLevelIcon = imgLevelIcon;
    this.imgLevelNameIcon = imgLevelNameIcon;
    this.layoutCurrentLevel = layoutCurrentLevel;
    this.rootLayoutLevelCard = rootLayoutLevelCard;
    this.scoreLayout = scoreLayout;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvDesc = tvDesc;
    this.tvLevelName = tvLevelName;
    this.tvLevelUpTips = tvLevelUpTips;
    this.tvMaterialScore = tvMaterialScore;
    this.tvMaterialScoreName = tvMaterialScoreName;
    this.tvServiceScore = tvServiceScore;
    this.tvServiceScoreName = tvServiceScoreName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching inflates the layout on its own, without layout params from
    // any container, and leaves it to the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches, because LayoutInflater.inflate returns the parent instead of the
    // new view when it attaches. Adding the view by hand below keeps root as the layout's top
    // view, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_level_card, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the view that was not found. For example, if tv_desc is absent, the first six
    // lookups succeed and id holds R.id.tv_desc when the throw runs. findViewById searches
    // rootView and all its descendants.
    missingId: {
      id = R.id.img_level_icon;
      ImageView imgLevelIcon = rootView.findViewById(id);
      if (imgLevelIcon == null) {
        break missingId;
      }

      id = R.id.img_level_name_icon;
      ImageView imgLevelNameIcon = rootView.findViewById(id);
      if (imgLevelNameIcon == null) {
        break missingId;
      }

      id = R.id.layout_current_level;
      RKAnimationLinearLayout layoutCurrentLevel = rootView.findViewById(id);
      if (layoutCurrentLevel == null) {
        break missingId;
      }

      id = R.id.root_layout_level_card;
      RKAnimationRelativeLayout rootLayoutLevelCard = rootView.findViewById(id);
      if (rootLayoutLevelCard == null) {
        break missingId;
      }

      id = R.id.score_layout;
      AutoLinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = rootView.findViewById(id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_up_tips;
      TextView tvLevelUpTips = rootView.findViewById(id);
      if (tvLevelUpTips == null) {
        break missingId;
      }

      id = R.id.tv_material_score;
      TextView tvMaterialScore = rootView.findViewById(id);
      if (tvMaterialScore == null) {
        break missingId;
      }

      id = R.id.tv_material_score_name;
      TextView tvMaterialScoreName = rootView.findViewById(id);
      if (tvMaterialScoreName == null) {
        break missingId;
      }

      id = R.id.tv_service_score;
      TextView tvServiceScore = rootView.findViewById(id);
      if (tvServiceScore == null) {
        break missingId;
      }

      id = R.id.tv_service_score_name;
      TextView tvServiceScoreName = rootView.findViewById(id);
      if (tvServiceScoreName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException unless
      // the given view is an AutoLinearLayout, so bind expects the layout's own top view, not a
      // child or a wrapper.
      return new FragmentLevelCardBinding((AutoLinearLayout) rootView, imgLevelIcon,
          imgLevelNameIcon, layoutCurrentLevel, rootLayoutLevelCard, scoreLayout, tvCurrentLevel,
          tvDesc, tvLevelName, tvLevelUpTips, tvMaterialScore, tvMaterialScoreName, tvServiceScore,
          tvServiceScoreName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
