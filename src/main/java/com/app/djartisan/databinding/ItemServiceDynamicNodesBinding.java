/*
 * Provides typed fields for the item_service_dynamic_nodes layout: an AutoRecyclerView and two
 * TextViews under an AutoLinearLayout root. The inflate overloads pass their result to bind, so
 * inflating and binding share one path. bind resolves image_list, tv_content and tv_title in that
 * order and throws for the first absent one.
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

@SuppressWarnings("ALL")
public final class ItemServiceDynamicNodesBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemServiceDynamicNodesBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView imageList, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDynamicNodesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes yield no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDynamicNodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_dynamic_nodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDynamicNodesBinding bind(@NonNull View rootView) {
    int id;
    // id always names the current lookup. With image_list present and tv_content absent, the break
    // leaves R.id.tv_content and tv_title is never checked.
    missingId: {
      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(R.id.image_list);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout; otherwise this cast throws ClassCastException even
      // though all three children resolved.
      return new ItemServiceDynamicNodesBinding((AutoLinearLayout) rootView, imageList, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
