/*
 * Wraps the activity_house_inspection layout so callers get typed references to its views instead
 * of looking each one up by id. Both inflate overloads build the view tree and pass it to bind.
 * bind finds every required view in a fixed order, wraps the three included layouts in their own
 * binding objects and constructs the instance. bind can also be called directly on a tree inflated
 * elsewhere. All fields are final and set once in the private constructor, so an instance does not
 * change after bind returns.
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
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityHouseInspectionBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same object bind received and cast, and the value getRoot returns.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRecyclerView autoMenuData;

  @NonNull
  public final RKAnimationButton butSend;

  @NonNull
  public final TextView houseHiDesc;

  @NonNull
  public final TextView houseHiName;

  @NonNull
  public final AutoLinearLayout layoutSend;

  /**
   * Each included layout is held as its own binding, built by calling that binding's bind on the
   * view found under the include's id.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivityHouseInspectionBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRecyclerView autoMenuData, @NonNull RKAnimationButton butSend,
      @NonNull TextView houseHiDesc, @NonNull TextView houseHiName,
      @NonNull AutoLinearLayout layoutSend, @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull LoadingViewNoRootidBinding loadingView,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.autoMenuData = autoMenuData;
    this.butSend = butSend;
    this.houseHiDesc = houseHiDesc;
    this.houseHiName = houseHiName;
    this.layoutSend = layoutSend;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no parent layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent, which is what bind needs. A given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_house_inspection, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseInspectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break reports exactly the view that failed.
    // If several views are absent, the one checked first in this order is the one named.
    missingId: {
      id = R.id.auto_menu_data;
      AutoRecyclerView autoMenuData = rootView.findViewById(id);
      if (autoMenuData == null) {
        break missingId;
      }

      id = R.id.but_send;
      RKAnimationButton butSend = rootView.findViewById(id);
      if (butSend == null) {
        break missingId;
      }

      id = R.id.house_hi_desc;
      TextView houseHiDesc = rootView.findViewById(id);
      if (houseHiDesc == null) {
        break missingId;
      }

      id = R.id.house_hi_name;
      TextView houseHiName = rootView.findViewById(id);
      if (houseHiName == null) {
        break missingId;
      }

      id = R.id.layout_send;
      AutoLinearLayout layoutSend = rootView.findViewById(id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.load_failed_view;
      View loadFailedView = rootView.findViewById(id);
      if (loadFailedView == null) {
        break missingId;
      }
      // The included binding is built only after its root view is found, and its own bind then
      // runs against that subtree.
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // The cast requires the layout root to be an AutoRelativeLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityHouseInspectionBinding((AutoRelativeLayout) rootView, autoMenuData,
          butSend, houseHiDesc, houseHiName, layoutSend, binding_loadFailedView, binding_loadingView,
          binding_titleLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
