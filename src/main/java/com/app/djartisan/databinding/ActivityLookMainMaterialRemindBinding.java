/*
 * Wraps the view tree of the activity_look_main_material_remind layout in one object that holds a
 * typed reference to each of seven child views, found by id. Callers either call inflate, which
 * builds the tree and passes its root to bind, or call bind on a root they already have; both
 * paths end in the private constructor. bind checks every id before it builds anything, so a
 * binding is returned only when all references are non-null. The root must also be an
 * AutoLinearLayout for the cast to succeed.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLookMainMaterialRemindBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnShare;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final RKAnimationLinearLayout remarkLayout;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * Reached only from bind, after each lookup has returned a non-null view.
   */
  private ActivityLookMainMaterialRemindBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnShare,
      @NonNull AutoRecyclerView dataList, @NonNull RKAnimationLinearLayout remarkLayout,
      @NonNull TextView remarkTitle, @NonNull TextView remarkTv, @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnShare = btnShare;
    this.dataList = dataList;
    this.remarkLayout = remarkLayout;
    this.remarkTitle = remarkTitle;
    this.remarkTv = remarkTv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookMainMaterialRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; see
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookMainMaterialRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachment off lets the parent shape the root's layout
    // params while the root itself, not the parent, is returned; attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_look_main_material_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookMainMaterialRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // findViewById searches rootView and all its descendants, so the order of the checks below
      // decides which id is reported when several views are missing.
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RKAnimationButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      RKAnimationLinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.remark_title;
      TextView remarkTitle = rootView.findViewById(id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not an AutoLinearLayout.
      return new ActivityLookMainMaterialRemindBinding((AutoLinearLayout) rootView, bottomLayout,
          btnShare, dataList, remarkLayout, remarkTitle, remarkTv, scrollView);
    }
    // Turns the int id into its resource name: with btn_share absent, id still holds
    // R.id.btn_share and the message ends in a name of the form package:id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
