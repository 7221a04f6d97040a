/*
 * Binds the activity_receipt_list layout, giving typed access to its receipt list, the receipt
 * money and number text views, and the enclosing scroll view. Both inflate overloads end in bind,
 * which fetches the four children once and stores them; callers holding an already inflated tree
 * can call bind directly.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityReceiptListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the bind argument cast to AutoLinearLayout, so any other root type
   * fails that cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView receiptMoney;

  @NonNull
  public final TextView receiptNum;

  @NonNull
  public final MyScrollView scrollView;

  private ActivityReceiptListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull TextView receiptMoney,
      @NonNull TextView receiptNum, @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.receiptMoney = receiptMoney;
    this.receiptNum = receiptNum;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receipt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.receipt_money;
      TextView receiptMoney = rootView.findViewById(id);
      if (receiptMoney == null) {
        break missingId;
      }

      id = R.id.receipt_num;
      TextView receiptNum = rootView.findViewById(id);
      if (receiptNum == null) {
        break missingId;
      }

      // Looked up last, so this search runs only after the other three have been found; when it
      // fails, the message names scrollView.
      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityReceiptListBinding((AutoLinearLayout) rootView, dataList, receiptMoney,
          receiptNum, scrollView);
    }
    // Builds the message from the resource name of the id left by the break, so a missing
    // receipt_num yields a message naming receipt_num rather than a generic error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
