/*
 * Binds the views of the activity_deal_upload_draw layout to typed final fields. Both inflate
 * methods create the layout and call bind, and bind returns a binding only when every required id
 * is found under the root. Three ids (load_fail, loading and title_layout) are kept as nested
 * bindings built by their own bind methods rather than as views. A missing id ends binding with a
 * NullPointerException that names the first absent id in lookup order.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityDealUploadDrawBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts it to AutoLinearLayout, so the layout's root
   * must be that type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final AutoRecyclerView dataListview;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView houseName;

  /**
   * The fields loadFail, loading and titleLayout are bindings, not views; their inner views are
   * reached through them.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final TextView nums;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoLinearLayout planAddress;

  @NonNull
  public final RKAnimationLinearLayout planEt;

  @NonNull
  public final AutoLinearLayout planSet;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView square;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Private; bind is the only caller, and it passes every argument only after a non-null check.
   */
  private ActivityDealUploadDrawBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull AutoRecyclerView dataListview, @NonNull EditText edit, @NonNull TextView houseName,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull TextView nums, @NonNull AutoLinearLayout okLayout, @NonNull AutoLinearLayout planAddress,
      @NonNull RKAnimationLinearLayout planEt, @NonNull AutoLinearLayout planSet,
      @NonNull MyScrollView scrollView, @NonNull TextView square,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.dataListview = dataListview;
    this.edit = edit;
    this.houseName = houseName;
    this.loadFail = loadFail;
    this.loading = loading;
    this.nums = nums;
    this.okLayout = okLayout;
    this.planAddress = planAddress;
    this.planEt = planEt;
    this.planSet = planSet;
    this.scrollView = scrollView;
    this.square = square;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealUploadDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealUploadDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params. Attaching happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deal_upload_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens first, so a failing bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDealUploadDrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The lookups start at btn_add and run in a fixed order; the first absent id stops binding,
    // and later ids are never checked.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.data_listview;
      AutoRecyclerView dataListview = rootView.findViewById(id);
      if (dataListview == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // Only the load_fail view itself is checked here; the views inside it are resolved by
      // LoadFailedViewNoRootidBinding.bind.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Same as load_fail: only the loading view is checked here.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.nums;
      TextView nums = rootView.findViewById(id);
      if (nums == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.plan_address;
      AutoLinearLayout planAddress = rootView.findViewById(id);
      if (planAddress == null) {
        break missingId;
      }

      id = R.id.plan_et;
      RKAnimationLinearLayout planEt = rootView.findViewById(id);
      if (planEt == null) {
        break missingId;
      }

      id = R.id.plan_set;
      AutoLinearLayout planSet = rootView.findViewById(id);
      if (planSet == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.square;
      TextView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // title_layout is found as a plain View and then wrapped, like load_fail and loading.
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // The argument order must match the constructor's parameters; several neighbours are
      // AutoLinearLayouts or TextViews, so a swap would still compile.
      return new ActivityDealUploadDrawBinding((AutoLinearLayout) rootView, btnAdd, dataListview,
          edit, houseName, binding_loadFail, binding_loading, nums, okLayout, planAddress, planEt,
          planSet, scrollView, square, binding_titleLayout);
    }
    // id holds the missing id at the break. getResourceName reports it in package:type/entry form,
    // for example the full name for plan_set.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
