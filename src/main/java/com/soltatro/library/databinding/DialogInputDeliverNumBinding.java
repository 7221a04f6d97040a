/*
 * Binds the dialog_input_deliver_num layout. bind finds btn_cancel, btn_confirm, deliver_num and
 * et_num under the given root, in that order, and builds the object only when all four exist. The
 * inflate overloads inflate the layout and then call bind.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogInputDeliverNumBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnCancel;

  @NonNull
  public final RKAnimationButton btnConfirm;

  @NonNull
  public final TextView deliverNum;

  @NonNull
  public final EditText etNum;

  private DialogInputDeliverNumBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnCancel, @NonNull RKAnimationButton btnConfirm,
      @NonNull TextView deliverNum, @NonNull EditText etNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.deliverNum = deliverNum;
    this.etNum = etNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputDeliverNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputDeliverNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view for bind; when attachToParent
    // is true it is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_deliver_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputDeliverNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if et_num is absent, the three earlier views are found, id is left at R.id.et_num,
    // and that resource name goes into the exception.
    missingId: {
      id = R.id.btn_cancel;
      RKAnimationButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RKAnimationButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.deliver_num;
      TextView deliverNum = rootView.findViewById(id);
      if (deliverNum == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout only here, after all four lookups passed.
      return new DialogInputDeliverNumBinding((AutoLinearLayout) rootView, btnCancel, btnConfirm,
          deliverNum, etNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
