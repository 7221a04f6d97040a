/*
 * Binds the activity_partner layout, holding typed references to its root and fifteen child views.
 * The children are two animated buttons, several animated containers, two recycler lists and a set
 * of text views. inflate builds the tree and calls bind. bind finds every child by ID in field
 * order and only then runs the private constructor. When any child is absent, bind throws naming
 * the first absent ID in that order, and no binding is returned.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityPartnerBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  /**
   * bind assigns this through a generic findViewById, so the view under btn_invite must be an
   * RKAnimationButton or subclass, or binding fails with ClassCastException. The same holds for
   * btnInviteCount.
   */
  @NonNull
  public final RKAnimationButton btnInvite;

  @NonNull
  public final RKAnimationButton btnInviteCount;

  @NonNull
  public final RKAnimationLinearLayout cityLayout;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView cooperateTitle;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final RKAnimationLinearLayout inviteDecLayout;

  @NonNull
  public final AutoRecyclerView inviteDecList;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final AutoRecyclerView partnerList;

  @NonNull
  public final TextView partnerTip;

  @NonNull
  public final RKAnimationLinearLayout viewInviteLayout;

  @NonNull
  public final RKAnimationLinearLayout viewPartnerLayout;

  @NonNull
  public final TextView viewPartnerTitle;

  /**
   * Private, so every instance comes from bind, which passes all fifteen children already checked
   * for null.
   */
  private ActivityPartnerBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnInvite,
      @NonNull RKAnimationButton btnInviteCount, @NonNull RKAnimationLinearLayout cityLayout,
      @NonNull TextView cityName, @NonNull TextView cooperateTitle, @NonNull TextView endTv,
      @NonNull RKAnimationLinearLayout inviteDecLayout, @NonNull AutoRecyclerView inviteDecList,
      @NonNull TextView inviteTitle, @NonNull AutoRecyclerView partnerList,
      @NonNull TextView partnerTip, @NonNull RKAnimationLinearLayout viewInviteLayout,
      @NonNull RKAnimationLinearLayout viewPartnerLayout, @NonNull TextView viewPartnerTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnInvite = btnInvite;
    this.btnInviteCount = btnInviteCount;
    this.cityLayout = cityLayout;
    this.cityName = cityName;
    this.cooperateTitle = cooperateTitle;
    this.endTv = endTv;
    this.inviteDecLayout = inviteDecLayout;
    this.inviteDecList = inviteDecList;
    this.inviteTitle = inviteTitle;
    this.partnerList = partnerList;
    this.partnerTip = partnerTip;
    this.viewInviteLayout = viewInviteLayout;
    this.viewPartnerLayout = viewPartnerLayout;
    this.viewPartnerTitle = viewPartnerTitle;
  }

  /**
   * Returns the same AutoLinearLayout that bind received, narrowed from View so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the layout's own root, which bind
    // then needs in order to cast it. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    // Every lookup stores its ID in id before searching, so after a break the throw below always
    // names the view that was just found missing.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      RKAnimationButton btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_invite_count;
      RKAnimationButton btnInviteCount = rootView.findViewById(id);
      if (btnInviteCount == null) {
        break missingId;
      }

      id = R.id.city_layout;
      RKAnimationLinearLayout cityLayout = rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.cooperate_title;
      TextView cooperateTitle = rootView.findViewById(id);
      if (cooperateTitle == null) {
        break missingId;
      }

      id = R.id.end_tv;
      TextView endTv = rootView.findViewById(id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.invite_dec_layout;
      RKAnimationLinearLayout inviteDecLayout = rootView.findViewById(id);
      if (inviteDecLayout == null) {
        break missingId;
      }

      id = R.id.invite_dec_list;
      AutoRecyclerView inviteDecList = rootView.findViewById(id);
      if (inviteDecList == null) {
        break missingId;
      }

      id = R.id.invite_title;
      TextView inviteTitle = rootView.findViewById(id);
      if (inviteTitle == null) {
        break missingId;
      }

      // If this and partner_tip were both absent, the message would name partner_list, since the
      // checks stop at the first failure.
      id = R.id.partner_list;
      AutoRecyclerView partnerList = rootView.findViewById(id);
      if (partnerList == null) {
        break missingId;
      }

      id = R.id.partner_tip;
      TextView partnerTip = rootView.findViewById(id);
      if (partnerTip == null) {
        break missingId;
      }

      id = R.id.view_invite_layout;
      RKAnimationLinearLayout viewInviteLayout = rootView.findViewById(id);
      if (viewInviteLayout == null) {
        break missingId;
      }

      id = R.id.view_partner_layout;
      RKAnimationLinearLayout viewPartnerLayout = rootView.findViewById(id);
      if (viewPartnerLayout == null) {
        break missingId;
      }

      id = R.id.view_partner_title;
      TextView viewPartnerTitle = rootView.findViewById(id);
      if (viewPartnerTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be an AutoLinearLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new ActivityPartnerBinding((AutoLinearLayout) rootView, bottomLayout, btnInvite,
          btnInviteCount, cityLayout, cityName, cooperateTitle, endTv, inviteDecLayout,
          inviteDecList, inviteTitle, partnerList, partnerTip, viewInviteLayout, viewPartnerLayout,
          viewPartnerTitle);
    }
    // The numeric ID is turned into its full resource name, such as one ending in
    // id/view_partner_title, so the message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
