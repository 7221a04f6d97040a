/*
 * Gives typed access to the activity_spt_work_accept_item layout: a list, a title text, an
 * animated linear layout and a scroll view under an AutoLinearLayout root. inflate creates the
 * view unattached and passes it to bind, which looks up the four ids in order and either builds
 * the holder or throws a NullPointerException naming the first missing id.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySptWorkAcceptItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView acceptItemList;

  @NonNull
  public final TextView acceptTitle;

  @NonNull
  public final RKAnimationLinearLayout artisanAcceptWorkLayout;

  @NonNull
  public final MyScrollView okLayout;

  private ActivitySptWorkAcceptItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView acceptItemList, @NonNull TextView acceptTitle,
      @NonNull RKAnimationLinearLayout artisanAcceptWorkLayout, @NonNull MyScrollView okLayout) {
    this.rootView = rootView;
    this.acceptItemList = acceptItemList;
    this.acceptTitle = acceptTitle;
    this.artisanAcceptWorkLayout = artisanAcceptWorkLayout;
    this.okLayout = okLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySptWorkAcceptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySptWorkAcceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view for bind; attachment follows
    // through addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_spt_work_accept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySptWorkAcceptItemBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the failing lookup's id, for example R.id.accept_title if
    // acceptItemList was found but the title was not.
    missingId: {
      id = R.id.accept_item_list;
      AutoRecyclerView acceptItemList = rootView.findViewById(id);
      if (acceptItemList == null) {
        break missingId;
      }

      id = R.id.accept_title;
      TextView acceptTitle = rootView.findViewById(id);
      if (acceptTitle == null) {
        break missingId;
      }

      // artisan_accept_work_layout and ok_layout also appear in ActivitySptWorkAcceptBinding, but
      // each bind searches only under the root it is given.
      id = R.id.artisan_accept_work_layout;
      RKAnimationLinearLayout artisanAcceptWorkLayout = rootView.findViewById(id);
      if (artisanAcceptWorkLayout == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      // The cast requires an AutoLinearLayout at the layout's top; reaching this line means all
      // four lookups succeeded.
      return new ActivitySptWorkAcceptItemBinding((AutoLinearLayout) rootView, acceptItemList,
          acceptTitle, artisanAcceptWorkLayout, okLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
