/*
 * Wraps the dialog_accepted_specification layout, giving callers a title, a standard list, several
 * description TextViews, a back container and a close image as typed fields over an
 * RKAnimationLinearLayout root. Both inflate overloads delegate to bind, so a tree built by this
 * class and a tree passed in from outside get the same checks. bind walks the required ids one at
 * a time and builds the binding only when every lookup succeeds, so every public field is
 * non-null. The first id that cannot be found becomes a NullPointerException carrying its resource
 * name.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogAcceptedSpecificationBinding implements ViewBinding {
  /**
   * Not exposed as a public field. getRoot returns it with the narrower RKAnimationLinearLayout
   * type, so callers need no cast.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRelativeLayout layoutBack;

  @NonNull
  public final AutoRecyclerView rvStandard;

  @NonNull
  public final TextView tvAcceptanceDesc;

  @NonNull
  public final TextView tvAttentionDesc;

  @NonNull
  public final TextView tvAttentionDescTips;

  @NonNull
  public final TextView tvTitle;

  private DialogAcceptedSpecificationBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull AutoRelativeLayout layoutBack,
      @NonNull AutoRecyclerView rvStandard, @NonNull TextView tvAcceptanceDesc,
      @NonNull TextView tvAttentionDesc, @NonNull TextView tvAttentionDescTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutBack = layoutBack;
    this.rvStandard = rvStandard;
    this.tvAcceptanceDesc = tvAcceptanceDesc;
    this.tvAttentionDesc = tvAttentionDesc;
    this.tvAttentionDescTips = tvAttentionDescTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptedSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, any layout_ attributes on the XML root have no layout params to go into.
    // Use the three-argument form when the view will sit inside a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptedSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_accepted_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptedSpecificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    // id is declared outside the labeled block so its last assigned value survives the break and
    // tells the code below which lookup failed. For example, if tv_attention_desc is absent, id
    // still holds R.id.tv_attention_desc after the break.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_back;
      AutoRelativeLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.rv_standard;
      AutoRecyclerView rvStandard = rootView.findViewById(id);
      if (rvStandard == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is some other view type, since the
      // constructor requires an RKAnimationLinearLayout.
      return new DialogAcceptedSpecificationBinding((RKAnimationLinearLayout) rootView, imgClose,
          layoutBack, rvStandard, tvAcceptanceDesc, tvAttentionDesc, tvAttentionDescTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
