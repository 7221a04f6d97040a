/*
 * Binds an item_income_supplement layout, exposing two divider views and three text views beside
 * the AutoLinearLayout root. inflate creates the view tree and hands its root to bind. bind finds
 * each child in turn and only then builds the binding, so every field is set and non-null once an
 * instance exists.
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

public final class ItemIncomeSupplementBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout with this ID satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final View topLine;

  private ItemIncomeSupplementBinding(@NonNull AutoLinearLayout rootView,
      @NonNull View bottomLine, @NonNull TextView itemName, @NonNull TextView itemPrice,
      @NonNull TextView itemTime, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemTime = itemTime;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added just below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_income_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeSupplementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first child that is absent stops the rest.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Casting the root to AutoLinearLayout assumes the layout's top element is that class;
      // otherwise a ClassCastException is thrown.
      return new ItemIncomeSupplementBinding((AutoLinearLayout) rootView, bottomLine, itemName,
          itemPrice, itemTime, topLine);
    }
    // id is whatever was assigned just before the failed lookup; if only top_line is missing,
    // every earlier check passes and the message names top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
