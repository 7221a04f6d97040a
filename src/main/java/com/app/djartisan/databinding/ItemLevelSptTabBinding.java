/*
 * Wraps the inflated item_level_spt_tab layout and exposes three of its views as non-null final
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * root_layout, select_layout and tv_spt_name in that order and builds the binding only when all
 * three are found. A missing one throws a NullPointerException naming its id.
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

public final class ItemLevelSptTabBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Found by R.id.root_layout rather than taken from the inflated root; because findViewById tests
   * the view itself first, this can be the same object as rootView when the layout's root carries
   * that id.
   */
  @NonNull
  public final AutoLinearLayout rootLayout;

  @NonNull
  public final RKAnimationLinearLayout selectLayout;

  @NonNull
  public final TextView tvSptName;

  private ItemLevelSptTabBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout rootLayout, @NonNull RKAnimationLinearLayout selectLayout,
      @NonNull TextView tvSptName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.selectLayout = selectLayout;
    this.tvSptName = tvSptName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelSptTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelSptTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_level_spt_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelSptTabBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out with id still set to the id just tried, so the message below
    // names the first view missing in lookup order.
    missingId: {
      id = R.id.root_layout;
      AutoLinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.select_layout;
      RKAnimationLinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_spt_name;
      TextView tvSptName = rootView.findViewById(id);
      if (tvSptName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be an AutoLinearLayout, or it fails with
      // ClassCastException.
      return new ItemLevelSptTabBinding((AutoLinearLayout) rootView, rootLayout, selectLayout,
          tvSptName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
