/*
 * Binds the dialog_call_notice layout's hint image, its expandable service text and that text's
 * container to final fields. The inflate overloads build the tree and delegate to bind. bind
 * checks the three ids in order and throws a NullPointerException naming the first one that is
 * absent; otherwise it wraps the root, cast to RKAnimationLinearLayout, together with the found
 * children.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.ExpandTextView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogCallNoticeBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ExpandTextView serviceContent;

  @NonNull
  public final RKAnimationLinearLayout serviceContentLayout;

  private DialogCallNoticeBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull ImageView hint,
      @NonNull ExpandTextView serviceContent, @NonNull RKAnimationLinearLayout serviceContentLayout) {
    this.rootView = rootView;
    this.hint = hint;
    this.serviceContent = serviceContent;
    this.serviceContentLayout = serviceContentLayout;
  }

  @NonNull
  @Override
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_call_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.hint;
      ImageView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.service_content;
      ExpandTextView serviceContent = rootView.findViewById(id);
      if (serviceContent == null) {
        break missingId;
      }

      id = R.id.service_content_layout;
      RKAnimationLinearLayout serviceContentLayout = rootView.findViewById(id);
      if (serviceContentLayout == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new DialogCallNoticeBinding((RKAnimationLinearLayout) rootView, hint, serviceContent,
          serviceContentLayout);
    }
    // Example: a layout lacking service_content passes the hint check, breaks at the second check
    // and is reported as service_content here; service_content_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
