/*
 * Holds direct references to the views of the item_build_guide layout. inflate builds the view
 * tree and passes it to bind, which looks up the image view, the text view and the inner linear
 * layout by id and fails fast if any of them is absent. Callers use getRoot for the top-level view
 * and the public fields to fill in the item.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBuildGuideBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationImageView guideLine;

    @NonNull
    public final TextView guideName;

    @NonNull
    public final AutoLinearLayout layout;

    private ItemBuildGuideBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationImageView guideLine,
            @NonNull TextView guideName, @NonNull AutoLinearLayout layout) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.guideName = guideName;
        this.layout = layout;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBuildGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBuildGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false holds back
        // attaching until the next step. attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_build_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBuildGuideBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that finds nothing stores its id and breaks out of the labeled block. The
        // first missing view in the order guide_line, guide_name, layout is therefore the one
        // reported by the exception below.
        missingId: {
            RKAnimationImageView guideLine = rootView.findViewById(R.id.guide_line);
            if (guideLine == null) {
                id = R.id.guide_line;
                break missingId;
            }
            TextView guideName = rootView.findViewById(R.id.guide_name);
            if (guideName == null) {
                id = R.id.guide_name;
                break missingId;
            }
            AutoLinearLayout layout = rootView.findViewById(R.id.layout);
            if (layout == null) {
                id = R.id.layout;
                break missingId;
            }
            // The cast requires the inflated root itself to be an AutoLinearLayout; any other root
            // type throws ClassCastException.
            return new ItemBuildGuideBinding((AutoLinearLayout) rootView, guideLine, guideName,
                    layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
