/*
 * Wraps an item_inspect_house_detail layout, exposing an animated inner layout, two sub-layouts
 * and five text views. The only ways to get an instance are inflate, which inflates the layout and
 * then calls bind, and bind itself on an existing root. bind resolves all eight children before
 * calling the private constructor, and it throws on the first one missing, so no partially bound
 * object is ever produced.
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

public final class ItemInspectHouseDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Unlike the root, this child is an RKAnimationLinearLayout, so code that treats it as an
   * AutoLinearLayout will not compile.
   */
  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoLinearLayout layoutError;

  @NonNull
  public final AutoLinearLayout layoutOk;

  @NonNull
  public final TextView spaceName;

  @NonNull
  public final TextView spaceTotalNumber;

  @NonNull
  public final TextView tvInputDone;

  @NonNull
  public final TextView tvNumberError;

  @NonNull
  public final TextView tvNumberOk;

  /**
   * Receives views that bind has already checked; it performs no lookups or checks of its own.
   */
  private ItemInspectHouseDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoLinearLayout layoutError,
      @NonNull AutoLinearLayout layoutOk, @NonNull TextView spaceName,
      @NonNull TextView spaceTotalNumber, @NonNull TextView tvInputDone,
      @NonNull TextView tvNumberError, @NonNull TextView tvNumberOk) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.layoutError = layoutError;
    this.layoutOk = layoutOk;
    this.spaceName = spaceName;
    this.spaceTotalNumber = spaceTotalNumber;
    this.tvInputDone = tvInputDone;
    this.tvNumberError = tvNumberError;
    this.tvNumberOk = tvNumberOk;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can generate matching layout params, but attachToRoot
    // stays false; adding happens separately, and only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_inspect_house_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectHouseDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Eight lookups run in the order the fields are declared, and any one that returns null skips
    // straight past the return statement.
    missingId: {
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layout_error;
      AutoLinearLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_ok;
      AutoLinearLayout layoutOk = rootView.findViewById(id);
      if (layoutOk == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = rootView.findViewById(id);
      if (spaceName == null) {
        break missingId;
      }

      id = R.id.space_total_number;
      TextView spaceTotalNumber = rootView.findViewById(id);
      if (spaceTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_input_done;
      TextView tvInputDone = rootView.findViewById(id);
      if (tvInputDone == null) {
        break missingId;
      }

      id = R.id.tv_number_error;
      TextView tvNumberError = rootView.findViewById(id);
      if (tvNumberError == null) {
        break missingId;
      }

      id = R.id.tv_number_ok;
      TextView tvNumberOk = rootView.findViewById(id);
      if (tvNumberOk == null) {
        break missingId;
      }

      // All eight children were found, so this is the only path that returns; it still requires
      // the root itself to be an AutoLinearLayout for the cast to succeed.
      return new ItemInspectHouseDetailBinding((AutoLinearLayout) rootView, itemLayout, layoutError,
          layoutOk, spaceName, spaceTotalNumber, tvInputDone, tvNumberError, tvNumberOk);
    }
    // For example, if item_layout through space_total_number all resolve but tv_input_done does
    // not, id equals R.id.tv_input_done and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
