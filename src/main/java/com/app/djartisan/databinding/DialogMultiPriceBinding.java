/*
 * Binds the dialog_multi_price layout to typed fields: an AutoLinearLayout root holding a close
 * icon, a title text, a scroll view and a recycler list. Each inflate overload inflates that
 * layout and hands the new root to bind. bind checks the four children in a fixed order and throws
 * on the first one it cannot find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogMultiPriceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final MyScrollView scrollView;

  private DialogMultiPriceBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView close,
      @NonNull AutoRecyclerView dataList, @NonNull TextView itemTitle, @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.close = close;
    this.dataList = dataList;
    this.itemTitle = itemTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; callers that need those
    // params use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the new root rather than the parent, so bind works
    // on the dialog's own tree.
    View root = inflater.inflate(R.layout.dialog_multi_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The root cast requires the
      // layout's outer element to be an AutoLinearLayout.
      return new DialogMultiPriceBinding((AutoLinearLayout) rootView, close, dataList, itemTitle,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
