/*
 * Binds the fragment_wh_tab layout: a notice button, an AutoRecyclerView, and included failure and
 * loading layouts in their scroll variants, all under an AutoLinearLayout root. Control passes
 * from inflate to bind. bind checks the four ids in the order the fields are declared, wraps the
 * two includes in their own bindings, and returns a fully populated instance or throws. The fields
 * are final, so a binding stays tied to the one view tree it was built from, and re-inflating
 * yields a new binding.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class FragmentWhTabBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * btn_notice is the first id bind checks, so when several views are missing the error names this
   * one.
   */
  @NonNull
  public final RKAnimationButton btnNotice;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * Unlike the work-hour binding, the includes here are looked up as load_failed_view and
   * loading_view, and they use the scroll binding types. The included layouts at those ids must
   * match these types.
   */
  @NonNull
  public final LoadFailedViewScrollBinding loadFailedView;

  @NonNull
  public final LoadingViewScrollBinding loadingView;

  private FragmentWhTabBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnNotice, @NonNull AutoRecyclerView dataList,
      @NonNull LoadFailedViewScrollBinding loadFailedView,
      @NonNull LoadingViewScrollBinding loadingView) {
    this.rootView = rootView;
    this.btnNotice = btnNotice;
    this.dataList = dataList;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument overload passes, the root gets no layout params
    // derived from a parent.
    View root = inflater.inflate(R.layout.fragment_wh_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhTabBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks to the error code after this block. A pass in which every lookup
    // succeeds returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_notice;
      RKAnimationButton btnNotice = rootView.findViewById(id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.load_failed_view;
      View loadFailedView = rootView.findViewById(id);
      if (loadFailedView == null) {
        break missingId;
      }
      // The failure include is bound as soon as it is found, before the loading lookup. A missing
      // loading_view is therefore reported only after this nested bind has succeeded.
      LoadFailedViewScrollBinding binding_loadFailedView = LoadFailedViewScrollBinding.bind(loadFailedView);

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewScrollBinding binding_loadingView = LoadingViewScrollBinding.bind(loadingView);

      return new FragmentWhTabBinding((AutoLinearLayout) rootView, btnNotice, dataList,
          binding_loadFailedView, binding_loadingView);
    }
    // If btn_notice is present but data_list is missing, id still holds the data_list value here.
    // getResourceName then turns it into the package:id/data_list string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
