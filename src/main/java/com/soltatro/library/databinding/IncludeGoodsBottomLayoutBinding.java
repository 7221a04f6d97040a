/*
 * Binds the include_goods_bottom_layout bar to eight typed child views: three text buttons but01
 * to but03, the collection container with its icon and label, and the customer and storefront02
 * containers. inflate creates the tree, optionally adds it to a parent, and passes it to bind;
 * bind resolves each child in order under the root and builds one holder with final fields once
 * all eight are present, otherwise it throws with the missing ID.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class IncludeGoodsBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView but01;

  @NonNull
  public final TextView but02;

  @NonNull
  public final TextView but03;

  @NonNull
  public final AutoLinearLayout collection;

  @NonNull
  public final ImageView collectionIV;

  @NonNull
  public final TextView collectionTV;

  @NonNull
  public final AutoLinearLayout customer;

  @NonNull
  public final AutoLinearLayout storefront02;

  private IncludeGoodsBottomLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView but01, @NonNull TextView but02, @NonNull TextView but03,
      @NonNull AutoLinearLayout collection, @NonNull ImageView collectionIV,
      @NonNull TextView collectionTV, @NonNull AutoLinearLayout customer,
      @NonNull AutoLinearLayout storefront02) {
    this.rootView = rootView;
    this.but01 = but01;
    this.but02 = but02;
    this.but03 = but03;
    this.collection = collection;
    this.collectionIV = collectionIV;
    this.collectionTV = collectionTV;
    this.customer = customer;
    this.storefront02 = storefront02;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout parameters; attaching happens in the next step so
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.include_goods_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a child is null the break leaves it naming
    // that child; a tree lacking collectionIV, for instance, stops after the three buttons and
    // collection were found and reports collectionIV.
    missingId: {
      id = R.id.but01;
      TextView but01 = rootView.findViewById(id);
      if (but01 == null) {
        break missingId;
      }

      id = R.id.but02;
      TextView but02 = rootView.findViewById(id);
      if (but02 == null) {
        break missingId;
      }

      id = R.id.but03;
      TextView but03 = rootView.findViewById(id);
      if (but03 == null) {
        break missingId;
      }

      id = R.id.collection;
      AutoLinearLayout collection = rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collectionIV;
      ImageView collectionIV = rootView.findViewById(id);
      if (collectionIV == null) {
        break missingId;
      }

      id = R.id.collectionTV;
      TextView collectionTV = rootView.findViewById(id);
      if (collectionTV == null) {
        break missingId;
      }

      id = R.id.customer;
      AutoLinearLayout customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.storefront02;
      AutoLinearLayout storefront02 = rootView.findViewById(id);
      if (storefront02 == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here.
      return new IncludeGoodsBottomLayoutBinding((AutoLinearLayout) rootView, but01, but02, but03,
          collection, collectionIV, collectionTV, customer, storefront02);
    }
    // The resource name is looked up only on failure, so a successful bind never reads Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
