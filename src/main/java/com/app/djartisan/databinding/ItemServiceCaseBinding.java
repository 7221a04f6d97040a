/*
 * Gives typed access to the item_service_case layout, whose AutoConstraintLayout root holds
 * sixteen required children: lists, dashed-line views, a point image, layout containers and text
 * views, two of them ExpandableTextViews. The inflate overloads hand the new hierarchy to bind,
 * and bind can also wrap a root inflated elsewhere. bind resolves the sixteen IDs one after
 * another and creates the binding only if all of them resolve. A holder built from it can
 * therefore use every field without null checks.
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
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoConstraintLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

@SuppressWarnings("ALL")
public final class ItemServiceCaseBinding implements ViewBinding {
  @NonNull
  private final AutoConstraintLayout rootView;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final View itemDashLine2;

  @NonNull
  public final View itemDashLine3;

  @NonNull
  public final View itemDashLine4;

  @NonNull
  public final RKAnimationImageView itemPoint;

  @NonNull
  public final AutoLinearLayout llDetail;

  @NonNull
  public final RKAnimationLinearLayout llHelp;

  @NonNull
  public final RKAnimationLinearLayout llQuality;

  @NonNull
  public final AutoRelativeLayout rlList;

  @NonNull
  public final AutoRelativeLayout rlSubject;

  @NonNull
  public final AutoRecyclerView subjectList;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final ExpandableTextView tvMessage1;

  @NonNull
  public final ExpandableTextView tvMessage2;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvTitle;

  private ItemServiceCaseBinding(@NonNull AutoConstraintLayout rootView,
      @NonNull AutoRecyclerView imageList, @NonNull View itemDashLine2,
      @NonNull View itemDashLine3, @NonNull View itemDashLine4,
      @NonNull RKAnimationImageView itemPoint, @NonNull AutoLinearLayout llDetail,
      @NonNull RKAnimationLinearLayout llHelp, @NonNull RKAnimationLinearLayout llQuality,
      @NonNull AutoRelativeLayout rlList, @NonNull AutoRelativeLayout rlSubject,
      @NonNull AutoRecyclerView subjectList, @NonNull TextView tvHelp,
      @NonNull ExpandableTextView tvMessage1, @NonNull ExpandableTextView tvMessage2,
      @NonNull TextView tvQuality, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.itemDashLine2 = itemDashLine2;
    this.itemDashLine3 = itemDashLine3;
    this.itemDashLine4 = itemDashLine4;
    this.itemPoint = itemPoint;
    this.llDetail = llDetail;
    this.llHelp = llHelp;
    this.llQuality = llQuality;
    this.rlList = rlList;
    this.rlSubject = rlSubject;
    this.subjectList = subjectList;
    this.tvHelp = tvHelp;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvQuality = tvQuality;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent and no attachment, the root gets no layout params from
    // a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than parent, which is what
    // bind needs. The optional attach that follows needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_service_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCaseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early-exit path. Each lookup first records its ID in id, and the
    // first null result breaks straight to the error code after the block, skipping the remaining
    // lookups. For example, if image_list and the three dash lines resolve but item_point does
    // not, id is R.id.item_point at the break and the exception names that view.
    missingId: {
      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(R.id.image_list);
      if (imageList == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this ID is accepted. The typed lookups
      // elsewhere throw ClassCastException at the assignment when the found view is of another
      // class.
      id = R.id.item_dash_line2;
      View itemDashLine2 = rootView.findViewById(R.id.item_dash_line2);
      if (itemDashLine2 == null) {
        break missingId;
      }

      id = R.id.item_dash_line3;
      View itemDashLine3 = rootView.findViewById(R.id.item_dash_line3);
      if (itemDashLine3 == null) {
        break missingId;
      }

      id = R.id.item_dash_line4;
      View itemDashLine4 = rootView.findViewById(R.id.item_dash_line4);
      if (itemDashLine4 == null) {
        break missingId;
      }

      id = R.id.item_point;
      RKAnimationImageView itemPoint = rootView.findViewById(R.id.item_point);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      AutoLinearLayout llDetail = rootView.findViewById(R.id.ll_detail);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_help;
      RKAnimationLinearLayout llHelp = rootView.findViewById(R.id.ll_help);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_quality;
      RKAnimationLinearLayout llQuality = rootView.findViewById(R.id.ll_quality);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.rl_list;
      AutoRelativeLayout rlList = rootView.findViewById(R.id.rl_list);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_subject;
      AutoRelativeLayout rlSubject = rootView.findViewById(R.id.rl_subject);
      if (rlSubject == null) {
        break missingId;
      }

      id = R.id.subject_list;
      AutoRecyclerView subjectList = rootView.findViewById(R.id.subject_list);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(R.id.tv_help);
      if (tvHelp == null) {
        break missingId;
      }

      // Each message view is checked on its own; finding tv_message1 does not make tv_message2
      // optional.
      id = R.id.tv_message1;
      ExpandableTextView tvMessage1 = rootView.findViewById(R.id.tv_message1);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      ExpandableTextView tvMessage2 = rootView.findViewById(R.id.tv_message2);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = rootView.findViewById(R.id.tv_quality);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All sixteen children have resolved here. The root itself must be an AutoConstraintLayout
      // or this cast throws ClassCastException.
      return new ItemServiceCaseBinding((AutoConstraintLayout) rootView, imageList, itemDashLine2,
          itemDashLine3, itemDashLine4, itemPoint, llDetail, llHelp, llQuality, rlList, rlSubject,
          subjectList, tvHelp, tvMessage1, tvMessage2, tvQuality, tvTitle);
    }
    // Converts the recorded numeric ID to its resource name in package:id/entry form, so the
    // NullPointerException message shows which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
