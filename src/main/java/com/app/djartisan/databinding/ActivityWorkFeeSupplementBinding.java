/*
 * Binds the activity_work_fee_supplement layout to typed fields for its eleven required views: a
 * standard layout and image, check-self images and layouts, a pass-state image, a button row with
 * submit, and three text views, under an AutoRelativeLayout root. inflate creates the view tree
 * and passes its root to bind; bind can also be called directly on an existing root. bind checks
 * the ids in a fixed order and builds the binding only if every one is present, otherwise it
 * throws naming the first that is absent.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityWorkFeeSupplementBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to this type, so the
   * layout's top element must be an AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout acceptStandardLayout;

  @NonNull
  public final RKAnimationButton butSubmit;

  @NonNull
  public final RKAnimationImageView imageStandard;

  @NonNull
  public final ImageView imgCheckSelf;

  @NonNull
  public final ImageView imgPassState;

  @NonNull
  public final AutoLinearLayout layoutBut;

  @NonNull
  public final RKAnimationLinearLayout layoutCheckSelf;

  @NonNull
  public final AutoLinearLayout layoutRootCheckSelf;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvStandardContent;

  private ActivityWorkFeeSupplementBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout acceptStandardLayout, @NonNull RKAnimationButton butSubmit,
      @NonNull RKAnimationImageView imageStandard, @NonNull ImageView imgCheckSelf,
      @NonNull ImageView imgPassState, @NonNull AutoLinearLayout layoutBut,
      @NonNull RKAnimationLinearLayout layoutCheckSelf,
      @NonNull AutoLinearLayout layoutRootCheckSelf, @NonNull TextView tvLookMore,
      @NonNull TextView tvNodeName, @NonNull TextView tvStandardContent) {
    this.rootView = rootView;
    this.acceptStandardLayout = acceptStandardLayout;
    this.butSubmit = butSubmit;
    this.imageStandard = imageStandard;
    this.imgCheckSelf = imgCheckSelf;
    this.imgPassState = imgPassState;
    this.layoutBut = layoutBut;
    this.layoutCheckSelf = layoutCheckSelf;
    this.layoutRootCheckSelf = layoutRootCheckSelf;
    this.tvLookMore = tvLookMore;
    this.tvNodeName = tvNodeName;
    this.tvStandardContent = tvStandardContent;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkFeeSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes are not applied
    // and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkFeeSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent only supply layout parameters; the addView
    // below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_fee_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkFeeSupplementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the fields; id is reassigned before each, so a break leaves
    // it at the failing id, for example a missing img_pass_state after img_check_self was found
    // leaves id at R.id.img_pass_state and skips the remaining six.
    missingId: {
      id = R.id.accept_standard_layout;
      AutoLinearLayout acceptStandardLayout = rootView.findViewById(id);
      if (acceptStandardLayout == null) {
        break missingId;
      }

      id = R.id.but_submit;
      RKAnimationButton butSubmit = rootView.findViewById(id);
      if (butSubmit == null) {
        break missingId;
      }

      id = R.id.image_standard;
      RKAnimationImageView imageStandard = rootView.findViewById(id);
      if (imageStandard == null) {
        break missingId;
      }

      id = R.id.img_check_self;
      ImageView imgCheckSelf = rootView.findViewById(id);
      if (imgCheckSelf == null) {
        break missingId;
      }

      id = R.id.img_pass_state;
      ImageView imgPassState = rootView.findViewById(id);
      if (imgPassState == null) {
        break missingId;
      }

      id = R.id.layout_but;
      AutoLinearLayout layoutBut = rootView.findViewById(id);
      if (layoutBut == null) {
        break missingId;
      }

      id = R.id.layout_check_self;
      RKAnimationLinearLayout layoutCheckSelf = rootView.findViewById(id);
      if (layoutCheckSelf == null) {
        break missingId;
      }

      id = R.id.layout_root_check_self;
      AutoLinearLayout layoutRootCheckSelf = rootView.findViewById(id);
      if (layoutRootCheckSelf == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_standard_content;
      TextView tvStandardContent = rootView.findViewById(id);
      if (tvStandardContent == null) {
        break missingId;
      }

      // Only reached when all eleven lookups found a view; a root that is not an
      // AutoRelativeLayout throws ClassCastException on this cast instead of the missing-view
      // exception.
      return new ActivityWorkFeeSupplementBinding((AutoRelativeLayout) rootView,
          acceptStandardLayout, butSubmit, imageStandard, imgCheckSelf, imgPassState, layoutBut,
          layoutCheckSelf, layoutRootCheckSelf, tvLookMore, tvNodeName, tvStandardContent);
    }
    // findViewById returns null for an id not in the tree, and that case ends here as a
    // NullPointerException whose message carries the full resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
