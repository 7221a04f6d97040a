/*
 * Holds typed references to the three child views of the item_establish_work_team_member layout,
 * so callers never look them up by id themselves. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each required child by id and throws if any is absent. The
 * resulting object exposes the views as final fields and the root through getRoot. The constructor
 * is private, so instances come only from inflate or bind.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemEstablishWorkTeamMemberBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView itemIcon;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  private ItemEstablishWorkTeamMemberBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView itemIcon, @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstablishWorkTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout attributes are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstablishWorkTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so the parent still supplies layout
    // params; attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_establish_work_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstablishWorkTeamMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor; id is set
    // before every lookup, so after the jump it holds the id of the view that was missing.
    missingId: {
      id = R.id.item_icon;
      RKAnimationImageView itemIcon = rootView.findViewById(R.id.item_icon);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoLinearLayout; binding a view of another
      // type throws ClassCastException.
      return new ItemEstablishWorkTeamMemberBinding((AutoLinearLayout) rootView, itemIcon,
          itemLayout, itemName);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
