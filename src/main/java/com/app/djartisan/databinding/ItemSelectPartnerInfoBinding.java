/*
 * Binds the item_select_partner_info layout: its AutoLinearLayout root and six child views, which
 * are two RKAnimationButtons, a selection ImageView, a head image, an item layout and a name
 * TextView. Both inflate overloads create the view tree and hand it to bind, which resolves every
 * child by ID and constructs the binding only when none is missing, throwing otherwise.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectPartnerInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton artisanAuthentication;

  @NonNull
  public final RKAnimationButton artisanCertification;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final RKAnimationImageView itemHead;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ItemSelectPartnerInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton artisanAuthentication,
      @NonNull RKAnimationButton artisanCertification, @NonNull ImageView iconSelect,
      @NonNull RKAnimationImageView itemHead, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.artisanAuthentication = artisanAuthentication;
    this.artisanCertification = artisanCertification;
    this.iconSelect = iconSelect;
    this.itemHead = itemHead;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPartnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching, when asked for, happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_partner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPartnerInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id still
    // set to the view just sought.
    missingId: {
      id = R.id.artisan_authentication;
      RKAnimationButton artisanAuthentication = rootView.findViewById(id);
      if (artisanAuthentication == null) {
        break missingId;
      }

      id = R.id.artisan_certification;
      RKAnimationButton artisanCertification = rootView.findViewById(id);
      if (artisanCertification == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.item_head;
      RKAnimationImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to AutoLinearLayout, so the
      // layout's root must be that type.
      return new ItemSelectPartnerInfoBinding((AutoLinearLayout) rootView, artisanAuthentication,
          artisanCertification, iconSelect, itemHead, itemLayout, itemName);
    }
    // Example: if artisan_authentication and artisan_certification are found but icon_select is
    // not, id is icon_select's ID and the thrown NullPointerException names icon_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
