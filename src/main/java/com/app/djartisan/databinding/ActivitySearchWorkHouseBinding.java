/*
 * Holds typed references to the views of R.layout.activity_search_work_house. Both inflate
 * overloads inflate that layout and hand its root to bind. bind looks up twelve ids in order and
 * throws, naming the resource, on the first id that has no view. Two of those ids, load_fail and
 * loading, are found as plain Views and wrapped in their own binding classes, so the matching
 * fields hold bindings rather than views. The root must be an AutoRelativeLayout. All fields are
 * final and set once in the private constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySearchWorkHouseBinding implements ViewBinding {
  /**
   * Private, returned by getRoot typed as AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnConfirm;

  @NonNull
  public final RKAnimationButton butSearch;

  @NonNull
  public final AutoLinearLayout dataLayout;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView iconClean;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AutoRelativeLayout layoutTitle;

  /**
   * Holds the object returned by LoadFailedViewNoRootidBinding.bind for the load_fail view, not
   * the view itself.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Holds the object returned by LoadingViewNoRootidBinding.bind for the loading view, not the
   * view itself.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoRecyclerView rvHouse;

  private ActivitySearchWorkHouseBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnConfirm,
      @NonNull RKAnimationButton butSearch, @NonNull AutoLinearLayout dataLayout,
      @NonNull EditText edSearch, @NonNull ImageView iconClean, @NonNull ImageView iconSearch,
      @NonNull ImageView imgBack, @NonNull AutoRelativeLayout layoutTitle,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoRecyclerView rvHouse) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnConfirm = btnConfirm;
    this.butSearch = butSearch;
    this.dataLayout = dataLayout;
    this.edSearch = edSearch;
    this.iconClean = iconClean;
    this.iconSearch = iconSearch;
    this.imgBack = imgBack;
    this.layoutTitle = layoutTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.rvHouse = rvHouse;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchWorkHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchWorkHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching happens below,
    // and only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_work_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchWorkHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run top to bottom, and a break leaves id at the first failure. For example, if
    // every view up to img_back exists but layout_title does not, the block is left with id equal
    // to R.id.layout_title, and the later includes are never wrapped.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RKAnimationButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.but_search;
      RKAnimationButton butSearch = rootView.findViewById(id);
      if (butSearch == null) {
        break missingId;
      }

      id = R.id.data_layout;
      AutoLinearLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.icon_clean;
      ImageView iconClean = rootView.findViewById(id);
      if (iconClean == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = rootView.findViewById(id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AutoRelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // Only the root of the include is looked up here; it is typed as a plain View because the
      // nested binding takes a View.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The nested bind runs before the loading and rv_house lookups, so whatever it does happens
      // first.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Same pattern as load_fail: a plain View is found, then wrapped by the nested binding
      // class.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.rv_house;
      AutoRecyclerView rvHouse = rootView.findViewById(id);
      if (rvHouse == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an AutoRelativeLayout; any other root
      // type fails with a ClassCastException.
      return new ActivitySearchWorkHouseBinding((AutoRelativeLayout) rootView, bottomLayout,
          btnConfirm, butSearch, dataLayout, edSearch, iconClean, iconSearch, imgBack, layoutTitle,
          binding_loadFail, binding_loading, rvHouse);
    }
    // Converts the failing integer id to its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
