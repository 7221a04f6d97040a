/*
 * Binds the views of the item_look_match_result layout to typed fields, so callers need not look
 * them up themselves. Both inflate overloads parse the layout and pass its root to bind, and a
 * caller can also call bind on a root view it already holds. bind looks up thirteen required child
 * ids, then either builds the binding through the private constructor or throws, naming the first
 * id it could not find. After construction nothing changes: getRoot and the public final fields
 * just return the views that were found.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemLookMatchResultBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. The public fields below all point at its
     * descendants and are non-null whenever bind has returned.
     */
    @NonNull
    private final AutoLinearLayout rootView;
    @NonNull
    public final View bottomLine;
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

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemLookMatchResultBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
                                       @NonNull TextView couponPrice, @NonNull AutoLinearLayout dataLayout,
                                       @NonNull TextView expandGetMoney, @NonNull TextView getMoney,
                                       @NonNull TextView groupName, @NonNull ImageView iconExpand,
                                       @NonNull AutoRecyclerView itemList, @NonNull AutoRecyclerView matchFailList,
                                       @NonNull TextView storeName, @NonNull AutoLinearLayout titleLayout,
                                       @NonNull View topLine, @NonNull TextView totalPrice) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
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

    /**
     * Narrows the ViewBinding return type to AutoLinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
     * attributes are dropped and the view stays detached for the caller to add.
     */
    @NonNull
    public static ItemLookMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLookMatchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the inflated root rather than
        // parent, while parent still supplies LayoutParams. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_look_match_result, parent, false);
        // Needs a non-null parent when attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in alphabetical order of their names, and findViewById searches rootView and
     * all its descendants, taking the first match for an id. Example: if only data_layout is
     * absent, bottom_line and coupon_price are found, the break leaves id equal to
     * R.id.data_layout, and the message names that entry. Ids after it are never checked.
     */
    @NonNull
    public static ItemLookMatchResultBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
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
            // The unchecked cast throws ClassCastException if the root is not an AutoLinearLayout,
            // even when every child was found.
            return new ItemLookMatchResultBinding((AutoLinearLayout) rootView, bottomLine, couponPrice,
                    dataLayout, expandGetMoney, getMoney, groupName, iconExpand, itemList, matchFailList,
                    storeName, titleLayout, topLine, totalPrice);
        }
        // Converts the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
