/*
 * Holds typed references to the text, confirm button and two icons of the real-name certification
 * dialog layout. inflate creates the view tree detached and adds it to the parent only on request,
 * then passes it to bind. bind looks up all four children in a fixed order and builds the holder
 * only when every one of them is present.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogRealNameCertificationBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView certificationText;

    @NonNull
    public final RKAnimationButton configNow;

    @NonNull
    public final ImageView iconAuthState;

    @NonNull
    public final ImageView iconCancel;

    /**
     * The constructor is private, so instances only come from bind, which guarantees every field
     * is non-null.
     */
    private DialogRealNameCertificationBinding(@NonNull AutoLinearLayout rootView,
            @NonNull TextView certificationText,
            @NonNull RKAnimationButton configNow,
            @NonNull ImageView iconAuthState,
            @NonNull ImageView iconCancel) {
        this.rootView = rootView;
        this.certificationText = certificationText;
        this.configNow = configNow;
        this.iconAuthState = iconAuthState;
        this.iconCancel = iconCancel;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_real_name_certification, parent, false);
        // attachToParent requires a non-null parent. The view is added here rather than by the
        // inflater, so bind receives the layout's own root and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRealNameCertificationBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup, the break skips construction with id still naming that view. For
        // example, if certification_text is present but config_now is missing, id equals
        // R.id.config_now when the exception is built.
        missingId: {
            id = R.id.certification_text;
            TextView certificationText = rootView.findViewById(id);
            if (certificationText == null) {
                break missingId;
            }

            id = R.id.config_now;
            RKAnimationButton configNow = rootView.findViewById(id);
            if (configNow == null) {
                break missingId;
            }

            id = R.id.icon_auth_state;
            ImageView iconAuthState = rootView.findViewById(id);
            if (iconAuthState == null) {
                break missingId;
            }

            id = R.id.icon_cancel;
            ImageView iconCancel = rootView.findViewById(id);
            if (iconCancel == null) {
                break missingId;
            }

            return new DialogRealNameCertificationBinding((AutoLinearLayout) rootView,
                    certificationText, configNow, iconAuthState, iconCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
