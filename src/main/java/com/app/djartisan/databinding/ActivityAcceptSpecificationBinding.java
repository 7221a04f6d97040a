/*
 * Binds the activity_accept_specification layout: two RKAnimationButton controls, an
 * AutoRecyclerView and four text views under an AutoLinearLayout root. Instances come only from
 * bind. bind looks up seven ids in declaration order, stops at the first absent one and throws
 * naming it, so no caller ever holds a binding with a null field. The inflate overloads only
 * choose the parent and whether to attach before binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityAcceptSpecificationBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Typed as the library button class. The lookup in bind assigns findViewById's generic result to
   * this type, so a view of another class under btn_pass throws ClassCastException there.
   */
  @NonNull
  public final RKAnimationButton btnPass;

  @NonNull
  public final RKAnimationButton btnRefuse;

  @NonNull
  public final AutoRecyclerView rvStandard;

  @NonNull
  public final TextView tvAcceptName;

  @NonNull
  public final TextView tvAcceptanceDesc;

  @NonNull
  public final TextView tvAttentionDesc;

  @NonNull
  public final TextView tvAttentionDescTips;

  private ActivityAcceptSpecificationBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnPass, @NonNull RKAnimationButton btnRefuse,
      @NonNull AutoRecyclerView rvStandard, @NonNull TextView tvAcceptName,
      @NonNull TextView tvAcceptanceDesc, @NonNull TextView tvAttentionDesc,
      @NonNull TextView tvAttentionDescTips) {
    this.rootView = rootView;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.rvStandard = rvStandard;
    this.tvAcceptName = tvAcceptName;
    this.tvAcceptanceDesc = tvAcceptanceDesc;
    this.tvAttentionDesc = tvAttentionDesc;
    this.tvAttentionDescTips = tvAttentionDescTips;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation, and the root is added to it separately.
    View root = inflater.inflate(R.layout.activity_accept_specification, parent, false);
    // A non-null parent is required when this is true, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptSpecificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // If, for example, tv_attention_desc is missing, the first five lookups succeed, id ends as
    // R.id.tv_attention_desc, and tv_attention_desc_tips is never searched.
    missingId: {
      id = R.id.btn_pass;
      RKAnimationButton btnPass = rootView.findViewById(id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      RKAnimationButton btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.rv_standard;
      AutoRecyclerView rvStandard = rootView.findViewById(id);
      if (rvStandard == null) {
        break missingId;
      }

      id = R.id.tv_accept_name;
      TextView tvAcceptName = rootView.findViewById(id);
      if (tvAcceptName == null) {
        break missingId;
      }

      id = R.id.tv_acceptance_desc;
      TextView tvAcceptanceDesc = rootView.findViewById(id);
      if (tvAcceptanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_attention_desc;
      TextView tvAttentionDesc = rootView.findViewById(id);
      if (tvAttentionDesc == null) {
        break missingId;
      }

      id = R.id.tv_attention_desc_tips;
      TextView tvAttentionDescTips = rootView.findViewById(id);
      if (tvAttentionDescTips == null) {
        break missingId;
      }

      // Reached only after all seven lookups; the cast throws ClassCastException if the root is
      // not an AutoLinearLayout.
      return new ActivityAcceptSpecificationBinding((AutoLinearLayout) rootView, btnPass, btnRefuse,
          rvStandard, tvAcceptName, tvAcceptanceDesc, tvAttentionDesc, tvAttentionDescTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
