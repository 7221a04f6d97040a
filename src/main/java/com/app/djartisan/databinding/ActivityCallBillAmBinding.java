/*
 * Maps the activity_call_bill_am layout onto final fields, covering a submit button, a divider
 * view, a stage list, price texts and three included sub-layouts that get bindings of their own.
 * inflate creates the view tree and passes its root to bind; bind alone builds the object. bind
 * checks fourteen ids one after another and throws NullPointerException on the first that is
 * absent, naming it, so a returned binding has every view present. The root must be an
 * AutoLinearLayout for the final cast to succeed.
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
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityCallBillAmBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its concrete AutoLinearLayout type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView isMatchingTv;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final AutoLinearLayout priceBottomLayout;

  /**
   * Kept as a plain View, since bind only checks that something exists under split and needs no
   * narrower type.
   */
  @NonNull
  public final View split;

  @NonNull
  public final AutoRecyclerView stageArv;

  @NonNull
  public final TextView stageTitle;

  @NonNull
  public final View stateBar;

  /**
   * Typed as RKAnimationButton because findViewById's result is assigned to that type in bind; a
   * different widget under submit_but fails there with ClassCastException.
   */
  @NonNull
  public final RKAnimationButton submitBut;

  @NonNull
  public final TextView subtitle;

  /**
   * Binding object for the included title sub-layout, not the included view itself.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final TextView totalPrice;

  /**
   * Called only from bind with fourteen found views plus the root.
   */
  private ActivityCallBillAmBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView isMatchingTv, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull MyScrollView okLayout,
      @NonNull TextView prefix, @NonNull AutoLinearLayout priceBottomLayout, @NonNull View split,
      @NonNull AutoRecyclerView stageArv, @NonNull TextView stageTitle, @NonNull View stateBar,
      @NonNull RKAnimationButton submitBut, @NonNull TextView subtitle,
      @NonNull TitleLayoutNoRootidBinding titleLayout, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.isMatchingTv = isMatchingTv;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.prefix = prefix;
    this.priceBottomLayout = priceBottomLayout;
    this.split = split;
    this.stageArv = stageArv;
    this.stageTitle = stageTitle;
    this.stateBar = stateBar;
    this.submitBut = submitBut;
    this.subtitle = subtitle;
    this.titleLayout = titleLayout;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBillAmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBillAmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; when a parent is given it is used
    // only to build layout params at this point.
    View root = inflater.inflate(R.layout.activity_call_bill_am, parent, false);
    // Adding the root by hand needs a non-null parent when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same checks as a tree bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityCallBillAmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first lookup; because checks stop at the first miss, a layout lacking both
      // is_matching_tv and submit_but reports only is_matching_tv.
      id = R.id.is_matching_tv;
      TextView isMatchingTv = rootView.findViewById(id);
      if (isMatchingTv == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The included view must itself hold the ids that this nested bind checks, or that call
      // throws before this one goes on.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = rootView.findViewById(id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.price_bottom_layout;
      AutoLinearLayout priceBottomLayout = rootView.findViewById(id);
      if (priceBottomLayout == null) {
        break missingId;
      }

      id = R.id.split;
      View split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.stage_arv;
      AutoRecyclerView stageArv = rootView.findViewById(id);
      if (stageArv == null) {
        break missingId;
      }

      id = R.id.stage_title;
      TextView stageTitle = rootView.findViewById(id);
      if (stageTitle == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.submit_but;
      RKAnimationButton submitBut = rootView.findViewById(id);
      if (submitBut == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Bound only after the twelve earlier checks pass; a missing title_layout still reports its
      // own id.
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast on rootView is the last step
      // that can fail.
      return new ActivityCallBillAmBinding((AutoLinearLayout) rootView, isMatchingTv,
          binding_loadFail, binding_loading, okLayout, prefix, priceBottomLayout, split, stageArv,
          stageTitle, stateBar, submitBut, subtitle, binding_titleLayout, totalPrice);
    }
    // Uses the id left from the failed step to put a readable resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
