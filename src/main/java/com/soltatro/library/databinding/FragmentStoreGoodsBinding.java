package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Typed references to the views of fragment_store_goods; every view below is required.
 */
public final class FragmentStoreGoodsBinding implements ViewBinding {
  @NonNull
  private final AutoRecyclerView rootView;

  private FragmentStoreGoodsBinding(@NonNull AutoRecyclerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AutoRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreGoodsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentStoreGoodsBinding((AutoRecyclerView) rootView);
  }
}
