/*
 * Holds typed references to the views of the work order details layout so callers can use them
 * without repeating lookups. inflate builds the view tree from
 * R.layout.activity_work_order_details, adds it to a parent if asked, and passes the root to bind.
 * bind finds each required child by id. It stops at the first absent one and throws with that id's
 * resource name; otherwise it passes every found view to the private constructor. The references
 * are final and point into the tree returned by getRoot, and the root itself must be an
 * AutoLinearLayout because bind casts it to that type.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The class is final
 * and its constructor private, so bind is the only way to get an instance, and every field has
 * passed a null check before it is stored.
 */
public final class ActivityWorkOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reachable only through getRoot, which narrows the
   * return type to AutoLinearLayout instead of View.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Every public field below is non-null once bind returns, because bind refuses to build the
   * object if any lookup fails; callers can use them without null checks.
   */
  @NonNull
  public final AutoLinearLayout accrueTimeLayout;

  @NonNull
  public final AutoLinearLayout billDetailLayout;

  @NonNull
  public final RKAnimationButton btnClock;

  @NonNull
  public final RKAnimationButton btnOnsite;

  @NonNull
  public final RKAnimationButton btnSupport;

  @NonNull
  public final RKAnimationButton butSptName;

  @NonNull
  public final RKAnimationLinearLayout clockLayout;

  @NonNull
  public final TextView cumulativeOnsiteTimes;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgEntry;

  @NonNull
  public final ImageView imgLeave;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgNav;

  @NonNull
  public final ImageView imgPatrol;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgPhotos;

  @NonNull
  public final ImageView imgTackPhoto;

  @NonNull
  public final AutoLinearLayout layoutAppoint;

  @NonNull
  public final AutoLinearLayout layoutImgEdit;

  @NonNull
  public final AutoRelativeLayout layoutTitle;

  @NonNull
  public final RKAnimationLinearLayout layoutTools;

  @NonNull
  public final RKAnimationLinearLayout layoutWorkTask;

  @NonNull
  public final TextView leastOnsiteTimes;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView lineA;

  @NonNull
  public final TextView lineD;

  @NonNull
  public final TextView noReasonCountdown;

  @NonNull
  public final TextView noReasonDesc;

  @NonNull
  public final ImageView noReasonIcon;

  @NonNull
  public final RKAnimationLinearLayout noReasonRefundLayout;

  @NonNull
  public final TextView noReasonState;

  @NonNull
  public final AutoLinearLayout normalClockLayout;

  @NonNull
  public final RKAnimationLinearLayout onsiteServiceLayout;

  @NonNull
  public final AutoLinearLayout patrolClockLayout;

  /**
   * bind only checks that this recycler view is present; it attaches no adapter or layout manager,
   * so whoever uses the binding must set those.
   */
  @NonNull
  public final AutoRecyclerView rvTask;

  @NonNull
  public final AutoRecyclerView rvTools;

  /**
   * The field has the custom MyScrollView type, so the layout must declare that class or a
   * subclass under scroll_root for bind to succeed.
   */
  @NonNull
  public final MyScrollView scrollRoot;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RKAnimationLinearLayout stopWorkLayout;

  @NonNull
  public final RKAnimationLinearLayout supportWorkLayout;

  @NonNull
  public final TextView tvAccrueTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppointEdit;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvClockInEntry;

  @NonNull
  public final TextView tvClockInLeave;

  @NonNull
  public final TextView tvClockInPatrol;

  @NonNull
  public final TextView tvClockRange;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPatrolTimes;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSupportWork;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AutoLinearLayout viewOnsiteDetailLayout;

  /**
   * Unlike the other fields, this name does not follow its id: bind fills it from
   * R.id.work_bill_num, and the layout below it from R.id.work_bill_num_layout, so search for
   * those ids when locating the views in the layout XML.
   */
  @NonNull
  public final TextView garreVioNum;

  @NonNull
  public final AutoLinearLayout garreVioNumLayout;

  @NonNull
  public final RKAnimationLinearLayout workRuleLayout;

  /**
   * Only stores references and checks nothing itself, so the non-null guarantee rests on bind, its
   * only caller. The argument order must match the return statement in bind exactly: many
   * parameters share a type, so a swap would still compile and silently wire the wrong view to a
   * field.
   */
  private ActivityWorkOrderDetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout accrueTimeLayout, @NonNull AutoLinearLayout billDetailLayout,
      @NonNull RKAnimationButton btnClock, @NonNull RKAnimationButton btnOnsite,
      @NonNull RKAnimationButton btnSupport, @NonNull RKAnimationButton butSptName,
      @NonNull RKAnimationLinearLayout clockLayout, @NonNull TextView cumulativeOnsiteTimes,
      @NonNull ImageView imgBack, @NonNull ImageView imgEdit, @NonNull ImageView imgEntry,
      @NonNull ImageView imgLeave, @NonNull ImageView imgMore, @NonNull ImageView imgNav,
      @NonNull ImageView imgPatrol, @NonNull ImageView imgPhone, @NonNull ImageView imgPhotos,
      @NonNull ImageView imgTackPhoto, @NonNull AutoLinearLayout layoutAppoint,
      @NonNull AutoLinearLayout layoutImgEdit, @NonNull AutoRelativeLayout layoutTitle,
      @NonNull RKAnimationLinearLayout layoutTools,
      @NonNull RKAnimationLinearLayout layoutWorkTask, @NonNull TextView leastOnsiteTimes,
      @NonNull TextView line, @NonNull TextView lineA, @NonNull TextView lineD,
      @NonNull TextView noReasonCountdown, @NonNull TextView noReasonDesc,
      @NonNull ImageView noReasonIcon, @NonNull RKAnimationLinearLayout noReasonRefundLayout,
      @NonNull TextView noReasonState, @NonNull AutoLinearLayout normalClockLayout,
      @NonNull RKAnimationLinearLayout onsiteServiceLayout,
      @NonNull AutoLinearLayout patrolClockLayout, @NonNull AutoRecyclerView rvTask,
      @NonNull AutoRecyclerView rvTools, @NonNull MyScrollView scrollRoot,
      @NonNull View statusBar, @NonNull RKAnimationLinearLayout stopWorkLayout,
      @NonNull RKAnimationLinearLayout supportWorkLayout, @NonNull TextView tvAccrueTime,
      @NonNull TextView tvAddress, @NonNull TextView tvAppointEdit,
      @NonNull TextView tvAppointTime, @NonNull TextView tvClockInEntry,
      @NonNull TextView tvClockInLeave, @NonNull TextView tvClockInPatrol,
      @NonNull TextView tvClockRange, @NonNull TextView tvDistance, @NonNull TextView tvMoney,
      @NonNull TextView tvNav, @NonNull TextView tvOwnerName, @NonNull TextView tvPatrolTimes,
      @NonNull TextView tvPhone, @NonNull TextView tvSupportWork, @NonNull TextView tvTitle,
      @NonNull AutoLinearLayout viewOnsiteDetailLayout, @NonNull TextView garreVioNum,
      @NonNull AutoLinearLayout garreVioNumLayout,
      @NonNull RKAnimationLinearLayout workRuleLayout) {
    this.rootView = rootView;
    this.accrueTimeLayout = accrueTimeLayout;
    this.billDetailLayout = billDetailLayout;
    this.btnClock = btnClock;
    this.btnOnsite = btnOnsite;
    this.btnSupport = btnSupport;
    this.butSptName = butSptName;
    this.clockLayout = clockLayout;
    this.cumulativeOnsiteTimes = cumulativeOnsiteTimes;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.imgEntry = imgEntry;
    this.imgLeave = imgLeave;
    this.imgMore = imgMore;
    this.imgNav = imgNav;
    this.imgPatrol = imgPatrol;
    this.imgPhone = imgPhone;
    this.imgPhotos = imgPhotos;
    this.imgTackPhoto = imgTackPhoto;
    this.layoutAppoint = layoutAppoint;
    this.layoutImgEdit = layoutImgEdit;
    this.layoutTitle = layoutTitle;
    this.layoutTools = layoutTools;
    this.layoutWorkTask = layoutWorkTask;
    this.leastOnsiteTimes = leastOnsiteTimes;
    this.line = line;
    this.lineA = lineA;
    this.lineD = lineD;
    this.noReasonCountdown = noReasonCountdown;
    this.noReasonDesc = noReasonDesc;
    this.noReasonIcon = noReasonIcon;
    this.noReasonRefundLayout = noReasonRefundLayout;
    this.noReasonState = noReasonState;
    this.normalClockLayout = normalClockLayout;
    this.onsiteServiceLayout = onsiteServiceLayout;
    this.patrolClockLayout = patrolClockLayout;
    this.rvTask = rvTask;
    this.rvTools = rvTools;
    this.scrollRoot = scrollRoot;
    this.statusBar = statusBar;
    this.stopWorkLayout = stopWorkLayout;
    this.supportWorkLayout = supportWorkLayout;
    this.tvAccrueTime = tvAccrueTime;
    this.tvAddress = tvAddress;
    this.tvAppointEdit = tvAppointEdit;
    this.tvAppointTime = tvAppointTime;
    this.tvClockInEntry = tvClockInEntry;
    this.tvClockInLeave = tvClockInLeave;
    this.tvClockInPatrol = tvClockInPatrol;
    this.tvClockRange = tvClockRange;
    this.tvDistance = tvDistance;
    this.tvMoney = tvMoney;
    this.tvNav = tvNav;
    this.tvOwnerName = tvOwnerName;
    this.tvPatrolTimes = tvPatrolTimes;
    this.tvPhone = tvPhone;
    this.tvSupportWork = tvSupportWork;
    this.tvTitle = tvTitle;
    this.viewOnsiteDetailLayout = viewOnsiteDetailLayout;
    this.garreVioNum = garreVioNum;
    this.garreVioNumLayout = garreVioNumLayout;
    // Assignments mirror the parameter list one to one. Adding a view means adding a field, a
    // parameter, an assignment here, a lookup in bind and an argument in its return, all in
    // matching positions.
    this.workRuleLayout = workRuleLayout;
  }

  /**
   * Returns the same root that was passed to bind. Every public field is that view or one of its
   * descendants, so attaching this root attaches all of them.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no container layout params for the root, so the root's
   * layout_ attributes take effect only once the caller adds it to a parent.
   */
  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested: with true, inflate would
    // return the parent rather than the layout's own root, and bind needs the latter. Passing the
    // parent still lets the inflater create layout params for the root that match the parent's
    // type.
    View root = inflater.inflate(R.layout.activity_work_order_details, parent, false);
    // The parent is dereferenced only here, so a null parent is accepted when attachToParent is
    // false but throws NullPointerException when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A lookup failure in bind surfaces here after the view has already been added to the parent,
    // when attaching was requested.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, so it can also wrap a tree inflated
   * elsewhere. findViewById checks the root and then its descendants and returns the first match,
   * so an id that appears twice binds to whichever occurrence is reached first.
   */
  @NonNull
  public static ActivityWorkOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    // A labeled block rather than a loop: each failed check breaks out past the return, leaving id
    // at the failing lookup. Only a full pass through all checks reaches the constructor call.
    missingId: {
      id = R.id.accrue_time_layout;
      // findViewById is generic, so this assignment casts its result to the declared type. A view
      // of an unrelated class under this id throws ClassCastException rather than being treated as
      // missing.
      AutoLinearLayout accrueTimeLayout = rootView.findViewById(id);
      if (accrueTimeLayout == null) {
        break missingId;
      }

      // Each block records the id before the lookup, so the id is already set when the break
      // fires; reversing those two steps would make the exception report the previous, present
      // view.
      id = R.id.bill_detail_layout;
      AutoLinearLayout billDetailLayout = rootView.findViewById(id);
      if (billDetailLayout == null) {
        break missingId;
      }

      id = R.id.btn_clock;
      RKAnimationButton btnClock = rootView.findViewById(id);
      if (btnClock == null) {
        break missingId;
      }

      id = R.id.btn_onsite;
      RKAnimationButton btnOnsite = rootView.findViewById(id);
      if (btnOnsite == null) {
        break missingId;
      }

      id = R.id.btn_support;
      RKAnimationButton btnSupport = rootView.findViewById(id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.but_sptName;
      RKAnimationButton butSptName = rootView.findViewById(id);
      if (butSptName == null) {
        break missingId;
      }

      id = R.id.clock_layout;
      RKAnimationLinearLayout clockLayout = rootView.findViewById(id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.cumulative_onsite_times;
      TextView cumulativeOnsiteTimes = rootView.findViewById(id);
      if (cumulativeOnsiteTimes == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_entry;
      ImageView imgEntry = rootView.findViewById(id);
      if (imgEntry == null) {
        break missingId;
      }

      id = R.id.img_leave;
      ImageView imgLeave = rootView.findViewById(id);
      if (imgLeave == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_nav;
      ImageView imgNav = rootView.findViewById(id);
      if (imgNav == null) {
        break missingId;
      }

      id = R.id.img_patrol;
      ImageView imgPatrol = rootView.findViewById(id);
      if (imgPatrol == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_photos;
      ImageView imgPhotos = rootView.findViewById(id);
      if (imgPhotos == null) {
        break missingId;
      }

      id = R.id.img_tack_photo;
      ImageView imgTackPhoto = rootView.findViewById(id);
      if (imgTackPhoto == null) {
        break missingId;
      }

      id = R.id.layout_appoint;
      AutoLinearLayout layoutAppoint = rootView.findViewById(id);
      if (layoutAppoint == null) {
        break missingId;
      }

      id = R.id.layout_img_edit;
      AutoLinearLayout layoutImgEdit = rootView.findViewById(id);
      if (layoutImgEdit == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AutoRelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_tools;
      RKAnimationLinearLayout layoutTools = rootView.findViewById(id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.id.layout_work_task;
      RKAnimationLinearLayout layoutWorkTask = rootView.findViewById(id);
      if (layoutWorkTask == null) {
        break missingId;
      }

      id = R.id.least_onsite_times;
      TextView leastOnsiteTimes = rootView.findViewById(id);
      if (leastOnsiteTimes == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_a;
      TextView lineA = rootView.findViewById(id);
      if (lineA == null) {
        break missingId;
      }

      id = R.id.line_d;
      TextView lineD = rootView.findViewById(id);
      if (lineD == null) {
        break missingId;
      }

      id = R.id.no_reason_countdown;
      TextView noReasonCountdown = rootView.findViewById(id);
      if (noReasonCountdown == null) {
        break missingId;
      }

      id = R.id.no_reason_desc;
      TextView noReasonDesc = rootView.findViewById(id);
      if (noReasonDesc == null) {
        break missingId;
      }

      id = R.id.no_reason_icon;
      ImageView noReasonIcon = rootView.findViewById(id);
      if (noReasonIcon == null) {
        break missingId;
      }

      id = R.id.no_reason_refund_layout;
      RKAnimationLinearLayout noReasonRefundLayout = rootView.findViewById(id);
      if (noReasonRefundLayout == null) {
        break missingId;
      }

      id = R.id.no_reason_state;
      TextView noReasonState = rootView.findViewById(id);
      if (noReasonState == null) {
        break missingId;
      }

      id = R.id.normal_clock_layout;
      AutoLinearLayout normalClockLayout = rootView.findViewById(id);
      if (normalClockLayout == null) {
        break missingId;
      }

      id = R.id.onsite_service_layout;
      RKAnimationLinearLayout onsiteServiceLayout = rootView.findViewById(id);
      if (onsiteServiceLayout == null) {
        break missingId;
      }

      id = R.id.patrol_clock_layout;
      AutoLinearLayout patrolClockLayout = rootView.findViewById(id);
      if (patrolClockLayout == null) {
        break missingId;
      }

      // One of two recycler views located by this method; as with every other lookup, only
      // presence and type are checked.
      id = R.id.rv_task;
      AutoRecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      AutoRecyclerView rvTools = rootView.findViewById(id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.scroll_root;
      MyScrollView scrollRoot = rootView.findViewById(id);
      if (scrollRoot == null) {
        break missingId;
      }

      // Typed as plain View, so any widget at status_bar passes; only its absence fails the check.
      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.stop_work_layout;
      RKAnimationLinearLayout stopWorkLayout = rootView.findViewById(id);
      if (stopWorkLayout == null) {
        break missingId;
      }

      id = R.id.support_work_layout;
      RKAnimationLinearLayout supportWorkLayout = rootView.findViewById(id);
      if (supportWorkLayout == null) {
        break missingId;
      }

      id = R.id.tv_accrue_time;
      TextView tvAccrueTime = rootView.findViewById(id);
      if (tvAccrueTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_appoint_edit;
      TextView tvAppointEdit = rootView.findViewById(id);
      if (tvAppointEdit == null) {
        break missingId;
      }

      id = R.id.tv_appoint_time;
      TextView tvAppointTime = rootView.findViewById(id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tv_clockIn_entry;
      TextView tvClockInEntry = rootView.findViewById(id);
      if (tvClockInEntry == null) {
        break missingId;
      }

      id = R.id.tv_clockIn_leave;
      TextView tvClockInLeave = rootView.findViewById(id);
      if (tvClockInLeave == null) {
        break missingId;
      }

      id = R.id.tv_clockIn_patrol;
      TextView tvClockInPatrol = rootView.findViewById(id);
      if (tvClockInPatrol == null) {
        break missingId;
      }

      id = R.id.tv_clock_range;
      TextView tvClockRange = rootView.findViewById(id);
      if (tvClockRange == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = rootView.findViewById(id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = rootView.findViewById(id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_patrol_times;
      TextView tvPatrolTimes = rootView.findViewById(id);
      if (tvPatrolTimes == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_support_work;
      TextView tvSupportWork = rootView.findViewById(id);
      if (tvSupportWork == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_onsite_detail_layout;
      AutoLinearLayout viewOnsiteDetailLayout = rootView.findViewById(id);
      if (viewOnsiteDetailLayout == null) {
        break missingId;
      }

      // The id and the field name differ here, so the missing-view message for this lookup names
      // work_bill_num rather than anything resembling the field.
      id = R.id.work_bill_num;
      TextView garreVioNum = rootView.findViewById(id);
      if (garreVioNum == null) {
        break missingId;
      }

      id = R.id.work_bill_num_layout;
      AutoLinearLayout garreVioNumLayout = rootView.findViewById(id);
      if (garreVioNumLayout == null) {
        break missingId;
      }

      // Last of the 61 lookups; reaching the return below means every required view was found.
      id = R.id.work_rule_layout;
      RKAnimationLinearLayout workRuleLayout = rootView.findViewById(id);
      if (workRuleLayout == null) {
        break missingId;
      }

      // The cast of the root succeeds only when the view passed in is an AutoLinearLayout;
      // otherwise ClassCastException is thrown after all lookups have passed.
      return new ActivityWorkOrderDetailsBinding((AutoLinearLayout) rootView, accrueTimeLayout,
          billDetailLayout, btnClock, btnOnsite, btnSupport, butSptName, clockLayout,
          cumulativeOnsiteTimes, imgBack, imgEdit, imgEntry, imgLeave, imgMore, imgNav, imgPatrol,
          imgPhone, imgPhotos, imgTackPhoto, layoutAppoint, layoutImgEdit, layoutTitle, layoutTools,
          layoutWorkTask, leastOnsiteTimes, line, lineA, lineD, noReasonCountdown, noReasonDesc,
          noReasonIcon, noReasonRefundLayout, noReasonState, normalClockLayout,
          onsiteServiceLayout, patrolClockLayout, rvTask, rvTools, scrollRoot, statusBar,
          stopWorkLayout, supportWorkLayout, tvAccrueTime, tvAddress, tvAppointEdit, tvAppointTime,
          tvClockInEntry, tvClockInLeave, tvClockInPatrol, tvClockRange, tvDistance, tvMoney, tvNav,
          tvOwnerName, tvPatrolTimes, tvPhone, tvSupportWork, tvTitle, viewOnsiteDetailLayout,
          garreVioNum, garreVioNumLayout, workRuleLayout);
    }
    // Reached only through a break, so id holds the first absent view. getResourceName turns it
    // into a full name of the form package:id/entry. For example, a tree lacking only btn_clock
    // passes accrue_time_layout and bill_detail_layout, breaks at btn_clock, and the message ends
    // in id/btn_clock.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract; callers that want to
    // survive a layout without these views must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
