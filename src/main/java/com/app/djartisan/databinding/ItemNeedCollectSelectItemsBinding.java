/*
 * Binds the item_need_collect_select_items layout, a row with a checkbox image, an explain image,
 * a name label and an inner layout, to typed fields. inflate hands the new tree to bind; bind
 * looks up four ids in order and returns a binding only when all four are found, else it throws
 * naming the first missing id.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemNeedCollectSelectItemsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView defaultExplain;

  @NonNull
  public final ImageView imgCheckbox;

  @NonNull
  public final AutoLinearLayout layoutSelectItem;

  @NonNull
  public final TextView tvSelectItemName;

  private ItemNeedCollectSelectItemsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView defaultExplain, @NonNull ImageView imgCheckbox,
      @NonNull AutoLinearLayout layoutSelectItem, @NonNull TextView tvSelectItemName) {
    this.rootView = rootView;
    this.defaultExplain = defaultExplain;
    this.imgCheckbox = imgCheckbox;
    this.layoutSelectItem = layoutSelectItem;
    this.tvSelectItemName = tvSelectItemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedCollectSelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedCollectSelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done by addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_need_collect_select_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedCollectSelectItemsBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    // If, say, img_checkbox is absent, default_explain passes, id becomes R.id.img_checkbox, and
    // the break skips the return to the throw below.
    missingId: {
      id = R.id.default_explain;
      ImageView defaultExplain = rootView.findViewById(id);
      if (defaultExplain == null) {
        break missingId;
      }

      id = R.id.img_checkbox;
      ImageView imgCheckbox = rootView.findViewById(id);
      if (imgCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_select_item;
      AutoLinearLayout layoutSelectItem = rootView.findViewById(id);
      if (layoutSelectItem == null) {
        break missingId;
      }

      id = R.id.tv_select_item_name;
      TextView tvSelectItemName = rootView.findViewById(id);
      if (tvSelectItemName == null) {
        break missingId;
      }

      // Assumes the layout root is an AutoLinearLayout; another type throws ClassCastException.
      return new ItemNeedCollectSelectItemsBinding((AutoLinearLayout) rootView, defaultExplain,
          imgCheckbox, layoutSelectItem, tvSelectItemName);
    }
    // getResourceName yields package:type/entry, so the message ends with id/ and the missing
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
