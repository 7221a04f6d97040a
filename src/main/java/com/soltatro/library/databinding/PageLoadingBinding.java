/*
 * Binds the page_loading layout, exposing its NestedScrollView root and the AutoLinearLayout found
 * under the content ID. Either inflate method ends in bind, which needs only that one lookup. If
 * content is absent, bind throws a NullPointerException naming the ID; otherwise it casts the root
 * and builds the binding.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class PageLoadingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoLinearLayout content;

  private PageLoadingBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoLinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // The cast throws ClassCastException if the view found under content is not an
      // AutoLinearLayout.
      AutoLinearLayout content = (AutoLinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing content view is reported before a wrong
      // root type is detected.
      return new PageLoadingBinding((NestedScrollView) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
