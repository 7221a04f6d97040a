/*
 * Binds the activity_send_main_material_remind layout: under an AutoLinearLayout root sit a bottom
 * bar, a send button, a recycler list, an animated linear container, a remark text field and a
 * custom scroll view. Callers inflate through the overloads or bind an existing root. bind gathers
 * the six children in a fixed order and, only when every one is present, returns them as final
 * fields. Otherwise it throws, naming the first missing ID.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySendMainMaterialRemindBinding implements ViewBinding {

  /**
   * Private root, distinct from the child fields. It is reached only through getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnSend;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final RKAnimationLinearLayout layout;

  /**
   * The remark input. Its text is read through this field, since the holder keeps no copy of it.
   */
  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final MyScrollView scrollView;

  private ActivitySendMainMaterialRemindBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnSend,
      @NonNull AutoRecyclerView dataList, @NonNull RKAnimationLinearLayout layout, @NonNull EditText remarkEt,
      @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSend = btnSend;
    this.dataList = dataList;
    this.layout = layout;
    this.remarkEt = remarkEt;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMainMaterialRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMainMaterialRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_main_material_remind, parent, false);
    // Attaching after inflation rather than inside inflate keeps root pointing at the layout's own
    // root view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMainMaterialRemindBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups below share one pattern: set id, find, break on null. A new child must
    // follow it, or a failure would report a stale ID.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_send;
      RKAnimationButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.layout;
      RKAnimationLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The declared type is enforced by the assignment. A plain ScrollView carrying this ID would
      // throw ClassCastException.
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // All six children are non-null at this point, which the NonNull field annotations rely on.
      return new ActivitySendMainMaterialRemindBinding((AutoLinearLayout) rootView, bottomLayout,
          btnSend, dataList, layout, remarkEt, scrollView);
    }
    // For example, a layout lacking remark_et yields a message ending in id/remark_et, provided
    // the first four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
