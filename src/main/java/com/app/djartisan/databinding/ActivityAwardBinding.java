/*
 * Binds the activity_award layout: TextViews, ImageViews, two plain View fields, two
 * AutoLinearLayout containers, an RKAnimationImageView and a ViewPager, plus two included
 * sub-layouts. bind checks thirteen ids in turn and wraps the two included roots in their own
 * binding classes. It then passes everything to the private constructor. Every inflate call ends
 * in bind, so a returned instance has all fields set, and the first missing id aborts the whole
 * binding with a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityAwardBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView backTitle;

  /**
   * Declared as a plain View, so only View methods are available without a cast; the layout can
   * use any view class for this id.
   */
  @NonNull
  public final View codeOfConductIcon;

  @NonNull
  public final AutoLinearLayout codeOfConductLayout;

  @NonNull
  public final TextView codeOfConductTab;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconMsg;

  /**
   * Unlike the other fields this is a nested binding object, not a view, built from the view with
   * id load_fail.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Also a nested binding, built from the view with id loading; the raw view itself is not kept.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final View orderServiceIcon;

  @NonNull
  public final AutoLinearLayout orderServiceLayout;

  @NonNull
  public final TextView orderServiceTab;

  @NonNull
  public final RKAnimationImageView titleUserImage;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAwardBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView backTitle,
      @NonNull View codeOfConductIcon, @NonNull AutoLinearLayout codeOfConductLayout,
      @NonNull TextView codeOfConductTab, @NonNull ImageView iconBack, @NonNull ImageView iconMsg,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull View orderServiceIcon, @NonNull AutoLinearLayout orderServiceLayout,
      @NonNull TextView orderServiceTab, @NonNull RKAnimationImageView titleUserImage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backTitle = backTitle;
    this.codeOfConductIcon = codeOfConductIcon;
    this.codeOfConductLayout = codeOfConductLayout;
    this.codeOfConductTab = codeOfConductTab;
    this.iconBack = iconBack;
    this.iconMsg = iconMsg;
    this.loadFail = loadFail;
    this.loading = loading;
    this.orderServiceIcon = orderServiceIcon;
    this.orderServiceLayout = orderServiceLayout;
    this.orderServiceTab = orderServiceTab;
    this.titleUserImage = titleUserImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflater returns the layout's own root, so bind runs on that root
    // even when a parent is given. Attaching happens below and needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The checks run in field-name order, and the first null stops the block, so the reported id
    // is the earliest missing one in that order.
    missingId: {
      id = R.id.back_title;
      TextView backTitle = rootView.findViewById(R.id.back_title);
      if (backTitle == null) {
        break missingId;
      }

      id = R.id.code_of_conduct_icon;
      View codeOfConductIcon = rootView.findViewById(R.id.code_of_conduct_icon);
      if (codeOfConductIcon == null) {
        break missingId;
      }

      id = R.id.code_of_conduct_layout;
      AutoLinearLayout codeOfConductLayout = rootView.findViewById(R.id.code_of_conduct_layout);
      if (codeOfConductLayout == null) {
        break missingId;
      }

      id = R.id.code_of_conduct_tab;
      TextView codeOfConductTab = rootView.findViewById(R.id.code_of_conduct_tab);
      if (codeOfConductTab == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(R.id.icon_back);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_msg;
      ImageView iconMsg = rootView.findViewById(R.id.icon_msg);
      if (iconMsg == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // Found as a plain View because only its presence is checked here; the next line hands it to
      // the included layout's binding class, and that binding is what gets stored.
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      // Same pattern as load_fail: the null check guards the nested bind call, which is never
      // reached with a missing view.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.order_service_icon;
      View orderServiceIcon = rootView.findViewById(R.id.order_service_icon);
      if (orderServiceIcon == null) {
        break missingId;
      }

      id = R.id.order_service_layout;
      AutoLinearLayout orderServiceLayout = rootView.findViewById(R.id.order_service_layout);
      if (orderServiceLayout == null) {
        break missingId;
      }

      id = R.id.order_service_tab;
      TextView orderServiceTab = rootView.findViewById(R.id.order_service_tab);
      if (orderServiceTab == null) {
        break missingId;
      }

      id = R.id.title_user_image;
      RKAnimationImageView titleUserImage = rootView.findViewById(R.id.title_user_image);
      if (titleUserImage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with the two included layouts passed as their
      // bindings. The cast requires an AutoLinearLayout as the top element of activity_award.
      return new ActivityAwardBinding((AutoLinearLayout) rootView, backTitle, codeOfConductIcon,
          codeOfConductLayout, codeOfConductTab, iconBack, iconMsg, binding_loadFail, binding_loading,
          orderServiceIcon, orderServiceLayout, orderServiceTab, titleUserImage, viewPager);
    }
    // Example: if the layout lacks view_pager, the twelve earlier lookups succeed and id ends as
    // R.id.view_pager, so the thrown message names that resource. The two nested bindings already
    // built are dropped along with the failed call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
