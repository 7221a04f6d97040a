/*
 * Binds the item_choice_image layout, pairing a name text with a recycler list of images inside an
 * inner layout_root container. inflate builds and optionally attaches the tree, then bind resolves
 * the three ids and returns the typed holder, throwing if any is absent.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemChoiceImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView imageList;

  /**
   * Found by the layout_root id and distinct from the private rootView unless the root view itself
   * carries that id.
   */
  @NonNull
  public final AutoLinearLayout layoutRoot;

  @NonNull
  public final TextView tvItemName;

  private ItemChoiceImageBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoRecyclerView imageList,
      @NonNull AutoLinearLayout layoutRoot, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.layoutRoot = layoutRoot;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and adding afterward keeps the return value the layout root whether or
    // not attachToParent is set.
    View root = inflater.inflate(R.layout.item_choice_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.layout_root;
      AutoLinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // Instances come only from here, after all three lookups succeed; the root must be an
      // AutoLinearLayout for the cast.
      return new ItemChoiceImageBinding((AutoLinearLayout) rootView, imageList, layoutRoot,
          tvItemName);
    }
    // For a layout lacking tv_item_name, id stays R.id.tv_item_name and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
