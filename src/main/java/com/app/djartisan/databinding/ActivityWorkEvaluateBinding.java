/*
 * Binds the activity_work_evaluate layout's views to typed fields: two text buttons, a list, two
 * animation buttons, a paging refresh layout and a tab row, under an AutoLinearLayout root. Both
 * inflate methods lead to bind, which can also be called on a root inflated elsewhere. bind
 * resolves seven ids one after another and returns a binding only when all are found; otherwise it
 * throws naming the first one missing.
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
import com.drake.brv.PageRefreshLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityWorkEvaluateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView btnHot;

  @NonNull
  public final TextView btnNew;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final RKAnimationButton fromCallLayout;

  @NonNull
  public final RKAnimationButton fromWorkLayout;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final AutoLinearLayout tabLayout;

  private ActivityWorkEvaluateBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView btnHot,
      @NonNull TextView btnNew, @NonNull AutoRecyclerView dataList,
      @NonNull RKAnimationButton fromCallLayout, @NonNull RKAnimationButton fromWorkLayout,
      @NonNull PageRefreshLayout page, @NonNull AutoLinearLayout tabLayout) {
    this.rootView = rootView;
    this.btnHot = btnHot;
    this.btnNew = btnNew;
    this.dataList = dataList;
    this.fromCallLayout = fromCallLayout;
    this.fromWorkLayout = fromWorkLayout;
    this.page = page;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not applied and nothing is attached, so the
    // caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters; the
    // explicit addView then attaches the root, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_work_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // for example, if btn_hot is found but btn_new is not, id is left at R.id.btn_new and the
    // later five are never looked up.
    missingId: {
      id = R.id.btn_hot;
      TextView btnHot = rootView.findViewById(id);
      if (btnHot == null) {
        break missingId;
      }

      id = R.id.btn_new;
      TextView btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.from_call_layout;
      RKAnimationButton fromCallLayout = rootView.findViewById(id);
      if (fromCallLayout == null) {
        break missingId;
      }

      id = R.id.from_work_layout;
      RKAnimationButton fromWorkLayout = rootView.findViewById(id);
      if (fromWorkLayout == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = rootView.findViewById(id);
      if (page == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      AutoLinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityWorkEvaluateBinding((AutoLinearLayout) rootView, btnHot, btnNew, dataList,
          fromCallLayout, fromWorkLayout, page, tabLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the layout id that was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
