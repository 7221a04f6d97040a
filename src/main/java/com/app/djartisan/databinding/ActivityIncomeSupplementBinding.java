/*
 * Binds the activity_income_supplement layout, the largest of these bindings with ten views. Two
 * of those views are included layouts wrapped in library binding classes. inflate builds the tree
 * and calls bind, which walks the ids in a fixed order: btn_supplement, data_list, icon_close,
 * load_fail, loading, ok_layout, state_bar, supplement_money, supplement_money_layout,
 * supplement_record_layout. Each found view is held in a local variable, and all of them go to the
 * private constructor together. A binding is produced only when the whole set is present;
 * otherwise the first absent id in that order is reported.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityIncomeSupplementBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSupplement;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final ImageView iconClose;

  /**
   * Binding over the included view found under load_fail, not that view itself.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  /**
   * Held as a plain View because bind asks for no narrower type for state_bar.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView supplementMoney;

  @NonNull
  public final RKAnimationLinearLayout supplementMoneyLayout;

  @NonNull
  public final RKAnimationLinearLayout supplementRecordLayout;

  /**
   * Private, so instances come only from bind, which has checked that every argument was found.
   */
  private ActivityIncomeSupplementBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSupplement, @NonNull AutoRecyclerView dataList,
      @NonNull ImageView iconClose, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout okLayout, @NonNull View stateBar,
      @NonNull TextView supplementMoney, @NonNull RKAnimationLinearLayout supplementMoneyLayout,
      @NonNull RKAnimationLinearLayout supplementRecordLayout) {
    this.rootView = rootView;
    this.btnSupplement = btnSupplement;
    this.dataList = dataList;
    this.iconClose = iconClose;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.stateBar = stateBar;
    this.supplementMoney = supplementMoney;
    this.supplementMoneyLayout = supplementMoneyLayout;
    this.supplementRecordLayout = supplementRecordLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_income_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeSupplementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_supplement;
      RKAnimationButton btnSupplement = rootView.findViewById(id);
      if (btnSupplement == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // Looked up as a plain View because only the nested binding needs its contents.
      // LoadFailedViewNoRootidBinding.bind then resolves the children inside it.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.supplement_money;
      TextView supplementMoney = rootView.findViewById(id);
      if (supplementMoney == null) {
        break missingId;
      }

      id = R.id.supplement_money_layout;
      RKAnimationLinearLayout supplementMoneyLayout = rootView.findViewById(id);
      if (supplementMoneyLayout == null) {
        break missingId;
      }

      id = R.id.supplement_record_layout;
      RKAnimationLinearLayout supplementRecordLayout = rootView.findViewById(id);
      if (supplementRecordLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, such as the root and okLayout as AutoLinearLayout, or the two
      // RKAnimationLinearLayout values. Swapping two of them would still compile.
      return new ActivityIncomeSupplementBinding((AutoLinearLayout) rootView, btnSupplement,
          dataList, iconClose, binding_loadFail, binding_loading, okLayout, stateBar,
          supplementMoney, supplementMoneyLayout, supplementRecordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only supplement_money is absent, the seven earlier lookups succeed, id ends
    // as R.id.supplement_money, and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
