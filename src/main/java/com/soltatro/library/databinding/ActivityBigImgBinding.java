/*
 * Wraps the view tree of layout activity_big_img in one object holding a SubsamplingScaleImageView
 * and the binding of an included title layout. The inflate overloads inflate the layout and pass
 * it to bind, which finds both views by ID. bind throws, naming the first absent ID, instead of
 * returning an incomplete binding.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityBigImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView bigLongImageView;

  /**
   * Built in bind by passing the view with ID title_layout to TitleLayoutNoRootidBinding.bind, so
   * callers reach its children through this object.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivityBigImgBinding(@NonNull AutoLinearLayout rootView,
      @NonNull SubsamplingScaleImageView bigLongImageView, @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.bigLongImageView = bigLongImageView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. If
    // big_long_imageView is absent, the title layout is never searched.
    missingId: {
      id = R.id.big_long_imageView;
      SubsamplingScaleImageView bigLongImageView = rootView.findViewById(id);
      if (bigLongImageView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // The root is cast to AutoLinearLayout only after both lookups succeed.
      return new ActivityBigImgBinding((AutoLinearLayout) rootView, bigLongImageView,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
