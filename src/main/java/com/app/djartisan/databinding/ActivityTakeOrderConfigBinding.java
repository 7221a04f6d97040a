/*
 * Binds the activity_take_order_config layout: an AutoLinearLayout root, a MyScrollView with id
 * layout, and the AutoRecyclerViews take_order_address_list and take_order_config_list. inflate
 * creates the tree and delegates to bind. bind finds the three views by id and throws a
 * NullPointerException naming the first one absent, or returns the binding with the root cast to
 * AutoLinearLayout.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityTakeOrderConfigBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final MyScrollView layout;

  @NonNull
  public final AutoRecyclerView takeOrderAddressList;

  @NonNull
  public final AutoRecyclerView takeOrderConfigList;

  private ActivityTakeOrderConfigBinding(@NonNull AutoLinearLayout rootView,
      @NonNull MyScrollView layout, @NonNull AutoRecyclerView takeOrderAddressList,
      @NonNull AutoRecyclerView takeOrderConfigList) {
    this.rootView = rootView;
    this.layout = layout;
    this.takeOrderAddressList = takeOrderAddressList;
    this.takeOrderConfigList = takeOrderConfigList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeOrderConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeOrderConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; false keeps the returned
    // view the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_take_order_config, parent, false);
    // parent must be non-null in this case, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeOrderConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks layout, then take_order_address_list, then take_order_config_list; with the address
    // list missing, id stays R.id.take_order_address_list and the config list is never searched.
    missingId: {
      id = R.id.layout;
      MyScrollView layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.take_order_address_list;
      AutoRecyclerView takeOrderAddressList = rootView.findViewById(id);
      if (takeOrderAddressList == null) {
        break missingId;
      }

      id = R.id.take_order_config_list;
      AutoRecyclerView takeOrderConfigList = rootView.findViewById(id);
      if (takeOrderConfigList == null) {
        break missingId;
      }

      return new ActivityTakeOrderConfigBinding((AutoLinearLayout) rootView, layout,
          takeOrderAddressList, takeOrderConfigList);
    }
    // id still holds the value set just before the failed lookup, and that is what the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
