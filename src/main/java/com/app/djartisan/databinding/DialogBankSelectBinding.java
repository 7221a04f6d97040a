/*
 * Binds the dialog_bank_select layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the close image and the data_list recycler under that root and stores
 * them along with the root. The constructor is private, so every instance comes from bind and
 * holds only views it actually found.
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

public final class DialogBankSelectBinding implements ViewBinding {

    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final AutoRecyclerView dataList;

    private DialogBankSelectBinding(@NonNull RKAnimationLinearLayout rootView,
                                    @NonNull ImageView close,
                                    @NonNull AutoRecyclerView dataList) {
        this.rootView = rootView;
        this.close = close;
        this.dataList = dataList;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBankSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, and
        // attaching is done by hand below. When attachToParent is true, parent must be non-null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_bank_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBankSelectBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it still names the first required
        // view that was not found.
        int id;
        missingId:
        {
            id = R.id.close;
            ImageView close = (ImageView) rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.data_list;
            AutoRecyclerView dataList = (AutoRecyclerView) rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, and a root that is not an
            // RKAnimationLinearLayout throws ClassCastException here.
            return new DialogBankSelectBinding((RKAnimationLinearLayout) rootView, close, dataList);
        }
        // For example, if close is found but data_list is not, id still holds R.id.data_list, and
        // the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
