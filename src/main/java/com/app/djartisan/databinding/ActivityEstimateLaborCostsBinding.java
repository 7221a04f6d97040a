/*
 * Binds the four views of activity_estimate_labor_costs to final fields. Inflate creates the
 * layout and hands its root to bind, which finds data_list, item_name, total_price and
 * total_price_layout under it and only then builds the instance. A missing view makes bind throw a
 * NullPointerException naming it, and the root must be an AutoLinearLayout.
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

public final class ActivityEstimateLaborCostsBinding implements ViewBinding {

    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView dataList;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final AutoLinearLayout totalPriceLayout;

    /**
     * Only bind calls this, with arguments in this order. itemName and totalPrice share a type, so
     * swapping them would compile but bind the wrong text.
     */
    private ActivityEstimateLaborCostsBinding(
            @NonNull AutoLinearLayout rootView,
            @NonNull AutoRecyclerView dataList,
            @NonNull TextView itemName,
            @NonNull TextView totalPrice,
            @NonNull AutoLinearLayout totalPriceLayout) {
        this.rootView = rootView;
        this.dataList = dataList;
        this.itemName = itemName;
        this.totalPrice = totalPrice;
        this.totalPriceLayout = totalPriceLayout;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEstimateLaborCostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEstimateLaborCostsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root comes back for bind. The parent, if
        // given, only supplies layout params until the addView below.
        View root = inflater.inflate(R.layout.activity_estimate_labor_costs, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEstimateLaborCostsBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported by its resource name.
        int id;
        // A break leaves id holding the view that was not found, for example total_price, and
        // jumps to the error below. Success returns from inside the block.
        missingId: {
            id = R.id.data_list;
            AutoRecyclerView dataList = rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.total_price;
            TextView totalPrice = rootView.findViewById(id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.total_price_layout;
            AutoLinearLayout totalPriceLayout = rootView.findViewById(id);
            if (totalPriceLayout == null) {
                break missingId;
            }

            return new ActivityEstimateLaborCostsBinding((AutoLinearLayout) rootView, dataList,
                    itemName, totalPrice, totalPriceLayout);
        }
        // Reports the first missing view in lookup order by its full resource name, so the
        // exception points at the exact id absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
