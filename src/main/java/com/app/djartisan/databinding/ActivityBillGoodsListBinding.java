/*
 * Binds the bill goods list layout to typed fields. inflate builds activity_bill_goods_list and
 * passes its root to bind, which finds the name label, editable name field, match button, list
 * view and modify label by id and throws if any is missing. The root must itself be an
 * AutoLinearLayout, because bind casts it to fill rootView.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityBillGoodsListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView billName;

  @NonNull
  public final AppCompatEditText billNameEt;

  @NonNull
  public final RKAnimationButton btnMatch;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView modifyName;

  private ActivityBillGoodsListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView billName, @NonNull AppCompatEditText billNameEt,
      @NonNull RKAnimationButton btnMatch, @NonNull AutoRecyclerView dataList,
      @NonNull TextView modifyName) {
    this.rootView = rootView;
    this.billName = billName;
    this.billNameEt = billNameEt;
    this.btnMatch = btnMatch;
    this.dataList = dataList;
    this.modifyName = modifyName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches by hand only when asked. A null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_bill_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillGoodsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. The first null breaks out with id still holding that view's id,
    // and the later views are not searched.
    missingId: {
      id = R.id.bill_name;
      TextView billName = rootView.findViewById(id);
      if (billName == null) {
        break missingId;
      }

      id = R.id.bill_name_et;
      AppCompatEditText billNameEt = rootView.findViewById(id);
      if (billNameEt == null) {
        break missingId;
      }

      id = R.id.btn_match;
      RKAnimationButton btnMatch = rootView.findViewById(id);
      if (btnMatch == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.modify_name;
      TextView modifyName = rootView.findViewById(id);
      if (modifyName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so every view passed to the constructor is
      // non-null.
      return new ActivityBillGoodsListBinding((AutoLinearLayout) rootView, billName, billNameEt,
          btnMatch, dataList, modifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
