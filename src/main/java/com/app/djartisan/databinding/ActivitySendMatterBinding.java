/*
 * Binds the activity_send_matter layout, combining direct child views with three nested bindings
 * for included sub-layouts: a load-failure view, a loading view and a title bar. bind finds each
 * included root by its include ID as a plain View, then hands it to that sub-layout's own bind, so
 * the outer holder exposes the nested holders rather than raw views. All eight lookups run in a
 * fixed order under one error path. The first absent ID stops construction, and a nested bind can
 * throw on its own for children missing inside its sub-layout.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoBgBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike the other fields, loadFail, loading and titleLayout are binding objects. Their views are
 * reached through their own fields or getRoot.
 */
public final class ActivitySendMatterBinding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSend;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final RKAnimationLinearLayout layout;

  /**
   * Built from the view found under R.id.load_fail, so it reflects that include's tree only.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TitleLayoutNoBgBinding titleLayout;

  /**
   * The nested bindings are passed in already built, so this constructor does no lookups of its
   * own.
   */
  private ActivitySendMatterBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSend, @NonNull AutoRecyclerView dataList,
      @NonNull RKAnimationLinearLayout layout, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull EditText remarkEt,
      @NonNull MyScrollView scrollView, @NonNull TitleLayoutNoBgBinding titleLayout) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.dataList = dataList;
    this.layout = layout;
    this.loadFail = loadFail;
    this.loading = loading;
    this.remarkEt = remarkEt;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation also creates the included sub-layouts, which is why bind can find them by their
    // include IDs.
    View root = inflater.inflate(R.layout.activity_send_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMatterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting. When both btn_send and remark_et are missing, btn_send
      // is named because it is checked first.
      id = R.id.btn_send;
      RKAnimationButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.layout;
      RKAnimationLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // Fetched as a plain View because only its ID is needed here. Its concrete type is left to
      // the nested binding.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // Runs before the next lookup. If the included layout lacks one of its own required
      // children, the exception comes from this call and names that inner ID, not load_fail.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Same two-step pattern: null-check the include's root against the outer ID, then bind its
      // contents.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.remark_et;
      EditText remarkEt = rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Completes the last nested binding. Every view and sub-binding is now resolved, so
      // construction below cannot hit a missing child.
      TitleLayoutNoBgBinding binding_titleLayout = TitleLayoutNoBgBinding.bind(titleLayout);

      // The root cast can still throw ClassCastException if the layout's outermost view is not an
      // AutoLinearLayout.
      return new ActivitySendMatterBinding((AutoLinearLayout) rootView, btnSend, dataList, layout,
          binding_loadFail, binding_loading, remarkEt, scrollView, binding_titleLayout);
    }
    // id holds only the outer ID that failed. Failures inside nested binds never reach this line
    // because they throw from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
