/*
 * Binds the item_history_check layout, exposing eight required children as public final fields.
 * These cover an image section with a title and a recycler list, a reason section with a title and
 * content, a time text and an item layout. Both inflate overloads feed bind. bind checks each id
 * in a fixed order and either returns a fully set instance or throws, naming the first absent id.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemHistoryCheckBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout imgLayout;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView reasonContent;

  @NonNull
  public final AutoLinearLayout reasonLayout;

  @NonNull
  public final TextView reasonTitle;

  private ItemHistoryCheckBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout imgLayout, @NonNull AutoRecyclerView imgList,
      @NonNull TextView imgTitle, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull TextView itemTime, @NonNull TextView reasonContent,
      @NonNull AutoLinearLayout reasonLayout, @NonNull TextView reasonTitle) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.imgList = imgList;
    this.imgTitle = imgTitle;
    this.itemLayout = itemLayout;
    this.itemTime = itemTime;
    this.reasonContent = reasonContent;
    this.reasonLayout = reasonLayout;
    this.reasonTitle = reasonTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens afterwards, so
    // a caller asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.item_history_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_layout;
      AutoLinearLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.img_list;
      // Like every lookup here, the result is cast to the declared type. A view with img_list that
      // is not an AutoRecyclerView throws ClassCastException.
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_title;
      TextView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // item_layout must be an RKAnimationLinearLayout, a different class from the
      // AutoLinearLayout root.
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.reason_content;
      TextView reasonContent = rootView.findViewById(id);
      if (reasonContent == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      AutoLinearLayout reasonLayout = rootView.findViewById(id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reason_title;
      TextView reasonTitle = rootView.findViewById(id);
      if (reasonTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The root itself must be an
      // AutoLinearLayout for the cast to succeed.
      return new ItemHistoryCheckBinding((AutoLinearLayout) rootView, imgLayout, imgList, imgTitle,
          itemLayout, itemTime, reasonContent, reasonLayout, reasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported. If img_title and reason_title are both missing, the message
    // names img_title, since it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
