/*
 * Gives typed access to the activity_skill_table layout: a GIF view, a refresh layout, a
 * description text, a list, and three included sub-layouts each wrapped in its own binding type.
 * The inflate overloads create the view unattached and pass it to bind, which looks up every id in
 * a fixed order, binds each included layout as soon as its container is found, and either builds
 * the holder or throws a NullPointerException naming the first id it could not find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySkillTableBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * Holds the included load-failed layout's own binding rather than a view, so its inner views are
   * reached through this object; loading and titleLayout work the same way.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadfail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView skillDesc;

  @NonNull
  public final AutoRecyclerView skillList;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivitySkillTableBinding(@NonNull AutoLinearLayout rootView,
      @NonNull GifImageView gifImageView, @NonNull LoadFailedViewNoRootidBinding loadfail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView skillDesc, @NonNull AutoRecyclerView skillList,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.loadfail = loadfail;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.skillDesc = skillDesc;
    this.skillList = skillList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view, which bind needs;
    // attachment is done separately by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_skill_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillTableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the one that failed.
    missingId: {
      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.loadfail;
      View loadfail = rootView.findViewById(id);
      if (loadfail == null) {
        break missingId;
      }
      // The nested bind runs only after the include's container is found, and anything it throws
      // is not caught here.
      LoadFailedViewNoRootidBinding binding_loadfail = LoadFailedViewNoRootidBinding.bind(loadfail);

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

      id = R.id.skill_desc;
      TextView skillDesc = rootView.findViewById(id);
      if (skillDesc == null) {
        break missingId;
      }

      id = R.id.skill_list;
      AutoRecyclerView skillList = rootView.findViewById(id);
      if (skillList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      return new ActivitySkillTableBinding((AutoLinearLayout) rootView, gifImageView,
          binding_loadfail, binding_loading, refreshLayout, skillDesc, skillList,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view before skill_list is found but skill_list is not, id is still
    // R.id.skill_list, and getResourceName turns it into its full resource name ending in
    // id/skill_list for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
