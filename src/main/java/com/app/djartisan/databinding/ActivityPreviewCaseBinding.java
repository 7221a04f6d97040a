/*
 * Binds the activity_preview_case layout to final, typed references for its five named children so
 * callers skip repeated lookups. Both inflate overloads build the tree and pass its root to bind,
 * which can also be used on a tree inflated elsewhere; if any child is absent, bind throws and
 * names the missing id.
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
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityPreviewCaseBinding implements ViewBinding {
  /**
   * bind casts the root to AutoLinearLayout, so a layout whose root is any other type fails there
   * with ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView content;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final TextView title;

  private ActivityPreviewCaseBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView content, @NonNull FlowLayout flowLayout,
      @NonNull AutoRecyclerView imageList, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.content = content;
    this.flowLayout = flowLayout;
    this.imageList = imageList;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCaseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view that was not
    // found. Example: if btn_close is found and content is missing, the block exits with id set to
    // R.id.content, and the lookups for flow_layout, image_list and title never run.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPreviewCaseBinding((AutoLinearLayout) rootView, btnClose, content,
          flowLayout, imageList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
