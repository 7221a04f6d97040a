/*
 * Binds the views of the dialog_cost_distribute_beta layout to typed final fields. inflate creates
 * the tree and calls bind. bind resolves six children in order, fails fast with a
 * NullPointerException naming the first absent id, and otherwise builds the binding around the
 * AutoLinearLayout root.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogCostDistributeBetaBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final ImageView cancel;

  /**
   * Although named close, this field is an RKAnimationButton, while cancel is the ImageView. If
   * the widget type in the layout changes, the type here and in bind must change with it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RKAnimationButton close;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout howToSave;

  @NonNull
  public final TextView howToSaveTv;

  private DialogCostDistributeBetaBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull ImageView cancel, @NonNull RKAnimationButton close,
      @NonNull AutoRecyclerView dataList, @NonNull AutoLinearLayout howToSave, @NonNull TextView howToSaveTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.close = close;
    this.dataList = dataList;
    this.howToSave = howToSave;
    this.howToSaveTv = howToSaveTv;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCostDistributeBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCostDistributeBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here so the returned view is the layout root; attaching is done below
    // by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cost_distribute_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCostDistributeBetaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first null; later ids in the list are not checked, so one message
    // reports at most one absent view.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      RKAnimationButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.how_to_save;
      AutoLinearLayout howToSave = rootView.findViewById(id);
      if (howToSave == null) {
        break missingId;
      }

      id = R.id.how_to_save_tv;
      TextView howToSaveTv = rootView.findViewById(id);
      if (howToSaveTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not an
      // AutoLinearLayout.
      return new DialogCostDistributeBetaBinding((AutoLinearLayout) rootView, bottomLayout, cancel,
          close, dataList, howToSave, howToSaveTv);
    }
    // Converts the numeric id to its package:type/entry name, so an absent data_list reports a
    // name ending in id/data_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
