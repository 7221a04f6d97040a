/*
 * Binds the item_need_collect_input layout's views, including an EditText, several TextViews,
 * ImageViews and two RKAnimationButtons, to typed fields. inflate creates the tree and hands it to
 * bind; bind can also take a root inflated elsewhere. bind checks thirteen child ids in a fixed
 * order and takes the root itself as a fourteenth field, building the binding only when every
 * lookup succeeds. The first id that cannot be found stops the process with a NullPointerException
 * that carries that id's resource name.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemNeedCollectInputBinding implements ViewBinding {
  /**
   * Same object as rootInput; getRoot returns it.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butTagMust;

  @NonNull
  public final RKAnimationButton butWaitConfirm;

  @NonNull
  public final ImageView defaultExplain;

  @NonNull
  public final AutoLinearLayout defaultValueLayout;

  @NonNull
  public final EditText etInputValue;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final ImageView imgExplain;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoLinearLayout layoutInput;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this and getRoot refer to one
   * view, and no layout id can be missing for it.
   */
  @NonNull
  public final AutoLinearLayout rootInput;

  @NonNull
  public final TextView tvDefaultValue;

  @NonNull
  public final TextView tvErrorOrWarn;

  @NonNull
  public final TextView tvNameSubject;

  @NonNull
  public final TextView tvUnit;

  /**
   * Called only from bind once every lookup has returned non-null; the fields are final, so a
   * binding never points at a different view later.
   */
  private ItemNeedCollectInputBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butTagMust, @NonNull RKAnimationButton butWaitConfirm,
      @NonNull ImageView defaultExplain, @NonNull AutoLinearLayout defaultValueLayout,
      @NonNull EditText etInputValue, @NonNull ImageView iconSelect, @NonNull ImageView imgExplain,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoLinearLayout layoutInput,
      @NonNull AutoLinearLayout rootInput, @NonNull TextView tvDefaultValue,
      @NonNull TextView tvErrorOrWarn, @NonNull TextView tvNameSubject, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.butTagMust = butTagMust;
    this.butWaitConfirm = butWaitConfirm;
    this.defaultExplain = defaultExplain;
    this.defaultValueLayout = defaultValueLayout;
    this.etInputValue = etInputValue;
    this.iconSelect = iconSelect;
    this.imgExplain = imgExplain;
    this.itemLayout = itemLayout;
    this.layoutInput = layoutInput;
    this.rootInput = rootInput;
    this.tvDefaultValue = tvDefaultValue;
    this.tvErrorOrWarn = tvErrorOrWarn;
    this.tvNameSubject = tvNameSubject;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedCollectInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from the inflater; whoever adds it later
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedCollectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps one code path; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_need_collect_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedCollectInputBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are missing the message names only the
    // first, e.g. default_explain before et_input_value.
    missingId: {
      id = R.id.but_tag_must;
      RKAnimationButton butTagMust = rootView.findViewById(id);
      if (butTagMust == null) {
        break missingId;
      }

      id = R.id.but_wait_confirm;
      RKAnimationButton butWaitConfirm = rootView.findViewById(id);
      if (butWaitConfirm == null) {
        break missingId;
      }

      id = R.id.default_explain;
      ImageView defaultExplain = rootView.findViewById(id);
      if (defaultExplain == null) {
        break missingId;
      }

      id = R.id.default_value_layout;
      AutoLinearLayout defaultValueLayout = rootView.findViewById(id);
      if (defaultValueLayout == null) {
        break missingId;
      }

      id = R.id.et_input_value;
      EditText etInputValue = rootView.findViewById(id);
      if (etInputValue == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.img_explain;
      ImageView imgExplain = rootView.findViewById(id);
      if (imgExplain == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layout_input;
      AutoLinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      // A cast, not a lookup, so id keeps R.id.layout_input here; a wrong root type throws
      // ClassCastException at once instead of the missing-view message.
      AutoLinearLayout rootInput = (AutoLinearLayout) rootView;

      id = R.id.tv_default_value;
      TextView tvDefaultValue = rootView.findViewById(id);
      if (tvDefaultValue == null) {
        break missingId;
      }

      id = R.id.tv_error_or_warn;
      TextView tvErrorOrWarn = rootView.findViewById(id);
      if (tvErrorOrWarn == null) {
        break missingId;
      }

      id = R.id.tv_name_subject;
      TextView tvNameSubject = rootView.findViewById(id);
      if (tvNameSubject == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ItemNeedCollectInputBinding((AutoLinearLayout) rootView, butTagMust, butWaitConfirm,
          defaultExplain, defaultValueLayout, etInputValue, iconSelect, imgExplain, itemLayout,
          layoutInput, rootInput, tvDefaultValue, tvErrorOrWarn, tvNameSubject, tvUnit);
    }
    // Reached only by a break, with id set to the failed lookup; getResourceName returns
    // package:type/entry, so the text ends in id/ and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
