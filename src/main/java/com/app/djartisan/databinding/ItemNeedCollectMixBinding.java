/*
 * Binds the item_need_collect_mix layout, which holds a RecyclerView, an EditText, an explain
 * image and two labels, to typed fields. inflate produces the tree and always passes it to bind,
 * which can also take a root inflated elsewhere. bind finds six child ids in order and returns a
 * binding only if all are present; otherwise it throws with the name of the first missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemNeedCollectMixBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final ImageView imgExplain;

  @NonNull
  public final TextView imgTip;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView questionName;

  /**
   * Only bind calls this, after every argument passed its null check.
   */
  private ItemNeedCollectMixBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView imageList, @NonNull ImageView imgExplain, @NonNull TextView imgTip,
      @NonNull EditText inputEt, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull TextView questionName) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.imgExplain = imgExplain;
    this.imgTip = imgTip;
    this.inputEt = inputEt;
    this.itemLayout = itemLayout;
    this.questionName = questionName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedCollectMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedCollectMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; an attached add goes through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_need_collect_mix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedCollectMixBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    // Each null lookup leaves the block with id pointing at that view; if image_list and input_et
    // were both missing, only image_list would be reported since it is checked first.
    missingId: {
      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.img_explain;
      ImageView imgExplain = rootView.findViewById(id);
      if (imgExplain == null) {
        break missingId;
      }

      id = R.id.img_tip;
      TextView imgTip = rootView.findViewById(id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.question_name;
      TextView questionName = rootView.findViewById(id);
      if (questionName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AutoLinearLayout, else ClassCastException
      // rather than NullPointerException.
      return new ItemNeedCollectMixBinding((AutoLinearLayout) rootView, imageList, imgExplain,
          imgTip, inputEt, itemLayout, questionName);
    }
    // Resolved only on failure, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
