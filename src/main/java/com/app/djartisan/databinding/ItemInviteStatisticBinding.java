/*
 * Wraps the inflated item_invite_statistic layout, exposing its two text views as non-null final
 * fields. Either inflate overload inflates the layout and passes the root to bind, which looks up
 * item_name and then item_num. The binding is built only if both exist; otherwise a
 * NullPointerException names the missing id.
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

public final class ItemInviteStatisticBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  private ItemInviteStatisticBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemInviteStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself for bind; when attachToParent is
    // true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_invite_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteStatisticBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // If item_name is absent, the jump happens with id set to R.id.item_name and item_num is never
    // looked up, so only the first missing id is reported even when both are absent.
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

      return new ItemInviteStatisticBinding((AutoLinearLayout) rootView, itemName, itemNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
