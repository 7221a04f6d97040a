/*
 * Builds and binds the item_bill_left_431 layout, holding four child views under an
 * AutoLinearLayout root. The inflate methods create the tree and pass it to bind. bind checks the
 * IDs in order and throws at the first missing one, so a holder always has all four views.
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
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemBillLeft431Binding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton cartRed;

    @NonNull
    public final RKAnimationRelativeLayout layout;

    @NonNull
    public final TextView title;

    @NonNull
    public final View view;

    private ItemBillLeft431Binding(@NonNull AutoLinearLayout rootView,
                                   @NonNull RKAnimationButton cartRed,
                                   @NonNull RKAnimationRelativeLayout layout,
                                   @NonNull TextView title,
                                   @NonNull View view) {
        this.rootView = rootView;
        this.cartRed = cartRed;
        this.layout = layout;
        this.title = title;
        this.view = view;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillLeft431Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no container LayoutParams from inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillLeft431Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing the parent with attachToRoot false gives LayoutParams but returns the layout
        // root. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_bill_left_431, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillLeft431Binding bind(@NonNull View rootView) {
        int id;
        // The first null lookup exits this block with id still holding that ID. For example, if
        // title is missing, the message names title, and view is not looked up.
        missingId: {
            id = R.id.cart_red;
            RKAnimationButton cartRed = rootView.findViewById(R.id.cart_red);
            if (cartRed == null) {
                break missingId;
            }

            id = R.id.layout;
            RKAnimationRelativeLayout layout = rootView.findViewById(R.id.layout);
            if (layout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The ID named view is looked up like any other and must be present.
            id = R.id.view;
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not an AutoLinearLayout.
            return new ItemBillLeft431Binding((AutoLinearLayout) rootView, cartRed, layout, title, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
