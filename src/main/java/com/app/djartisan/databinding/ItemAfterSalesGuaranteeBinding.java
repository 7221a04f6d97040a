/*
 * Binds the item_after_sales_guarantee layout, which holds an explanation block, a platform
 * warranty block and a non-platform warranty block with their text views, plus two subtitles and a
 * split line. Callers inflate it or bind an existing view. bind resolves all ten ids in a fixed
 * order and only then calls the private constructor, so a binding either has every field set or
 * does not exist. Each warranty TextView and its AutoLinearLayout container are separate fields,
 * so a caller can reach the text and the block around it independently.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAfterSalesGuaranteeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView explainContent;

  @NonNull
  public final AutoLinearLayout explainLayout;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final AutoLinearLayout platformWarrantyLayout;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvLeftSubtitle;

  @NonNull
  public final TextView tvPlatformWarranty;

  @NonNull
  public final TextView tvRightSubtitle;

  @NonNull
  public final TextView tvUnPlatformWarranty;

  @NonNull
  public final AutoLinearLayout unPlatformWarrantyLayout;

  /**
   * Parameters arrive in the same alphabetical-by-id order in which bind looks them up. Adding a
   * view means adding it to this list, to the fields and to the bind sequence together.
   */
  private ItemAfterSalesGuaranteeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView explainContent, @NonNull AutoLinearLayout explainLayout,
      @NonNull AutoLinearLayout itemLayout, @NonNull AutoLinearLayout platformWarrantyLayout,
      @NonNull View splitLine, @NonNull TextView tvLeftSubtitle,
      @NonNull TextView tvPlatformWarranty, @NonNull TextView tvRightSubtitle,
      @NonNull TextView tvUnPlatformWarranty,
      @NonNull AutoLinearLayout unPlatformWarrantyLayout) {
    this.rootView = rootView;
    this.explainContent = explainContent;
    this.explainLayout = explainLayout;
    this.itemLayout = itemLayout;
    this.platformWarrantyLayout = platformWarrantyLayout;
    this.splitLine = splitLine;
    this.tvLeftSubtitle = tvLeftSubtitle;
    this.tvPlatformWarranty = tvPlatformWarranty;
    this.tvRightSubtitle = tvRightSubtitle;
    this.tvUnPlatformWarranty = tvUnPlatformWarranty;
    this.unPlatformWarrantyLayout = unPlatformWarrantyLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSalesGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalesGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true, addView appends it as the
    // parent's last child, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_after_sales_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSalesGuaranteeBinding bind(@NonNull View rootView) {
    // Id of the first required view that is missing from the layout.
    int id;
    // Ten lookups follow, each able to end the block early; the constructor call at its end runs
    // only if none of them broke out.
    missingId: {
      TextView explainContent = rootView.findViewById(R.id.explain_content);
      if (explainContent == null) {
        id = R.id.explain_content;
        break missingId;
      }
      AutoLinearLayout explainLayout = rootView.findViewById(R.id.explain_layout);
      if (explainLayout == null) {
        id = R.id.explain_layout;
        break missingId;
      }
      // item_layout is a separate AutoLinearLayout field from the root. findViewById also checks
      // the root's own id, so the root itself would satisfy this lookup if it carried item_layout.
      AutoLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        id = R.id.item_layout;
        break missingId;
      }
      // The platform and non-platform blocks are looked up independently. Finding
      // platform_warranty_layout says nothing about whether un_platform_warranty_layout exists,
      // which is only checked last.
      AutoLinearLayout platformWarrantyLayout = rootView.findViewById(R.id.platform_warranty_layout);
      if (platformWarrantyLayout == null) {
        id = R.id.platform_warranty_layout;
        break missingId;
      }
      View splitLine = rootView.findViewById(R.id.split_line);
      if (splitLine == null) {
        id = R.id.split_line;
        break missingId;
      }
      TextView tvLeftSubtitle = rootView.findViewById(R.id.tv_left_subtitle);
      if (tvLeftSubtitle == null) {
        id = R.id.tv_left_subtitle;
        break missingId;
      }
      TextView tvPlatformWarranty = rootView.findViewById(R.id.tv_platform_warranty);
      if (tvPlatformWarranty == null) {
        id = R.id.tv_platform_warranty;
        break missingId;
      }
      TextView tvRightSubtitle = rootView.findViewById(R.id.tv_right_subtitle);
      if (tvRightSubtitle == null) {
        id = R.id.tv_right_subtitle;
        break missingId;
      }
      TextView tvUnPlatformWarranty = rootView.findViewById(R.id.tv_un_platform_warranty);
      if (tvUnPlatformWarranty == null) {
        id = R.id.tv_un_platform_warranty;
        break missingId;
      }
      // This is the last of the ten checks. Reaching it means the nine earlier ids were found, and
      // a miss here reports only un_platform_warranty_layout.
      AutoLinearLayout unPlatformWarrantyLayout = rootView.findViewById(R.id.un_platform_warranty_layout);
      if (unPlatformWarrantyLayout == null) {
        id = R.id.un_platform_warranty_layout;
        break missingId;
      }
      // The root is cast to AutoLinearLayout only after all ten lookups succeed. A missing view is
      // therefore reported before a wrong root type would be.
      return new ItemAfterSalesGuaranteeBinding((AutoLinearLayout) rootView, explainContent,
          explainLayout, itemLayout, platformWarrantyLayout, splitLine, tvLeftSubtitle,
          tvPlatformWarranty, tvRightSubtitle, tvUnPlatformWarranty, unPlatformWarrantyLayout);
    }
    // Reached only by break with id set. For example, a layout lacking split_line passes four
    // checks, stops at the fifth, and the message ends with split_line's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
