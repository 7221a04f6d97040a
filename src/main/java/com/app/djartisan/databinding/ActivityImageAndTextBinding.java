/*
 * Binds the activity_image_and_text layout, whose root holds a MyScrollView, a TextView and two
 * included sub-layouts. For each included view, bind looks up its container view and wraps it in
 * the library's own binding class. As a result the loadFailedView and loadingView fields are
 * bindings rather than raw views, and they give access to the included children. inflate funnels
 * into bind, and a missing id ends in a NullPointerException that names it.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewScrollBinding;
import com.soltatro.library.databinding.LoadingViewScrollBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityImageAndTextBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Wraps the included view found under load_failed_view; reach the included children through this
   * binding.
   */
  @NonNull
  public final LoadFailedViewScrollBinding loadFailedView;

  @NonNull
  public final LoadingViewScrollBinding loadingView;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final TextView richText;

  private ActivityImageAndTextBinding(@NonNull AutoLinearLayout rootView,
      @NonNull LoadFailedViewScrollBinding loadFailedView, @NonNull LoadingViewScrollBinding loadingView,
      @NonNull MyScrollView okLayout, @NonNull TextView richText) {
    this.rootView = rootView;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.okLayout = okLayout;
    this.richText = richText;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageAndTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.load_failed_view;
      View loadFailedView = rootView.findViewById(id);
      if (loadFailedView == null) {
        break missingId;
      }
      // The nested bind runs right after the included view is found and before the later ids are
      // checked. Its own lookups therefore happen even if a later view turns out to be missing.
      LoadFailedViewScrollBinding binding_loadFailedView = LoadFailedViewScrollBinding.bind(loadFailedView);

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewScrollBinding binding_loadingView = LoadingViewScrollBinding.bind(loadingView);

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.rich_text;
      TextView richText = rootView.findViewById(id);
      if (richText == null) {
        break missingId;
      }

      // The included layouts are passed as their bindings, not as the views that were found.
      return new ActivityImageAndTextBinding((AutoLinearLayout) rootView, binding_loadFailedView, binding_loadingView, okLayout, richText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException for a layout that lacks any of the four ids; nothing
    // is caught here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
