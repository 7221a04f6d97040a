/*
 * Binds the item_send_main_material_remind_child layout to ten typed child-view fields plus its
 * AutoLinearLayout root. The inflate overloads create the view hierarchy and pass it to bind,
 * which can also be called directly on an existing root. bind checks the ten IDs in a fixed order
 * and either returns a fully filled instance or throws for the first ID it cannot find. Every
 * field is final, so a binding stays tied to the one hierarchy it was built from.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

@SuppressWarnings("ALL")
public final class ItemSendMainMaterialRemindChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout chooseTimeLayout;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RKAnimationLinearLayout layoutReminderIsOverdue;

  @NonNull
  public final AutoLinearLayout selectLayout;

  @NonNull
  public final AutoLinearLayout timeLayout;

  private ItemSendMainMaterialRemindChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout chooseTimeLayout, @NonNull ImageView iconRight,
      @NonNull ImageView iconSelect, @NonNull TextView itemContent,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemTime,
      @NonNull TextView itemTitle, @NonNull RKAnimationLinearLayout layoutReminderIsOverdue,
      @NonNull AutoLinearLayout selectLayout, @NonNull AutoLinearLayout timeLayout) {
    this.rootView = rootView;
    this.chooseTimeLayout = chooseTimeLayout;
    this.iconRight = iconRight;
    this.iconSelect = iconSelect;
    this.itemContent = itemContent;
    this.itemLayout = itemLayout;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.layoutReminderIsOverdue = layoutReminderIsOverdue;
    this.selectLayout = selectLayout;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendMainMaterialRemindChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from. The root's
    // layout_ attributes are dropped, so the caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendMainMaterialRemindChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself, which bind
    // expects; parent, when given, still supplies layout params. Attaching is done by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_send_main_material_remind_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendMainMaterialRemindChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves the ID of the first
    // absent view. If chooseTimeLayout through itemTitle exist but layout_reminder_isOverdue does
    // not, id ends as R.id.layout_reminder_isOverdue and the last two IDs are never checked. A
    // view found under an ID but of another class throws ClassCastException at the assignment.
    missingId: {
      id = R.id.choose_time_layout;
      AutoLinearLayout chooseTimeLayout = rootView.findViewById(R.id.choose_time_layout);
      if (chooseTimeLayout == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(R.id.icon_right);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(R.id.icon_select);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layout_reminder_isOverdue;
      RKAnimationLinearLayout layoutReminderIsOverdue = rootView.findViewById(R.id.layout_reminder_isOverdue);
      if (layoutReminderIsOverdue == null) {
        break missingId;
      }

      id = R.id.select_layout;
      AutoLinearLayout selectLayout = rootView.findViewById(R.id.select_layout);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      AutoLinearLayout timeLayout = rootView.findViewById(R.id.time_layout);
      if (timeLayout == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, so bind throws ClassCastException on a root of any
      // other type even when all ten children were found.
      return new ItemSendMainMaterialRemindChildBinding((AutoLinearLayout) rootView,
          chooseTimeLayout, iconRight, iconSelect, itemContent, itemLayout, itemTime, itemTitle,
          layoutReminderIsOverdue, selectLayout, timeLayout);
    }
    // Reached only through a break. It turns the numeric ID into its resource name so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
