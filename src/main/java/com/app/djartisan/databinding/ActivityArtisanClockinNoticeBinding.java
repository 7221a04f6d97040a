/*
 * Wraps the activity_artisan_clockin_notice layout, whose root is an AutoRelativeLayout, and
 * exposes twelve of its children as typed final fields. Callers either inflate through one of the
 * two inflate overloads or hand an existing root to bind. Both paths end in bind, which resolves
 * the ids one after another. The holder is created only after every id has matched a view, and the
 * first missing one aborts the whole bind with an exception.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.ConTextView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityArtisanClockinNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to AutoRelativeLayout happens only after all twelve lookups
   * pass, so a root of another type throws ClassCastException at construction.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView imgRangeOk;

  @NonNull
  public final AutoRelativeLayout layoutBottom;

  @NonNull
  public final RKAnimationLinearLayout layoutClock;

  @NonNull
  public final AutoRecyclerView noticeList;

  @NonNull
  public final TextView tvClockName;

  @NonNull
  public final TextView tvIntroduceOne;

  @NonNull
  public final TextView tvIntroduceThree;

  @NonNull
  public final TextView tvIntroduceTwo;

  @NonNull
  public final TextView tvNoticeDesc;

  @NonNull
  public final ConTextView tvNoticeTitle;

  @NonNull
  public final TextView tvRangeTip;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root plus twelve children in the same order that bind finds them; being private, it
   * is reached only from bind.
   */
  private ActivityArtisanClockinNoticeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView imgRangeOk, @NonNull AutoRelativeLayout layoutBottom,
      @NonNull RKAnimationLinearLayout layoutClock, @NonNull AutoRecyclerView noticeList,
      @NonNull TextView tvClockName, @NonNull TextView tvIntroduceOne,
      @NonNull TextView tvIntroduceThree, @NonNull TextView tvIntroduceTwo,
      @NonNull TextView tvNoticeDesc, @NonNull ConTextView tvNoticeTitle,
      @NonNull TextView tvRangeTip, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgRangeOk = imgRangeOk;
    this.layoutBottom = layoutBottom;
    this.layoutClock = layoutClock;
    this.noticeList = noticeList;
    this.tvClockName = tvClockName;
    this.tvIntroduceOne = tvIntroduceOne;
    this.tvIntroduceThree = tvIntroduceThree;
    this.tvIntroduceTwo = tvIntroduceTwo;
    this.tvNoticeDesc = tvNoticeDesc;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvRangeTip = tvRangeTip;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanClockinNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanClockinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root's layout params for it. The
    // optional addView below then attaches it before bind runs.
    View root = inflater.inflate(R.layout.activity_artisan_clockin_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanClockinNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The twelve checks run in sequence. A layout lacking notice_list fails at the fourth check,
      // and later views such as tv_time are never looked up.
      id = R.id.img_range_ok;
      ImageView imgRangeOk = rootView.findViewById(id);
      if (imgRangeOk == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      AutoRelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_clock;
      RKAnimationLinearLayout layoutClock = rootView.findViewById(id);
      if (layoutClock == null) {
        break missingId;
      }

      id = R.id.notice_list;
      AutoRecyclerView noticeList = rootView.findViewById(id);
      if (noticeList == null) {
        break missingId;
      }

      id = R.id.tv_clock_name;
      TextView tvClockName = rootView.findViewById(id);
      if (tvClockName == null) {
        break missingId;
      }

      id = R.id.tv_introduce_one;
      TextView tvIntroduceOne = rootView.findViewById(id);
      if (tvIntroduceOne == null) {
        break missingId;
      }

      id = R.id.tv_introduce_three;
      TextView tvIntroduceThree = rootView.findViewById(id);
      if (tvIntroduceThree == null) {
        break missingId;
      }

      id = R.id.tv_introduce_two;
      TextView tvIntroduceTwo = rootView.findViewById(id);
      if (tvIntroduceTwo == null) {
        break missingId;
      }

      id = R.id.tv_notice_desc;
      TextView tvNoticeDesc = rootView.findViewById(id);
      if (tvNoticeDesc == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      // tvNoticeTitle is the only child typed ConTextView. A plain TextView carrying this id would
      // fail the implicit cast here with ClassCastException.
      ConTextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_range_tip;
      TextView tvRangeTip = rootView.findViewById(id);
      if (tvRangeTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what lets each public
      // field carry @NonNull.
      return new ActivityArtisanClockinNoticeBinding((AutoRelativeLayout) rootView, imgRangeOk,
          layoutBottom, layoutClock, noticeList, tvClockName, tvIntroduceOne, tvIntroduceThree,
          tvIntroduceTwo, tvNoticeDesc, tvNoticeTitle, tvRangeTip, tvTime);
    }
    // After a break, id names the first view not found; getResourceName expands it into the
    // package:id/name text of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
