/*
 * Binds the four TextViews of the item_delivers_record layout: delivery count, good name, good
 * space and verify count. inflate inflates R.layout.item_delivers_record and delegates to bind.
 * bind finds each view under the given root and fails fast on the first one missing. Every exposed
 * field is a TextView, and the binding only holds references; no text is set here, so callers fill
 * the values after binding.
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

public final class ItemDeliversRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvDeliveryCount;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSpace;

  @NonNull
  public final TextView tvVerifyCount;

  private ItemDeliversRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView tvDeliveryCount, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodSpace, @NonNull TextView tvVerifyCount) {
    this.rootView = rootView;
    this.tvDeliveryCount = tvDeliveryCount;
    this.tvGoodName = tvGoodName;
    this.tvGoodSpace = tvGoodSpace;
    this.tvVerifyCount = tvVerifyCount;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliversRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliversRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens separately
    // below, and only when requested.
    View root = inflater.inflate(R.layout.item_delivers_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliversRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go tv_delivery_count, tv_good_name, tv_good_space, tv_verify_count. If tv_good_name
    // and tv_verify_count are both missing, the break after tv_good_name leaves id at that value,
    // and the message names it.
    missingId: {
      id = R.id.tv_delivery_count;
      TextView tvDeliveryCount = rootView.findViewById(id);
      if (tvDeliveryCount == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_space;
      TextView tvGoodSpace = rootView.findViewById(id);
      if (tvGoodSpace == null) {
        break missingId;
      }

      id = R.id.tv_verify_count;
      TextView tvVerifyCount = rootView.findViewById(id);
      if (tvVerifyCount == null) {
        break missingId;
      }

      // Constructor argument order matches the declared field order. Swapping two of these
      // TextViews would still compile, because they share a type, but the fields would then point
      // at the wrong views.
      return new ItemDeliversRecordBinding((AutoLinearLayout) rootView, tvDeliveryCount, tvGoodName,
          tvGoodSpace, tvVerifyCount);
    }
    // Resolving the name through the root's Resources turns the integer id into its readable entry
    // for the message; the exception type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
