/*
 * Gives typed access to the item_work_patrol_record layout's views: an image area with its list
 * and count, an ExpandableTextView for the content, an inner row layout and a time label. The
 * inflate overloads create the layout and forward its root to bind; bind can also be used alone on
 * an existing root. Construction succeeds only when every one of the seven IDs is found under the
 * root, and the resulting references are final.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkPatrolRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRelativeLayout imgLayout;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView imgNum;

  @NonNull
  public final RKAnimationLinearLayout imgNumLayout;

  @NonNull
  public final ExpandableTextView itemContent;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemTime;

  /**
   * Private and reached only from bind, once every lookup has returned a view.
   */
  private ItemWorkPatrolRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRelativeLayout imgLayout, @NonNull AutoRecyclerView imgList,
      @NonNull TextView imgNum, @NonNull RKAnimationLinearLayout imgNumLayout,
      @NonNull ExpandableTextView itemContent, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.imgList = imgList;
    this.imgNum = imgNum;
    this.imgNumLayout = imgNumLayout;
    this.itemContent = itemContent;
    this.itemLayout = itemLayout;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkPatrolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's parent layout params are not created and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching would make it return the parent and bind
    // would search from that instead of the item root. The parent is still passed for layout
    // params; addView attaches afterwards and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_work_patrol_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPatrolRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking from this block jumps straight to the throw, with id left at the ID whose lookup
    // returned null. If img_num and item_time were both missing, img_num would be reported, since
    // it is checked first.
    missingId: {
      id = R.id.img_layout;
      AutoRelativeLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_num;
      TextView imgNum = rootView.findViewById(id);
      if (imgNum == null) {
        break missingId;
      }

      id = R.id.img_num_layout;
      RKAnimationLinearLayout imgNumLayout = rootView.findViewById(id);
      if (imgNumLayout == null) {
        break missingId;
      }

      id = R.id.item_content;
      ExpandableTextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AutoLinearLayout and throws ClassCastException
      // otherwise.
      return new ItemWorkPatrolRecordBinding((AutoLinearLayout) rootView, imgLayout, imgList,
          imgNum, imgNumLayout, itemContent, itemLayout, itemTime);
    }
    // Reports the missing view by resource name rather than by integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
