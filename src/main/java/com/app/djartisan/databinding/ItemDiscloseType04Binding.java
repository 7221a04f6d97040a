/*
 * Gives typed access to nine views of the item_disclose_type04 layout, so callers reach them
 * without repeated lookups. A binding comes from one of the two inflate methods, which both end in
 * bind, or from calling bind directly on a view tree that is already inflated. bind looks up each
 * required id once, in a fixed order. It then either returns a binding with every field filled or
 * throws, so no field is ever left null.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set only by the private constructor, and bind is its only caller, so a
 * binding never changes after it is built.
 */
public final class ItemDiscloseType04Binding implements ViewBinding {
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

  @NonNull
  public final RKAnimationRelativeLayout lookExampleLayout;

  @NonNull
  public final AutoRecyclerView optionList;

  @NonNull
  public final TextView questionName;

  @NonNull
  public final TextView uploadName;

  /**
   * Private so that a binding can only come from bind, after each view has been found non-null.
   */
  private ItemDiscloseType04Binding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnType, @NonNull AutoRecyclerView imageList,
      @NonNull TextView imgTip, @NonNull ImageView itemImage,
      @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull RKAnimationRelativeLayout lookExampleLayout,
      @NonNull AutoRecyclerView optionList, @NonNull TextView questionName,
      @NonNull TextView uploadName) {
    this.rootView = rootView;
    this.btnType = btnType;
    this.imageList = imageList;
    this.imgTip = imgTip;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.lookExampleLayout = lookExampleLayout;
    this.optionList = optionList;
    this.questionName = questionName;
    this.uploadName = uploadName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscloseType04Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscloseType04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the parent to the inflater so the root's layout params suit that container, but always
    // with attach false; any attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_disclose_type04, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscloseType04Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the lookups decides which id is reported: if both image_list and option_list
    // are absent, the block leaves at image_list, because it is checked first.
    missingId: {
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

      id = R.id.option_list;
      AutoRecyclerView optionList = rootView.findViewById(id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.question_name;
      TextView questionName = rootView.findViewById(id);
      if (questionName == null) {
        break missingId;
      }

      id = R.id.upload_name;
      TextView uploadName = rootView.findViewById(id);
      if (uploadName == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view, so the constructor never receives null.
      return new ItemDiscloseType04Binding((AutoLinearLayout) rootView, btnType, imageList, imgTip,
          itemImage, itemLayout, lookExampleLayout, optionList, questionName, uploadName);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
