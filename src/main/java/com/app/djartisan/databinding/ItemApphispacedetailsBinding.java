/*
 * Binds the item_apphispacedetails layout, exposing its ten looked-up views as typed final fields.
 * The inflate overloads create the tree and pass its root to bind. bind resolves the ids in a
 * fixed order and stops at the first one it cannot find, throwing with that id's name. Only when
 * all ten are present does it cast the root to AutoLinearLayout and build the binding, so the
 * layout's outer element must have that type.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemApphispacedetailsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final AutoLinearLayout layoutModuleItem;

  @NonNull
  public final RKAnimationLinearLayout layoutMoreInfo;

  /**
   * Looked up with findViewById like the rest, which also returns rootView itself if the root
   * carries this id. So this field may or may not be the same object getRoot returns.
   */
  @NonNull
  public final AutoLinearLayout layoutRoot;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineBottom;

  /**
   * The binding gives this list no adapter, so it shows nothing until the caller sets one.
   */
  @NonNull
  public final AutoRecyclerView reMoreInfo;

  /**
   * A plain View found by the id top; like lineBottom, it offers only View methods.
   */
  @NonNull
  public final View top;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so every instance comes from bind, with each argument already checked for null.
   */
  private ItemApphispacedetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull AutoLinearLayout layoutModuleItem,
      @NonNull RKAnimationLinearLayout layoutMoreInfo, @NonNull AutoLinearLayout layoutRoot,
      @NonNull View lineBottom, @NonNull AutoRecyclerView reMoreInfo, @NonNull View top,
      @NonNull TextView tvModuleName, @NonNull TextView tvState, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layoutModuleItem = layoutModuleItem;
    this.layoutMoreInfo = layoutMoreInfo;
    this.layoutRoot = layoutRoot;
    this.lineBottom = lineBottom;
    this.reMoreInfo = reMoreInfo;
    this.top = top;
    this.tvModuleName = tvModuleName;
    this.tvState = tvState;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApphispacedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApphispacedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the root's layout params, because attach is always false here.
    View root = inflater.inflate(R.layout.item_apphispacedetails, parent, false);
    // A true attachToParent with a null parent fails on this call, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApphispacedetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if img_arrow exists but layout_module_item does not, id is
      // R.id.layout_module_item when the block exits, and the remaining eight lookups are skipped.
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layout_module_item;
      AutoLinearLayout layoutModuleItem = rootView.findViewById(id);
      if (layoutModuleItem == null) {
        break missingId;
      }

      id = R.id.layout_more_info;
      RKAnimationLinearLayout layoutMoreInfo = rootView.findViewById(id);
      if (layoutMoreInfo == null) {
        break missingId;
      }

      id = R.id.layout_root;
      AutoLinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.re_more_info;
      AutoRecyclerView reMoreInfo = rootView.findViewById(id);
      if (reMoreInfo == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      TextView tvModuleName = rootView.findViewById(id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not an AutoLinearLayout.
      return new ItemApphispacedetailsBinding((AutoLinearLayout) rootView, imgArrow,
          layoutModuleItem, layoutMoreInfo, layoutRoot, lineBottom, reMoreInfo, top, tvModuleName,
          tvState, viewBottom);
    }
    // getResourceName gives the package:type/entry form of the id, so the message reads like one
    // ending in id/view_bottom rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
