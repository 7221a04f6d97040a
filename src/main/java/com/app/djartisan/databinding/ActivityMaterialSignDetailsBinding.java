/*
 * Binds the views of the activity_material_sign_details layout to typed fields so callers can
 * reach them without repeated findViewById calls. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up twenty-one child views by id. It then either builds the
 * instance through the private constructor or throws, naming the first id it could not find. All
 * fields are final and set once, so a binding always refers to the tree it was created from, and a
 * new tree needs a new inflate or bind.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityMaterialSignDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot. bind casts the view it is
   * given to AutoLinearLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butOrderNumCopy;

  @NonNull
  public final RKAnimationButton butSendNumCopy;

  @NonNull
  public final RKAnimationButton butSign;

  @NonNull
  public final ImageView imgSignIcon;

  @NonNull
  public final AutoLinearLayout layoutBottom;

  @NonNull
  public final RKAnimationLinearLayout layoutDelivery;

  @NonNull
  public final AutoLinearLayout layoutDeliveryTop;

  @NonNull
  public final AutoLinearLayout layoutLook;

  @NonNull
  public final AutoLinearLayout layoutLookPhoto;

  @NonNull
  public final AutoRecyclerView rvData;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeliveryBoy;

  @NonNull
  public final TextView tvDeliveryDesc;

  @NonNull
  public final TextView tvInfoAndMobile;

  @NonNull
  public final TextView tvLookPhoto;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvSendNum;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSignDesc;

  @NonNull
  public final TextView tvSignState;

  private ActivityMaterialSignDetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butOrderNumCopy, @NonNull RKAnimationButton butSendNumCopy,
      @NonNull RKAnimationButton butSign, @NonNull ImageView imgSignIcon,
      @NonNull AutoLinearLayout layoutBottom, @NonNull RKAnimationLinearLayout layoutDelivery,
      @NonNull AutoLinearLayout layoutDeliveryTop, @NonNull AutoLinearLayout layoutLook,
      @NonNull AutoLinearLayout layoutLookPhoto, @NonNull AutoRecyclerView rvData,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDeliveryBoy,
      @NonNull TextView tvDeliveryDesc, @NonNull TextView tvInfoAndMobile,
      @NonNull TextView tvLookPhoto, @NonNull TextView tvOrderNum, @NonNull TextView tvSendNum,
      @NonNull TextView tvSendTime, @NonNull TextView tvShopName, @NonNull TextView tvSignDesc,
      @NonNull TextView tvSignState) {
    this.rootView = rootView;
    this.butOrderNumCopy = butOrderNumCopy;
    this.butSendNumCopy = butSendNumCopy;
    this.butSign = butSign;
    this.imgSignIcon = imgSignIcon;
    this.layoutBottom = layoutBottom;
    this.layoutDelivery = layoutDelivery;
    this.layoutDeliveryTop = layoutDeliveryTop;
    this.layoutLook = layoutLook;
    this.layoutLookPhoto = layoutLookPhoto;
    this.rvData = rvData;
    this.tvCreateTime = tvCreateTime;
    this.tvDeliveryBoy = tvDeliveryBoy;
    this.tvDeliveryDesc = tvDeliveryDesc;
    this.tvInfoAndMobile = tvInfoAndMobile;
    this.tvLookPhoto = tvLookPhoto;
    this.tvOrderNum = tvOrderNum;
    this.tvSendNum = tvSendNum;
    this.tvSendTime = tvSendTime;
    this.tvShopName = tvShopName;
    this.tvSignDesc = tvSignDesc;
    this.tvSignState = tvSignState;
  }

  /**
   * Returns the same view that was handed to bind, typed as AutoLinearLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller decides where to add it.
   */
  @NonNull
  public static ActivityMaterialSignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialSignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attachment
    // is always false here and is done separately below, so this call returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_material_sign_details, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; when
    // it is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the children from the new root whether or not it was attached, so the
    // resulting binding is the same in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialSignDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps out of the labeled block straight to the error path below, so reaching
    // the return inside the block means all lookups succeeded. findViewById searches rootView and
    // all its descendants, so the ids may sit at any depth of the layout.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one is reported.
      // For example, if but_order_num_copy is present and but_send_num_copy is absent, id still
      // holds R.id.but_send_num_copy when the break fires, and the message names that entry.
      id = R.id.but_order_num_copy;
      RKAnimationButton butOrderNumCopy = rootView.findViewById(id);
      if (butOrderNumCopy == null) {
        break missingId;
      }

      id = R.id.but_send_num_copy;
      RKAnimationButton butSendNumCopy = rootView.findViewById(id);
      if (butSendNumCopy == null) {
        break missingId;
      }

      id = R.id.but_sign;
      RKAnimationButton butSign = rootView.findViewById(id);
      if (butSign == null) {
        break missingId;
      }

      id = R.id.img_sign_icon;
      ImageView imgSignIcon = rootView.findViewById(id);
      if (imgSignIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      AutoLinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      RKAnimationLinearLayout layoutDelivery = rootView.findViewById(id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layout_delivery_top;
      AutoLinearLayout layoutDeliveryTop = rootView.findViewById(id);
      if (layoutDeliveryTop == null) {
        break missingId;
      }

      id = R.id.layout_look;
      AutoLinearLayout layoutLook = rootView.findViewById(id);
      if (layoutLook == null) {
        break missingId;
      }

      id = R.id.layout_look_photo;
      AutoLinearLayout layoutLookPhoto = rootView.findViewById(id);
      if (layoutLookPhoto == null) {
        break missingId;
      }

      id = R.id.rv_data;
      AutoRecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_boy;
      TextView tvDeliveryBoy = rootView.findViewById(id);
      if (tvDeliveryBoy == null) {
        break missingId;
      }

      id = R.id.tv_delivery_desc;
      TextView tvDeliveryDesc = rootView.findViewById(id);
      if (tvDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.tv_info_and_mobile;
      TextView tvInfoAndMobile = rootView.findViewById(id);
      if (tvInfoAndMobile == null) {
        break missingId;
      }

      id = R.id.tv_look_photo;
      TextView tvLookPhoto = rootView.findViewById(id);
      if (tvLookPhoto == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_send_num;
      TextView tvSendNum = rootView.findViewById(id);
      if (tvSendNum == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sign_desc;
      TextView tvSignDesc = rootView.findViewById(id);
      if (tvSignDesc == null) {
        break missingId;
      }

      id = R.id.tv_sign_state;
      TextView tvSignState = rootView.findViewById(id);
      if (tvSignState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AutoLinearLayout, even when every
      // child view was found.
      return new ActivityMaterialSignDetailsBinding((AutoLinearLayout) rootView, butOrderNumCopy,
          butSendNumCopy, butSign, imgSignIcon, layoutBottom, layoutDelivery, layoutDeliveryTop,
          layoutLook, layoutLookPhoto, rvData, tvCreateTime, tvDeliveryBoy, tvDeliveryDesc,
          tvInfoAndMobile, tvLookPhoto, tvOrderNum, tvSendNum, tvSendTime, tvShopName, tvSignDesc,
          tvSignState);
    }
    // getResourceName turns the saved integer id into its full "package:type/entry" resource name,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
