/*
 * Gives typed access to the add-matter layout's views, an RKAnimationButton, two EditTexts, an
 * ImageView and an AutoRecyclerView, held under an AutoLinearLayout root. inflate creates the
 * layout and passes the root to bind. bind confirms all five views exist, then builds an immutable
 * binding; a missing view ends the call with an exception that names its id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityAddMatterBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSend;

  @NonNull
  public final EditText etEffect;

  @NonNull
  public final EditText etExplain;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final AutoRecyclerView imgList;

  /**
   * Private; only bind calls this, and only after each view has been found.
   */
  private ActivityAddMatterBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSend, @NonNull EditText etEffect, @NonNull EditText etExplain,
      @NonNull ImageView iconBack, @NonNull AutoRecyclerView imgList) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etEffect = etEffect;
    this.etExplain = etExplain;
    this.iconBack = iconBack;
    this.imgList = imgList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, whatever attachToParent says; parent only supplies the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_matter, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMatterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the one that was not found.
    int id;
    // The order is btn_send, et_effect, et_explain, icon_back, img_list; the first absent view
    // ends the block and is the one reported.
    missingId: {
      id = R.id.btn_send;
      RKAnimationButton btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_effect;
      EditText etEffect = rootView.findViewById(R.id.et_effect);
      if (etEffect == null) {
        break missingId;
      }

      id = R.id.et_explain;
      // et_effect and et_explain are separate lookups, so both ids must exist in the layout even
      // though both fields have the same type.
      EditText etExplain = rootView.findViewById(R.id.et_explain);
      if (etExplain == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(R.id.icon_back);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(R.id.img_list);
      if (imgList == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root itself must be an AutoLinearLayout
      // for the cast to pass.
      return new ActivityAddMatterBinding((AutoLinearLayout) rootView, btnSend, etEffect, etExplain,
          iconBack, imgList);
    }
    // getResourceName turns the stored id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
