/*
 * Binds the four children of the item_material_score_item_ext layout, two TextViews, a copy
 * TextView and its AutoLinearLayout container, to final fields. inflate builds the layout and
 * hands it to bind. bind finds each child by id under the root, and builds the object only when
 * all are present. Otherwise it throws, naming the first missing id.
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

public final class ItemMaterialScoreItemExtBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout layoutCopy;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so only bind, after its checks, can create a binding.
   */
  private ItemMaterialScoreItemExtBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layoutCopy, @NonNull TextView tvCopy, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.layoutCopy = layoutCopy;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialScoreItemExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialScoreItemExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand if asked; a null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.item_material_score_item_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialScoreItemExtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup. Example: if layout_copy is found but tv_copy is not, id
      // stays R.id.tv_copy for the message.
      id = R.id.layout_copy;
      AutoLinearLayout layoutCopy = rootView.findViewById(R.id.layout_copy);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be an AutoLinearLayout for this
      // cast.
      return new ItemMaterialScoreItemExtBinding((AutoLinearLayout) rootView, layoutCopy, tvCopy,
          tvName, tvValue);
    }
    // Runs only after a break. The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
