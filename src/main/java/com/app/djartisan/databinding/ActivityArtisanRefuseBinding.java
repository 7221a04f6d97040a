package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityArtisanRefuseBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton btnSubmit;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView iconClose;

    @NonNull
    public final AutoRecyclerView imgList;

    @NonNull
    public final TextView imgTitle;

    private ActivityArtisanRefuseBinding(@NonNull AutoLinearLayout rootView,
            @NonNull RKAnimationButton btnSubmit, @NonNull EditText etRemark,
            @NonNull ImageView iconClose, @NonNull AutoRecyclerView imgList,
            @NonNull TextView imgTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etRemark = etRemark;
        this.iconClose = iconClose;
        this.imgList = imgList;
        this.imgTitle = imgTitle;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArtisanRefuseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtisanRefuseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_artisan_refuse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtisanRefuseBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_submit;
            RKAnimationButton btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.icon_close;
            ImageView iconClose = rootView.findViewById(id);
            if (iconClose == null) {
                break missingId;
            }

            id = R.id.img_list;
            AutoRecyclerView imgList = rootView.findViewById(id);
            if (imgList == null) {
                break missingId;
            }

            id = R.id.img_title;
            TextView imgTitle = rootView.findViewById(id);
            if (imgTitle == null) {
                break missingId;
            }

            return new ActivityArtisanRefuseBinding((AutoLinearLayout) rootView, btnSubmit, etRemark,
                    iconClose, imgList, imgTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
