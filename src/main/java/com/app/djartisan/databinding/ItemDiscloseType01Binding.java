/*
 * Wraps the item_disclose_type01 layout, which has a question_name text, a btn_type button and an
 * option_list recycler inside an item_layout container under an AutoLinearLayout root. The inflate
 * overloads build the tree and pass it to bind. bind fills all four fields or throws a
 * NullPointerException naming the first missing id.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemDiscloseType01Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * btnType and itemLayout use the library's RKAnimation view classes. The layout must declare
   * those types, or the typed assignments in bind throw ClassCastException.
   */
  @NonNull
  public final RKAnimationButton btnType;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView optionList;

  @NonNull
  public final TextView questionName;

  private ItemDiscloseType01Binding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnType, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull AutoRecyclerView optionList, @NonNull TextView questionName) {
    this.rootView = rootView;
    this.btnType = btnType;
    this.itemLayout = itemLayout;
    this.optionList = optionList;
    this.questionName = questionName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscloseType01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscloseType01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this root instead of the parent. The root still
    // gets layout params from the parent, and addView attaches it only when asked.
    View root = inflater.inflate(R.layout.item_disclose_type01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscloseType01Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this order. If both btn_type and question_name were missing, the
      // message names btn_type.
      id = R.id.btn_type;
      RKAnimationButton btnType = rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.option_list;
      AutoRecyclerView optionList = rootView.findViewById(id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.question_name;
      TextView questionName = rootView.findViewById(id);
      if (questionName == null) {
        break missingId;
      }

      // The cast on the root requires the layout's top element to be an AutoLinearLayout.
      return new ItemDiscloseType01Binding((AutoLinearLayout) rootView, btnType, itemLayout,
          optionList, questionName);
    }
    // The id is turned into its resource name so that the error names the view instead of showing
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
