/*
 * Binds the item_bill_match_result layout: a title area, store and group labels, price and money
 * text, an expand icon, two separator views, and two recycler lists, one for items and one under
 * match_fail_list. inflate creates the tree from the layout resource and defers to bind. bind
 * resolves all fourteen children in a fixed order and builds the binding only when every one is
 * present. The object only holds references; it sets no text, adapters or listeners, which is left
 * to whoever owns the binding.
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
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemBillMatchResultBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    /**
     * Typed as plain View, so bind accepts any view class that carries bottom_line. The same holds
     * for topLine.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final RKAnimationButton btnChangeStore;

    @NonNull
    public final TextView couponPrice;

    @NonNull
    public final AutoLinearLayout dataLayout;

    @NonNull
    public final TextView expandGetMoney;

    @NonNull
    public final TextView getMoney;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final ImageView iconExpand;

    /**
     * itemList and matchFailList are separate AutoRecyclerView instances found under different
     * IDs. The binding attaches no adapter or layout manager to either.
     */
    @NonNull
    public final AutoRecyclerView itemList;

    @NonNull
    public final AutoRecyclerView matchFailList;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final AutoLinearLayout titleLayout;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView totalPrice;

    private ItemBillMatchResultBinding(@NonNull AutoLinearLayout rootView,
            @NonNull View bottomLine, @NonNull RKAnimationButton btnChangeStore,
            @NonNull TextView couponPrice, @NonNull AutoLinearLayout dataLayout,
            @NonNull TextView expandGetMoney, @NonNull TextView getMoney,
            @NonNull TextView groupName, @NonNull ImageView iconExpand,
            @NonNull AutoRecyclerView itemList, @NonNull AutoRecyclerView matchFailList,
            @NonNull TextView storeName, @NonNull AutoLinearLayout titleLayout,
            @NonNull View topLine, @NonNull TextView totalPrice) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.btnChangeStore = btnChangeStore;
        this.couponPrice = couponPrice;
        this.dataLayout = dataLayout;
        this.expandGetMoney = expandGetMoney;
        this.getMoney = getMoney;
        this.groupName = groupName;
        this.iconExpand = iconExpand;
        this.itemList = itemList;
        this.matchFailList = matchFailList;
        this.storeName = storeName;
        this.titleLayout = titleLayout;
        this.topLine = topLine;
        this.totalPrice = totalPrice;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is never attached. The
        // caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillMatchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent fixed at false means the returned root is always the
        // layout's own top view, which bind needs for its cast. If the caller asks for attachment,
        // addView does it afterwards.
        View root = inflater.inflate(R.layout.item_bill_match_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillMatchResultBinding bind(@NonNull View rootView) {
        int id;
        // Inside the labeled block, every lookup either succeeds or breaks out. The return is
        // reached only when all fourteen views exist, and the code after the block runs only on
        // failure.
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.btn_change_store;
            RKAnimationButton btnChangeStore = rootView.findViewById(id);
            if (btnChangeStore == null) {
                break missingId;
            }

            id = R.id.coupon_price;
            TextView couponPrice = rootView.findViewById(id);
            if (couponPrice == null) {
                break missingId;
            }

            id = R.id.data_layout;
            AutoLinearLayout dataLayout = rootView.findViewById(id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.expand_get_money;
            TextView expandGetMoney = rootView.findViewById(id);
            if (expandGetMoney == null) {
                break missingId;
            }

            id = R.id.get_money;
            TextView getMoney = rootView.findViewById(id);
            if (getMoney == null) {
                break missingId;
            }

            id = R.id.group_name;
            TextView groupName = rootView.findViewById(id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.icon_expand;
            ImageView iconExpand = rootView.findViewById(id);
            if (iconExpand == null) {
                break missingId;
            }

            // item_list is also looked up by the brand binding, but each lookup searches only the
            // given rootView's subtree, so the two layouts resolve their own lists.
            id = R.id.item_list;
            AutoRecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.match_fail_list;
            AutoRecyclerView matchFailList = rootView.findViewById(id);
            if (matchFailList == null) {
                break missingId;
            }

            id = R.id.store_name;
            TextView storeName = rootView.findViewById(id);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.title_layout;
            AutoLinearLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.total_price;
            TextView totalPrice = rootView.findViewById(id);
            if (totalPrice == null) {
                break missingId;
            }

            // Casts the root instead of searching for it, so a root that is not an
            // AutoLinearLayout throws ClassCastException even after every child lookup has passed.
            return new ItemBillMatchResultBinding((AutoLinearLayout) rootView, bottomLine,
                    btnChangeStore, couponPrice, dataLayout, expandGetMoney, getMoney, groupName,
                    iconExpand, itemList, matchFailList, storeName, titleLayout, topLine,
                    totalPrice);
        }
        // id still holds the ID whose lookup returned null. Its resource name is appended to the
        // message, so the exception points at the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
