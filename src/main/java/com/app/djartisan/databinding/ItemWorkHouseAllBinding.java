/*
 * Binds the item_work_house_all layout to four typed children: an ImageView, an animated linear
 * layout and two TextViews. Both inflate overloads inflate the same layout and call bind, and bind
 * alone can wrap a view inflated elsewhere. The private constructor runs only after bind has found
 * every child, so a binding never holds a null reference.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemWorkHouseAllBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot with the narrower AutoLinearLayout type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RKAnimationLinearLayout layoutOperation;

  @NonNull
  public final TextView tvArtisanName;

  @NonNull
  public final TextView typeName;

  private ItemWorkHouseAllBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull RKAnimationLinearLayout layoutOperation, @NonNull TextView tvArtisanName,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layoutOperation = layoutOperation;
    this.tvArtisanName = tvArtisanName;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkHouseAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkHouseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is left to the flag below so that root stays the
    // inflated view, not the parent.
    View root = inflater.inflate(R.layout.item_work_house_all, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkHouseAllBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // Lookups go img_arrow, layout_operation, tv_artisan_name, type_name. Example: with only
    // type_name absent, the first three succeed and id ends as R.id.type_name.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layout_operation;
      RKAnimationLinearLayout layoutOperation = rootView.findViewById(id);
      if (layoutOperation == null) {
        break missingId;
      }

      id = R.id.tv_artisan_name;
      TextView tvArtisanName = rootView.findViewById(id);
      if (tvArtisanName == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not an AutoLinearLayout.
      return new ItemWorkHouseAllBinding((AutoLinearLayout) rootView, imgArrow, layoutOperation,
          tvArtisanName, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
