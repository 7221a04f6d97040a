/*
 * Gives typed access to the dialog_artisan_rank_skill layout, a close image and a data list under
 * an RKAnimationLinearLayout root. inflate builds the tree and passes it to bind. bind resolves
 * both children and builds the binding only when both are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogArtisanRankSkillBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AutoRecyclerView dataList;

  private DialogArtisanRankSkillBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView close, @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.close = close;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArtisanRankSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArtisanRankSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's root for bind. The
    // optional addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_artisan_rank_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArtisanRankSkillBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      return new DialogArtisanRankSkillBinding((RKAnimationLinearLayout) rootView, close, dataList);
    }
    // Reached only after a break, when id still holds the failed lookup. For example, a missing
    // data_list gives a message naming data_list, not close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
