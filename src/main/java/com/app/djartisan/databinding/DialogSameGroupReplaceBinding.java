/*
 * Holds typed references to the close icon and two AutoRecyclerView lists, data_list and now_list,
 * of the same-group replacement dialog layout. inflate creates the root and bind resolves all
 * three children under it, so a caller gets either a fully populated holder or a
 * NullPointerException naming the first absent ID.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogSameGroupReplaceBinding implements ViewBinding {
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final AutoRecyclerView dataList;

    @NonNull
    public final AutoRecyclerView nowList;

    private DialogSameGroupReplaceBinding(@NonNull RKAnimationLinearLayout rootView,
            @NonNull ImageView close,
            @NonNull AutoRecyclerView dataList,
            @NonNull AutoRecyclerView nowList) {
        this.rootView = rootView;
        this.close = close;
        this.dataList = dataList;
        this.nowList = nowList;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSameGroupReplaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSameGroupReplaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's own root. When
        // attachToParent is true, the root is added to parent afterwards, and a null parent then
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_same_group_replace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSameGroupReplaceBinding bind(@NonNull View rootView) {
        int id;
        // Checks run close, then data_list, then now_list, with id updated before each. If only
        // now_list is absent, id ends as R.id.now_list and that name appears in the message.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.data_list;
            AutoRecyclerView dataList = rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.now_list;
            AutoRecyclerView nowList = rootView.findViewById(id);
            if (nowList == null) {
                break missingId;
            }

            // Casts the root to RKAnimationLinearLayout; any other root type throws
            // ClassCastException.
            return new DialogSameGroupReplaceBinding((RKAnimationLinearLayout) rootView, close,
                    dataList, nowList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
