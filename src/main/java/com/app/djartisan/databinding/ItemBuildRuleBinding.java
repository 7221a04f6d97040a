/*
 * Wraps the item_build_rule layout, whose AutoLinearLayout root holds one image view. inflate
 * creates the views and bind resolves rule_img by id, throwing if it is missing.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBuildRuleBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView ruleImg;

    private ItemBuildRuleBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView ruleImg) {
        this.rootView = rootView;
        this.ruleImg = ruleImg;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBuildRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBuildRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens in the next step, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_build_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBuildRuleBinding bind(@NonNull View rootView) {
        int id;
        // With a single required view the labeled block has one failure exit: a missing rule_img
        // sets id and falls through to the throw, which names the id by its resource name.
        missingId: {
            ImageView ruleImg = rootView.findViewById(R.id.rule_img);
            if (ruleImg == null) {
                id = R.id.rule_img;
                break missingId;
            }
            return new ItemBuildRuleBinding((AutoLinearLayout) rootView, ruleImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
