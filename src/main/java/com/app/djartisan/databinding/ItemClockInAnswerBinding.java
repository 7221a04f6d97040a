/*
 * Binds the item_clock_in_answer layout: a check image, a text, and the AutoLinearLayout root,
 * which doubles as the llCheck field. inflate creates the tree and passes it to bind. bind looks
 * up only the image and the text by id, and reuses the root for llCheck. A missing image or text
 * ends bind with a NullPointerException naming that id.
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
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemClockInAnswerBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Refers to the same object as rootView, so changing llCheck changes the row's root.
   */
  @NonNull
  public final AutoLinearLayout llCheck;

  @NonNull
  public final TextView tvInfo;

  private ItemClockInAnswerBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull AutoLinearLayout llCheck, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; any attaching happens below via
    // addView.
    View root = inflater.inflate(R.layout.item_clock_in_answer, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Only iv_check and tv_info are ever checked, so those are the only ids the error can
      // report.
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root layout itself serves as llCheck.
      AutoLinearLayout llCheck = (AutoLinearLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // rootView is cast twice, once for llCheck and once here; either cast throws
      // ClassCastException if the root is not an AutoLinearLayout.
      return new ItemClockInAnswerBinding((AutoLinearLayout) rootView, ivCheck, llCheck, tvInfo);
    }
    // id holds whichever of the two lookups failed last, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
