/*
 * Binds the item_artisan_patrol_record layout to its AutoLinearLayout root and two child views
 * found by id. Inflate builds the tree and passes the root to bind, which throws naming the first
 * absent child and otherwise stores both children in final fields.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemArtisanPatrolRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemTime;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private ItemArtisanPatrolRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanPatrolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_artisan_patrol_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanPatrolRecordBinding bind(@NonNull View rootView) {
    int id;
    // If item_layout is found but item_time is not, id equals R.id.item_time at the break, and the
    // message names that id.
    missingId: {
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // Reached only when both views exist; the root cast fails with ClassCastException if the
      // root is not an AutoLinearLayout.
      return new ItemArtisanPatrolRecordBinding((AutoLinearLayout) rootView, itemLayout, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
