/*
 * Wraps the item_un_platform_deliver_accept layout, exposing a name TextView, two plain View
 * elements, two AutoRecyclerView lists and the see_rework_record_layout container. Both inflate
 * overloads delegate to bind, which requires all six ids to resolve and otherwise throws a
 * NullPointerException naming the first one missing. Each public field is therefore non-null once
 * an instance exists.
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

public final class ItemUnPlatformDeliverAcceptBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView acceptName;

  /**
   * bottomLine and endLine are typed as plain View, so only View members are reachable on them
   * without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View endLine;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final AutoRecyclerView processList;

  @NonNull
  public final AutoLinearLayout seeReworkRecordLayout;

  private ItemUnPlatformDeliverAcceptBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView acceptName, @NonNull View bottomLine, @NonNull View endLine,
      @NonNull AutoRecyclerView imgList, @NonNull AutoRecyclerView processList,
      @NonNull AutoLinearLayout seeReworkRecordLayout) {
    this.rootView = rootView;
    this.acceptName = acceptName;
    this.bottomLine = bottomLine;
    this.endLine = endLine;
    this.imgList = imgList;
    this.processList = processList;
    this.seeReworkRecordLayout = seeReworkRecordLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnPlatformDeliverAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnPlatformDeliverAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done afterwards, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_un_platform_deliver_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnPlatformDeliverAcceptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the listed order and stop at the first null; if img_list and process_list
      // are both missing, only img_list is named in the error.
      id = R.id.accept_name;
      TextView acceptName = rootView.findViewById(id);
      if (acceptName == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.end_line;
      View endLine = rootView.findViewById(id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.process_list;
      AutoRecyclerView processList = rootView.findViewById(id);
      if (processList == null) {
        break missingId;
      }

      id = R.id.see_rework_record_layout;
      AutoLinearLayout seeReworkRecordLayout = rootView.findViewById(id);
      if (seeReworkRecordLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is an AutoLinearLayout and throws
      // ClassCastException otherwise.
      return new ItemUnPlatformDeliverAcceptBinding((AutoLinearLayout) rootView, acceptName,
          bottomLine, endLine, imgList, processList, seeReworkRecordLayout);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
