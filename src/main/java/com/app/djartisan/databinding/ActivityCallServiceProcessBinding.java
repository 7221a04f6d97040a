/*
 * Holds typed references to the required views of the activity_call_service_process layout after
 * they are found once. The inflate methods create the layout and call bind; bind looks up nine ids
 * in a set order, wraps the load_fail, loading and title_layout includes in their own bindings,
 * and passes all of them to the private constructor. The object does not change once built.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCallServiceProcessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  /**
   * Typed as MyScrollView in this layout, so the view with id ok_layout must be that class or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final AutoLinearLayout seeStewardNeedCollectLayout;

  /**
   * Declared as plain View, so any view class under this id is accepted; the same goes for
   * stateBar.
   */
  @NonNull
  public final View seeStewardNeedCollectSplit;

  @NonNull
  public final RKAnimationButton sendToUser;

  @NonNull
  public final AutoRecyclerView serviceArv;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Private; instances come only from bind, which supplies every argument non-null.
   */
  private ActivityCallServiceProcessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull MyScrollView okLayout, @NonNull AutoLinearLayout seeStewardNeedCollectLayout,
      @NonNull View seeStewardNeedCollectSplit, @NonNull RKAnimationButton sendToUser,
      @NonNull AutoRecyclerView serviceArv, @NonNull View stateBar,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.seeStewardNeedCollectLayout = seeStewardNeedCollectLayout;
    this.seeStewardNeedCollectSplit = seeStewardNeedCollectSplit;
    this.sendToUser = sendToUser;
    this.serviceArv = serviceArv;
    this.stateBar = stateBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallServiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, since inflate with attach true returns the
    // parent; the root is added by hand and then bound. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_call_service_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallServiceProcessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups run in this order, and the first null ends the block with id left at the failing id;
    // for example, a missing send_to_user after five successful lookups leaves id at
    // R.id.send_to_user.
    missingId: {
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

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.see_steward_need_collect_layout;
      AutoLinearLayout seeStewardNeedCollectLayout = rootView.findViewById(id);
      if (seeStewardNeedCollectLayout == null) {
        break missingId;
      }

      id = R.id.see_steward_need_collect_split;
      View seeStewardNeedCollectSplit = rootView.findViewById(id);
      if (seeStewardNeedCollectSplit == null) {
        break missingId;
      }

      id = R.id.send_to_user;
      RKAnimationButton sendToUser = rootView.findViewById(id);
      if (sendToUser == null) {
        break missingId;
      }

      id = R.id.service_arv;
      AutoRecyclerView serviceArv = rootView.findViewById(id);
      if (serviceArv == null) {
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
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // Casting rootView requires the layout root to be an AutoLinearLayout; the included-layout
      // fields receive their wrapper bindings, not the raw views.
      return new ActivityCallServiceProcessBinding((AutoLinearLayout) rootView, binding_loadFail,
          binding_loading, okLayout, seeStewardNeedCollectLayout, seeStewardNeedCollectSplit,
          sendToUser, serviceArv, stateBar, binding_titleLayout);
    }
    // Reached only through a break; the message carries the full resource name of the id that was
    // last tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
