/*
 * Binds the activity_call_remark layout to one object whose final fields hold its required views,
 * so callers skip their own lookups. Both inflate methods create the layout and pass its root to
 * bind, which finds each id in a fixed order, wraps the three included layouts in their own
 * binding classes and calls the private constructor. Fields are set once and never change.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityCallRemarkBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView charNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RKFlowLayout flLabel;

  @NonNull
  public final MyScrollView labelLayout;

  /**
   * Stores the included layout's binding object, not its view; children of the include are reached
   * through it.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given.
   */
  private ActivityCallRemarkBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView charNum,
      @NonNull EditText etRemark, @NonNull RKFlowLayout flLabel, @NonNull MyScrollView labelLayout,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.charNum = charNum;
    this.etRemark = etRemark;
    this.flLabel = flLabel;
    this.labelLayout = labelLayout;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout parameters from it; attach stays false because
    // inflating with attach true returns the parent, not the root that bind needs. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_call_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallRemarkBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each null check breaks out of this block to the throw below, and id still holds the id that
    // was just tried; for example, if char_num is found but et_remark is not, id is R.id.et_remark
    // there.
    missingId: {
      id = R.id.char_num;
      TextView charNum = rootView.findViewById(id);
      if (charNum == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fl_label;
      RKFlowLayout flLabel = rootView.findViewById(id);
      if (flLabel == null) {
        break missingId;
      }

      id = R.id.label_layout;
      MyScrollView labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // Looked up as a plain View, then wrapped by its own binding class; only the wrapper is
      // kept.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // The cast requires the layout's root to be an AutoLinearLayout; otherwise this throws
      // ClassCastException even with every id present.
      return new ActivityCallRemarkBinding((AutoLinearLayout) rootView, charNum, etRemark, flLabel,
          labelLayout, binding_loadFail, binding_loading, okLayout, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
