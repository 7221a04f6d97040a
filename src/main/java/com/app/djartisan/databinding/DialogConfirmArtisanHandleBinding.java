/*
 * Binds the views of the dialog_confirm_artisan_handle layout to typed final fields, rooted at an
 * AutoLinearLayout. The inflate overloads create the view tree and hand it to bind. bind looks up
 * thirteen child ids in a fixed order and builds the binding only when all of them resolve. The
 * first id not found ends the lookup and is reported by resource name in a NullPointerException.
 * Every field is final and set once in the constructor, so a binding always refers to the one tree
 * it was built from.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogConfirmArtisanHandleBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as AutoLinearLayout instead of plain View.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView artisanGetGoodsMoney;

  @NonNull
  public final TextView artisanGetMoney;

  @NonNull
  public final TextView artisanGetTotalFloatMoney;

  /**
   * The row container and the text inside it are separate fields, so the row's visibility and the
   * text it shows can be changed independently.
   */
  @NonNull
  public final AutoLinearLayout artisanGetTotalFloatMoneyLayout;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnSend;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView returnOwnerGoodsMoney;

  @NonNull
  public final TextView returnOwnerMoney;

  @NonNull
  public final TextView returnOwnerTotalFloatMoney;

  @NonNull
  public final AutoLinearLayout returnOwnerTotalFloatMoneyLayout;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * Reachable only through bind, after each argument has passed its null check.
   */
  private DialogConfirmArtisanHandleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView artisanGetGoodsMoney, @NonNull TextView artisanGetMoney,
      @NonNull TextView artisanGetTotalFloatMoney,
      @NonNull AutoLinearLayout artisanGetTotalFloatMoneyLayout, @NonNull AutoLinearLayout bottomLayout,
      @NonNull RKAnimationButton btnSend, @NonNull ImageView close, @NonNull TextView itemTitle,
      @NonNull TextView returnOwnerGoodsMoney, @NonNull TextView returnOwnerMoney,
      @NonNull TextView returnOwnerTotalFloatMoney,
      @NonNull AutoLinearLayout returnOwnerTotalFloatMoneyLayout, @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.artisanGetGoodsMoney = artisanGetGoodsMoney;
    this.artisanGetMoney = artisanGetMoney;
    this.artisanGetTotalFloatMoney = artisanGetTotalFloatMoney;
    this.artisanGetTotalFloatMoneyLayout = artisanGetTotalFloatMoneyLayout;
    this.bottomLayout = bottomLayout;
    this.btnSend = btnSend;
    this.close = close;
    this.itemTitle = itemTitle;
    this.returnOwnerGoodsMoney = returnOwnerGoodsMoney;
    this.returnOwnerMoney = returnOwnerMoney;
    this.returnOwnerTotalFloatMoney = returnOwnerTotalFloatMoney;
    this.returnOwnerTotalFloatMoneyLayout = returnOwnerTotalFloatMoneyLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmArtisanHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add the returned
    // root to a window or view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmArtisanHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so that inflate returns the layout root; passing true
    // would make LayoutInflater return the parent.
    View root = inflater.inflate(R.layout.dialog_confirm_artisan_handle, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmArtisanHandleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Thirteen lookups share the one id variable; after a break it holds the id of the view that
    // failed, and views after it are never looked up.
    missingId: {
      id = R.id.artisan_get_goods_money;
      TextView artisanGetGoodsMoney = rootView.findViewById(id);
      if (artisanGetGoodsMoney == null) {
        break missingId;
      }

      id = R.id.artisan_get_money;
      TextView artisanGetMoney = rootView.findViewById(id);
      if (artisanGetMoney == null) {
        break missingId;
      }

      id = R.id.artisan_get_total_float_money;
      TextView artisanGetTotalFloatMoney = rootView.findViewById(id);
      if (artisanGetTotalFloatMoney == null) {
        break missingId;
      }

      id = R.id.artisan_get_total_float_money_layout;
      AutoLinearLayout artisanGetTotalFloatMoneyLayout = rootView.findViewById(id);
      if (artisanGetTotalFloatMoneyLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_send;
      // findViewById is generic, so the cast to RKAnimationButton happens at this assignment; a
      // different widget under btn_send throws ClassCastException, not the missing-view error.
      RKAnimationButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // R.id.close is a single app-wide constant that other dialog layouts also use; the lookup
      // searches only this rootView and its descendants.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.return_owner_goods_money;
      TextView returnOwnerGoodsMoney = rootView.findViewById(id);
      if (returnOwnerGoodsMoney == null) {
        break missingId;
      }

      id = R.id.return_owner_money;
      TextView returnOwnerMoney = rootView.findViewById(id);
      if (returnOwnerMoney == null) {
        break missingId;
      }

      id = R.id.return_owner_total_float_money;
      TextView returnOwnerTotalFloatMoney = rootView.findViewById(id);
      if (returnOwnerTotalFloatMoney == null) {
        break missingId;
      }

      id = R.id.return_owner_total_float_money_layout;
      AutoLinearLayout returnOwnerTotalFloatMoneyLayout = rootView.findViewById(id);
      if (returnOwnerTotalFloatMoneyLayout == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, so renaming the XML id means renaming
      // this reference to match.
      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast to AutoLinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new DialogConfirmArtisanHandleBinding((AutoLinearLayout) rootView, artisanGetGoodsMoney, artisanGetMoney, artisanGetTotalFloatMoney, artisanGetTotalFloatMoneyLayout, bottomLayout, btnSend, close, itemTitle, returnOwnerGoodsMoney, returnOwnerMoney, returnOwnerTotalFloatMoney, returnOwnerTotalFloatMoneyLayout, scrollView);
    }
    // For example, an absent btn_send gives a message ending in id/btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
