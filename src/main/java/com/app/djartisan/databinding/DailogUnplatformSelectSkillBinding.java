/*
 * Binds a dialog layout holding two TextViews and an AutoRecyclerView, exposing each as a final
 * public field. Both inflate overloads finish in bind. bind looks up the three IDs in order and
 * either builds the binding or throws a NullPointerException naming the first ID it can't find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DailogUnplatformSelectSkillBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as TextView here, unlike the btn_confirm fields in the other bindings, so the view with
   * that ID in this layout must be a TextView.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AutoRecyclerView dataList;

  private DailogUnplatformSelectSkillBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogUnplatformSelectSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so XML layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogUnplatformSelectSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, and the addView below attaches the view only on request. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dailog_unplatform_select_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogUnplatformSelectSkillBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Order is btn_cancel, btn_confirm, data_list. Each assignment also casts to the declared
    // type, so a btn_confirm that is not a TextView throws ClassCastException here rather than
    // breaking out. For example, a missing data_list leaves id at R.id.data_list.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // Constructed only after all three views are found. The root must be an AutoLinearLayout.
      return new DailogUnplatformSelectSkillBinding((AutoLinearLayout) rootView, btnCancel,
          btnConfirm, dataList);
    }
    // Builds the message from the full resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
