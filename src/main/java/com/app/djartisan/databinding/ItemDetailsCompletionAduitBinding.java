/*
 * Wraps an inflated item_details_completion_aduit layout and keeps typed references to four of its
 * child views. Both inflate overloads create the tree and pass it to bind. bind looks up each ID
 * in a fixed order and builds the object in one step. The first missing ID ends bind with an
 * exception that names it.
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

public final class ItemDetailsCompletionAduitBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is separate from the rootLayout field below.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgAudit;

  /**
   * Found by the root_layout ID like any other child, so it is not the same field as rootView.
   * findViewById also checks rootView itself, though.
   */
  @NonNull
  public final AutoLinearLayout rootLayout;

  @NonNull
  public final RKAnimationLinearLayout rootRkLayout;

  @NonNull
  public final TextView tvAuditDesc;

  /**
   * Only bind calls this, after all four lookups have returned non-null.
   */
  private ItemDetailsCompletionAduitBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imgAudit, @NonNull AutoLinearLayout rootLayout,
      @NonNull RKAnimationLinearLayout rootRkLayout, @NonNull TextView tvAuditDesc) {
    this.rootView = rootView;
    this.imgAudit = imgAudit;
    this.rootLayout = rootLayout;
    this.rootRkLayout = rootRkLayout;
    this.tvAuditDesc = tvAuditDesc;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsCompletionAduitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsCompletionAduitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. When attachToParent is true, parent must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_details_completion_aduit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an AutoLinearLayout, or the cast in the return throws ClassCastException.
   * Each child found must match its field type.
   */
  @NonNull
  public static ItemDetailsCompletionAduitBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.img_audit;
      ImageView imgAudit = rootView.findViewById(id);
      if (imgAudit == null) {
        break missingId;
      }

      id = R.id.root_layout;
      AutoLinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike the others, so the R.id name here must match the
      // layout exactly.
      id = R.id.rootRkLayout;
      RKAnimationLinearLayout rootRkLayout = rootView.findViewById(id);
      if (rootRkLayout == null) {
        break missingId;
      }

      id = R.id.tv_audit_desc;
      TextView tvAuditDesc = rootView.findViewById(id);
      if (tvAuditDesc == null) {
        break missingId;
      }

      // All four views were found, so no field is null.
      return new ItemDetailsCompletionAduitBinding((AutoLinearLayout) rootView, imgAudit, rootLayout,
          rootRkLayout, tvAuditDesc);
    }
    // Reached only through a break. id still holds the ID that failed, and it becomes a readable
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
