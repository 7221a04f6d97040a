/*
 * Binds the views of the item_after_sales_service_process layout to typed final fields, so callers
 * reach its 25 named child views without repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind resolves each id in a fixed order and builds the object
 * only when every view is found. Otherwise it throws, naming the first id it could not find. An
 * instance holds only final references, so it stays tied to one inflated tree for its whole life.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemAfterSalesServiceProcessBinding implements ViewBinding {
  /**
   * The top of the inflated tree, reached through getRoot rather than a public field. bind casts
   * the given view to this type, so the layout's outer element must be an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final AutoLinearLayout bottomRightLayout;

  @NonNull
  public final TextView dtdTime;

  @NonNull
  public final AutoLinearLayout dtdTimeLayout;

  @NonNull
  public final AutoLinearLayout imgLayout;

  /**
   * The binding only stores this list, so the caller must set its adapter and layout manager
   * before it shows anything.
   */
  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final RKAnimationImageView imgVideo;

  @NonNull
  public final AutoRelativeLayout imgVideoLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemDashLine;

  @NonNull
  public final RKAnimationImageView itemPoint;

  @NonNull
  public final View itemSeatLine;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final AutoLinearLayout needDtdLayout;

  @NonNull
  public final TextView needDtdResult;

  @NonNull
  public final AutoLinearLayout questionLayout;

  /**
   * Like imgList, this list gets no adapter from the binding, so it stays empty until the caller
   * supplies one.
   */
  @NonNull
  public final AutoRecyclerView questionList;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView remarkContent;

  @NonNull
  public final AutoLinearLayout remarkLayout;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final AutoLinearLayout responseLayout;

  @NonNull
  public final TextView responseLevel;

  @NonNull
  public final AutoLinearLayout videoLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ItemAfterSalesServiceProcessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull AutoLinearLayout bottomRightLayout,
      @NonNull TextView dtdTime, @NonNull AutoLinearLayout dtdTimeLayout,
      @NonNull AutoLinearLayout imgLayout, @NonNull AutoRecyclerView imgList,
      @NonNull TextView imgTitle, @NonNull RKAnimationImageView imgVideo,
      @NonNull AutoRelativeLayout imgVideoLayout, @NonNull View itemDashLine,
      @NonNull RKAnimationImageView itemPoint, @NonNull View itemSeatLine,
      @NonNull TextView itemState, @NonNull TextView itemTime, @NonNull AutoLinearLayout needDtdLayout,
      @NonNull TextView needDtdResult, @NonNull AutoLinearLayout questionLayout,
      @NonNull AutoRecyclerView questionList, @NonNull TextView questionTitle,
      @NonNull TextView remarkContent, @NonNull AutoLinearLayout remarkLayout,
      @NonNull TextView remarkTitle, @NonNull AutoLinearLayout responseLayout,
      @NonNull TextView responseLevel, @NonNull AutoLinearLayout videoLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomRightLayout = bottomRightLayout;
    this.dtdTime = dtdTime;
    this.dtdTimeLayout = dtdTimeLayout;
    this.imgLayout = imgLayout;
    this.imgList = imgList;
    this.imgTitle = imgTitle;
    this.imgVideo = imgVideo;
    this.imgVideoLayout = imgVideoLayout;
    this.itemDashLine = itemDashLine;
    this.itemPoint = itemPoint;
    this.itemSeatLine = itemSeatLine;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.needDtdLayout = needDtdLayout;
    this.needDtdResult = needDtdResult;
    this.questionLayout = questionLayout;
    this.questionList = questionList;
    this.questionTitle = questionTitle;
    this.remarkContent = remarkContent;
    this.remarkLayout = remarkLayout;
    this.remarkTitle = remarkTitle;
    this.responseLayout = responseLayout;
    this.responseLevel = responseLevel;
    this.videoLayout = videoLayout;
  }

  /**
   * Narrows ViewBinding's View return type to AutoLinearLayout, so callers can use layout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static ItemAfterSalesServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalesServiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but always with
    // attach set to false. Attaching is done by hand below because, when attaching, inflate would
    // return the parent and bind would then look ids up from the wrong view.
    View root = inflater.inflate(R.layout.item_after_sales_service_process, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, such as a recycled item view. Each lookup searches
   * from rootView downward and is checked before the next id is tried.
   */
  @NonNull
  public static ItemAfterSalesServiceProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if only dtd_time is absent, the first two lookups succeed, id becomes
      // R.id.dtd_time, and the null check breaks out. The exception then names that id, and
      // dtd_time_layout and every later id are never looked up.
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_right_layout;
      AutoLinearLayout bottomRightLayout = rootView.findViewById(id);
      if (bottomRightLayout == null) {
        break missingId;
      }

      id = R.id.dtd_time;
      TextView dtdTime = rootView.findViewById(id);
      if (dtdTime == null) {
        break missingId;
      }

      id = R.id.dtd_time_layout;
      AutoLinearLayout dtdTimeLayout = rootView.findViewById(id);
      if (dtdTimeLayout == null) {
        break missingId;
      }

      id = R.id.img_layout;
      AutoLinearLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_title;
      TextView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.img_video;
      RKAnimationImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.img_video_layout;
      AutoRelativeLayout imgVideoLayout = rootView.findViewById(id);
      if (imgVideoLayout == null) {
        break missingId;
      }

      id = R.id.item_dash_line;
      View itemDashLine = rootView.findViewById(id);
      if (itemDashLine == null) {
        break missingId;
      }

      id = R.id.item_point;
      RKAnimationImageView itemPoint = rootView.findViewById(id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_seat_line;
      View itemSeatLine = rootView.findViewById(id);
      if (itemSeatLine == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.need_dtd_layout;
      AutoLinearLayout needDtdLayout = rootView.findViewById(id);
      if (needDtdLayout == null) {
        break missingId;
      }

      id = R.id.need_dtd_result;
      TextView needDtdResult = rootView.findViewById(id);
      if (needDtdResult == null) {
        break missingId;
      }

      id = R.id.question_layout;
      AutoLinearLayout questionLayout = rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.question_list;
      AutoRecyclerView questionList = rootView.findViewById(id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.remark_content;
      TextView remarkContent = rootView.findViewById(id);
      if (remarkContent == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      AutoLinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.remark_title;
      TextView remarkTitle = rootView.findViewById(id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.response_layout;
      AutoLinearLayout responseLayout = rootView.findViewById(id);
      if (responseLayout == null) {
        break missingId;
      }

      id = R.id.response_level;
      TextView responseLevel = rootView.findViewById(id);
      if (responseLevel == null) {
        break missingId;
      }

      id = R.id.video_layout;
      AutoLinearLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The cast throws ClassCastException if rootView
      // is not an AutoLinearLayout, even though every child was found.
      return new ItemAfterSalesServiceProcessBinding((AutoLinearLayout) rootView, bottomLayout,
          bottomRightLayout, dtdTime, dtdTimeLayout, imgLayout, imgList, imgTitle, imgVideo,
          imgVideoLayout, itemDashLine, itemPoint, itemSeatLine, itemState, itemTime, needDtdLayout,
          needDtdResult, questionLayout, questionList, questionTitle, remarkContent, remarkLayout,
          remarkTitle, responseLayout, responseLevel, videoLayout);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // in something like id/dtd_time instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, the same type a later null dereference
    // would raise, but at bind time and with the id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
