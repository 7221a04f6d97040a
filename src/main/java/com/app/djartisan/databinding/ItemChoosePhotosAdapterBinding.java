/*
 * Holds the views of the item_choose_photos_adapter layout: an inner linear layout, a title text,
 * a divider-like plain View and a recycler view, all under an AutoLinearLayout root. inflate
 * produces the tree and then bind. bind checks the four ids one after another, stops at the first
 * missing one and reports it by resource name. When all four are found, it builds the holder with
 * the cast root. Code that uses the holder reads these public final fields instead of repeating
 * findViewById.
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

public final class ItemChoosePhotosAdapterBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Found by id through findViewById, which also matches the view it is called on, unlike
   * rootView, which is the tree's top view itself.
   */
  @NonNull
  public final AutoLinearLayout layoutRoot;

  @NonNull
  public final TextView layoutTitleAndNum;

  /**
   * Declared as plain View, so whatever view type carries the lineTop id satisfies the binding.
   */
  @NonNull
  public final View lineTop;

  /**
   * Must be an AutoRecyclerView or subclass, because the lookup result is assigned to that type.
   */
  @NonNull
  public final AutoRecyclerView rvPhotos;

  private ItemChoosePhotosAdapterBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layoutRoot, @NonNull TextView layoutTitleAndNum, @NonNull View lineTop,
      @NonNull AutoRecyclerView rvPhotos) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.layoutTitleAndNum = layoutTitleAndNum;
    this.lineTop = lineTop;
    this.rvPhotos = rvPhotos;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePhotosAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the tree detached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePhotosAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call, so the view is attached at most once, by
    // the addView below.
    View root = inflater.inflate(R.layout.item_choose_photos_adapter, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePhotosAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The checks run in the order layout_root, layout_titleAndNum, lineTop, rv_photos. With both
      // lineTop and rv_photos absent, only lineTop is reported.
      id = R.id.layout_root;
      AutoLinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_titleAndNum;
      TextView layoutTitleAndNum = rootView.findViewById(id);
      if (layoutTitleAndNum == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      AutoRecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      // A root that is not an AutoLinearLayout throws ClassCastException at this cast.
      return new ItemChoosePhotosAdapterBinding((AutoLinearLayout) rootView, layoutRoot,
          layoutTitleAndNum, lineTop, rvPhotos);
    }
    // Converts the int id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
