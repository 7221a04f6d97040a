/*
 * Wraps the dialog_survey_record layout so callers reach its close image, image-size text, remark
 * input and upload-image list through typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind. A binding can also be made from an already
 * inflated view by calling bind directly. bind resolves every required child once and throws as
 * soon as one is absent. The root is held privately and exposed only through getRoot.
 */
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogSurveyRecordBinding implements ViewBinding {
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView imgSize;

    @NonNull
    public final EditText remarkEt;

    @NonNull
    public final AutoRecyclerView uploadImgList;

    private DialogSurveyRecordBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull ImageView close,
            @NonNull TextView imgSize, @NonNull EditText remarkEt,
            @NonNull AutoRecyclerView uploadImgList) {
        this.rootView = rootView;
        this.close = close;
        this.imgSize = imgSize;
        this.remarkEt = remarkEt;
        this.uploadImgList = uploadImgList;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSurveyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflated root no parent-derived layout parameters and leaves it
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSurveyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always deferred here so the parent only supplies layout parameters. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_survey_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSurveyRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // view not found. For example, with img_size absent the block exits there, remark_et and
        // upload_img_list are never looked up, and the exception names img_size.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.img_size;
            TextView imgSize = rootView.findViewById(id);
            if (imgSize == null) {
                break missingId;
            }

            id = R.id.remark_et;
            EditText remarkEt = rootView.findViewById(id);
            if (remarkEt == null) {
                break missingId;
            }

            id = R.id.upload_img_list;
            AutoRecyclerView uploadImgList = rootView.findViewById(id);
            if (uploadImgList == null) {
                break missingId;
            }

            // The cast requires the layout root to be an RKAnimationLinearLayout; any other root
            // type fails here with ClassCastException.
            return new DialogSurveyRecordBinding((RKAnimationLinearLayout) rootView, close, imgSize,
                    remarkEt, uploadImgList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
