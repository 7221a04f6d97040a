/*
 * Binds the item_search_friend layout, which has a FlowLayout, an item layout, a name label and
 * itenHead, all under an AutoLinearLayout root. Both inflate overloads end in bind, which finds
 * the four children by id in field order. bind throws naming the first absent one, and otherwise
 * passes them to the private constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchFriendBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final FlowLayout flLayout;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  /**
   * Bound from R.id.iten_head, so a renamed id in the layout makes bind throw for this view.
   */
  @NonNull
  public final RKAnimationImageView itenHead;

  private ItemSearchFriendBinding(@NonNull AutoLinearLayout rootView,
      @NonNull FlowLayout flLayout, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull TextView itemName, @NonNull RKAnimationImageView itenHead) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itenHead = itenHead;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent for addView; the inflater is told false so
   * parent only supplies LayoutParams and the root is added once.
   */
  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * fl_layout is searched first; if it is absent, id holds R.id.fl_layout at the break and none of
   * the other three lookups run.
   */
  @NonNull
  public static ItemSearchFriendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_layout;
      FlowLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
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

      id = R.id.iten_head;
      RKAnimationImageView itenHead = rootView.findViewById(id);
      if (itenHead == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be an AutoLinearLayout or the cast
      // throws ClassCastException.
      return new ItemSearchFriendBinding((AutoLinearLayout) rootView, flLayout, itemLayout,
          itemName, itenHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
