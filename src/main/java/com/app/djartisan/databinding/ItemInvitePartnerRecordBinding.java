/*
 * Wraps the inflated item_invite_partner_record layout so callers reach its eleven child views
 * through typed final fields instead of repeated lookups. Instances come only from bind, which
 * either inflate overload reaches after inflating the layout. bind finds every required child by
 * id and calls the private constructor only when all are present, so no field of a built binding
 * is null. A missing child aborts with a NullPointerException naming the absent id, and getRoot
 * hands back the layout's own root view.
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

public final class ItemInvitePartnerRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the view it
   * is given to AutoLinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton artisanAuthentication;

  @NonNull
  public final RKAnimationButton artisanCertification;

  @NonNull
  public final RKAnimationButton btnCall;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final AutoLinearLayout inviteResultLayout;

  @NonNull
  public final TextView inviteState;

  @NonNull
  public final RKAnimationImageView itemHead;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  /**
   * Private so that bind is the only way in; it only stores views that bind has already checked
   * are non-null.
   */
  private ItemInvitePartnerRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton artisanAuthentication,
      @NonNull RKAnimationButton artisanCertification, @NonNull RKAnimationButton btnCall,
      @NonNull ImageView iconError, @NonNull ImageView iconRight,
      @NonNull AutoLinearLayout inviteResultLayout, @NonNull TextView inviteState,
      @NonNull RKAnimationImageView itemHead, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull TextView itemName, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.artisanAuthentication = artisanAuthentication;
    this.artisanCertification = artisanCertification;
    this.btnCall = btnCall;
    this.iconError = iconError;
    this.iconRight = iconRight;
    this.inviteResultLayout = inviteResultLayout;
    this.inviteState = inviteState;
    this.itemHead = itemHead;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the layout_ attributes on the layout's root are not turned into
   * LayoutParams, so the caller must supply params when adding the view later.
   */
  @NonNull
  public static ItemInvitePartnerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitePartnerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root rather than parent, which is the
    // view bind needs; parent is still passed so the root's LayoutParams are built for that
    // container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_invite_partner_record, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitePartnerRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the id just tried. Example: if item_head is absent, the
    // seven earlier lookups have succeeded, id equals R.id.item_head, and the exception names that
    // id.
    missingId: {
      // findViewById tests the root itself and then its descendants, returning the first match, so
      // an id used twice resolves to the earliest view in that search.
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

      id = R.id.btn_call;
      RKAnimationButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.icon_error;
      ImageView iconError = rootView.findViewById(id);
      if (iconError == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.invite_result_layout;
      AutoLinearLayout inviteResultLayout = rootView.findViewById(id);
      if (inviteResultLayout == null) {
        break missingId;
      }

      id = R.id.invite_state;
      TextView inviteState = rootView.findViewById(id);
      if (inviteState == null) {
        break missingId;
      }

      id = R.id.item_head;
      RKAnimationImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the passed root to be an
      // AutoLinearLayout.
      return new ItemInvitePartnerRecordBinding((AutoLinearLayout) rootView, artisanAuthentication,
          artisanCertification, btnCall, iconError, iconRight, inviteResultLayout, inviteState,
          itemHead, itemLayout, itemName, itemTime);
    }
    // Turns the numeric id into its full package:type/entry name so the message shows a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
