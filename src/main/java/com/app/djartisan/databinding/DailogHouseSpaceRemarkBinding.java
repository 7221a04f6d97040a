/*
 * Binds a dialog layout with two TextViews, an EditText and an AutoFrameLayout, keeping each as a
 * final public field. Either inflate overload produces the root and passes it to bind, which can
 * also be called on any root that is already inflated. bind requires all four IDs and stops at the
 * first one that is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DailogHouseSpaceRemarkBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText remarkEt;

  /**
   * This is a container rather than a widget, yet bind still requires it. Removing title_layout
   * from the layout makes every bind call throw.
   */
  @NonNull
  public final AutoFrameLayout titleLayout;

  private DailogHouseSpaceRemarkBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull EditText remarkEt,
      @NonNull AutoFrameLayout titleLayout) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.remarkEt = remarkEt;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogHouseSpaceRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached, and the root's XML layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogHouseSpaceRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false. The real attach happens
    // in the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dailog_house_space_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogHouseSpaceRemarkBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // IDs are checked as cancel_tv, confirm_tv, remark_et, title_layout. For example, a missing
    // remark_et leaves id at R.id.remark_et, and title_layout is skipped.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoFrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root isn't an AutoLinearLayout.
      return new DailogHouseSpaceRemarkBinding((AutoLinearLayout) rootView, cancelTv, confirmTv,
          remarkEt, titleLayout);
    }
    // Resolves the ID left by the failed lookup to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
