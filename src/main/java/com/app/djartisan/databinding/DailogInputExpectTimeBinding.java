/*
 * Binds a dialog layout with an EditText, an ImageView, a TextView and three RKAnimationButton
 * views, holding each as a final public field. The inflate overloads create the layout and always
 * finish in bind, which also works on a root that is already inflated. bind resolves six IDs in
 * order, so one missing ID anywhere in the layout stops the whole binding with a
 * NullPointerException naming that ID. The binding keeps only these references and the root.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class DailogInputExpectTimeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnConfirm;

  @NonNull
  public final RKAnimationButton btnDateTime;

  @NonNull
  public final RKAnimationButton btnYearTime;

  /**
   * This field is the only one that separates this binding from the otherwise identical field set
   * of the appoint-time layout binding, so this layout must also define et_remark.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView title;

  private DailogInputExpectTimeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnConfirm, @NonNull RKAnimationButton btnDateTime,
      @NonNull RKAnimationButton btnYearTime, @NonNull EditText etRemark,
      @NonNull ImageView imgClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDateTime = btnDateTime;
    this.btnYearTime = btnYearTime;
    this.etRemark = etRemark;
    this.imgClose = imgClose;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogInputExpectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached and its XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogInputExpectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params, because attach is false. The
    // addView below performs the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dailog_input_expect_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogInputExpectTimeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run btn_confirm, btn_date_time, btn_year_time, et_remark, img_close, title, and the
    // first null leaves this block. For example, a missing et_remark leaves id at R.id.et_remark,
    // and img_close and title are never searched.
    missingId: {
      id = R.id.btn_confirm;
      RKAnimationButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_date_time;
      RKAnimationButton btnDateTime = rootView.findViewById(id);
      if (btnDateTime == null) {
        break missingId;
      }

      id = R.id.btn_year_time;
      RKAnimationButton btnYearTime = rootView.findViewById(id);
      if (btnYearTime == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views resolve. The cast throws ClassCastException if the root is
      // not an AutoLinearLayout.
      return new DailogInputExpectTimeBinding((AutoLinearLayout) rootView, btnConfirm, btnDateTime,
          btnYearTime, etRemark, imgClose, title);
    }
    // Resolves the ID held when the block was left to its full resource name, which is placed in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
