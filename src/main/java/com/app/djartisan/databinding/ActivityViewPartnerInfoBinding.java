/*
 * Binds the activity_view_partner_info layout to sixteen typed, final child-view fields plus its
 * AutoLinearLayout root. inflate reads the layout and hands the result to bind. bind runs sixteen
 * findViewById lookups in the order the fields are declared and breaks out at the first null
 * result. The private constructor then receives every view in that same order. Because each field
 * is final and filled only from a successful lookup, none of them is null after construction.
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

public final class ActivityViewPartnerInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Each field's type must match the view the layout declares at that ID. findViewById's result is
   * cast to the field type on assignment, so a mismatch throws ClassCastException inside bind
   * rather than a missing-view error.
   */
  @NonNull
  public final RKAnimationButton artisanAuthentication;

  @NonNull
  public final RKAnimationButton artisanCertification;

  @NonNull
  public final AutoLinearLayout blackListLayout;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnContact;

  @NonNull
  public final RKAnimationButton btnRelieve;

  @NonNull
  public final RKAnimationImageView imgHead;

  @NonNull
  public final ImageView imgRelieve;

  /**
   * Numbered pairs such as itemDistance01 and itemDistance02 have separate IDs, and each must be
   * present on its own; having one of the pair is not enough.
   */
  @NonNull
  public final TextView itemDistance01;

  @NonNull
  public final TextView itemDistance02;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPosition01;

  @NonNull
  public final TextView itemPosition02;

  @NonNull
  public final RKAnimationLinearLayout location01Layout;

  @NonNull
  public final RKAnimationLinearLayout location02Layout;

  @NonNull
  public final AutoLinearLayout topLayout;

  /**
   * The constructor is private and only copies references, so bind is the one place that decides
   * which views fill these fields.
   */
  private ActivityViewPartnerInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton artisanAuthentication,
      @NonNull RKAnimationButton artisanCertification, @NonNull AutoLinearLayout blackListLayout,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnContact,
      @NonNull RKAnimationButton btnRelieve, @NonNull RKAnimationImageView imgHead,
      @NonNull ImageView imgRelieve, @NonNull TextView itemDistance01,
      @NonNull TextView itemDistance02, @NonNull TextView itemName,
      @NonNull TextView itemPosition01, @NonNull TextView itemPosition02,
      @NonNull RKAnimationLinearLayout location01Layout,
      @NonNull RKAnimationLinearLayout location02Layout, @NonNull AutoLinearLayout topLayout) {
    this.rootView = rootView;
    this.artisanAuthentication = artisanAuthentication;
    this.artisanCertification = artisanCertification;
    this.blackListLayout = blackListLayout;
    this.bottomLayout = bottomLayout;
    this.btnContact = btnContact;
    this.btnRelieve = btnRelieve;
    this.imgHead = imgHead;
    this.imgRelieve = imgRelieve;
    this.itemDistance01 = itemDistance01;
    this.itemDistance02 = itemDistance02;
    this.itemName = itemName;
    this.itemPosition01 = itemPosition01;
    this.itemPosition02 = itemPosition02;
    this.location01Layout = location01Layout;
    this.location02Layout = location02Layout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the same view bind received, now typed as AutoLinearLayout, so it can be passed
    // straight to setContentView or addView.
    return rootView;
  }

  @NonNull
  public static ActivityViewPartnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the inflated root itself.
    // Returning the parent would make bind search the wrong tree.
    View root = inflater.inflate(R.layout.activity_view_partner_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPartnerInfoBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each step stores the ID in id before the lookup. When a break happens, the ID that failed is
    // therefore the one left in id.
    missingId: {
      id = R.id.artisan_authentication;
      RKAnimationButton artisanAuthentication = rootView.findViewById(id);
      if (artisanAuthentication == null) {
        break missingId;
      }

      id = R.id.artisan_certification;
      RKAnimationButton artisanCertification = rootView.findViewById(id);
      if (artisanCertification == null) {
        break missingId;
      }

      id = R.id.black_list_layout;
      AutoLinearLayout blackListLayout = rootView.findViewById(id);
      if (blackListLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      RKAnimationButton btnContact = rootView.findViewById(id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_relieve;
      RKAnimationButton btnRelieve = rootView.findViewById(id);
      if (btnRelieve == null) {
        break missingId;
      }

      // imgHead is found as an RKAnimationImageView while imgRelieve is a plain ImageView.
      // Changing either view's type in the layout means changing the matching field type here.
      id = R.id.img_head;
      RKAnimationImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_relieve;
      ImageView imgRelieve = rootView.findViewById(id);
      if (imgRelieve == null) {
        break missingId;
      }

      id = R.id.item_distance01;
      TextView itemDistance01 = rootView.findViewById(id);
      if (itemDistance01 == null) {
        break missingId;
      }

      id = R.id.item_distance02;
      TextView itemDistance02 = rootView.findViewById(id);
      if (itemDistance02 == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_position01;
      TextView itemPosition01 = rootView.findViewById(id);
      if (itemPosition01 == null) {
        break missingId;
      }

      id = R.id.item_position02;
      TextView itemPosition02 = rootView.findViewById(id);
      if (itemPosition02 == null) {
        break missingId;
      }

      // location_01_layout and location_02_layout use underscores before the digits, unlike
      // item_distance01, so the field names do not map to the IDs by one fixed rule.
      id = R.id.location_01_layout;
      RKAnimationLinearLayout location01Layout = rootView.findViewById(id);
      if (location01Layout == null) {
        break missingId;
      }

      id = R.id.location_02_layout;
      RKAnimationLinearLayout location02Layout = rootView.findViewById(id);
      if (location02Layout == null) {
        break missingId;
      }

      // top_layout is looked up last, so it is reported missing only after all fifteen earlier
      // views have been found.
      id = R.id.top_layout;
      AutoLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping two arguments of the
      // same type, such as itemPosition01 and itemPosition02, still compiles but silently
      // exchanges the fields.
      return new ActivityViewPartnerInfoBinding((AutoLinearLayout) rootView, artisanAuthentication,
          artisanCertification, blackListLayout, bottomLayout, btnContact, btnRelieve, imgHead,
          imgRelieve, itemDistance01, itemDistance02, itemName, itemPosition01, itemPosition02,
          location01Layout, location02Layout, topLayout);
    }
    // For example, if img_head is missing, the lookups through btn_relieve succeeded and id still
    // holds img_head's ID, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
