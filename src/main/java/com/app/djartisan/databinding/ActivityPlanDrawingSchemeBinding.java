/*
 * Binds the activity_plan_drawing_scheme layout to typed fields. inflate builds the tree from that
 * layout and hands its root to bind, which looks up seven views by id beneath the root and passes
 * them, with the root, to the private constructor. bind also accepts a tree inflated elsewhere.
 * All fields are final and set once, so a binding keeps the views found at bind time. A missing id
 * ends construction with a NullPointerException that names that id.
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

public final class ActivityPlanDrawingSchemeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView acceptName;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AutoRecyclerView firstImgList;

  @NonNull
  public final ImageView imgPassState;

  @NonNull
  public final AutoRecyclerView secondImgList;

  @NonNull
  public final AutoRecyclerView thirdImgList;

  private ActivityPlanDrawingSchemeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView acceptName, @NonNull RKAnimationButton btnSubmit,
      @NonNull EditText etRemark, @NonNull AutoRecyclerView firstImgList,
      @NonNull ImageView imgPassState, @NonNull AutoRecyclerView secondImgList,
      @NonNull AutoRecyclerView thirdImgList) {
    this.rootView = rootView;
    this.acceptName = acceptName;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.firstImgList = firstImgList;
    this.imgPassState = imgPassState;
    this.secondImgList = secondImgList;
    this.thirdImgList = thirdImgList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanDrawingSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root, so the inflater has no parent from
    // which to generate layout params for the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanDrawingSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach true it returns the parent
    // rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_plan_drawing_scheme, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDrawingSchemeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both accept_name and et_remark are absent the error
      // names accept_name, the first one checked.
      id = R.id.accept_name;
      TextView acceptName = rootView.findViewById(id);
      if (acceptName == null) {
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

      id = R.id.first_img_list;
      AutoRecyclerView firstImgList = rootView.findViewById(id);
      if (firstImgList == null) {
        break missingId;
      }

      id = R.id.img_pass_state;
      ImageView imgPassState = rootView.findViewById(id);
      if (imgPassState == null) {
        break missingId;
      }

      id = R.id.second_img_list;
      AutoRecyclerView secondImgList = rootView.findViewById(id);
      if (secondImgList == null) {
        break missingId;
      }

      id = R.id.third_img_list;
      AutoRecyclerView thirdImgList = rootView.findViewById(id);
      if (thirdImgList == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root itself to be an
      // AutoLinearLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityPlanDrawingSchemeBinding((AutoLinearLayout) rootView, acceptName,
          btnSubmit, etRemark, firstImgList, imgPassState, secondImgList, thirdImgList);
    }
    // id still holds the value assigned just before the break, the one whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
