/*
 * Holds typed references to the five required views of the upload-rendering layout. inflate
 * creates the layout and hands its root to bind, which finds each child by id and builds the
 * binding only when all five exist, otherwise throwing with the first missing id.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityUploadRenderingBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView acceptName;

  @NonNull
  public final TextView btnLook;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AutoRecyclerView imgList;

  private ActivityUploadRenderingBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView acceptName, @NonNull TextView btnLook, @NonNull RKAnimationButton btnSubmit,
      @NonNull EditText etRemark, @NonNull AutoRecyclerView imgList) {
    this.rootView = rootView;
    this.acceptName = acceptName;
    this.btnLook = btnLook;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.imgList = imgList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadRenderingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadRenderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_rendering, parent, false);
    // Asking to attach with a null parent throws on addView, so callers that attach must pass the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadRenderingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest, accept_name before btn_look and so on.
      id = R.id.accept_name;
      TextView acceptName = rootView.findViewById(id);
      if (acceptName == null) {
        break missingId;
      }

      id = R.id.btn_look;
      TextView btnLook = rootView.findViewById(id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // Here etRemark is a plain EditText, while the prize layout binds a ClearWriteEditText under
      // the same id; findViewById takes its type from the variable, so a view of another class
      // would throw ClassCastException.
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an AutoLinearLayout.
      return new ActivityUploadRenderingBinding((AutoLinearLayout) rootView, acceptName, btnLook,
          btnSubmit, etRemark, imgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
