/*
 * Gives typed access to the five child views of the item_app_hispace_details_error layout. Both
 * inflate overloads end in bind, which finds each view by id under the root. bind either returns
 * the full binding or throws with the name of the first id it could not find. The root must be an
 * AutoLinearLayout, because bind casts it.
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

public final class ItemAppHispaceDetailsErrorBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView reDataPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, so only View methods such as visibility are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Also a plain View, looked up separately from viewLine by its own id.
   */
  @NonNull
  public final View viewLineTop;

  private ItemAppHispaceDetailsErrorBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView reDataPhoto, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.reDataPhoto = reDataPhoto;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppHispaceDetailsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppHispaceDetailsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned root is the layout's own view; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_app_hispace_details_error, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppHispaceDetailsErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if re_data_photo is missing, the block exits on the first check, and tv_content,
      // tv_title and both line views are never looked up.
      id = R.id.re_data_photo;
      AutoRecyclerView reDataPhoto = rootView.findViewById(id);
      if (reDataPhoto == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast fails with ClassCastException if the
      // root is another view type.
      return new ItemAppHispaceDetailsErrorBinding((AutoLinearLayout) rootView, reDataPhoto,
          tvContent, tvTitle, viewLine, viewLineTop);
    }
    // The resource name gives a readable id in the message, for example one ending in
    // id/view_line_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
