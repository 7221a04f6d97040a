/*
 * Binds the views of the item_subject_explain layout to final typed fields. inflate creates the
 * layout and delegates to bind. bind finds img_show, layout_item_root, tv_content and tv_title in
 * that order and fails on the first one that is absent, so a returned binding never holds a null
 * view.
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
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSubjectExplainBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final RKAnimationLinearLayout layoutItemRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemSubjectExplainBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgShow,
      @NonNull RKAnimationLinearLayout layoutItemRoot, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgShow = imgShow;
    this.layoutItemRoot = layoutItemRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root works whether or not it was attached, since findViewById searches
    // the root and its descendants.
    return bind(root);
  }

  @NonNull
  public static ItemSubjectExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_show;
      ImageView imgShow = rootView.findViewById(id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.layout_item_root;
      RKAnimationLinearLayout layoutItemRoot = rootView.findViewById(id);
      if (layoutItemRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSubjectExplainBinding((AutoLinearLayout) rootView, imgShow, layoutItemRoot,
          tvContent, tvTitle);
    }
    // Reached only after a break. getResourceName turns the failing id into its full resource name
    // for the message, so a crash names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
