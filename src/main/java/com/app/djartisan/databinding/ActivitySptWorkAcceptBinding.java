/*
 * Gives typed access to the fourteen named views of the activity_spt_work_accept layout, among
 * them a scroll area, a list, a no-data layout and two similar groups of layout, line image and
 * site text. inflate creates the view unattached and hands it to bind; bind checks each id in
 * turn, stops at the first missing one and throws a NullPointerException naming it, and otherwise
 * passes every found view, in the same order, to the private constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySptWorkAcceptBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to AutoLinearLayout
   * from the View that ViewBinding declares.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView artisanAcceptNum;

  @NonNull
  public final RKAnimationLinearLayout artisanAcceptWorkLayout;

  @NonNull
  public final AutoRecyclerView artisanAcceptWorkList;

  @NonNull
  public final TextView artisanWorkAcceptTitle;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final AutoRelativeLayout platformLayout;

  @NonNull
  public final RKAnimationImageView platformLine;

  @NonNull
  public final TextView platformSite;

  @NonNull
  public final RKAnimationButton thisWeekNum;

  @NonNull
  public final AutoRelativeLayout unPlatformLayout;

  @NonNull
  public final RKAnimationImageView unPlatformLine;

  @NonNull
  public final TextView unPlatformNotice;

  @NonNull
  public final TextView unPlatformSite;

  /**
   * Parameters follow the field order exactly; the call in bind must list the views in the same
   * order, since several share a type, such as the five TextViews, and a swap would still compile.
   */
  private ActivitySptWorkAcceptBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView artisanAcceptNum,
      @NonNull RKAnimationLinearLayout artisanAcceptWorkLayout,
      @NonNull AutoRecyclerView artisanAcceptWorkList, @NonNull TextView artisanWorkAcceptTitle,
      @NonNull AutoLinearLayout noDataLayout, @NonNull MyScrollView okLayout,
      @NonNull AutoRelativeLayout platformLayout, @NonNull RKAnimationImageView platformLine,
      @NonNull TextView platformSite, @NonNull RKAnimationButton thisWeekNum,
      @NonNull AutoRelativeLayout unPlatformLayout, @NonNull RKAnimationImageView unPlatformLine,
      @NonNull TextView unPlatformNotice, @NonNull TextView unPlatformSite) {
    this.rootView = rootView;
    this.artisanAcceptNum = artisanAcceptNum;
    this.artisanAcceptWorkLayout = artisanAcceptWorkLayout;
    this.artisanAcceptWorkList = artisanAcceptWorkList;
    this.artisanWorkAcceptTitle = artisanWorkAcceptTitle;
    this.noDataLayout = noDataLayout;
    this.okLayout = okLayout;
    this.platformLayout = platformLayout;
    this.platformLine = platformLine;
    this.platformSite = platformSite;
    this.thisWeekNum = thisWeekNum;
    this.unPlatformLayout = unPlatformLayout;
    this.unPlatformLine = unPlatformLine;
    this.unPlatformNotice = unPlatformNotice;
    this.unPlatformSite = unPlatformSite;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySptWorkAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySptWorkAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other holders here, the third argument is false so the returned view stays the
    // layout's top view; parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_spt_work_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySptWorkAcceptBinding bind(@NonNull View rootView) {
    // id records the id being looked up before each findViewById, so the code after the labeled
    // block can report which lookup failed.
    int id;
    missingId: {
      id = R.id.artisan_accept_num;
      // findViewById infers its type from the variable, so a view with this id but a different
      // class fails with ClassCastException here rather than being reported as missing.
      TextView artisanAcceptNum = rootView.findViewById(id);
      if (artisanAcceptNum == null) {
        break missingId;
      }

      id = R.id.artisan_accept_work_layout;
      RKAnimationLinearLayout artisanAcceptWorkLayout = rootView.findViewById(id);
      if (artisanAcceptWorkLayout == null) {
        break missingId;
      }

      id = R.id.artisan_accept_work_list;
      AutoRecyclerView artisanAcceptWorkList = rootView.findViewById(id);
      if (artisanAcceptWorkList == null) {
        break missingId;
      }

      id = R.id.artisan_work_accept_title;
      TextView artisanWorkAcceptTitle = rootView.findViewById(id);
      if (artisanWorkAcceptTitle == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first is reported:
      // with both platform_line and un_platform_line absent, the block breaks at platform_line and
      // never reaches the second.
      id = R.id.platform_layout;
      AutoRelativeLayout platformLayout = rootView.findViewById(id);
      if (platformLayout == null) {
        break missingId;
      }

      id = R.id.platform_line;
      RKAnimationImageView platformLine = rootView.findViewById(id);
      if (platformLine == null) {
        break missingId;
      }

      id = R.id.platform_site;
      TextView platformSite = rootView.findViewById(id);
      if (platformSite == null) {
        break missingId;
      }

      id = R.id.this_week_num;
      RKAnimationButton thisWeekNum = rootView.findViewById(id);
      if (thisWeekNum == null) {
        break missingId;
      }

      id = R.id.un_platform_layout;
      AutoRelativeLayout unPlatformLayout = rootView.findViewById(id);
      if (unPlatformLayout == null) {
        break missingId;
      }

      id = R.id.un_platform_line;
      RKAnimationImageView unPlatformLine = rootView.findViewById(id);
      if (unPlatformLine == null) {
        break missingId;
      }

      id = R.id.un_platform_notice;
      TextView unPlatformNotice = rootView.findViewById(id);
      if (unPlatformNotice == null) {
        break missingId;
      }

      id = R.id.un_platform_site;
      TextView unPlatformSite = rootView.findViewById(id);
      if (unPlatformSite == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be an AutoLinearLayout; any other type throws
      // ClassCastException instead of the missing-id error.
      return new ActivitySptWorkAcceptBinding((AutoLinearLayout) rootView, artisanAcceptNum,
          artisanAcceptWorkLayout, artisanAcceptWorkList, artisanWorkAcceptTitle, noDataLayout,
          okLayout, platformLayout, platformLine, platformSite, thisWeekNum, unPlatformLayout,
          unPlatformLine, unPlatformNotice, unPlatformSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name, so a missing this_week_num
    // yields text ending in id/this_week_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
