/*
 * Binds the fragment_invite_partner_record layout under an AutoLinearLayout root: a list, a GIF
 * image view, a refresh layout, and the loading and load-failure includes. The inflate overloads
 * inflate that layout and defer to bind. bind checks each id in field order, wraps the two
 * includes in their own binding classes, and builds the object only when all five are found. The
 * first missing id ends the lookup with a NullPointerException that names it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentInvitePartnerRecordBinding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Fields are final and set only by the private constructor, which only bind calls, so a
   * binding's views never change after it is made.
   */
  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentInvitePartnerRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull GifImageView gifImageView,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.gifImageView = gifImageView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitePartnerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitePartnerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_invite_partner_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitePartnerRecordBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The include's binding is built only after the null check, so a missing include is reported
      // by its own id, load_fail, before its inner views are looked at.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentInvitePartnerRecordBinding((AutoLinearLayout) rootView, dataList,
          gifImageView, binding_loadFail, binding_loading, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
