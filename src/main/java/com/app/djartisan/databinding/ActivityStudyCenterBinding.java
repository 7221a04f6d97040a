/*
 * Holds typed references to the views of the activity_study_center layout so callers need not look
 * each one up. The one-argument inflate calls the three-argument inflate, which inflates the
 * layout and passes its root to bind. bind looks up thirteen views by id and throws a
 * NullPointerException naming the first one that is absent. Otherwise it hands them, with the root
 * cast to MyScrollView, to the private constructor. All fields are final, so an instance keeps the
 * views found at bind time.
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
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.soltatro.library.widget.view.AutoVerticalScrollTextView;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityStudyCenterBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to MyScrollView, so a layout with another root type fails
   * there with a ClassCastException rather than later.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final RKAnimationLinearLayout courseLayout;

  @NonNull
  public final AutoRecyclerView courseList;

  @NonNull
  public final AutoLinearLayout courseTitleLayout;

  @NonNull
  public final View couseSplit;

  @NonNull
  public final TextView hotCourse;

  @NonNull
  public final AutoLinearLayout indicatorRoom;

  @NonNull
  public final TextView newCourse;

  @NonNull
  public final AutoVerticalScrollTextView noticeContent;

  @NonNull
  public final RKAnimationLinearLayout noticeLayout;

  @NonNull
  public final ConvenientBanner studyBanner;

  @NonNull
  public final RKAnimationRelativeLayout studyBannerLayout;

  @NonNull
  public final RKAnimationLinearLayout trainLayout;

  @NonNull
  public final AutoRecyclerView trainList;

  /**
   * Only reached through bind, which has already checked that every argument was found and is
   * non-null, so the references are stored without further checks.
   */
  private ActivityStudyCenterBinding(@NonNull MyScrollView rootView,
      @NonNull RKAnimationLinearLayout courseLayout, @NonNull AutoRecyclerView courseList,
      @NonNull AutoLinearLayout courseTitleLayout, @NonNull View couseSplit,
      @NonNull TextView hotCourse, @NonNull AutoLinearLayout indicatorRoom,
      @NonNull TextView newCourse, @NonNull AutoVerticalScrollTextView noticeContent,
      @NonNull RKAnimationLinearLayout noticeLayout, @NonNull ConvenientBanner studyBanner,
      @NonNull RKAnimationRelativeLayout studyBannerLayout,
      @NonNull RKAnimationLinearLayout trainLayout, @NonNull AutoRecyclerView trainList) {
    this.rootView = rootView;
    this.courseLayout = courseLayout;
    this.courseList = courseList;
    this.courseTitleLayout = courseTitleLayout;
    this.couseSplit = couseSplit;
    this.hotCourse = hotCourse;
    this.indicatorRoom = indicatorRoom;
    this.newCourse = newCourse;
    this.noticeContent = noticeContent;
    this.noticeLayout = noticeLayout;
    this.studyBanner = studyBanner;
    this.studyBannerLayout = studyBannerLayout;
    this.trainLayout = trainLayout;
    this.trainList = trainList;
  }

  /**
   * Returns the same root that bind received, so attaching it to a window or parent shows every
   * view held in the fields.
   */
  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it, for example through setContentView.
   */
  @NonNull
  public static ActivityStudyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityStudyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from it while still
    // returning the layout's own root, which bind needs for its cast and lookups; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_study_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants in a fixed order from course_layout to train_list; if
   * course_layout is found but course_list is not, id ends as R.id.course_list and the exception
   * names that resource.
   */
  @NonNull
  public static ActivityStudyCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.course_layout;
      RKAnimationLinearLayout courseLayout = rootView.findViewById(id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.course_list;
      AutoRecyclerView courseList = rootView.findViewById(id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.course_title_layout;
      AutoLinearLayout courseTitleLayout = rootView.findViewById(id);
      if (courseTitleLayout == null) {
        break missingId;
      }

      id = R.id.couse_split;
      View couseSplit = rootView.findViewById(id);
      if (couseSplit == null) {
        break missingId;
      }

      id = R.id.hot_course;
      TextView hotCourse = rootView.findViewById(id);
      if (hotCourse == null) {
        break missingId;
      }

      id = R.id.indicator_room;
      AutoLinearLayout indicatorRoom = rootView.findViewById(id);
      if (indicatorRoom == null) {
        break missingId;
      }

      id = R.id.new_course;
      TextView newCourse = rootView.findViewById(id);
      if (newCourse == null) {
        break missingId;
      }

      id = R.id.notice_content;
      AutoVerticalScrollTextView noticeContent = rootView.findViewById(id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      RKAnimationLinearLayout noticeLayout = rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.study_banner;
      ConvenientBanner studyBanner = rootView.findViewById(id);
      if (studyBanner == null) {
        break missingId;
      }

      id = R.id.study_banner_layout;
      RKAnimationRelativeLayout studyBannerLayout = rootView.findViewById(id);
      if (studyBannerLayout == null) {
        break missingId;
      }

      id = R.id.train_layout;
      RKAnimationLinearLayout trainLayout = rootView.findViewById(id);
      if (trainLayout == null) {
        break missingId;
      }

      id = R.id.train_list;
      AutoRecyclerView trainList = rootView.findViewById(id);
      if (trainList == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so no field of the new binding is null.
      return new ActivityStudyCenterBinding((MyScrollView) rootView, courseLayout, courseList,
          courseTitleLayout, couseSplit, hotCourse, indicatorRoom, newCourse, noticeContent,
          noticeLayout, studyBanner, studyBannerLayout, trainLayout, trainList);
    }
    // Turns the numeric id into its resource name so the message identifies the view; this runs
    // only after a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
