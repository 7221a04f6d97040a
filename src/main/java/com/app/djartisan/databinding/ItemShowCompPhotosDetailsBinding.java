/*
 * Binds the item_show_comp_photos_details view tree, exposing its root AutoLinearLayout, the
 * AutoRecyclerView rv_photos and the TextView tv_title. Both inflate overloads produce the tree
 * and pass it to bind. bind requires both children to be present before it builds the binding
 * through the private constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemShowCompPhotosDetailsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvPhotos;

  @NonNull
  public final TextView tvTitle;

  private ItemShowCompPhotosDetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvPhotos, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPhotos = rvPhotos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowCompPhotosDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowCompPhotosDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the item root rather than the parent. Attaching is
    // done separately below, and only when asked.
    View root = inflater.inflate(R.layout.item_show_comp_photos_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowCompPhotosDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With two lookups, a missing rv_photos is always reported first, even if tv_title is also
    // absent.
    missingId: {
      id = R.id.rv_photos;
      AutoRecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose root is an AutoLinearLayout; other root types
      // throw ClassCastException.
      return new ItemShowCompPhotosDetailsBinding((AutoLinearLayout) rootView, rvPhotos, tvTitle);
    }
    // Builds the exception message from the name of the ID left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
