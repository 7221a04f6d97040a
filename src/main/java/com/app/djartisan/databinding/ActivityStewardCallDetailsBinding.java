/*
 * Wraps the activity_steward_call_details view tree in an object with a final, typed field for
 * each required view, so callers reach them without their own lookups. Either inflate overload
 * builds the tree from the layout resource and passes its root to bind. bind then looks up every
 * id in alphabetical order of the id names, each into a local typed like its field. The three
 * included sub-layouts are turned into their own binding objects. When all lookups succeed, the
 * locals go to the private constructor in one positional call. The first missing id stops the work
 * and raises NullPointerException with that id's resource name, so a caller never receives a
 * binding with null fields.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityStewardCallDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to AutoRelativeLayout, so
   * a root of another type throws ClassCastException there rather than the missing-view exception.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout artisanNameInfoLayout;

  @NonNull
  public final RKAnimationButton btnNeedList;

  /**
   * Typed as TextView, unlike the RKAnimationButton fields around it, so the view under
   * but_look_artisan_home only has to be a TextView or subclass.
   */
  @NonNull
  public final TextView butLookArtisanHome;

  @NonNull
  public final RKAnimationButton butOperation;

  @NonNull
  public final RKAnimationButton butRecall;

  /**
   * Looked up with the library's own CommonRecyclerView type, so the view under callable_spt_list
   * must be that class or a subclass of it.
   */
  @NonNull
  public final CommonRecyclerView callableSptList;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView currentProgressView;

  @NonNull
  public final TextView freeTotal;

  @NonNull
  public final RKAnimationImageView imgHead;

  @NonNull
  public final RKAnimationLinearLayout layoutArtisanInfo;

  @NonNull
  public final AutoLinearLayout layoutButOperation;

  @NonNull
  public final RKAnimationRelativeLayout layoutCurrentStatus;

  @NonNull
  public final AutoLinearLayout layoutProcess;

  @NonNull
  public final AutoLinearLayout layoutRootLook;

  @NonNull
  public final AutoLinearLayout layoutRootRecall;

  @NonNull
  public final AutoRelativeLayout layoutStatus;

  @NonNull
  public final RKAnimationLinearLayout layoutToCallPhoneArtisan;

  @NonNull
  public final RKAnimationLinearLayout layoutToContactArtisan;

  /**
   * Holds the binding of the included load-failure sub-layout, not a view; bind creates it from
   * the view found under load_failed_view, and loadingView and titleLayout are made the same way.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final AutoRelativeLayout okLayout;

  @NonNull
  public final TextView remarkContent;

  @NonNull
  public final RKAnimationLinearLayout remarkLayout;

  @NonNull
  public final RKAnimationLinearLayout rootCallMan;

  @NonNull
  public final RKAnimationLinearLayout rootFreeInfo;

  /**
   * rvGoods and rvProcess are both AutoRecyclerView, so they can be swapped by mistake without any
   * compile error.
   */
  @NonNull
  public final AutoRecyclerView rvGoods;

  @NonNull
  public final AutoRecyclerView rvProcess;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * viewBottom and viewBottom24 are plain View fields, so any view class under those ids satisfies
   * the lookup.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottom24;

  /**
   * Only bind calls this, after every lookup has returned a view. Nine parameters are TextView and
   * several others share a layout type, so putting two arguments in the wrong order still compiles
   * but binds the wrong views; a new field must be added in the same position here, in the
   * assignments and in the call from bind.
   */
  private ActivityStewardCallDetailsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout artisanNameInfoLayout, @NonNull RKAnimationButton btnNeedList,
      @NonNull TextView butLookArtisanHome, @NonNull RKAnimationButton butOperation,
      @NonNull RKAnimationButton butRecall, @NonNull CommonRecyclerView callableSptList,
      @NonNull TextView categoryName, @NonNull ImageView currentProgressView,
      @NonNull TextView freeTotal, @NonNull RKAnimationImageView imgHead,
      @NonNull RKAnimationLinearLayout layoutArtisanInfo,
      @NonNull AutoLinearLayout layoutButOperation,
      @NonNull RKAnimationRelativeLayout layoutCurrentStatus,
      @NonNull AutoLinearLayout layoutProcess, @NonNull AutoLinearLayout layoutRootLook,
      @NonNull AutoLinearLayout layoutRootRecall, @NonNull AutoRelativeLayout layoutStatus,
      @NonNull RKAnimationLinearLayout layoutToCallPhoneArtisan,
      @NonNull RKAnimationLinearLayout layoutToContactArtisan,
      @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull AutoRelativeLayout okLayout,
      @NonNull TextView remarkContent, @NonNull RKAnimationLinearLayout remarkLayout,
      @NonNull RKAnimationLinearLayout rootCallMan, @NonNull RKAnimationLinearLayout rootFreeInfo,
      @NonNull AutoRecyclerView rvGoods, @NonNull AutoRecyclerView rvProcess,
      @NonNull TitleLayoutNoRootidBinding titleLayout, @NonNull TextView tvCancelTime,
      @NonNull TextView tvName, @NonNull TextView tvStatusContent, @NonNull TextView tvStatusDesc,
      @NonNull TextView tvStatusTitle, @NonNull View viewBottom, @NonNull View viewBottom24) {
    this.rootView = rootView;
    this.artisanNameInfoLayout = artisanNameInfoLayout;
    this.btnNeedList = btnNeedList;
    this.butLookArtisanHome = butLookArtisanHome;
    this.butOperation = butOperation;
    this.butRecall = butRecall;
    this.callableSptList = callableSptList;
    this.categoryName = categoryName;
    this.currentProgressView = currentProgressView;
    this.freeTotal = freeTotal;
    this.imgHead = imgHead;
    this.layoutArtisanInfo = layoutArtisanInfo;
    this.layoutButOperation = layoutButOperation;
    this.layoutCurrentStatus = layoutCurrentStatus;
    this.layoutProcess = layoutProcess;
    this.layoutRootLook = layoutRootLook;
    this.layoutRootRecall = layoutRootRecall;
    this.layoutStatus = layoutStatus;
    this.layoutToCallPhoneArtisan = layoutToCallPhoneArtisan;
    this.layoutToContactArtisan = layoutToContactArtisan;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.okLayout = okLayout;
    this.remarkContent = remarkContent;
    this.remarkLayout = remarkLayout;
    this.rootCallMan = rootCallMan;
    this.rootFreeInfo = rootFreeInfo;
    this.rvGoods = rvGoods;
    this.rvProcess = rvProcess;
    this.titleLayout = titleLayout;
    this.tvCancelTime = tvCancelTime;
    this.tvName = tvName;
    this.tvStatusContent = tvStatusContent;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusTitle = tvStatusTitle;
    this.viewBottom = viewBottom;
    this.viewBottom24 = viewBottom24;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStewardCallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStewardCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root, never the parent;
    // parent is used only to build layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_steward_call_details, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStewardCallDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // With two ids missing, the one whose name sorts first is the one reported, because the
    // lookups run in alphabetical order of the names.
    missingId: {
      id = R.id.artisan_name_info_layout;
      // findViewById searches rootView and its descendants, and its result is cast to the local's
      // type, so a view of the wrong class under this id throws ClassCastException rather than
      // taking the break.
      AutoLinearLayout artisanNameInfoLayout = rootView.findViewById(id);
      if (artisanNameInfoLayout == null) {
        break missingId;
      }

      id = R.id.btn_need_list;
      RKAnimationButton btnNeedList = rootView.findViewById(id);
      if (btnNeedList == null) {
        break missingId;
      }

      id = R.id.but_look_artisan_home;
      TextView butLookArtisanHome = rootView.findViewById(id);
      if (butLookArtisanHome == null) {
        break missingId;
      }

      id = R.id.but_operation;
      RKAnimationButton butOperation = rootView.findViewById(id);
      if (butOperation == null) {
        break missingId;
      }

      id = R.id.but_recall;
      RKAnimationButton butRecall = rootView.findViewById(id);
      if (butRecall == null) {
        break missingId;
      }

      id = R.id.callable_spt_list;
      CommonRecyclerView callableSptList = rootView.findViewById(id);
      if (callableSptList == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.current_progress_view;
      ImageView currentProgressView = rootView.findViewById(id);
      if (currentProgressView == null) {
        break missingId;
      }

      id = R.id.free_total;
      TextView freeTotal = rootView.findViewById(id);
      if (freeTotal == null) {
        break missingId;
      }

      id = R.id.img_head;
      RKAnimationImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_artisan_info;
      RKAnimationLinearLayout layoutArtisanInfo = rootView.findViewById(id);
      if (layoutArtisanInfo == null) {
        break missingId;
      }

      id = R.id.layout_but_operation;
      AutoLinearLayout layoutButOperation = rootView.findViewById(id);
      if (layoutButOperation == null) {
        break missingId;
      }

      id = R.id.layout_current_status;
      RKAnimationRelativeLayout layoutCurrentStatus = rootView.findViewById(id);
      if (layoutCurrentStatus == null) {
        break missingId;
      }

      id = R.id.layout_process;
      AutoLinearLayout layoutProcess = rootView.findViewById(id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.layout_root_look;
      AutoLinearLayout layoutRootLook = rootView.findViewById(id);
      if (layoutRootLook == null) {
        break missingId;
      }

      id = R.id.layout_root_recall;
      AutoLinearLayout layoutRootRecall = rootView.findViewById(id);
      if (layoutRootRecall == null) {
        break missingId;
      }

      id = R.id.layout_status;
      AutoRelativeLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_to_callPhone_artisan;
      RKAnimationLinearLayout layoutToCallPhoneArtisan = rootView.findViewById(id);
      if (layoutToCallPhoneArtisan == null) {
        break missingId;
      }

      id = R.id.layout_to_contact_artisan;
      RKAnimationLinearLayout layoutToContactArtisan = rootView.findViewById(id);
      if (layoutToContactArtisan == null) {
        break missingId;
      }

      id = R.id.load_failed_view;
      // Looked up as a plain View because it roots an included layout; only its presence is
      // checked here, and its children are resolved by the sub-binding's own bind.
      View loadFailedView = rootView.findViewById(id);
      if (loadFailedView == null) {
        break missingId;
      }
      // Built only after the null check, so the sub-binding's bind never receives null.
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      id = R.id.ok_layout;
      AutoRelativeLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.remark_content;
      TextView remarkContent = rootView.findViewById(id);
      if (remarkContent == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      RKAnimationLinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.root_call_man;
      RKAnimationLinearLayout rootCallMan = rootView.findViewById(id);
      if (rootCallMan == null) {
        break missingId;
      }

      id = R.id.root_free_info;
      RKAnimationLinearLayout rootFreeInfo = rootView.findViewById(id);
      if (rootFreeInfo == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      AutoRecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_process;
      AutoRecyclerView rvProcess = rootView.findViewById(id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Same pattern as the two included views above: found as a View, checked, then wrapped in
      // its own binding.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      id = R.id.tv_cancel_time;
      TextView tvCancelTime = rootView.findViewById(id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status_content;
      TextView tvStatusContent = rootView.findViewById(id);
      if (tvStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_bottom_24;
      View viewBottom24 = rootView.findViewById(id);
      if (viewBottom24 == null) {
        break missingId;
      }

      // The cast needs rootView to be an AutoRelativeLayout, and the argument order must match the
      // constructor's parameter list one for one.
      return new ActivityStewardCallDetailsBinding((AutoRelativeLayout) rootView,
          artisanNameInfoLayout, btnNeedList, butLookArtisanHome, butOperation, butRecall,
          callableSptList, categoryName, currentProgressView, freeTotal, imgHead, layoutArtisanInfo,
          layoutButOperation, layoutCurrentStatus, layoutProcess, layoutRootLook, layoutRootRecall,
          layoutStatus, layoutToCallPhoneArtisan, layoutToContactArtisan, binding_loadFailedView,
          binding_loadingView, okLayout, remarkContent, remarkLayout, rootCallMan, rootFreeInfo,
          rvGoods, rvProcess, binding_titleLayout, tvCancelTime, tvName, tvStatusContent,
          tvStatusDesc, tvStatusTitle, viewBottom, viewBottom24);
    }
    // Reached only through a break, with id still holding the failing lookup: if tv_name is
    // absent, id is R.id.tv_name and the message ends with its full package:id/tv_name name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
