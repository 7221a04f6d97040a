/*
 * Binds the item_details_submit_item layout to typed view references. inflate builds the view
 * tree, bind finds seven children by id, and the private constructor stores them together with the
 * root. bind can also be called on its own for a view tree that was inflated elsewhere. Instances
 * share no state; each one only keeps references into one view tree.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemDetailsSubmitItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Set once in the constructor, and only after bind has found every lookup non-null, so code
   * reading these fields needs no null checks.
   */
  @NonNull
  public final AutoLinearLayout checkNoLayout;

  @NonNull
  public final EditText etRemake;

  @NonNull
  public final ImageView imgCheckNo;

  @NonNull
  public final ImageView imgLook;

  @NonNull
  public final TextView lookTip;

  @NonNull
  public final AutoRecyclerView rvPhotos;

  @NonNull
  public final TextView tvItemName;

  private ItemDetailsSubmitItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout checkNoLayout, @NonNull EditText etRemake,
      @NonNull ImageView imgCheckNo, @NonNull ImageView imgLook, @NonNull TextView lookTip,
      @NonNull AutoRecyclerView rvPhotos, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.checkNoLayout = checkNoLayout;
    this.etRemake = etRemake;
    this.imgCheckNo = imgCheckNo;
    this.imgLook = imgLook;
    this.lookTip = lookTip;
    this.rvPhotos = rvPhotos;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsSubmitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams here; use the
    // three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsSubmitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent, if there is one, only shapes the
    // LayoutParams, and attaching is done by hand after inflation. Passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_details_submit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsSubmitItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.check_no_layout;
      AutoLinearLayout checkNoLayout = rootView.findViewById(id);
      if (checkNoLayout == null) {
        break missingId;
      }

      id = R.id.et_remake;
      EditText etRemake = rootView.findViewById(id);
      if (etRemake == null) {
        break missingId;
      }

      id = R.id.img_check_no;
      ImageView imgCheckNo = rootView.findViewById(id);
      if (imgCheckNo == null) {
        break missingId;
      }

      id = R.id.img_look;
      ImageView imgLook = rootView.findViewById(id);
      if (imgLook == null) {
        break missingId;
      }

      id = R.id.look_tip;
      TextView lookTip = rootView.findViewById(id);
      if (lookTip == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      AutoRecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root must itself be an AutoLinearLayout; any other root type throws ClassCastException
      // here, even after all seven children were found.
      return new ItemDetailsSubmitItemBinding((AutoLinearLayout) rootView, checkNoLayout, etRemake,
          imgCheckNo, imgLook, lookTip, rvPhotos, tvItemName);
    }
    // This line is reached only through a break, so id holds the first missing id in lookup order.
    // For example, if et_remake and rv_photos are both absent, the message names et_remake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
