/*
 * Gives typed access to the dialog_warranty_explain layout: the AutoLinearLayout root plus a close
 * button, content and title texts and an inner root_layout container. inflate creates the tree and
 * optionally attaches it; bind then locates the four children under the root and throws if any is
 * absent, so the constructor only ever receives views that were found.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogWarrantyExplainBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton close;

  @NonNull
  public final TextView content;

  @NonNull
  public final AutoRelativeLayout rootLayout;

  @NonNull
  public final TextView title;

  private DialogWarrantyExplainBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton close, @NonNull TextView content,
      @NonNull AutoRelativeLayout rootLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarrantyExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarrantyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the layout parameters only; attaching is done manually below
    // so the value passed to bind is the inflated root.
    View root = inflater.inflate(R.layout.dialog_warranty_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarrantyExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are resolved in field order, and the first missing one stops the search with id
      // left pointing at it.
      id = R.id.close;
      RKAnimationButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.root_layout;
      AutoRelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type fails with ClassCastException only
      // after all four children were found.
      return new DialogWarrantyExplainBinding((AutoLinearLayout) rootView, close, content,
          rootLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
