/*
 * Binds the views of the activity_course_detail layout to typed final fields, so callers can reach
 * each view without looking it up themselves. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root to bind
 * directly. bind looks up all 29 required ids under the root and wraps the load_fail and loading
 * views in their own bindings. It builds the object only when every lookup succeeds; otherwise it
 * throws and names the first id that was absent. No field changes after construction, and the
 * object holds no other state.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot. bind casts it to
   * AutoRelativeLayout, so a root of any other type fails with a ClassCastException, and only
   * after every id lookup has already succeeded.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final TextView courseIntroduce;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final CoordinatorLayout dataLayout;

  @NonNull
  public final AutoLinearLayout detailLayout;

  @NonNull
  public final RKAnimationImageView detailLine;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final AutoLinearLayout directoryLayout;

  @NonNull
  public final RKAnimationImageView directoryLine;

  @NonNull
  public final TextView directoryTv;

  @NonNull
  public final FlowLayout flLayout;

  /**
   * The float_ fields are separate view objects from detail_layout, detail_line, detail_tv and the
   * directory views, even though their id names match. Changing one of them leaves its counterpart
   * as it was.
   */
  @NonNull
  public final AutoLinearLayout floatDetailLayout;

  @NonNull
  public final RKAnimationImageView floatDetailLine;

  @NonNull
  public final TextView floatDetailTv;

  @NonNull
  public final AutoLinearLayout floatDirectoryLayout;

  @NonNull
  public final RKAnimationImageView floatDirectoryLine;

  @NonNull
  public final TextView floatDirectoryTv;

  @NonNull
  public final AutoLinearLayout floatTabLayout;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RKAnimationLinearLayout infoLayout;

  /**
   * Held as a nested binding rather than a View. bind finds the load_fail view and passes it to
   * LoadFailedViewNoRootidBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * A nested binding built the same way from the loading view.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout scrollLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final AutoLinearLayout tabLayout;

  @NonNull
  public final AutoLinearLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * against null.
   */
  private ActivityCourseDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView courseImg, @NonNull TextView courseIntroduce,
      @NonNull TextView courseName, @NonNull TextView courseTitle, @NonNull CoordinatorLayout dataLayout,
      @NonNull AutoLinearLayout detailLayout, @NonNull RKAnimationImageView detailLine,
      @NonNull TextView detailTv, @NonNull AutoLinearLayout directoryLayout,
      @NonNull RKAnimationImageView directoryLine, @NonNull TextView directoryTv, @NonNull FlowLayout flLayout,
      @NonNull AutoLinearLayout floatDetailLayout, @NonNull RKAnimationImageView floatDetailLine,
      @NonNull TextView floatDetailTv, @NonNull AutoLinearLayout floatDirectoryLayout,
      @NonNull RKAnimationImageView floatDirectoryLine, @NonNull TextView floatDirectoryTv,
      @NonNull AutoLinearLayout floatTabLayout, @NonNull ImageView iconBack,
      @NonNull RKAnimationLinearLayout infoLayout, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout scrollLayout,
      @NonNull View stateBar, @NonNull AutoLinearLayout tabLayout, @NonNull AutoLinearLayout titleLayout,
      @NonNull ViewPager viewPager) {
    // Only stores references; constructing the binding does not modify any view in the layout.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.courseImg = courseImg;
    this.courseIntroduce = courseIntroduce;
    this.courseName = courseName;
    this.courseTitle = courseTitle;
    this.dataLayout = dataLayout;
    this.detailLayout = detailLayout;
    this.detailLine = detailLine;
    this.detailTv = detailTv;
    this.directoryLayout = directoryLayout;
    this.directoryLine = directoryLine;
    this.directoryTv = directoryTv;
    this.flLayout = flLayout;
    this.floatDetailLayout = floatDetailLayout;
    this.floatDetailLine = floatDetailLine;
    this.floatDetailTv = floatDetailTv;
    this.floatDirectoryLayout = floatDirectoryLayout;
    this.floatDirectoryLine = floatDirectoryLine;
    this.floatDirectoryTv = floatDirectoryTv;
    this.floatTabLayout = floatTabLayout;
    this.iconBack = iconBack;
    this.infoLayout = infoLayout;
    this.loadFail = loadFail;
    this.loading = loading;
    this.scrollLayout = scrollLayout;
    this.stateBar = stateBar;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // Returns the same root view that bind received, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent still
    // supplies layout params for the root, and attaching is left to the addView below. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The checks run in a fixed order, so when several ids are absent, the exception names only
    // the first one in this sequence, beginning with appBarLayout.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.course_img;
      ImageView courseImg = rootView.findViewById(id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.course_introduce;
      TextView courseIntroduce = rootView.findViewById(id);
      if (courseIntroduce == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.data_layout;
      CoordinatorLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      AutoLinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.detail_line;
      RKAnimationImageView detailLine = rootView.findViewById(id);
      if (detailLine == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.directory_layout;
      AutoLinearLayout directoryLayout = rootView.findViewById(id);
      if (directoryLayout == null) {
        break missingId;
      }

      id = R.id.directory_line;
      RKAnimationImageView directoryLine = rootView.findViewById(id);
      if (directoryLine == null) {
        break missingId;
      }

      id = R.id.directory_tv;
      TextView directoryTv = rootView.findViewById(id);
      if (directoryTv == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FlowLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.float_detail_layout;
      AutoLinearLayout floatDetailLayout = rootView.findViewById(id);
      if (floatDetailLayout == null) {
        break missingId;
      }

      id = R.id.float_detail_line;
      RKAnimationImageView floatDetailLine = rootView.findViewById(id);
      if (floatDetailLine == null) {
        break missingId;
      }

      id = R.id.float_detail_tv;
      TextView floatDetailTv = rootView.findViewById(id);
      if (floatDetailTv == null) {
        break missingId;
      }

      id = R.id.float_directory_layout;
      AutoLinearLayout floatDirectoryLayout = rootView.findViewById(id);
      if (floatDirectoryLayout == null) {
        break missingId;
      }

      id = R.id.float_directory_line;
      RKAnimationImageView floatDirectoryLine = rootView.findViewById(id);
      if (floatDirectoryLine == null) {
        break missingId;
      }

      id = R.id.float_directory_tv;
      TextView floatDirectoryTv = rootView.findViewById(id);
      if (floatDirectoryTv == null) {
        break missingId;
      }

      id = R.id.float_tab_layout;
      AutoLinearLayout floatTabLayout = rootView.findViewById(id);
      if (floatTabLayout == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.info_layout;
      RKAnimationLinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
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
      // As with load_fail, only the loading view is checked here; its contents are left to
      // LoadingViewNoRootidBinding.bind.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.scroll_layout;
      AutoLinearLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      AutoLinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoLinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments must stay in the
      // constructor's parameter order: many neighbours share a type, such as the TextViews and
      // AutoLinearLayouts, so swapping two of them compiles but binds the wrong view to a field.
      return new ActivityCourseDetailBinding((AutoRelativeLayout) rootView, appBarLayout, courseImg,
          courseIntroduce, courseName, courseTitle, dataLayout, detailLayout, detailLine,
          detailTv, directoryLayout, directoryLine, directoryTv, flLayout, floatDetailLayout,
          floatDetailLine, floatDetailTv, floatDirectoryLayout, floatDirectoryLine,
          floatDirectoryTv, floatTabLayout, iconBack, infoLayout, binding_loadFail,
          binding_loading, scrollLayout, stateBar, tabLayout, titleLayout, viewPager);
    }
    // id still holds the value assigned just before the break, which is the missing one.
    // getResourceName turns it into the package:type/entry form, so an absent view_pager is
    // reported by its full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
