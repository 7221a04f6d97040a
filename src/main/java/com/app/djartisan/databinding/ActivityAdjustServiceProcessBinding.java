/*
 * Binds activity_adjust_service_process, which combines a submit button, two recycler views, three
 * text views and three included layouts for loading, load failure and the title. inflate produces
 * the tree, and bind resolves twelve required children in a fixed order. Each included layout is
 * wrapped in its own binding, so callers reach its inner views through it. Any absent view aborts
 * binding with an exception naming that id, so every public field of a built instance is set.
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

public final class ActivityAdjustServiceProcessBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * Included load-failure layout, held as its own binding rather than a View.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Included loading layout, held as its own binding.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout noPassVerifyLayout;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final View stateBar;

  /**
   * Included title layout; its inner views are reached through this binding object.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final AutoRecyclerView verifyImgList;

  @NonNull
  public final TextView verifyRemark;

  @NonNull
  public final TextView verifyState;

  @NonNull
  public final TextView verifyState02;

  /**
   * Receives all twelve resolved children from bind; it is private, so partial instances cannot be
   * built elsewhere.
   */
  private ActivityAdjustServiceProcessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSubmit, @NonNull AutoRecyclerView dataList,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout noPassVerifyLayout, @NonNull AutoLinearLayout okLayout,
      @NonNull View stateBar, @NonNull TitleLayoutNoRootidBinding titleLayout,
      @NonNull AutoRecyclerView verifyImgList, @NonNull TextView verifyRemark,
      @NonNull TextView verifyState, @NonNull TextView verifyState02) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dataList = dataList;
    this.loadFail = loadFail;
    this.loading = loading;
    this.noPassVerifyLayout = noPassVerifyLayout;
    this.okLayout = okLayout;
    this.stateBar = stateBar;
    this.titleLayout = titleLayout;
    this.verifyImgList = verifyImgList;
    this.verifyRemark = verifyRemark;
    this.verifyState = verifyState;
    this.verifyState02 = verifyState02;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustServiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the view handed to bind.
    // Attaching happens afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_adjust_service_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustServiceProcessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // The order of lookups decides which id is reported. For example, if verify_state is present
    // but verify_state_02 is missing, the eleven earlier lookups succeed and the message names
    // verify_state_02.
    missingId: {
      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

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
      // The wrapper's own bind checks the inner views of the included layout and may throw before
      // this method finishes.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.no_pass_verify_layout;
      AutoLinearLayout noPassVerifyLayout = rootView.findViewById(id);
      if (noPassVerifyLayout == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Same pattern as the loading views: find the include as a View, then wrap it so its inner
      // views become typed fields.
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      id = R.id.verify_img_list;
      AutoRecyclerView verifyImgList = rootView.findViewById(id);
      if (verifyImgList == null) {
        break missingId;
      }

      id = R.id.verify_remark;
      TextView verifyRemark = rootView.findViewById(id);
      if (verifyRemark == null) {
        break missingId;
      }

      id = R.id.verify_state;
      TextView verifyState = rootView.findViewById(id);
      if (verifyState == null) {
        break missingId;
      }

      id = R.id.verify_state_02;
      TextView verifyState02 = rootView.findViewById(id);
      if (verifyState02 == null) {
        break missingId;
      }

      // rootView must be this layout's AutoLinearLayout root or the cast throws
      // ClassCastException.
      return new ActivityAdjustServiceProcessBinding((AutoLinearLayout) rootView, btnSubmit,
          dataList, binding_loadFail, binding_loading, noPassVerifyLayout, okLayout, stateBar,
          binding_titleLayout, verifyImgList, verifyRemark, verifyState, verifyState02);
    }
    // The message carries the resource name of the first missing view, taken from id as it stood
    // at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
