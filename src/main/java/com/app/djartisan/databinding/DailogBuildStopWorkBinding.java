/*
 * Holds direct references to the views of a dialog layout containing an ImageView, an EditText and
 * three RKAnimationButton views, so callers don't have to look them up again. Both inflate
 * overloads create the layout and pass its root to bind. bind can also be called directly on a
 * root that is already inflated. It resolves the five child IDs in a fixed order and either builds
 * the binding or throws for the first ID it can't find. The instance keeps only these final
 * references and the root.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class DailogBuildStopWorkBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnConfirm;

  @NonNull
  public final RKAnimationButton btnEndTime;

  @NonNull
  public final RKAnimationButton btnStartTime;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final EditText reasonEt;

  private DailogBuildStopWorkBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnConfirm, @NonNull RKAnimationButton btnEndTime,
      @NonNull RKAnimationButton btnStartTime, @NonNull ImageView imgClose,
      @NonNull EditText reasonEt) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnEndTime = btnEndTime;
    this.btnStartTime = btnStartTime;
    this.imgClose = imgClose;
    this.reasonEt = reasonEt;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBuildStopWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add the root to a hierarchy itself, and
    // the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBuildStopWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the view below only when asked, so the parent is
    // used here just to build layout params. A true attachToParent with a null parent therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.dailog_build_stop_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required ID throws instead of
    // returning a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static DailogBuildStopWorkBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run btn_confirm, btn_end_time, btn_start_time, img_close, reason_et, and the first
    // null leaves this block. For example, if btn_end_time is absent, id stays at
    // R.id.btn_end_time and the last three IDs are never searched.
    missingId: {
      id = R.id.btn_confirm;
      RKAnimationButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_end_time;
      RKAnimationButton btnEndTime = rootView.findViewById(id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      RKAnimationButton btnStartTime = rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.reason_et;
      EditText reasonEt = rootView.findViewById(id);
      if (reasonEt == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new DailogBuildStopWorkBinding((AutoLinearLayout) rootView, btnConfirm, btnEndTime,
          btnStartTime, imgClose, reasonEt);
    }
    // The ID of the first failed lookup becomes its full package:type/entry resource name, which
    // is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
