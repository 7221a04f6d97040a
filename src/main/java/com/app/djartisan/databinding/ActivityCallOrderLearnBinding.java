/*
 * Binds the activity_call_order_learn layout, whose AutoLinearLayout root holds a finish button, a
 * GIF view, a recycler list, a SmartRefreshLayout and three included layouts. The included
 * load_fail, loading_view and titleTop layouts are each found as a plain View and then wrapped in
 * their own binding class, so their inner views are reached through those nested bindings. The
 * inflate overloads inflate the layout and hand the root to bind. bind checks the seven ids in
 * order and builds the instance only when all resolve; otherwise it throws for the first missing
 * one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityCallOrderLearnBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butFinishGoOrder;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final AutoRecyclerView learnRecyclerView;

  /**
   * Nested binding for the included load-failure layout. Its children are accessed through this
   * object rather than through fields here.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Nested binding for the included loading layout, found under the loading_view id in this
   * layout.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for the included title bar.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding titleTop;

  /**
   * Private, so instances come only from bind, which has already checked every view and created
   * the three nested bindings.
   */
  private ActivityCallOrderLearnBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butFinishGoOrder, @NonNull GifImageView gifImageView,
      @NonNull AutoRecyclerView learnRecyclerView, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleLayoutNoRootidBinding titleTop) {
    this.rootView = rootView;
    this.butFinishGoOrder = butFinishGoOrder;
    this.gifImageView = gifImageView;
    this.learnRecyclerView = learnRecyclerView;
    this.loadFail = loadFail;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallOrderLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallOrderLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root correct LayoutParams without attaching it. addView then
    // attaches it only when requested, and a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.activity_call_order_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallOrderLearnBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id holding the id that failed, and control
    // skips to the error path.
    missingId: {
      id = R.id.but_finish_go_order;
      RKAnimationButton butFinishGoOrder = rootView.findViewById(id);
      if (butFinishGoOrder == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.learn_recyclerView;
      AutoRecyclerView learnRecyclerView = rootView.findViewById(id);
      if (learnRecyclerView == null) {
        break missingId;
      }

      // An include is checked first as a plain View under its outer id. If it is present, the
      // nested bind resolves the views inside it.
      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      // The refresh layout is checked after both includes. If loading_view and refreshLayout were
      // both missing, loading_view would be the one reported.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // titleTop is the last lookup, so it is reported only when every earlier view was found.
      id = R.id.titleTop;
      View titleTop = rootView.findViewById(id);
      if (titleTop == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleTop = TitleLayoutNoRootidBinding.bind(titleTop);

      // Reached only after all seven lookups succeed. The cast requires rootView to be an
      // AutoLinearLayout, or it throws ClassCastException.
      return new ActivityCallOrderLearnBinding((AutoLinearLayout) rootView, butFinishGoOrder,
          gifImageView, learnRecyclerView, binding_loadFail, binding_loadingView, refreshLayout,
          binding_titleTop);
    }
    // Builds the error message from the resource name of the id that failed, for example one
    // ending in id/titleTop, and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
