/*
 * Binds the fragment_work_info layout: an AutoRecyclerView, scroll-style failure and loading
 * includes, a MyScrollView and an RKAnimationLinearLayout, all under an AutoLinearLayout root.
 * inflate creates the tree and passes it to bind. bind looks up the five ids in field order, wraps
 * the two includes in nested bindings, and returns a complete holder or throws. No field can be
 * null after construction, so callers need no null checks.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewScrollBinding;
import com.soltatro.library.databinding.LoadingViewScrollBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class FragmentWorkInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * load_fail and loading are the same ids the work-hour binding uses, but here the scroll binding
   * types wrap them. The layout included at each id must suit the type chosen in this class.
   */
  @NonNull
  public final LoadFailedViewScrollBinding loadFail;

  @NonNull
  public final LoadingViewScrollBinding loading;

  /**
   * okLayout and waterDiagramLayout are required just like the list. A layout lacking either one
   * fails in bind even though the list and both includes are present.
   */
  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final RKAnimationLinearLayout waterDiagramLayout;

  private FragmentWorkInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull LoadFailedViewScrollBinding loadFail,
      @NonNull LoadingViewScrollBinding loading, @NonNull MyScrollView okLayout,
      @NonNull RKAnimationLinearLayout waterDiagramLayout) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.waterDiagramLayout = waterDiagramLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the returned binding always wraps this
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_work_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkInfoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Within this block, a successful pass returns early, and any missing id breaks out to the
    // throw after it.
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The failure include is bound right after its lookup. Any exception from that nested bind
      // stops the method before loading, ok_layout or water_diagram_layout are checked.
      LoadFailedViewScrollBinding binding_loadFail = LoadFailedViewScrollBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewScrollBinding binding_loading = LoadingViewScrollBinding.bind(loading);

      // The direct child views are checked only after both includes have been found and bound, so
      // a fault in an include is reported ahead of a missing scroll view.
      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.water_diagram_layout;
      RKAnimationLinearLayout waterDiagramLayout = rootView.findViewById(id);
      if (waterDiagramLayout == null) {
        break missingId;
      }

      return new FragmentWorkInfoBinding((AutoLinearLayout) rootView, dataList, binding_loadFail,
          binding_loading, okLayout, waterDiagramLayout);
    }
    // id holds the first id whose lookup failed. For example, if only water_diagram_layout is
    // absent, all four earlier checks pass and the message names the water_diagram_layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
