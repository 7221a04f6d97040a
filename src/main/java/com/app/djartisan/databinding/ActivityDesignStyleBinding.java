/*
 * Binds the activity_design_style layout: an AutoLinearLayout root containing a bottom
 * AutoLinearLayout, an RKAnimationButton, a RecyclerView and a TextView. bind resolves the four
 * ids in a fixed order and builds the binding only when all four are found. inflate is a shortcut
 * that inflates the layout first and then calls bind, so both paths end in the same checks.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityDesignStyleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnSave;

  @NonNull
  public final RecyclerView rvDesignStyle;

  @NonNull
  public final TextView tvTopInfo;

  private ActivityDesignStyleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnSave,
      @NonNull RecyclerView rvDesignStyle, @NonNull TextView tvTopInfo) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.rvDesignStyle = rvDesignStyle;
    this.tvTopInfo = tvTopInfo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, if given, only supplies layout params, and the
    // manual addView below runs only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_design_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // Lookups run bottom_layout, btn_save, rv_design_style, tv_top_info. If both btn_save and
    // tv_top_info are absent, the message names btn_save, because the block is left at the first
    // null.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RKAnimationButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_design_style;
      RecyclerView rvDesignStyle = rootView.findViewById(id);
      if (rvDesignStyle == null) {
        break missingId;
      }

      id = R.id.tv_top_info;
      TextView tvTopInfo = rootView.findViewById(id);
      if (tvTopInfo == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast still throws
      // ClassCastException if rootView is not an AutoLinearLayout.
      return new ActivityDesignStyleBinding((AutoLinearLayout) rootView, bottomLayout, btnSave,
          rvDesignStyle, tvTopInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
