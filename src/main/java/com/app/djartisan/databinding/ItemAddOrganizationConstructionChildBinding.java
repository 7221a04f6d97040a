/*
 * Binds the item_add_organization_construction_child layout: an RKAnimationLinearLayout named
 * item, a check ImageView, a plain View named show and a title TextView, all under an
 * AutoLinearLayout root. Callers get the binding from inflate or bind. bind looks the four views
 * up one by one and either returns a binding holding all of them or throws, naming the first
 * absent id. The binding stores references to the views themselves, so changes made through its
 * fields act on the displayed views.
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

public final class ItemAddOrganizationConstructionChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout item;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final View show;

  @NonNull
  public final TextView tvTitle;

  private ItemAddOrganizationConstructionChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout item, @NonNull ImageView ivCheck, @NonNull View show,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.item = item;
    this.ivCheck = ivCheck;
    this.show = show;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddOrganizationConstructionChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddOrganizationConstructionChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_organization_construction_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddOrganizationConstructionChildBinding bind(@NonNull View rootView) {
    // Id of the first required view that is missing from the layout.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both iv_check and
    // tv_title are absent, only iv_check is reported and tv_title is never searched.
    missingId: {
      RKAnimationLinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        id = R.id.item;
        break missingId;
      }
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        id = R.id.iv_check;
        break missingId;
      }
      View show = rootView.findViewById(R.id.show);
      if (show == null) {
        id = R.id.show;
        break missingId;
      }
      // ItemAddOrganizationConstructionBinding looks up the same tv_title id. The search here is
      // limited to this root and its descendants, so each binding finds the view in its own
      // layout.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The views are passed in the constructor's parameter order; item, ivCheck, show and tvTitle
      // must stay aligned with it.
      return new ItemAddOrganizationConstructionChildBinding((AutoLinearLayout) rootView, item,
          ivCheck, show, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
