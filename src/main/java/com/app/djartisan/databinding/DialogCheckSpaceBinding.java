/*
 * Binds the close image, the back row and the list of the dialog_check_space layout to final
 * fields. The inflate overloads build the tree and pass it to bind. bind looks the three ids up in
 * order, throws on the first one absent, and otherwise constructs the binding with the root cast
 * to RKAnimationLinearLayout.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogCheckSpaceBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoLinearLayout layoutBack;

  @NonNull
  public final AutoRecyclerView reCheckSpaceData;

  private DialogCheckSpaceBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull AutoLinearLayout layoutBack, @NonNull AutoRecyclerView reCheckSpaceData) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutBack = layoutBack;
    this.reCheckSpaceData = reCheckSpaceData;
  }

  @NonNull
  @Override
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the caller's flag decide
    // attachment, while the parent still supplies layout params; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_check_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_back;
      AutoLinearLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      // Last lookup, so its absence is reported only when img_close and layout_back were both
      // found.
      id = R.id.re_check_space_data;
      AutoRecyclerView reCheckSpaceData = rootView.findViewById(id);
      if (reCheckSpaceData == null) {
        break missingId;
      }

      // The cast comes after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new DialogCheckSpaceBinding((RKAnimationLinearLayout) rootView, imgClose, layoutBack,
          reCheckSpaceData);
    }
    // Example: with layout_back and re_check_space_data both missing, the break happens at
    // layout_back, and that is the single id named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
