/*
 * Gives typed access to the views of layout activity_not_up_to_standard, whose root is an
 * AutoLinearLayout. inflate builds the tree, optionally adds it to a parent, and calls bind. bind
 * resolves six required children by id and returns a holder with them as public final fields, or
 * throws naming the first one not found. No view in a returned instance is null.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityNotUpToStandardBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot as an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnSave;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView nodeName;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ActivityNotUpToStandardBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnSave, @NonNull EditText etRemark,
      @NonNull ImageView iconClose, @NonNull AutoRecyclerView imgList, @NonNull TextView nodeName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.etRemark = etRemark;
    this.iconClose = iconClose;
    this.imgList = imgList;
    this.nodeName = nodeName;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotUpToStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is not attached and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotUpToStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's top view. When attachToParent is true it is
    // added afterwards, which requires parent to be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_not_up_to_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotUpToStandardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the break reports it. With btn_save and node_name
      // both absent, btn_save is named and the later lookups are skipped.
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RKAnimationButton btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(R.id.icon_close);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(R.id.img_list);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.node_name;
      TextView nodeName = rootView.findViewById(R.id.node_name);
      if (nodeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not an AutoLinearLayout, even
      // with all six children present.
      return new ActivityNotUpToStandardBinding((AutoLinearLayout) rootView, bottomLayout, btnSave,
          etRemark, iconClose, imgList, nodeName);
    }
    // Reachable only through a break; the failing id becomes its full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
