/*
 * Binds the item_artisan_statistic layout: an animated button, a linear container, name and number
 * labels, and a trailing image under a linear root. Both inflate methods build the tree and pass
 * its root to bind. bind resolves five children in the order add_today, item_layout, item_name,
 * item_num, item_right. It returns a fully populated holder or throws at the first missing view.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemArtisanStatisticBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton addToday;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final ImageView itemRight;

  private ItemArtisanStatisticBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton addToday, @NonNull AutoLinearLayout itemLayout,
      @NonNull TextView itemName, @NonNull TextView itemNum, @NonNull ImageView itemRight) {
    this.rootView = rootView;
    this.addToday = addToday;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemRight = itemRight;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent discards the root's layout_ attributes; callers must attach and
    // size it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; the addView call below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_artisan_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanStatisticBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_today;
      RKAnimationButton addToday = rootView.findViewById(id);
      if (addToday == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // The result is cast to the local's type, so a view with this ID but another class throws
      // ClassCastException, not the missing-view error.
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_right;
      ImageView itemRight = rootView.findViewById(id);
      if (itemRight == null) {
        break missingId;
      }

      // Built only after all five lookups pass; the root cast expects the outermost element to be
      // the linear layout.
      return new ItemArtisanStatisticBinding((AutoLinearLayout) rootView, addToday, itemLayout,
          itemName, itemNum, itemRight);
    }
    // When add_today and item_num are both absent, the lookup stopped at add_today, so only that
    // ID is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
