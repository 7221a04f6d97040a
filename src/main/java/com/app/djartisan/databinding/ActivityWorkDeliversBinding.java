/*
 * Binds activity_work_delivers, whose root is an AutoRelativeLayout rather than a linear layout.
 * bind looks up twelve ids and builds three nested bindings for the included title, load-failed
 * and loading layouts, then passes them with the direct views to the private constructor.
 * mainLayout is not found by id: it is the root itself, so mainLayout and getRoot return the same
 * object. A missing id aborts with a NullPointerException carrying the resource name, so every
 * field of a built instance is non-null.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayout88Binding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind or the inflate overloads, because the constructor is private.
 */
public final class ActivityWorkDeliversBinding implements ViewBinding {
  /**
   * The AutoRelativeLayout root, exposed through getRoot; it is the same object later stored in
   * mainLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout deliverRecordLayout;

  @NonNull
  public final RKAnimationButton deliversBtn;

  @NonNull
  public final TextView estimatePrice;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * This screen includes TitleLayout88Binding, a different title binding type from the one used by
   * the accept-detail screen.
   */
  @NonNull
  public final TitleLayout88Binding layoutTitle;

  /**
   * Nested bindings for the included load-failed and loading layouts; their own views are reached
   * through these objects.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root instead of
   * looking it up by id.
   */
  @NonNull
  public final AutoRelativeLayout mainLayout;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoLinearLayout toDeliverLayout;

  /**
   * Only stores the references; bind has already checked each looked-up view for null.
   */
  private ActivityWorkDeliversBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull AutoRecyclerView dataList,
      @NonNull AutoLinearLayout deliverRecordLayout, @NonNull RKAnimationButton deliversBtn,
      @NonNull TextView estimatePrice, @NonNull GifImageView gifImageView,
      @NonNull TitleLayout88Binding layoutTitle, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoRelativeLayout mainLayout,
      @NonNull AutoLinearLayout okLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AutoLinearLayout toDeliverLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dataList = dataList;
    this.deliverRecordLayout = deliverRecordLayout;
    this.deliversBtn = deliversBtn;
    this.estimatePrice = estimatePrice;
    this.gifImageView = gifImageView;
    this.layoutTitle = layoutTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.okLayout = okLayout;
    this.refreshLayout = refreshLayout;
    this.toDeliverLayout = toDeliverLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityWorkDeliversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so bind receives the new root rather than the
   * parent, then added by hand when asked; attaching needs a non-null parent because addView is
   * called on it.
   */
  @NonNull
  public static ActivityWorkDeliversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_delivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be an AutoRelativeLayout holding this layout's ids, since it is
   * cast to that type for both mainLayout and the root field.
   */
  @NonNull
  public static ActivityWorkDeliversBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, in field-name order, so when
      // several ids are missing only the first in that order, starting from bottom_layout, is
      // reported.
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.deliver_record_layout;
      AutoLinearLayout deliverRecordLayout = rootView.findViewById(id);
      if (deliverRecordLayout == null) {
        break missingId;
      }

      id = R.id.delivers_btn;
      RKAnimationButton deliversBtn = rootView.findViewById(id);
      if (deliversBtn == null) {
        break missingId;
      }

      id = R.id.estimate_price;
      TextView estimatePrice = rootView.findViewById(id);
      if (estimatePrice == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      // Included layouts are found as a plain View and handed to their own binding's bind, which
      // can throw by itself if a view inside the include is missing.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleLayout88Binding binding_layoutTitle = TitleLayout88Binding.bind(layoutTitle);

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      // No lookup happens here, so this step sets no id and cannot break out of the block; id
      // still holds the loading id, but it is reassigned before the next possible break, so
      // reports stay correct. A root of another type throws ClassCastException at this cast.
      AutoRelativeLayout mainLayout = (AutoRelativeLayout) rootView;

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.to_deliver_layout;
      AutoLinearLayout toDeliverLayout = rootView.findViewById(id);
      if (toDeliverLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which gives the same object as mainLayout.
      return new ActivityWorkDeliversBinding((AutoRelativeLayout) rootView, bottomLayout, dataList,
          deliverRecordLayout, deliversBtn, estimatePrice, gifImageView, binding_layoutTitle,
          binding_loadFail, binding_loading, mainLayout, okLayout, refreshLayout, toDeliverLayout);
    }
    // The id left by the failed lookup is turned into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
