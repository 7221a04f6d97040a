/*
 * Binds a dialog layout with an ImageView, a TextView and three RKAnimationButton views, exposing
 * each as a final public field. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the five IDs in a fixed order and either returns the binding or throws a
 * NullPointerException for the first ID it can't find. The binding holds nothing besides these
 * references.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class DailogInputAppointTimeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnConfirm;

  @NonNull
  public final RKAnimationButton btnDateTime;

  @NonNull
  public final RKAnimationButton btnYearTime;

  @NonNull
  public final ImageView imgClose;

  /**
   * The field is named title, matching the ID title, which is resolved like the others.
   */
  @NonNull
  public final TextView title;

  private DailogInputAppointTimeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnConfirm, @NonNull RKAnimationButton btnDateTime,
      @NonNull RKAnimationButton btnYearTime, @NonNull ImageView imgClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDateTime = btnDateTime;
    this.btnYearTime = btnYearTime;
    this.imgClose = imgClose;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogInputAppointTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent. The caller adds it to a window or container, and
    // XML layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogInputAppointTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the view is added manually below,
    // so a null parent combined with true fails at addView.
    View root = inflater.inflate(R.layout.dailog_input_appoint_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogInputAppointTimeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // R.id constants are shared across the app, so btn_confirm here is the same constant other
    // bindings search for. The order is btn_confirm, btn_date_time, btn_year_time, img_close,
    // title. For example, a missing btn_year_time leaves id at R.id.btn_year_time, and img_close
    // and title are never searched.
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

      // Built only once every view is found. The root must be an AutoLinearLayout, or the cast
      // throws ClassCastException.
      return new DailogInputAppointTimeBinding((AutoLinearLayout) rootView, btnConfirm,
          btnDateTime, btnYearTime, imgClose, title);
    }
    // Converts the ID of the failed lookup into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
