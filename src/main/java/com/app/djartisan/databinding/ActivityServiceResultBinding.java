/*
 * Binds the activity_service_result layout: a submit button, a remark text field, and two image
 * lists, each with a title. The three-argument inflate leads into bind, which resolves the six ids
 * in declaration order. It then either builds the binding or throws, naming the first id it could
 * not find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityServiceResultBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton btnSubmit;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final AutoRecyclerView imgList01;

    @NonNull
    public final AutoRecyclerView imgList02;

    @NonNull
    public final TextView imgTitle01;

    @NonNull
    public final TextView imgTitle02;

    private ActivityServiceResultBinding(@NonNull AutoLinearLayout rootView,
            @NonNull RKAnimationButton btnSubmit, @NonNull EditText etRemark,
            @NonNull AutoRecyclerView imgList01, @NonNull AutoRecyclerView imgList02,
            @NonNull TextView imgTitle01, @NonNull TextView imgTitle02) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etRemark = etRemark;
        this.imgList01 = imgList01;
        this.imgList02 = imgList02;
        this.imgTitle01 = imgTitle01;
        this.imgTitle02 = imgTitle02;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so root is the layout's own root element. Any attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.activity_service_result, parent, false);
        // When attaching, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceResultBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks on null, so the exception names the earliest
        // missing view in this order. If img_list01 and img_title02 are both absent, img_list01 is
        // reported.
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

            id = R.id.img_list01;
            AutoRecyclerView imgList01 = rootView.findViewById(id);
            if (imgList01 == null) {
                break missingId;
            }

            id = R.id.img_list02;
            AutoRecyclerView imgList02 = rootView.findViewById(id);
            if (imgList02 == null) {
                break missingId;
            }

            id = R.id.img_title01;
            TextView imgTitle01 = rootView.findViewById(id);
            if (imgTitle01 == null) {
                break missingId;
            }

            id = R.id.img_title02;
            TextView imgTitle02 = rootView.findViewById(id);
            if (imgTitle02 == null) {
                break missingId;
            }

            // Requires the layout's root to be an AutoLinearLayout; any other root type fails this
            // cast.
            return new ActivityServiceResultBinding((AutoLinearLayout) rootView, btnSubmit,
                    etRemark, imgList01, imgList02, imgTitle01, imgTitle02);
        }
        // id still holds the failed lookup's id here, and its full resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
