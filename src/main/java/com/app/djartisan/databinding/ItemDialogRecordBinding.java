/*
 * Binds the item_dialog_record layout by finding three text views by id and storing them with the
 * root in final fields. inflate creates the view tree and passes it to bind, which can also wrap a
 * tree that already exists. The private constructor runs only after every lookup has succeeded.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemDialogRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodUnit;

  private ItemDialogRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView goodCount, @NonNull TextView goodPrice, @NonNull TextView goodUnit) {
    this.rootView = rootView;
    this.goodCount = goodCount;
    this.goodPrice = goodPrice;
    this.goodUnit = goodUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams and attaching happens separately; asking to attach
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.good_count;
      TextView goodCount = rootView.findViewById(id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.good_price;
      TextView goodPrice = rootView.findViewById(id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.good_unit;
      TextView goodUnit = rootView.findViewById(id);
      if (goodUnit == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout; otherwise ClassCastException is thrown here.
      return new ItemDialogRecordBinding((AutoLinearLayout) rootView, goodCount, goodPrice,
          goodUnit);
    }
    // Only the first missing id is reported: if good_price and good_unit are both absent, the
    // message names good_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
