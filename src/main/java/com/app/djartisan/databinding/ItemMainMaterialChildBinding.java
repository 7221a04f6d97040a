/*
 * Binds the item_main_material_child layout: a root AutoLinearLayout holding four TextViews and
 * four AutoLinearLayouts named layout01 to layout04. inflate parses the layout and hands the root
 * to bind, which finds all eight children in alphabetical order of id name. It either returns them
 * as public final fields or throws, naming the first one missing. The binding holds only
 * references, so if children are later removed from the tree, the fields still point at them.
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

public final class ItemMainMaterialChildBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;
    @NonNull
    public final TextView highEndPrice;
    @NonNull
    public final TextView highPrice;
    @NonNull
    public final TextView itemName;
    /**
     * These four AutoLinearLayout fields share a type and are each bound to their own id, so
     * swapping the ids in the layout would swap them without any error.
     */
    @NonNull
    public final AutoLinearLayout layout01;
    @NonNull
    public final AutoLinearLayout layout02;
    @NonNull
    public final AutoLinearLayout layout03;
    @NonNull
    public final AutoLinearLayout layout04;
    @NonNull
    public final TextView qualityPrice;

    /**
     * Only bind calls this, passing the eight children in the order the fields are declared.
     */
    private ItemMainMaterialChildBinding(@NonNull AutoLinearLayout rootView,
                                         @NonNull TextView highEndPrice, @NonNull TextView highPrice,
                                         @NonNull TextView itemName, @NonNull AutoLinearLayout layout01,
                                         @NonNull AutoLinearLayout layout02,
                                         @NonNull AutoLinearLayout layout03,
                                         @NonNull AutoLinearLayout layout04,
                                         @NonNull TextView qualityPrice) {
        this.rootView = rootView;
        this.highEndPrice = highEndPrice;
        this.highPrice = highPrice;
        this.itemName = itemName;
        this.layout01 = layout01;
        this.layout02 = layout02;
        this.layout03 = layout03;
        this.layout04 = layout04;
        this.qualityPrice = qualityPrice;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainMaterialChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. The inflater itself never attaches; the
     * addView call does that afterwards.
     */
    @NonNull
    public static ItemMainMaterialChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_material_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * high_end_price is looked up before high_price, so a layout missing both reports
     * high_end_price. An id matched by a view of another class throws ClassCastException at its
     * assignment instead of the missing-view exception.
     */
    @NonNull
    public static ItemMainMaterialChildBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.high_end_price;
            TextView highEndPrice = rootView.findViewById(id);
            if (highEndPrice == null) {
                break missingId;
            }
            id = R.id.high_price;
            TextView highPrice = rootView.findViewById(id);
            if (highPrice == null) {
                break missingId;
            }
            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }
            id = R.id.layout01;
            AutoLinearLayout layout01 = rootView.findViewById(id);
            if (layout01 == null) {
                break missingId;
            }
            id = R.id.layout02;
            AutoLinearLayout layout02 = rootView.findViewById(id);
            if (layout02 == null) {
                break missingId;
            }
            id = R.id.layout03;
            AutoLinearLayout layout03 = rootView.findViewById(id);
            if (layout03 == null) {
                break missingId;
            }
            id = R.id.layout04;
            AutoLinearLayout layout04 = rootView.findViewById(id);
            if (layout04 == null) {
                break missingId;
            }
            id = R.id.quality_price;
            TextView qualityPrice = rootView.findViewById(id);
            if (qualityPrice == null) {
                break missingId;
            }
            // Every lookup has succeeded by this point; only the unchecked root cast can still
            // fail.
            return new ItemMainMaterialChildBinding((AutoLinearLayout) rootView, highEndPrice,
                    highPrice, itemName, layout01, layout02, layout03, layout04, qualityPrice);
        }
        // id is the constant that caused the break, turned into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
