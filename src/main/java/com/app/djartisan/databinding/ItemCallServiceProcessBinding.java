/*
 * Holds typed references to the nine child views of the item_call_service_process layout, under a
 * root that must be an AutoLinearLayout. Inflate builds the tree from the layout and delegates to
 * bind. Bind looks up every view in a fixed order and either returns a fully populated binding or
 * throws on the first ID it cannot find. Callers then work with the public final fields for the
 * lifetime of that view tree. Those fields include two buttons, a recycler list, three text views
 * and an image.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemCallServiceProcessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnState;

  @NonNull
  public final RKAnimationButton itemDo;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemStep;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final RKAnimationLinearLayout layout;

  @NonNull
  public final TextView verifyState;

  private ItemCallServiceProcessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnState,
      @NonNull RKAnimationButton itemDo, @NonNull AutoRecyclerView itemList,
      @NonNull TextView itemName, @NonNull ImageView itemStep, @NonNull TextView itemSubtitle,
      @NonNull RKAnimationLinearLayout layout, @NonNull TextView verifyState) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnState = btnState;
    this.itemDo = itemDo;
    this.itemList = itemList;
    this.itemName = itemName;
    this.itemStep = itemStep;
    this.itemSubtitle = itemSubtitle;
    this.layout = layout;
    this.verifyState = verifyState;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallServiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false; attaching is done by addView below,
    // which requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_call_service_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallServiceProcessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // findViewById matches rootView itself or any descendant; a wrong type for the matched view
      // surfaces as ClassCastException on this cast, not as the missing-view error.
      AutoLinearLayout bottomLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_state;
      RKAnimationButton btnState = (RKAnimationButton) rootView.findViewById(id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.item_do;
      RKAnimationButton itemDo = (RKAnimationButton) rootView.findViewById(id);
      if (itemDo == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = (AutoRecyclerView) rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_step;
      ImageView itemStep = (ImageView) rootView.findViewById(id);
      if (itemStep == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView itemSubtitle = (TextView) rootView.findViewById(id);
      if (itemSubtitle == null) {
        break missingId;
      }

      // The ID named layout is looked up like every other one; its absence ends bind with the same
      // exception path.
      id = R.id.layout;
      RKAnimationLinearLayout layout = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.verify_state;
      TextView verifyState = (TextView) rootView.findViewById(id);
      if (verifyState == null) {
        break missingId;
      }

      // The root cast succeeds only for an AutoLinearLayout; any other root type throws
      // ClassCastException after all nine lookups have passed.
      return new ItemCallServiceProcessBinding((AutoLinearLayout) rootView, bottomLayout, btnState,
          itemDo, itemList, itemName, itemStep, itemSubtitle, layout, verifyState);
    }
    // Reached only through break, so id names the first missing view in lookup order. If
    // bottom_layout and btn_state exist but item_do does not, the message names item_do, even when
    // views further down are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
