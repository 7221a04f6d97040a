/*
 * Binds the add-friend detail layout's nine child views, made up of two RKAnimationButtons, a
 * FlowLayout, three TextViews, a plain View, an RKAnimationImageView and an AutoLinearLayout, to
 * typed fields under an AutoLinearLayout root. The two inflate overloads create the layout and
 * delegate to bind. bind looks the views up in a fixed order and throws at the first missing one,
 * so a returned binding always holds all nine.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityAddFriendDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton addFriend;

  @NonNull
  public final RKAnimationButton btnRefuse;

  @NonNull
  public final FlowLayout flLayout;

  @NonNull
  public final TextView itemArea;

  /**
   * Typed as plain View, so the element with id item_line may be any view class and its lookup
   * cannot fail on type.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  /**
   * The field and id keep the spelling iten_head; the layout's id must match it exactly for bind
   * to find the view.
   */
  @NonNull
  public final RKAnimationImageView itenHead;

  @NonNull
  public final AutoLinearLayout skillLayout;

  /**
   * Private; bind is the only caller and has already rejected any null view.
   */
  private ActivityAddFriendDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton addFriend, @NonNull RKAnimationButton btnRefuse,
      @NonNull FlowLayout flLayout, @NonNull TextView itemArea, @NonNull View itemLine,
      @NonNull TextView itemName, @NonNull TextView itemPhone, @NonNull RKAnimationImageView itenHead,
      @NonNull AutoLinearLayout skillLayout) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.btnRefuse = btnRefuse;
    this.flLayout = flLayout;
    this.itemArea = itemArea;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itenHead = itenHead;
    this.skillLayout = skillLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_friend_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the one that was not found.
    int id;
    // Each step records its id before looking it up, so after a break the exception names the
    // exact view that was absent.
    missingId: {
      id = R.id.add_friend;
      RKAnimationButton addFriend = rootView.findViewById(R.id.add_friend);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      RKAnimationButton btnRefuse = rootView.findViewById(R.id.btn_refuse);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      // If the element with id fl_layout is not a FlowLayout, the typed findViewById result fails
      // its cast here with ClassCastException instead of reaching the null check.
      FlowLayout flLayout = rootView.findViewById(R.id.fl_layout);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.item_area;
      TextView itemArea = rootView.findViewById(R.id.item_area);
      if (itemArea == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = rootView.findViewById(R.id.item_line);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = rootView.findViewById(R.id.item_phone);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.iten_head;
      RKAnimationImageView itenHead = rootView.findViewById(R.id.iten_head);
      if (itenHead == null) {
        break missingId;
      }

      id = R.id.skill_layout;
      AutoLinearLayout skillLayout = rootView.findViewById(R.id.skill_layout);
      if (skillLayout == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout or this cast throws.
      return new ActivityAddFriendDetailBinding((AutoLinearLayout) rootView, addFriend, btnRefuse,
          flLayout, itemArea, itemLine, itemName, itemPhone, itenHead, skillLayout);
    }
    // getResourceName gives the readable resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
