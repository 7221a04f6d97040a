/*
 * Holds typed references to the dialog_accept_num layout, which has several count TextViews, two
 * animation buttons and a close image under an RKAnimationLinearLayout root. Callers either
 * inflate a fresh tree, optionally adding it to a parent, or hand an existing tree to bind, and
 * both routes go through the same id checks. The views are found once, stored in final fields and
 * reused for the life of the binding, so later code does not repeat findViewById calls. A missing
 * id stops binding with a NullPointerException that names the resource.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogAcceptNumBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final TextView acceptCount;

  @NonNull
  public final RKAnimationButton btnPass;

  @NonNull
  public final RKAnimationButton btnRefuse;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView passCount;

  private DialogAcceptNumBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull TextView acceptCount, @NonNull RKAnimationButton btnPass,
      @NonNull RKAnimationButton btnRefuse, @NonNull TextView buyCount, @NonNull ImageView close,
      @NonNull TextView passCount) {
    this.rootView = rootView;
    this.acceptCount = acceptCount;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.buyCount = buyCount;
    this.close = close;
    this.passCount = passCount;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the new root view itself rather than the
    // parent. The manual addView afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.dialog_accept_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptNumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are missing only the earliest is
      // reported. For example, with btn_pass and close both absent, the message names btn_pass.
      id = R.id.accept_count;
      TextView acceptCount = rootView.findViewById(id);
      if (acceptCount == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      RKAnimationButton btnPass = rootView.findViewById(id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      RKAnimationButton btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.buy_count;
      TextView buyCount = rootView.findViewById(id);
      if (buyCount == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pass_count;
      TextView passCount = rootView.findViewById(id);
      if (passCount == null) {
        break missingId;
      }

      return new DialogAcceptNumBinding((RKAnimationLinearLayout) rootView, acceptCount, btnPass,
          btnRefuse, buyCount, close, passCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
