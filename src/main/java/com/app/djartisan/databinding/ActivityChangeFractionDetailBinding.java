/*
 * Gives typed access to the views of the activity_change_fraction_detail layout, so callers need
 * no findViewById calls of their own. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves every required id in a fixed order and then builds the immutable
 * holder through the private constructor. The loading and load-failure areas are exposed as their
 * own nested binding objects rather than as raw views. A missing view stops construction with an
 * exception naming its id, so a caller gets either a complete binding or none.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityChangeFractionDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView callChangeFraction;

  @NonNull
  public final TextView callWay;

  @NonNull
  public final TextView callWeight;

  @NonNull
  public final TextView changeFraction;

  @NonNull
  public final TextView citySkill;

  @NonNull
  public final RKAnimationLinearLayout fractionDetailLayout;

  @NonNull
  public final AutoLinearLayout knowYouFraction;

  /**
   * Nested binding over the load-failure subtree; the views inside it are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Nested binding over the loading subtree, built the same way as loadFail from the view found
   * under R.id.loading.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final TextView materialChangeFraction;

  @NonNull
  public final TextView materialWay;

  @NonNull
  public final TextView materialWeight;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final RKAnimationLinearLayout skillLayout;

  @NonNull
  public final RKAnimationButton yourLevel;

  /**
   * Private, so instances only come from bind, which has already checked each view; that check is
   * what makes every field here non-null.
   */
  private ActivityChangeFractionDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView callChangeFraction, @NonNull TextView callWay, @NonNull TextView callWeight,
      @NonNull TextView changeFraction, @NonNull TextView citySkill,
      @NonNull RKAnimationLinearLayout fractionDetailLayout, @NonNull AutoLinearLayout knowYouFraction,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull TextView materialChangeFraction, @NonNull TextView materialWay, @NonNull TextView materialWeight,
      @NonNull AutoLinearLayout noDataLayout, @NonNull MyScrollView okLayout,
      @NonNull RKAnimationLinearLayout skillLayout, @NonNull RKAnimationButton yourLevel) {
    this.rootView = rootView;
    this.callChangeFraction = callChangeFraction;
    this.callWay = callWay;
    this.callWeight = callWeight;
    this.changeFraction = changeFraction;
    this.citySkill = citySkill;
    this.fractionDetailLayout = fractionDetailLayout;
    this.knowYouFraction = knowYouFraction;
    this.loadFail = loadFail;
    this.loading = loading;
    this.materialChangeFraction = materialChangeFraction;
    this.materialWay = materialWay;
    this.materialWeight = materialWeight;
    this.noDataLayout = noDataLayout;
    this.okLayout = okLayout;
    this.skillLayout = skillLayout;
    this.yourLevel = yourLevel;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    // Returns the same view object that was passed to bind, typed as its layout root.
    return rootView;
  }

  @NonNull
  public static ActivityChangeFractionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container; the caller places it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFractionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from parent, and it also keeps the attach decision in one place below.
    View root = inflater.inflate(R.layout.activity_change_fraction_detail, parent, false);
    if (attachToParent) {
      // Runs only when asked; the root becomes a child of parent before its views are bound.
      parent.addView(root);
    }
    // The tree is bound after any attachment, so the returned binding and parent share the same
    // view instances.
    return bind(root);
  }

  @NonNull
  public static ActivityChangeFractionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break carries the id of the view just found
    // missing. The checks follow declaration order, so if two views are absent, only the first one
    // in this order is reported.
    missingId: {
      id = R.id.call_change_fraction;
      TextView callChangeFraction = rootView.findViewById(id);
      if (callChangeFraction == null) {
        break missingId;
      }

      id = R.id.call_way;
      TextView callWay = rootView.findViewById(id);
      if (callWay == null) {
        break missingId;
      }

      id = R.id.call_weight;
      TextView callWeight = rootView.findViewById(id);
      if (callWeight == null) {
        break missingId;
      }

      id = R.id.change_fraction;
      TextView changeFraction = rootView.findViewById(id);
      if (changeFraction == null) {
        break missingId;
      }

      id = R.id.city_skill;
      TextView citySkill = rootView.findViewById(id);
      if (citySkill == null) {
        break missingId;
      }

      id = R.id.fraction_detail_layout;
      RKAnimationLinearLayout fractionDetailLayout = rootView.findViewById(id);
      if (fractionDetailLayout == null) {
        break missingId;
      }

      id = R.id.know_you_fraction;
      AutoLinearLayout knowYouFraction = rootView.findViewById(id);
      if (knowYouFraction == null) {
        break missingId;
      }

      // Found as a plain View because the nested binding only needs its subtree root;
      // LoadFailedViewNoRootidBinding.bind then resolves the views inside it.
      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      // Same pattern as loadFail: the subtree root is checked here, and its inner views are
      // resolved by the nested binding's own bind.
      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.material_change_fraction;
      TextView materialChangeFraction = rootView.findViewById(id);
      if (materialChangeFraction == null) {
        break missingId;
      }

      id = R.id.material__way;
      TextView materialWay = rootView.findViewById(id);
      if (materialWay == null) {
        break missingId;
      }

      id = R.id.material_weight;
      TextView materialWeight = rootView.findViewById(id);
      if (materialWeight == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.skill_layout;
      RKAnimationLinearLayout skillLayout = rootView.findViewById(id);
      if (skillLayout == null) {
        break missingId;
      }

      id = R.id.your_level;
      RKAnimationButton yourLevel = rootView.findViewById(id);
      if (yourLevel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not an AutoLinearLayout.
      return new ActivityChangeFractionDetailBinding((AutoLinearLayout) rootView, callChangeFraction,
          callWay, callWeight, changeFraction, citySkill, fractionDetailLayout, knowYouFraction,
          binding_loadFail, binding_loading, materialChangeFraction, materialWay, materialWeight,
          noDataLayout, okLayout, skillLayout, yourLevel);
    }
    // getResourceName returns the full resource name, of the form package:id/entry; for example, a
    // missing call_way view reports an entry of call_way.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence of a required view is reported as a NullPointerException whose message ends with
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
