/*
 * Binds R.layout.activity_select_partner to typed fields for six child views plus the root. Those
 * views are a bottom layout, a confirm button, a list and three TextViews. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up the six ids in a fixed order. An
 * instance is built only when every lookup succeeds; otherwise bind throws with the resource name
 * of the first id that has no view. The root must be an AutoLinearLayout.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivitySelectPartnerBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the narrower AutoLinearLayout type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnConfirm;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView topSubtitle;

  @NonNull
  public final TextView topTitle;

  private ActivitySelectPartnerBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnConfirm,
      @NonNull AutoRecyclerView dataList, @NonNull TextView listTitle,
      @NonNull TextView topSubtitle, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnConfirm = btnConfirm;
    this.dataList = dataList;
    this.listTitle = listTitle;
    this.topSubtitle = topSubtitle;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root layout params for parent without adding
    // it. addView is then called only on request, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_select_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPartnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The six lookups run in field order, and the first null breaks out with id still naming it.
    // For example, if list_title is missing, the first three lookups pass, id is left as
    // R.id.list_title, and the two top_ ids are never checked.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RKAnimationButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.top_subtitle;
      TextView topSubtitle = rootView.findViewById(id);
      if (topSubtitle == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is an AutoLinearLayout; any other type throws a
      // ClassCastException.
      return new ActivitySelectPartnerBinding((AutoLinearLayout) rootView, bottomLayout, btnConfirm,
          dataList, listTitle, topSubtitle, topTitle);
    }
    // getResourceName renders the id as package:type/entry so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
