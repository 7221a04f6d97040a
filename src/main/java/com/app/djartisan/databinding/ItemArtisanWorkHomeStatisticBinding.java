/*
 * Binds the item_artisan_work_home_statistic layout, a linear root holding a name label and a
 * number label. The inflate methods create the tree and pass it to bind. bind looks up item_name
 * and then item_num. It returns the holder only when both are present.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemArtisanWorkHomeStatisticBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  private ItemArtisanWorkHomeStatisticBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemName, @NonNull TextView itemNum) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemNum = itemNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanWorkHomeStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until another container
    // adds it with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanWorkHomeStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached through the explicit addView below, and only on request; that path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_artisan_work_home_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanWorkHomeStatisticBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      // Reached only when both labels were found; casting the root fails if the layout's root is
      // not the linear layout.
      return new ItemArtisanWorkHomeStatisticBinding((AutoLinearLayout) rootView, itemName,
          itemNum);
    }
    // If both labels are missing, id stopped at item_name, so the message names only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
