/*
 * Holds typed references to the nine child views of the activity_remind_artisan_detail layout,
 * including a FlowLayout, two buttons and a head image. inflate creates the layout and calls bind,
 * and bind can also wrap a root inflated elsewhere. bind checks each id in field order and throws
 * a NullPointerException with the resource name of the first view it cannot find, so a partly
 * matching layout never produces a binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityRemindArtisanDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton executeBtn;

  @NonNull
  public final FlowLayout flLayout;

  @NonNull
  public final TextView itemArea;

  /**
   * This field is declared as a plain View, so a widget of any type with id item_line satisfies
   * the lookup, and only View methods are available on it.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  /**
   * The field and the id keep the spellings itenHead and iten_head; renaming the id in the layout
   * alone makes this lookup fail.
   */
  @NonNull
  public final RKAnimationImageView itenHead;

  @NonNull
  public final RKAnimationButton shareBtn;

  @NonNull
  public final AutoLinearLayout skillLayout;

  private ActivityRemindArtisanDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton executeBtn, @NonNull FlowLayout flLayout,
      @NonNull TextView itemArea, @NonNull View itemLine, @NonNull TextView itemName,
      @NonNull TextView itemPhone, @NonNull RKAnimationImageView itenHead,
      @NonNull RKAnimationButton shareBtn, @NonNull AutoLinearLayout skillLayout) {
    this.rootView = rootView;
    this.executeBtn = executeBtn;
    this.flLayout = flLayout;
    this.itemArea = itemArea;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itenHead = itenHead;
    this.shareBtn = shareBtn;
    this.skillLayout = skillLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindArtisanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindArtisanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater, and parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.activity_remind_artisan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindArtisanDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is recorded before its lookup. For example, if item_phone is absent, id holds
      // item_phone at the break and the views after it are never looked up.
      id = R.id.execute_btn;
      RKAnimationButton executeBtn = rootView.findViewById(R.id.execute_btn);
      if (executeBtn == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FlowLayout flLayout = rootView.findViewById(R.id.fl_layout);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.item_area;
      TextView itemArea = rootView.findViewById(R.id.item_area);
      if (itemArea == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = rootView.findViewById(R.id.item_line);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = rootView.findViewById(R.id.item_phone);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.iten_head;
      RKAnimationImageView itenHead = rootView.findViewById(R.id.iten_head);
      if (itenHead == null) {
        break missingId;
      }

      id = R.id.share_btn;
      RKAnimationButton shareBtn = rootView.findViewById(R.id.share_btn);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.skill_layout;
      AutoLinearLayout skillLayout = rootView.findViewById(R.id.skill_layout);
      if (skillLayout == null) {
        break missingId;
      }

      // The constructor is reached only when all nine views are found, and the cast requires the
      // root element to be an AutoLinearLayout.
      return new ActivityRemindArtisanDetailBinding((AutoLinearLayout) rootView, executeBtn,
          flLayout, itemArea, itemLine, itemName, itemPhone, itenHead, shareBtn, skillLayout);
    }
    // The message is built from the full resource name of the recorded id instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
