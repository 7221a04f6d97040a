/*
 * Binds the close image and data list of the dialog_certification_bank_select layout. inflate
 * delegates to bind, which requires both ids in the root's subtree. bind builds the binding only
 * when both are found; otherwise it throws with the missing id's resource name.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogCertificationBankSelectBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The binding sets no adapter or layout manager on this list; it only holds the reference found
   * by bind.
   */
  @NonNull
  public final AutoRecyclerView dataList;

  private DialogCertificationBankSelectBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView close, @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.close = close;
    this.dataList = dataList;
  }

  @NonNull
  @Override
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificationBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificationBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; if attachToParent is true with a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_certification_bank_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificationBankSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root that is not an
      // RKAnimationLinearLayout throws ClassCastException and not the missing-view error.
      return new DialogCertificationBankSelectBinding((RKAnimationLinearLayout) rootView, close,
          dataList);
    }
    // Example: with close absent, the first check breaks, data_list is never searched, and the
    // message names close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
