/*
 * Binds the activity_un_platform_rework_record layout, an AutoLinearLayout root with a TextView
 * accept_name and an AutoRecyclerView data_list. inflate inflates the layout and passes its root
 * to bind. bind finds both views by id and returns the binding, or throws a NullPointerException
 * naming the first one it could not find.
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

public final class ActivityUnPlatformReworkRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView acceptName;

  @NonNull
  public final AutoRecyclerView dataList;

  private ActivityUnPlatformReworkRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView acceptName, @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.acceptName = acceptName;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnPlatformReworkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnPlatformReworkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root instead of the parent, while the
    // parent still supplies layout parameters; attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_un_platform_rework_record, parent, false);
    // parent must be non-null when this is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnPlatformReworkRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // accept_name is searched before data_list; if both are missing, id stays R.id.accept_name and
    // only that id is reported.
    missingId: {
      id = R.id.accept_name;
      TextView acceptName = rootView.findViewById(id);
      if (acceptName == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      return new ActivityUnPlatformReworkRecordBinding((AutoLinearLayout) rootView, acceptName,
          dataList);
    }
    // getResourceName turns the id left by the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
