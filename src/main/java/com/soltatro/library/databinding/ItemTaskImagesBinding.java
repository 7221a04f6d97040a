/*
 * Inflates item_task_images, or binds a view already built from it, and gives typed access to a
 * View with id line02 and an RKFlowLayout with id punch_images under an AutoLinearLayout root.
 * bind checks line02 first and punch_images second. The first miss ends the search and leads to a
 * NullPointerException naming that id, so a binding always holds both views.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object can inflate XML layout resources and access the views
 * that have IDs.
 */
public final class ItemTaskImagesBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View line02;

  @NonNull
  public final RKFlowLayout punchImages;

  private ItemTaskImagesBinding(@NonNull AutoLinearLayout rootView, @NonNull View line02,
      @NonNull RKFlowLayout punchImages) {
    this.rootView = rootView;
    this.line02 = line02;
    this.punchImages = punchImages;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params for the root. It is attached separately, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskImagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line02;
      View line02 = rootView.findViewById(id);
      if (line02 == null) {
        break missingId;
      }

      // This lookup runs only after line02 was found. If both views are missing, the message names
      // line02.
      id = R.id.punch_images;
      RKFlowLayout punchImages = rootView.findViewById(id);
      if (punchImages == null) {
        break missingId;
      }

      return new ItemTaskImagesBinding((AutoLinearLayout) rootView, line02, punchImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
