/*
 * Collects the eight required child views of the item_matter_confirm layout (two
 * RKAnimationLinearLayout, four TextView and two AutoLinearLayout) plus its AutoLinearLayout root
 * into one immutable holder. bind looks the children up one at a time in a fixed order and stops
 * at the first one it cannot find, so a layout that lacks any id cannot produce a binding. The
 * inflate overloads only create the view tree and then hand it to bind, and they attach it to a
 * parent only when asked.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemMatterConfirmBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout addLayout;

  @NonNull
  public final TextView byWho;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView matterEffect;

  @NonNull
  public final AutoLinearLayout matterEffectLayout;

  @NonNull
  public final TextView matterExpain;

  @NonNull
  public final AutoLinearLayout matterExplainLayout;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemMatterConfirmBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout addLayout, @NonNull TextView byWho,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemTime,
      @NonNull TextView matterEffect, @NonNull AutoLinearLayout matterEffectLayout,
      @NonNull TextView matterExpain, @NonNull AutoLinearLayout matterExplainLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.byWho = byWho;
    this.itemLayout = itemLayout;
    this.itemTime = itemTime;
    this.matterEffect = matterEffect;
    this.matterEffectLayout = matterEffectLayout;
    this.matterExpain = matterExpain;
    this.matterExplainLayout = matterExplainLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent is used only for LayoutParams. If attachToParent
    // is true and parent is null, addView throws before bind runs.
    View root = inflater.inflate(R.layout.item_matter_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatterConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from add_layout through matter_explain_layout. Any null result breaks out
    // with id still holding the failed lookup, so only the first missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.add_layout;
      RKAnimationLinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.by_who;
      TextView byWho = rootView.findViewById(id);
      if (byWho == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.matter_effect;
      TextView matterEffect = rootView.findViewById(id);
      if (matterEffect == null) {
        break missingId;
      }

      id = R.id.matter_effect_layout;
      AutoLinearLayout matterEffectLayout = rootView.findViewById(id);
      if (matterEffectLayout == null) {
        break missingId;
      }

      // The id is matter_expain while the next one is matter_explain_layout, and each has to match
      // the layout exactly, since a lookup under any other spelling returns null.
      id = R.id.matter_expain;
      TextView matterExpain = rootView.findViewById(id);
      if (matterExpain == null) {
        break missingId;
      }

      id = R.id.matter_explain_layout;
      AutoLinearLayout matterExplainLayout = rootView.findViewById(id);
      if (matterExplainLayout == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed. A root that is not an AutoLinearLayout
      // therefore throws ClassCastException rather than the missing-view exception.
      return new ItemMatterConfirmBinding((AutoLinearLayout) rootView, addLayout, byWho,
          itemLayout, itemTime, matterEffect, matterEffectLayout, matterExpain,
          matterExplainLayout);
    }
    // For example, if by_who is absent, id equals R.id.by_who, getResourceName returns a
    // package:id/by_who style name, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
