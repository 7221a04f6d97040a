/*
 * Gives typed access to the item_select_team_city layout, whose AutoLinearLayout root holds a city
 * name text, a selection icon and an item layout. The inflate overloads build the tree and
 * delegate to bind, which resolves the three children in order and fails with a
 * NullPointerException naming the first one absent.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectTeamCityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  private ItemSelectTeamCityBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView cityName,
      @NonNull ImageView iconSelect, @NonNull RKAnimationLinearLayout itemLayout) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.iconSelect = iconSelect;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTeamCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTeamCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching, so addView below does it only when attachToParent is
    // true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_select_team_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTeamCityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it identifies the view that was not
    // found, for example item_layout when city_name and icon_select both exist.
    missingId: {
      id = R.id.city_name;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      return new ItemSelectTeamCityBinding((AutoLinearLayout) rootView, cityName, iconSelect, itemLayout);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
