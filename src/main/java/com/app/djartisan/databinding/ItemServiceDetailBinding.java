/*
 * Binds the item_service_detail layout, an AutoLinearLayout root containing an AutoRecyclerView,
 * an RKAnimationLinearLayout and a DWebView. bind is the one place that checks the hierarchy, and
 * both inflate overloads end in it. It resolves the three IDs in order and fails on the first
 * missing one, so callers get either a complete binding or an exception.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.framework.web.dsbridge.api.DWebView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

@SuppressWarnings("ALL")
public final class ItemServiceDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final RKAnimationLinearLayout serviceDetailLayout;

  @NonNull
  public final DWebView webView;

  private ItemServiceDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView imgList, @NonNull RKAnimationLinearLayout serviceDetailLayout,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.imgList = imgList;
    this.serviceDetailLayout = serviceDetailLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToParent is false here. The addView below
    // runs only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(R.id.img_list);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.service_detail_layout;
      RKAnimationLinearLayout serviceDetailLayout = rootView.findViewById(R.id.service_detail_layout);
      if (serviceDetailLayout == null) {
        break missingId;
      }

      // The resource ID here is named webView, in camel case, and R.id.webView must match that
      // name exactly.
      id = R.id.webView;
      DWebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ItemServiceDetailBinding((AutoLinearLayout) rootView, imgList,
          serviceDetailLayout, webView);
    }
    // Reached only after a break, when id holds the first unresolved ID. For example, it is
    // R.id.service_detail_layout if img_list resolved and service_detail_layout did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
