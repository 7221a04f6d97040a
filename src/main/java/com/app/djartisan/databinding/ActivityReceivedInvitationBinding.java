/*
 * Binds the views of the received-invitation layout to typed, final fields, so callers reach each
 * view without doing their own lookups. inflate builds the tree from
 * R.layout.activity_received_invitation and hands its root to bind; bind can also be called
 * directly on a tree the caller already holds. bind resolves twenty-seven required ids one after
 * another. It then either passes every found view to the private constructor or throws a
 * NullPointerException naming the first id it could not find. An instance keeps no state beyond
 * these references, and they never change after construction.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityReceivedInvitationBinding implements ViewBinding {
  /**
   * The top of the inflated tree, reached only through getRoot. bind casts it to AutoLinearLayout,
   * so the layout's outermost element must be that type or a subclass.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Each public view field is final and set once from bind. bind breaks out before construction
   * whenever a lookup returns null, so none of these fields can hold null.
   */
  @NonNull
  public final AutoLinearLayout ageLayout;

  @NonNull
  public final View ageLine;

  @NonNull
  public final TextView artisanAge;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnAgree;

  @NonNull
  public final RKAnimationButton btnRefuse;

  @NonNull
  public final AutoLinearLayout cityLayout;

  @NonNull
  public final View cityLine;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView experienceAge;

  @NonNull
  public final AutoLinearLayout experienceLayout;

  @NonNull
  public final RKAnimationImageView head;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final TextView inviteRemark;

  @NonNull
  public final TextView inviteState;

  @NonNull
  public final AutoLinearLayout inviteStateLayout;

  /**
   * Bound as a MyScrollView because bind casts the view with id invite_you_layout to that type.
   * Changing the element's type in the layout needs the same change here, in the constructor and
   * in bind.
   */
  @NonNull
  public final MyScrollView inviteYouLayout;

  @NonNull
  public final TextView inviteYouRemark;

  @NonNull
  public final TextView itemDistance01;

  @NonNull
  public final TextView itemDistance02;

  @NonNull
  public final TextView itemPosition01;

  @NonNull
  public final TextView itemPosition02;

  /**
   * Typed as RKAnimationButton rather than TextView. A layout element of another type under
   * item_skill makes bind's cast throw ClassCastException.
   */
  @NonNull
  public final RKAnimationButton itemSkill;

  @NonNull
  public final RKAnimationLinearLayout location01Layout;

  @NonNull
  public final RKAnimationLinearLayout location02Layout;

  @NonNull
  public final TextView name;

  /**
   * Only held here: nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final AutoRecyclerView statisticsList;

  /**
   * Private, so bind is the only way to obtain an instance. Many parameters share the TextView
   * type, so swapping two of them in bind's final call would still compile and would quietly bind
   * views to the wrong fields.
   */
  private ActivityReceivedInvitationBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout ageLayout, @NonNull View ageLine, @NonNull TextView artisanAge,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnAgree,
      @NonNull RKAnimationButton btnRefuse, @NonNull AutoLinearLayout cityLayout,
      @NonNull View cityLine, @NonNull TextView cityName, @NonNull TextView experienceAge,
      @NonNull AutoLinearLayout experienceLayout, @NonNull RKAnimationImageView head,
      @NonNull ImageView inviteIcon, @NonNull TextView inviteRemark, @NonNull TextView inviteState,
      @NonNull AutoLinearLayout inviteStateLayout, @NonNull MyScrollView inviteYouLayout,
      @NonNull TextView inviteYouRemark, @NonNull TextView itemDistance01,
      @NonNull TextView itemDistance02, @NonNull TextView itemPosition01,
      @NonNull TextView itemPosition02, @NonNull RKAnimationButton itemSkill,
      @NonNull RKAnimationLinearLayout location01Layout,
      @NonNull RKAnimationLinearLayout location02Layout, @NonNull TextView name,
      @NonNull AutoRecyclerView statisticsList) {
    // Stores the very view objects bind found in the live tree, so anything done through these
    // fields acts on the displayed views.
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.ageLine = ageLine;
    this.artisanAge = artisanAge;
    this.bottomLayout = bottomLayout;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.cityLayout = cityLayout;
    this.cityLine = cityLine;
    this.cityName = cityName;
    this.experienceAge = experienceAge;
    this.experienceLayout = experienceLayout;
    this.head = head;
    this.inviteIcon = inviteIcon;
    this.inviteRemark = inviteRemark;
    this.inviteState = inviteState;
    this.inviteStateLayout = inviteStateLayout;
    this.inviteYouLayout = inviteYouLayout;
    this.inviteYouRemark = inviteYouRemark;
    this.itemDistance01 = itemDistance01;
    this.itemDistance02 = itemDistance02;
    this.itemPosition01 = itemPosition01;
    this.itemPosition02 = itemPosition02;
    this.itemSkill = itemSkill;
    this.location01Layout = location01Layout;
    this.location02Layout = location02Layout;
    this.name = name;
    this.statisticsList = statisticsList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the view given to bind, the top of the whole tree this binding covers.
    return rootView;
  }

  @NonNull
  public static ActivityReceivedInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivedInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent; parent, if given, still supplies layout params. Passing true here would
    // return parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_received_invitation, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind finds every required child again by id and throws if the inflated layout lacks any of
    // them.
    return bind(root);
  }

  @NonNull
  public static ActivityReceivedInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // since Java keeps labels in a separate namespace.
    missingId: {
      // Lookups run in a fixed order, so with several views missing only the earliest is reported.
      // For example, if both age_line and head are absent, id equals R.id.age_line at the break,
      // and head is never looked up.
      id = R.id.age_layout;
      // findViewById searches rootView and its descendants. If the view under this id is not an
      // AutoLinearLayout, the cast throws ClassCastException, which bind does not catch.
      AutoLinearLayout ageLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.age_line;
      // Kept as a plain View with no cast, so any view type declared under age_line passes.
      View ageLine = rootView.findViewById(id);
      if (ageLine == null) {
        break missingId;
      }

      id = R.id.artisan_age;
      TextView artisanAge = (TextView) rootView.findViewById(id);
      if (artisanAge == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      RKAnimationButton btnAgree = (RKAnimationButton) rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      RKAnimationButton btnRefuse = (RKAnimationButton) rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.city_layout;
      AutoLinearLayout cityLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_line;
      View cityLine = rootView.findViewById(id);
      if (cityLine == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = (TextView) rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.experience_age;
      TextView experienceAge = (TextView) rootView.findViewById(id);
      if (experienceAge == null) {
        break missingId;
      }

      id = R.id.experience_layout;
      AutoLinearLayout experienceLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (experienceLayout == null) {
        break missingId;
      }

      id = R.id.head;
      RKAnimationImageView head = (RKAnimationImageView) rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.invite_icon;
      ImageView inviteIcon = (ImageView) rootView.findViewById(id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.invite_remark;
      TextView inviteRemark = (TextView) rootView.findViewById(id);
      if (inviteRemark == null) {
        break missingId;
      }

      id = R.id.invite_state;
      TextView inviteState = (TextView) rootView.findViewById(id);
      if (inviteState == null) {
        break missingId;
      }

      id = R.id.invite_state_layout;
      AutoLinearLayout inviteStateLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (inviteStateLayout == null) {
        break missingId;
      }

      id = R.id.invite_you_layout;
      MyScrollView inviteYouLayout = (MyScrollView) rootView.findViewById(id);
      if (inviteYouLayout == null) {
        break missingId;
      }

      id = R.id.invite_you_remark;
      TextView inviteYouRemark = (TextView) rootView.findViewById(id);
      if (inviteYouRemark == null) {
        break missingId;
      }

      id = R.id.item_distance01;
      TextView itemDistance01 = (TextView) rootView.findViewById(id);
      if (itemDistance01 == null) {
        break missingId;
      }

      id = R.id.item_distance02;
      TextView itemDistance02 = (TextView) rootView.findViewById(id);
      if (itemDistance02 == null) {
        break missingId;
      }

      id = R.id.item_position01;
      TextView itemPosition01 = (TextView) rootView.findViewById(id);
      if (itemPosition01 == null) {
        break missingId;
      }

      id = R.id.item_position02;
      TextView itemPosition02 = (TextView) rootView.findViewById(id);
      if (itemPosition02 == null) {
        break missingId;
      }

      id = R.id.item_skill;
      RKAnimationButton itemSkill = (RKAnimationButton) rootView.findViewById(id);
      if (itemSkill == null) {
        break missingId;
      }

      id = R.id.location_01_layout;
      RKAnimationLinearLayout location01Layout = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (location01Layout == null) {
        break missingId;
      }

      id = R.id.location_02_layout;
      RKAnimationLinearLayout location02Layout = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (location02Layout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.statistics_list;
      AutoRecyclerView statisticsList = (AutoRecyclerView) rootView.findViewById(id);
      if (statisticsList == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The cast of rootView throws
      // ClassCastException, not the missing-view error, when the root is not an AutoLinearLayout.
      return new ActivityReceivedInvitationBinding((AutoLinearLayout) rootView, ageLayout, ageLine,
          artisanAge, bottomLayout, btnAgree, btnRefuse, cityLayout, cityLine, cityName,
          experienceAge, experienceLayout, head, inviteIcon, inviteRemark, inviteState,
          inviteStateLayout, inviteYouLayout, inviteYouRemark, itemDistance01, itemDistance02,
          itemPosition01, itemPosition02, itemSkill, location01Layout, location02Layout, name,
          statisticsList);
    }
    // id still holds the resource id of the failed lookup, because each step sets it before
    // calling findViewById. getResourceName turns it into a full name of the form
    // package:id/city_line.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time instead of as a null field later. The message is the fixed
    // prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
