/*
 * Binds the dialog_notice layout, whose root is an RKAnimationConstraintLayout. Besides plain
 * views it holds two nested bindings, built by passing the load_fail and loading views to
 * LoadFailedViewNoRootidBinding.bind and LoadingViewNoRootidBinding.bind. bind looks up each id in
 * field-name order and builds the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationConstraintLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final RKAnimationConstraintLayout rootView;

  @NonNull
  public final RKAnimationButton confirm;

  /**
   * Stored as the binding returned by LoadFailedViewNoRootidBinding.bind, not as a View, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final AutoLinearLayout rootLayout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView title;

  private DialogNoticeBinding(@NonNull RKAnimationConstraintLayout rootView,
      @NonNull RKAnimationButton confirm, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull MyScrollView okLayout,
      @NonNull AutoLinearLayout rootLayout, @NonNull TextView textContent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.rootLayout = rootLayout;
    this.textContent = textContent;
    this.title = title;
  }

  @Override
  @NonNull
  public RKAnimationConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's root; with attachToParent true the root
    // is then added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to that view's id, skipping the return.
    missingId: {
      id = R.id.confirm;
      RKAnimationButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // Looked up as a plain View because only the nested binding's bind needs it.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The nested bind runs before ok_layout, root_layout, text_content and title are checked, so
      // anything it throws leaves this method before those lookups.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      AutoLinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to RKAnimationConstraintLayout
      // only here.
      return new DialogNoticeBinding((RKAnimationConstraintLayout) rootView, confirm,
          binding_loadFail, binding_loading, okLayout, rootLayout, textContent, title);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
