/*
 * Builds and binds the item_bill_confirm_431 layout, with a category label, a list and a divider
 * view under an AutoLinearLayout root. inflate produces the tree and always hands it to bind. bind
 * resolves the three IDs in turn and throws, naming the first missing one, before any holder is
 * built.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemBillConfirm431Binding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final AutoRecyclerView dataList;

    @NonNull
    public final View line;

    private ItemBillConfirm431Binding(@NonNull AutoLinearLayout rootView,
                                      @NonNull TextView categoryName,
                                      @NonNull AutoRecyclerView dataList,
                                      @NonNull View line) {
        // Set only here, from views that bind has already checked are non-null.
        this.rootView = rootView;
        this.categoryName = categoryName;
        this.dataList = dataList;
        this.line = line;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillConfirm431Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillConfirm431Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent, when given, supplies LayoutParams only; attachToRoot false makes the
        // inflater return the layout root.
        View root = inflater.inflate(R.layout.item_bill_confirm_431, parent, false);
        // If attachToParent is true while parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillConfirm431Binding bind(@NonNull View rootView) {
        int id;
        // A null result breaks out of this block with id still naming that view. For example, a
        // missing data_list leaves id at R.id.data_list, and line is never looked up.
        missingId: {
            id = R.id.category_name;
            TextView categoryName = rootView.findViewById(R.id.category_name);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.data_list;
            AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            // The cast requires the root to be an AutoLinearLayout; otherwise it throws
            // ClassCastException.
            return new ItemBillConfirm431Binding((AutoLinearLayout) rootView, categoryName, dataList, line);
        }
        // Only reached after a break, so id holds the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
