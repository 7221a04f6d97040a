/*
 * View binding for the item_friend_skill layout, whose AutoLinearLayout root holds a single
 * RKAnimationButton. inflate creates the layout and optionally attaches it, then bind finds the
 * button by id or throws NullPointerException naming the missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Use the {@link #bind} or {@link #inflate} methods to instantiate.
 */
public final class ItemFriendSkillBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton itemSkill;

    /**
     * This is private, so only bind creates instances, after the button is found.
     */
    private ItemFriendSkillBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton itemSkill) {
        this.rootView = rootView;
        this.itemSkill = itemSkill;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendSkillBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root. Attaching is
        // done by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_friend_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendSkillBinding bind(@NonNull View rootView) {
        // Looks up the required view; a missing one is reported by its id.
        int id;
        // The break leaves id set to item_skill for the error message.
        missingId: {
            id = R.id.item_skill;
            RKAnimationButton itemSkill = rootView.findViewById(id);
            if (itemSkill == null) {
                break missingId;
            }

            // The root is cast to AutoLinearLayout, and any other root type throws
            // ClassCastException.
            return new ItemFriendSkillBinding((AutoLinearLayout) rootView, itemSkill);
        }
        // This builds the message from the full resource name, and an unknown id throws
        // Resources.NotFoundException here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
