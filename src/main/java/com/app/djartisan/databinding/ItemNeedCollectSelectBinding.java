/*
 * Binds the item_need_collect_select layout, a row with two RKAnimationButtons, an explain image,
 * a name label and a RecyclerView, to typed fields. Each inflate path ends in bind, which may also
 * receive a root inflated elsewhere. bind resolves six child ids in order, takes the root itself
 * as the rootSelect field, and returns a binding only when every lookup succeeds. The first
 * missing id ends it with a NullPointerException carrying that id's name.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemNeedCollectSelectBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butTagMust;

  @NonNull
  public final RKAnimationButton butWaitConfirm;

  @NonNull
  public final ImageView imgExplain;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  /**
   * The root view itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final AutoLinearLayout rootSelect;

  @NonNull
  public final AutoRecyclerView rvSelectItems;

  @NonNull
  public final TextView tvNameSubject;

  private ItemNeedCollectSelectBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butTagMust, @NonNull RKAnimationButton butWaitConfirm,
      @NonNull ImageView imgExplain, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull AutoLinearLayout rootSelect, @NonNull AutoRecyclerView rvSelectItems,
      @NonNull TextView tvNameSubject) {
    this.rootView = rootView;
    this.butTagMust = butTagMust;
    this.butWaitConfirm = butWaitConfirm;
    this.imgExplain = imgExplain;
    this.itemLayout = itemLayout;
    this.rootSelect = rootSelect;
    this.rvSelectItems = rvSelectItems;
    this.tvNameSubject = tvNameSubject;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedCollectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root receives no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedCollectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens via addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_need_collect_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedCollectSelectBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out here; e.g. if img_explain is missing, the buttons pass
    // and the message names img_explain.
    missingId: {
      id = R.id.but_tag_must;
      RKAnimationButton butTagMust = rootView.findViewById(id);
      if (butTagMust == null) {
        break missingId;
      }

      id = R.id.but_wait_confirm;
      RKAnimationButton butWaitConfirm = rootView.findViewById(id);
      if (butWaitConfirm == null) {
        break missingId;
      }

      id = R.id.img_explain;
      ImageView imgExplain = rootView.findViewById(id);
      if (imgExplain == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // No findViewById and no change to id; a root that is not an AutoLinearLayout throws
      // ClassCastException here, before rv_select_items is checked.
      AutoLinearLayout rootSelect = (AutoLinearLayout) rootView;

      id = R.id.rv_select_items;
      AutoRecyclerView rvSelectItems = rootView.findViewById(id);
      if (rvSelectItems == null) {
        break missingId;
      }

      id = R.id.tv_name_subject;
      TextView tvNameSubject = rootView.findViewById(id);
      if (tvNameSubject == null) {
        break missingId;
      }

      return new ItemNeedCollectSelectBinding((AutoLinearLayout) rootView, butTagMust,
          butWaitConfirm, imgExplain, itemLayout, rootSelect, rvSelectItems, tvNameSubject);
    }
    // Only reached via break, so id is the first id that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
