/*
 * Wraps the item_disclose_type02 layout, which holds a question_name text, a btn_type button and
 * an input_et text field inside an item_layout container, with an AutoLinearLayout root. inflate
 * creates the tree and hands it to bind. bind looks up each child in turn and throws on the first
 * one it cannot find, so a returned holder has no null fields.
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
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemDiscloseType02Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnType;

  /**
   * bind assigns the input_et lookup to ClearWriteEditText, so a plain EditText declared under
   * that id would throw ClassCastException.
   */
  @NonNull
  public final ClearWriteEditText inputEt;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView questionName;

  private ItemDiscloseType02Binding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnType, @NonNull ClearWriteEditText inputEt,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView questionName) {
    this.rootView = rootView;
    this.btnType = btnType;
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
  public static ItemDiscloseType02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscloseType02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout params and
    // returns the root for bind. attachToParent true then calls addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_disclose_type02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscloseType02Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_type;
      RKAnimationButton btnType = rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      // The order of the checks decides the report. With input_et and question_name both missing,
      // only input_et is named.
      id = R.id.input_et;
      ClearWriteEditText inputEt = rootView.findViewById(id);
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

      // The root cast expects an AutoLinearLayout at the top of the layout.
      return new ItemDiscloseType02Binding((AutoLinearLayout) rootView, btnType, inputEt,
          itemLayout, questionName);
    }
    // getResourceName changes the id still held in id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
