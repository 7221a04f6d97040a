/*
 * Binds the list and the two text buttons of the dialog_com_add_space layout to a binding rooted
 * at an AutoLinearLayout. inflate builds the tree and delegates to bind. bind checks rv_space_all,
 * tv_sure and v_cancle in that order. It returns a binding only when all three exist and otherwise
 * throws with the first missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogComAddSpaceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvSpaceAll;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView vCancle;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private DialogComAddSpaceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvSpaceAll, @NonNull TextView tvSure, @NonNull TextView vCancle) {
    this.rootView = rootView;
    this.rvSpaceAll = rvSpaceAll;
    this.tvSure = tvSure;
    this.vCancle = vCancle;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComAddSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComAddSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce layout params for the root; attaching follows below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_com_add_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComAddSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_space_all;
      AutoRecyclerView rvSpaceAll = rootView.findViewById(id);
      if (rvSpaceAll == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // A missing v_cancle is reported only after the list and tv_sure were both found, because
      // each earlier failure breaks out first.
      id = R.id.v_cancle;
      TextView vCancle = rootView.findViewById(id);
      if (vCancle == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException after the
      // three lookups have passed.
      return new DialogComAddSpaceBinding((AutoLinearLayout) rootView, rvSpaceAll, tvSure,
          vCancle);
    }
    // The message gives the resource name of the id held at the break, for example the name of
    // tv_sure when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
