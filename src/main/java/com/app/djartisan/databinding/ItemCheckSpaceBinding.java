/*
 * Binds the item_check_space layout, exposing arrow and check-mark images plus operation and space
 * name texts as public final fields. Inflation feeds into bind, the single place where child
 * lookups happen and the private constructor is called, and getRoot returns the same root that
 * bind received.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCheckSpaceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCheckOk;

  @NonNull
  public final TextView tvOperationName;

  @NonNull
  public final TextView tvSpaceName;

  private ItemCheckSpaceBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCheckOk, @NonNull TextView tvOperationName, @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgCheckOk = imgCheckOk;
    this.tvOperationName = tvOperationName;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to roots added by hand later, since no container's layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_space, parent, false);
    // Runs after inflation so the tree is complete before it joins the parent; a null parent here
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckSpaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets any failed check jump straight to the error path below with id still
    // set to the failing lookup.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_check_ok;
      ImageView imgCheckOk = rootView.findViewById(id);
      if (imgCheckOk == null) {
        break missingId;
      }

      id = R.id.tv_operation_name;
      TextView tvOperationName = rootView.findViewById(id);
      if (tvOperationName == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = rootView.findViewById(id);
      if (tvSpaceName == null) {
        break missingId;
      }

      return new ItemCheckSpaceBinding((AutoLinearLayout) rootView, imgArrow, imgCheckOk,
          tvOperationName, tvSpaceName);
    }
    // With img_arrow missing, the very first check breaks out and the message names img_arrow;
    // none of the later ids is queried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
