/*
 * Binds a patrol-detail card to typed fields: two recycler lists, a message container, and remark
 * and title texts. Unlike the plain linear-layout rows, its root is an RKAnimationLinearLayout.
 * inflate builds the tree and calls bind. bind resolves image_list, ll_message, message_list,
 * tv_remark and tv_title in that order, throws naming the first id not found, and otherwise
 * returns an instance holding the root and the five views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemArtisanClockinPatrolDetailBinding implements ViewBinding {
  /**
   * Its type matches the layout's root element, so the cast in bind succeeds only for that layout.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final AutoRelativeLayout llMessage;

  @NonNull
  public final AutoRecyclerView messageList;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance is made by bind with views it has confirmed non-null.
   */
  private ItemArtisanClockinPatrolDetailBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull AutoRecyclerView imageList, @NonNull AutoRelativeLayout llMessage,
      @NonNull AutoRecyclerView messageList, @NonNull TextView tvRemark,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.llMessage = llMessage;
    this.messageList = messageList;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the narrower RKAnimationLinearLayout type, so callers can use that type's methods
   * without a cast.
   */
  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanClockinPatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without container layout params; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanClockinPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the root's layout params here; the add below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_artisan_clockin_patrol_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanClockinPatrolDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.ll_message;
      AutoRelativeLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.message_list;
      AutoRecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not an RKAnimationLinearLayout.
      return new ItemArtisanClockinPatrolDetailBinding((RKAnimationLinearLayout) rootView,
          imageList, llMessage, messageList, tvRemark, tvTitle);
    }
    // Only the first missing view is reported. For example, if image_list and ll_message resolve
    // but message_list does not, id holds R.id.message_list, and tv_remark and tv_title are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
