/*
 * Binds the views of the item_marketing_page layout to typed public fields, so callers reach each
 * child without searching for it again. Both inflate overloads build the layout and pass its root
 * to bind. A caller that already holds an inflated view calls bind directly. bind finds every
 * required child by id before it calls the private constructor. A binding therefore either holds
 * all fifteen child views plus the root, or is never created. All fields are final and are set
 * only once.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemMarketingPageBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which exposes it as the narrower AutoLinearLayout type
   * instead of plain View.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final RKAnimationButton itemLabel;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final RKAnimationButton itemSkill;

  @NonNull
  public final TextView ownerOrderTime;

  @NonNull
  public final TextView ownerSeePageNum;

  @NonNull
  public final TextView ownerSeePageTime;

  @NonNull
  public final AutoLinearLayout ownerSeePageTimeLayout;

  @NonNull
  public final TextView ownerSeeReportNum;

  @NonNull
  public final AutoLinearLayout ownerSeeReportNumLayout;

  @NonNull
  public final TextView ownerSeeReportNumTitle;

  @NonNull
  public final TextView ownerSeeReportTime;

  @NonNull
  public final AutoLinearLayout ownerSeeReportTimeLayout;

  @NonNull
  public final TextView ownerSeeReportTimeTitle;

  @NonNull
  public final View topLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself does no checks.
   */
  private ItemMarketingPageBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView houseName,
      @NonNull RKAnimationButton itemLabel, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull RKAnimationButton itemSkill, @NonNull TextView ownerOrderTime,
      @NonNull TextView ownerSeePageNum, @NonNull TextView ownerSeePageTime,
      @NonNull AutoLinearLayout ownerSeePageTimeLayout, @NonNull TextView ownerSeeReportNum,
      @NonNull AutoLinearLayout ownerSeeReportNumLayout, @NonNull TextView ownerSeeReportNumTitle,
      @NonNull TextView ownerSeeReportTime, @NonNull AutoLinearLayout ownerSeeReportTimeLayout,
      @NonNull TextView ownerSeeReportTimeTitle, @NonNull View topLine) {
    this.rootView = rootView;
    this.houseName = houseName;
    this.itemLabel = itemLabel;
    this.itemLayout = itemLayout;
    this.itemSkill = itemSkill;
    this.ownerOrderTime = ownerOrderTime;
    this.ownerSeePageNum = ownerSeePageNum;
    this.ownerSeePageTime = ownerSeePageTime;
    this.ownerSeePageTimeLayout = ownerSeePageTimeLayout;
    this.ownerSeeReportNum = ownerSeeReportNum;
    this.ownerSeeReportNumLayout = ownerSeeReportNumLayout;
    this.ownerSeeReportNumTitle = ownerSeeReportNumTitle;
    this.ownerSeeReportTime = ownerSeeReportTime;
    this.ownerSeeReportTimeLayout = ownerSeeReportTimeLayout;
    this.ownerSeeReportTimeTitle = ownerSeeReportTimeTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * size and attach it.
   */
  @NonNull
  public static ItemMarketingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from that container, even
   * when the view is not attached.
   */
  @NonNull
  public static ItemMarketingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand, so root is the item view and
    // not the parent. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_marketing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, checking children in a fixed order. rootView
   * itself must be an AutoLinearLayout.
   */
  @NonNull
  public static ItemMarketingPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // The labelled block lets each failed lookup jump with break to the error code after it. A
    // full match returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      // Example: if house_name is found but item_label is not, id stays R.id.item_label and the
      // message names that entry.
      id = R.id.house_name;
      TextView houseName = rootView.findViewById(R.id.house_name);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.item_label;
      RKAnimationButton itemLabel = rootView.findViewById(R.id.item_label);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_skill;
      RKAnimationButton itemSkill = rootView.findViewById(R.id.item_skill);
      if (itemSkill == null) {
        break missingId;
      }

      id = R.id.owner_order_time;
      TextView ownerOrderTime = rootView.findViewById(R.id.owner_order_time);
      if (ownerOrderTime == null) {
        break missingId;
      }

      id = R.id.owner_see_page_num;
      TextView ownerSeePageNum = rootView.findViewById(R.id.owner_see_page_num);
      if (ownerSeePageNum == null) {
        break missingId;
      }

      id = R.id.owner_see_page_time;
      TextView ownerSeePageTime = rootView.findViewById(R.id.owner_see_page_time);
      if (ownerSeePageTime == null) {
        break missingId;
      }

      id = R.id.owner_see_page_time_layout;
      AutoLinearLayout ownerSeePageTimeLayout = rootView.findViewById(R.id.owner_see_page_time_layout);
      if (ownerSeePageTimeLayout == null) {
        break missingId;
      }

      id = R.id.owner_see_report_num;
      TextView ownerSeeReportNum = rootView.findViewById(R.id.owner_see_report_num);
      if (ownerSeeReportNum == null) {
        break missingId;
      }

      id = R.id.owner_see_report_num_layout;
      AutoLinearLayout ownerSeeReportNumLayout = rootView.findViewById(R.id.owner_see_report_num_layout);
      if (ownerSeeReportNumLayout == null) {
        break missingId;
      }

      id = R.id.owner_see_report_num_title;
      TextView ownerSeeReportNumTitle = rootView.findViewById(R.id.owner_see_report_num_title);
      if (ownerSeeReportNumTitle == null) {
        break missingId;
      }

      id = R.id.owner_see_report_time;
      TextView ownerSeeReportTime = rootView.findViewById(R.id.owner_see_report_time);
      if (ownerSeeReportTime == null) {
        break missingId;
      }

      id = R.id.owner_see_report_time_layout;
      AutoLinearLayout ownerSeeReportTimeLayout = rootView.findViewById(R.id.owner_see_report_time_layout);
      if (ownerSeeReportTimeLayout == null) {
        break missingId;
      }

      id = R.id.owner_see_report_time_title;
      TextView ownerSeeReportTimeTitle = rootView.findViewById(R.id.owner_see_report_time_title);
      if (ownerSeeReportTimeTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      // topLine is typed as plain View, so a view of any class with this id satisfies the lookup.
      View topLine = rootView.findViewById(R.id.top_line);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is some other layout class.
      return new ItemMarketingPageBinding((AutoLinearLayout) rootView, houseName, itemLabel,
          itemLayout, itemSkill, ownerOrderTime, ownerSeePageNum, ownerSeePageTime,
          ownerSeePageTimeLayout, ownerSeeReportNum, ownerSeeReportNumLayout,
          ownerSeeReportNumTitle, ownerSeeReportTime, ownerSeeReportTimeLayout,
          ownerSeeReportTimeTitle, topLine);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
