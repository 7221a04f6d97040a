/*
 * Wraps item_call_order_learn_answer in a holder for its AutoLinearLayout root, an answer button,
 * an icon image and an info text. Both inflate overloads finish in bind. bind looks up the three
 * children by id and builds the holder only after all are found; otherwise it throws with the
 * missing id's name. Callers read the public fields directly and use getRoot for the whole row.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCallOrderLearnAnswerBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butToAnswer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvShowInfo;

  /**
   * Private, so bind is the only place instances are created, and it only does so after its null
   * checks pass.
   */
  private ItemCallOrderLearnAnswerBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butToAnswer, @NonNull ImageView imgIcon,
      @NonNull TextView tvShowInfo) {
    this.rootView = rootView;
    this.butToAnswer = butToAnswer;
    this.imgIcon = imgIcon;
    this.tvShowInfo = tvShowInfo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallOrderLearnAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallOrderLearnAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_order_learn_answer, parent, false);
    // Attaching is done by hand after a non-attaching inflate, so bind always receives the
    // layout's own root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallOrderLearnAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The checks run but_to_answer, img_icon, tv_show_info. The first absent view ends the search,
    // and its id stays in id.
    missingId: {
      id = R.id.but_to_answer;
      RKAnimationButton butToAnswer = rootView.findViewById(id);
      if (butToAnswer == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_show_info;
      TextView tvShowInfo = rootView.findViewById(id);
      if (tvShowInfo == null) {
        break missingId;
      }

      return new ItemCallOrderLearnAnswerBinding((AutoLinearLayout) rootView, butToAnswer, imgIcon,
          tvShowInfo);
    }
    // Converts the kept id to its resource name so the thrown NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
