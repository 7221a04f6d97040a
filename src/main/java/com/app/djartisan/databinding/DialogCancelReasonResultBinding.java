/*
 * Holds typed references to the views of the dialog_cancel_reason_result layout: the reason and
 * remark texts, the remark row, a hint image, an ok row and a title bar. Callers either inflate
 * the layout or pass an existing root to bind. bind resolves all seven ids in a fixed order, stops
 * at the first missing one and reports it by resource name. Only after all seven lookups pass does
 * it build the binding around the root, cast to RKAnimationLinearLayout. All fields are final, so
 * a binding keeps the views it was built with.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogCancelReasonResultBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final TextView cancelReason;

  @NonNull
  public final TextView cancelRemark;

  @NonNull
  public final AutoLinearLayout cancelRemarkLayout;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final TextView title;

  /**
   * Typed as AutoFrameLayout, while the brand dialog binding types its title_layout as
   * AutoRelativeLayout; if the layout changes this element's class, the type here must change too,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoFrameLayout titleLayout;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * passed a null check or the root cast.
   */
  private DialogCancelReasonResultBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull TextView cancelReason, @NonNull TextView cancelRemark,
      @NonNull AutoLinearLayout cancelRemarkLayout, @NonNull ImageView hint, @NonNull AutoLinearLayout okLayout,
      @NonNull TextView title, @NonNull AutoFrameLayout titleLayout) {
    this.rootView = rootView;
    this.cancelReason = cancelReason;
    this.cancelRemark = cancelRemark;
    this.cancelRemarkLayout = cancelRemarkLayout;
    this.hint = hint;
    this.okLayout = okLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  @Override
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelReasonResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelReasonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_cancel_reason_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelReasonResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_reason;
      TextView cancelReason = rootView.findViewById(id);
      if (cancelReason == null) {
        break missingId;
      }

      id = R.id.cancel_remark;
      TextView cancelRemark = rootView.findViewById(id);
      if (cancelRemark == null) {
        break missingId;
      }

      id = R.id.cancel_remark_layout;
      AutoLinearLayout cancelRemarkLayout = rootView.findViewById(id);
      if (cancelRemarkLayout == null) {
        break missingId;
      }

      // The same hint id appears in the notice dialog binding, but findViewById searches only this
      // root's subtree, so the id in another layout has no effect here.
      id = R.id.hint;
      ImageView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoFrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new DialogCancelReasonResultBinding((RKAnimationLinearLayout) rootView, cancelReason,
          cancelRemark, cancelRemarkLayout, hint, okLayout, title, titleLayout);
    }
    // id still holds the last value set before the break: with cancel_remark_layout absent,
    // cancel_reason and cancel_remark pass, the error names cancel_remark_layout, and hint and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
