/*
 * Gathers the add-bank-card layout's views into typed fields: two TextViews, a
 * BankCardNumEditText, an RKAnimationButton and a MyScrollView, all under an AutoLinearLayout
 * root. inflate builds the layout and passes its root to bind. bind requires all five views,
 * reports the first one missing and otherwise returns a binding whose fields are never null.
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
import com.soltatro.library.widget.view.BankCardNumEditText;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final BankCardNumEditText bankNumEt;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final TextView userName;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivityAddBankCardBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView bankName, @NonNull BankCardNumEditText bankNumEt,
      @NonNull RKAnimationButton btnSubmit, @NonNull MyScrollView okLayout,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.bankNumEt = bankNumEt;
    this.btnSubmit = btnSubmit;
    this.okLayout = okLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from that parent without adding it;
    // the root is added below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the one that was not found.
    int id;
    // The lookup order decides which id is reported when several views are missing: bank_name is
    // checked first and user_name last.
    missingId: {
      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(R.id.bank_name);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_num_et;
      // If the element with this id is not a BankCardNumEditText, the typed findViewById result
      // fails its cast here with ClassCastException, not the missing-view exception.
      BankCardNumEditText bankNumEt = rootView.findViewById(R.id.bank_num_et);
      if (bankNumEt == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an AutoLinearLayout.
      return new ActivityAddBankCardBinding((AutoLinearLayout) rootView, bankName, bankNumEt,
          btnSubmit, okLayout, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
