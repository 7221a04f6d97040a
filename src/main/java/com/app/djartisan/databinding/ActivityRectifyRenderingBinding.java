/*
 * Wraps the activity_rectify_rendering layout: a text view used as btnLook, a submit button, a
 * remark text field and an image list. The two inflate overloads inflate without attaching, add
 * the root to the parent only on request, and delegate to bind. bind checks the four ids in order,
 * btn_look first and img_list last. It constructs the holder only when every one is found, and
 * otherwise reports the first missing id in a NullPointerException.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityRectifyRenderingBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * btnLook is typed as TextView, so the view with id btn_look must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btnLook;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AutoRecyclerView imgList;

  private ActivityRectifyRenderingBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView btnLook,
      @NonNull RKAnimationButton btnSubmit, @NonNull EditText etRemark, @NonNull AutoRecyclerView imgList) {
    this.rootView = rootView;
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
  public static ActivityRectifyRenderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectifyRenderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back, which bind casts to AutoLinearLayout.
    View root = inflater.inflate(R.layout.activity_rectify_rendering, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectifyRenderingBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so the error names the failing one. For example, if
    // only img_list is missing, id is R.id.img_list at the break.
    int id;
    // Four lookups in sequence; the first null breaks out and skips the constructor.
    missingId: {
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
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      // The cast requires an AutoLinearLayout root; otherwise ClassCastException.
      return new ActivityRectifyRenderingBinding((AutoLinearLayout) rootView, btnLook, btnSubmit,
          etRemark, imgList);
    }
    // getResourceName gives the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
