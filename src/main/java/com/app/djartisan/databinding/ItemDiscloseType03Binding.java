/*
 * Wraps the item_disclose_type03 layout in a holder for seven child views: a question text, a
 * button, an image, an image_list recycler, an img_tip text, a look_example_layout container and
 * the item_layout container, all under an AutoLinearLayout root. The inflate overloads build the
 * tree and pass it to bind. bind checks each id in turn and returns a holder only when all seven
 * are found, or it throws a NullPointerException naming the first id that is missing.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemDiscloseType03Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnType;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final TextView imgTip;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  /**
   * lookExampleLayout is the only RKAnimationRelativeLayout here, so the layout must declare that
   * class under look_example_layout for the assignment in bind to work.
   */
  @NonNull
  public final RKAnimationRelativeLayout lookExampleLayout;

  @NonNull
  public final TextView questionName;

  private ItemDiscloseType03Binding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnType, @NonNull AutoRecyclerView imageList,
      @NonNull TextView imgTip, @NonNull ImageView itemImage, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull RKAnimationRelativeLayout lookExampleLayout, @NonNull TextView questionName) {
    this.rootView = rootView;
    this.btnType = btnType;
    this.imageList = imageList;
    this.imgTip = imgTip;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.lookExampleLayout = lookExampleLayout;
    this.questionName = questionName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscloseType03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscloseType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the inflated root, which bind needs, while the
    // root still takes layout params from the parent. The manual attach needs a non-null parent.
    View root = inflater.inflate(R.layout.item_disclose_type03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscloseType03Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The seven lookups run in alphabetical order of id name, and that order decides which id is
      // reported. With img_tip and question_name both absent, the message names img_tip.
      id = R.id.btn_type;
      RKAnimationButton btnType = rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.img_tip;
      TextView imgTip = rootView.findViewById(id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.look_example_layout;
      RKAnimationRelativeLayout lookExampleLayout = rootView.findViewById(id);
      if (lookExampleLayout == null) {
        break missingId;
      }

      id = R.id.question_name;
      TextView questionName = rootView.findViewById(id);
      if (questionName == null) {
        break missingId;
      }

      // All seven lookups returned views to get here. The root cast throws ClassCastException
      // unless the root is an AutoLinearLayout.
      return new ItemDiscloseType03Binding((AutoLinearLayout) rootView, btnType, imageList, imgTip,
          itemImage, itemLayout, lookExampleLayout, questionName);
    }
    // id holds the failed lookup's value, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
