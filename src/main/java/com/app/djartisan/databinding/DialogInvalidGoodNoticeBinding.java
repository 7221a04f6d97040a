/*
 * Binds the dialog_invalid_good_notice layout's continue button, data list and close image to
 * final fields of one object on an AutoLinearLayout root. Both inflate overloads end in bind. bind
 * looks up the three ids in order and either builds the binding or throws, naming the first id not
 * found under the root.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogInvalidGoodNoticeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnContinue;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final ImageView imgClose;

  private DialogInvalidGoodNoticeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnContinue, @NonNull AutoRecyclerView dataList,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dataList = dataList;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvalidGoodNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvalidGoodNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself, with the parent
    // only lending layout params. The addView below attaches it when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_invalid_good_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvalidGoodNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break jumps past the return to the throw, leaving id at the failed lookup. For example,
    // with btn_continue present and data_list absent, the message names data_list and img_close is
    // never looked up.
    missingId: {
      id = R.id.btn_continue;
      RKAnimationButton btnContinue = rootView.findViewById(R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, the type getRoot returns; any other root type fails
      // this cast with ClassCastException.
      return new DialogInvalidGoodNoticeBinding((AutoLinearLayout) rootView, btnContinue, dataList,
          imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
