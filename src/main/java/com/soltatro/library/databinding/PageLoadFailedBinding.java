/*
 * Binds the page_load_failed layout: a NestedScrollView root with an AutoLinearLayout content view
 * and the four load-failed child views. bind looks up content first and the other four after it,
 * and builds the binding only when all five are found. Otherwise it throws a NullPointerException
 * naming the first missing ID. The root needs no lookup because it is the scroll container itself,
 * so getRoot() and scrollLayout return the same object.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class PageLoadFailedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoLinearLayout content;

  /**
   * Same instance as rootView; it comes from a cast of the root, not from an ID lookup, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final RKAnimationButton loadFailedBut;

  @NonNull
  public final ImageView loadFailedImage;

  @NonNull
  public final TextView loadFailedTv;

  @NonNull
  public final TextView loadFailedTv2;

  private PageLoadFailedBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoLinearLayout content, @NonNull NestedScrollView scrollLayout,
      @NonNull RKAnimationButton loadFailedBut, @NonNull ImageView loadFailedImage,
      @NonNull TextView loadFailedTv, @NonNull TextView loadFailedTv2) {
    this.rootView = rootView;
    this.content = content;
    this.scrollLayout = scrollLayout;
    this.loadFailedBut = loadFailedBut;
    this.loadFailedImage = loadFailedImage;
    this.loadFailedTv = loadFailedTv;
    this.loadFailedTv2 = loadFailedTv2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoadFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand rather than by the inflater so that bind receives the layout root
    // and not the parent. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.page_load_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoadFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      AutoLinearLayout content = (AutoLinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field.
      NestedScrollView layout2 = (NestedScrollView) rootView;

      // The root cast above runs after content is found, so a root of the wrong type throws
      // ClassCastException before any of these lookups. A missing content view is still reported
      // first.
      id = R.id.load_failed_but;
      RKAnimationButton loadFailedBut = (RKAnimationButton) rootView.findViewById(id);
      if (loadFailedBut == null) {
        break missingId;
      }

      id = R.id.load_failed_image;
      ImageView loadFailedImage = (ImageView) rootView.findViewById(id);
      if (loadFailedImage == null) {
        break missingId;
      }

      id = R.id.load_failed_tv;
      TextView loadFailedTv = (TextView) rootView.findViewById(id);
      if (loadFailedTv == null) {
        break missingId;
      }

      id = R.id.load_failed_tv2;
      TextView loadFailedTv2 = (TextView) rootView.findViewById(id);
      if (loadFailedTv2 == null) {
        break missingId;
      }

      return new PageLoadFailedBinding((NestedScrollView) rootView, content, layout2, loadFailedBut,
          loadFailedImage, loadFailedTv, loadFailedTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
