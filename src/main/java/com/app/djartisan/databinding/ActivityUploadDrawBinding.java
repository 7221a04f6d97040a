/*
 * Collects the views of the activity_upload_draw layout into final fields. inflate builds the
 * layout, and bind searches it by id, wrapping each of three included sub-layouts (load failure,
 * loading and title bar) in its own binding object instead of keeping a raw view. Lookups run in a
 * fixed order and stop at the first missing id, which is reported in a NullPointerException, so a
 * returned object has every field set. getRoot gives the outer linear layout that the caller
 * installs as its content.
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

public final class ActivityUploadDrawBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final AutoRecyclerView dataListview;

  @NonNull
  public final TextView drawTitle;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView houseName;

  /**
   * Holds a binding for an included layout, not the view itself; the included layout's children
   * are reached through this object's own fields.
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

  private ActivityUploadDrawBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull AutoRecyclerView dataListview, @NonNull TextView drawTitle, @NonNull EditText edit,
      @NonNull TextView houseName, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull TextView nums, @NonNull AutoLinearLayout okLayout,
      @NonNull AutoLinearLayout planAddress, @NonNull RKAnimationLinearLayout planEt,
      @NonNull AutoLinearLayout planSet, @NonNull MyScrollView scrollView, @NonNull TextView square,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.dataListview = dataListview;
    this.drawTitle = drawTitle;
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
  public static ActivityUploadDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params during inflation, and attaching happens separately
    // below. So attachToParent true with a null parent fails with NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_upload_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so breaking out leaves it holding the first view not
    // found. Views are checked in field order, which decides which id the error names when several
    // are absent.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = (TextView) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.data_listview;
      AutoRecyclerView dataListview = (AutoRecyclerView) rootView.findViewById(id);
      if (dataListview == null) {
        break missingId;
      }

      id = R.id.draw_title;
      TextView drawTitle = (TextView) rootView.findViewById(id);
      if (drawTitle == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = (TextView) rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // Included layouts are first found as plain views by the id on their root tag. The null
      // check has to come before the nested bind so that bind is never handed null.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The nested bind runs right here, so any exception it throws ends binding before the later
      // ids are checked.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Same pattern as load_fail: find the included root, check it, then wrap it in its own
      // binding.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.nums;
      TextView nums = (TextView) rootView.findViewById(id);
      if (nums == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.plan_address;
      AutoLinearLayout planAddress = (AutoLinearLayout) rootView.findViewById(id);
      if (planAddress == null) {
        break missingId;
      }

      id = R.id.plan_et;
      RKAnimationLinearLayout planEt = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (planEt == null) {
        break missingId;
      }

      id = R.id.plan_set;
      AutoLinearLayout planSet = (AutoLinearLayout) rootView.findViewById(id);
      if (planSet == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = (MyScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.square;
      TextView square = (TextView) rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar is the last included layout and is wrapped the same way as the other two.
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // The root is cast to AutoLinearLayout. A root of another type throws ClassCastException
      // rather than the missing-view message.
      return new ActivityUploadDrawBinding((AutoLinearLayout) rootView, btnAdd, dataListview,
          drawTitle, edit, houseName, binding_loadFail, binding_loading, nums, okLayout,
          planAddress, planEt, planSet, scrollView, square, binding_titleLayout);
    }
    // getResourceName turns the int id into a readable package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
