package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Typed references to the views of fragment_store_image; every view below is required.
 */
public final class FragmentStoreImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final ImageView storeBackground;

  private FragmentStoreImageBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView storeLogo, @NonNull ImageView storeBackground) {
    this.rootView = rootView;
    this.storeLogo = storeLogo;
    this.storeBackground = storeBackground;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.store_logo;
      ImageView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.store_background;
      ImageView storeBackground = rootView.findViewById(id);
      if (storeBackground == null) {
        break missingId;
      }

      return new FragmentStoreImageBinding((AutoLinearLayout) rootView, storeLogo, storeBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
