/*
 * Holds the views of the item_subject_materials_received layout, whose root is an
 * AutoRelativeLayout rather than a linear layout. bind resolves iv, ll, tv_title and tv_type under
 * the root and builds the binding. The inflate overloads only create the layout before calling
 * bind.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSubjectMaterialsReceivedBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AutoLinearLayout ll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemSubjectMaterialsReceivedBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView iv, @NonNull AutoLinearLayout ll, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.iv = iv;
    this.ll = ll;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // Returns the same AutoRelativeLayout that bind cast from its argument, and it never changes
    // after construction.
    return rootView;
  }

  @NonNull
  public static ItemSubjectMaterialsReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectMaterialsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the returned view is the layout root
    // that bind expects instead of the parent.
    View root = inflater.inflate(R.layout.item_subject_materials_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectMaterialsReceivedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. With ll absent, id equals R.id.ll at
    // the break and tv_title and tv_type are not searched, so only ll appears in the error.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll;
      AutoLinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemSubjectMaterialsReceivedBinding((AutoRelativeLayout) rootView, iv, ll, tvTitle,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
