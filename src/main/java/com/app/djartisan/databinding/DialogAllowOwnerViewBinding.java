/*
 * Binds the dialog_allow_owner_view layout, which holds close and confirm TextViews and a data
 * list under an RKAnimationLinearLayout root. Both inflate overloads end in bind, which resolves
 * each required child in turn and calls the private constructor only once all three are found. A
 * layout missing any of those ids causes a NullPointerException with the resource name rather than
 * a binding with null fields.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogAllowOwnerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower RKAnimationLinearLayout type, matching the cast made in
   * bind.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AutoRecyclerView dataList;

  private DialogAllowOwnerViewBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnConfirm,
      @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllowOwnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllowOwnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs, instead of the
    // parent. Adding the view to the parent afterwards needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_allow_owner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllowOwnerViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // A root that is not an RKAnimationLinearLayout makes this cast throw ClassCastException.
      return new DialogAllowOwnerViewBinding((RKAnimationLinearLayout) rootView, btnClose,
          btnConfirm, dataList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
