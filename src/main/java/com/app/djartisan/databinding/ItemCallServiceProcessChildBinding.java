/*
 * Binds the item_call_service_process_child layout. Inflate creates the tree and passes it to
 * bind, which resolves three child views under an AutoLinearLayout root and stores them in final
 * fields. A missing view stops bind with a NullPointerException naming that view's resource.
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

public final class ItemCallServiceProcessChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Plain View reference, so any view type with this ID is accepted without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView costName;

  @NonNull
  public final AutoLinearLayout itemLayout;

  private ItemCallServiceProcessChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull View bottomLine, @NonNull TextView costName,
      @NonNull AutoLinearLayout itemLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.costName = costName;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallServiceProcessChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallServiceProcessChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; attachment, when requested, is the addView call below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_call_service_process_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallServiceProcessChildBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // No cast here, so only absence can fail this lookup.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cost_name;
      TextView costName = (TextView) rootView.findViewById(id);
      if (costName == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // The first argument is the view passed to bind, cast to AutoLinearLayout; a different root
      // type throws ClassCastException.
      return new ItemCallServiceProcessChildBinding((AutoLinearLayout) rootView, bottomLine,
          costName, itemLayout);
    }
    // id still holds the ID that failed; for example, with bottom_line and cost_name present and
    // item_layout absent, the message names item_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
