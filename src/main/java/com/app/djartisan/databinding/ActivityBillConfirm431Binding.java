/*
 * Holds typed references to the views of the activity_bill_confirm_431 layout, including bindings
 * for three included sub-layouts: load-failed, loading and title. Both inflate methods build the
 * tree and pass it to bind. bind finds each child by id and hands each include's root to that
 * include's own bind. The results go to the private constructor, and any lookup that returns
 * nothing ends with an exception naming the missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityBillConfirm431Binding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the given root to this type only in its final
   * step.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView autoRecyclerView;

  @NonNull
  public final AppCompatEditText billName;

  @NonNull
  public final TextView billTotalPrice;

  /**
   * Nested binding over the include found under load_fail; the include's children are reached
   * through its fields. The same holds for loading and titleLayout.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final TextView modifyName;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoLinearLayout remarkLayout;

  @NonNull
  public final TextView sendBill01;

  @NonNull
  public final RKAnimationButton sendBill02;

  @NonNull
  public final RKAnimationLinearLayout sendBillLayout01;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Private, so instances only come from bind, after every view has been found and every include
   * bound.
   */
  private ActivityBillConfirm431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView autoRecyclerView, @NonNull AppCompatEditText billName,
      @NonNull TextView billTotalPrice, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull TextView modifyName,
      @NonNull AutoLinearLayout okLayout, @NonNull AutoLinearLayout remarkLayout,
      @NonNull TextView sendBill01, @NonNull RKAnimationButton sendBill02,
      @NonNull RKAnimationLinearLayout sendBillLayout01,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.autoRecyclerView = autoRecyclerView;
    this.billName = billName;
    this.billTotalPrice = billTotalPrice;
    this.loadFail = loadFail;
    this.loading = loading;
    this.modifyName = modifyName;
    this.okLayout = okLayout;
    this.remarkLayout = remarkLayout;
    this.sendBill01 = sendBill01;
    this.sendBill02 = sendBill02;
    this.sendBillLayout01 = sendBillLayout01;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillConfirm431Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillConfirm431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bill_confirm_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillConfirm431Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.autoRecyclerView;
      AutoRecyclerView autoRecyclerView = rootView.findViewById(id);
      if (autoRecyclerView == null) {
        break missingId;
      }

      id = R.id.bill_name;
      AppCompatEditText billName = rootView.findViewById(id);
      if (billName == null) {
        break missingId;
      }

      id = R.id.bill_total_price;
      TextView billTotalPrice = rootView.findViewById(id);
      if (billTotalPrice == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The nested bind looks up the include's own children and may throw its own missing-view
      // exception, which passes through uncaught.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.modify_name;
      TextView modifyName = rootView.findViewById(id);
      if (modifyName == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      AutoLinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.send_bill_01;
      TextView sendBill01 = rootView.findViewById(id);
      if (sendBill01 == null) {
        break missingId;
      }

      id = R.id.send_bill_02;
      RKAnimationButton sendBill02 = rootView.findViewById(id);
      if (sendBill02 == null) {
        break missingId;
      }

      id = R.id.send_bill_layout_01;
      RKAnimationLinearLayout sendBillLayout01 = rootView.findViewById(id);
      if (sendBillLayout01 == null) {
        break missingId;
      }

      // Last lookup in the sequence: if it fails, every earlier view, including both nested
      // bindings, was already found.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binds the title include's internals; a failure inside it throws from the nested bind, not
      // from the check below.
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      return new ActivityBillConfirm431Binding((AutoLinearLayout) rootView, autoRecyclerView,
          billName, billTotalPrice, binding_loadFail, binding_loading, modifyName, okLayout,
          remarkLayout, sendBill01, sendBill02, sendBillLayout01, binding_titleLayout);
    }
    // getResourceName turns id into package:type/name text. For example, if modify_name is absent,
    // the lookups up to loading pass, id becomes R.id.modify_name, and the message ends with
    // ":id/modify_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
