/*
 * Binds the item_material_score_item layout to final fields. These include a nested
 * AutoRecyclerView and several TextViews, under an AutoLinearLayout root. The inflate overloads
 * create the layout and pass its root to bind. bind finds the eight children in a fixed order and
 * calls the private constructor only when none is missing. On the first missing child it throws a
 * NullPointerException that names that view's resource. The binding only holds view references: it
 * sets no text, listener or adapter.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemMaterialScoreItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout layoutMore;

  @NonNull
  public final View lineUp;

  /**
   * The binding attaches no adapter or layout manager, so the caller must set them before this
   * list can show rows.
   */
  @NonNull
  public final AutoRecyclerView rvItemExt;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNameAndMoney;

  @NonNull
  public final TextView tvPixTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances are built only by bind after all eight lookups succeed.
   */
  private ItemMaterialScoreItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layoutMore, @NonNull View lineUp,
      @NonNull AutoRecyclerView rvItemExt, @NonNull TextView tvMore,
      @NonNull TextView tvNameAndMoney, @NonNull TextView tvPixTime, @NonNull TextView tvScore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutMore = layoutMore;
    this.lineUp = lineUp;
    this.rvItemExt = rvItemExt;
    this.tvMore = tvMore;
    this.tvNameAndMoney = tvNameAndMoney;
    this.tvPixTime = tvPixTime;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise addView is called on it.
   */
  @NonNull
  public static ItemMaterialScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item view itself; any
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_material_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialScoreItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Each id assignment comes before its lookup. Example: with layout_more and line_up present
      // but rv_item_ext absent, the break leaves id at R.id.rv_item_ext.
      id = R.id.layout_more;
      AutoLinearLayout layoutMore = rootView.findViewById(R.id.layout_more);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.line_up;
      // lineUp is typed as plain View, so any view class with this id passes the check.
      View lineUp = rootView.findViewById(R.id.line_up);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.rv_item_ext;
      AutoRecyclerView rvItemExt = rootView.findViewById(R.id.rv_item_ext);
      if (rvItemExt == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name_and_money;
      TextView tvNameAndMoney = rootView.findViewById(R.id.tv_name_and_money);
      if (tvNameAndMoney == null) {
        break missingId;
      }

      id = R.id.tv_pix_time;
      TextView tvPixTime = rootView.findViewById(R.id.tv_pix_time);
      if (tvPixTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws if the root is not an
      // AutoLinearLayout.
      return new ItemMaterialScoreItemBinding((AutoLinearLayout) rootView, layoutMore, lineUp,
          rvItemExt, tvMore, tvNameAndMoney, tvPixTime, tvScore, tvTime);
    }
    // Runs only after a break, when id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
