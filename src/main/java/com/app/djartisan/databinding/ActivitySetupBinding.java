/*
 * Binds the activity_setup layout, exposing a quit button, a switch icon and ten row layouts as
 * final fields. inflate turns the layout into a view tree and passes its root to bind. bind finds
 * each of the twelve ids in a fixed order and gives them to the private constructor. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException carrying the resource
 * name of that id. The instance holds no other state, so one binding serves one inflated tree for
 * its whole life.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySetupBinding implements ViewBinding {
    /**
     * Root returned by getRoot. Callers attach or set this view, not any of the child fields.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationLinearLayout aboutUsLayout;

    @NonNull
    public final RKAnimationButton btnQuit;

    @NonNull
    public final RKAnimationLinearLayout configLayout;

    @NonNull
    public final RKAnimationLinearLayout deleteCacheLayout;

    @NonNull
    public final RKAnimationLinearLayout djEmpowerLayout;

    @NonNull
    public final RKAnimationLinearLayout djKnowledgeLayout;

    @NonNull
    public final RKAnimationLinearLayout djPrivacyLayout;

    @NonNull
    public final RKAnimationLinearLayout djServiceLayout;

    @NonNull
    public final RKAnimationLinearLayout djUserBehaviorLayout;

    @NonNull
    public final ImageView iconSwitch;

    @NonNull
    public final RKAnimationLinearLayout logoutAccountLayout;

    @NonNull
    public final RKAnimationLinearLayout openKeepLayout;

    /**
     * Private, so the only way to get an instance is through bind, after all twelve views have
     * been found.
     */
    private ActivitySetupBinding(@NonNull AutoLinearLayout rootView,
            @NonNull RKAnimationLinearLayout aboutUsLayout, @NonNull RKAnimationButton btnQuit,
            @NonNull RKAnimationLinearLayout configLayout,
            @NonNull RKAnimationLinearLayout deleteCacheLayout,
            @NonNull RKAnimationLinearLayout djEmpowerLayout,
            @NonNull RKAnimationLinearLayout djKnowledgeLayout,
            @NonNull RKAnimationLinearLayout djPrivacyLayout,
            @NonNull RKAnimationLinearLayout djServiceLayout,
            @NonNull RKAnimationLinearLayout djUserBehaviorLayout, @NonNull ImageView iconSwitch,
            @NonNull RKAnimationLinearLayout logoutAccountLayout,
            @NonNull RKAnimationLinearLayout openKeepLayout) {
        this.rootView = rootView;
        this.aboutUsLayout = aboutUsLayout;
        this.btnQuit = btnQuit;
        this.configLayout = configLayout;
        this.deleteCacheLayout = deleteCacheLayout;
        this.djEmpowerLayout = djEmpowerLayout;
        this.djKnowledgeLayout = djKnowledgeLayout;
        this.djPrivacyLayout = djPrivacyLayout;
        this.djServiceLayout = djServiceLayout;
        this.djUserBehaviorLayout = djUserBehaviorLayout;
        this.iconSwitch = iconSwitch;
        this.logoutAccountLayout = logoutAccountLayout;
        this.openKeepLayout = openKeepLayout;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller is responsible for placing getRoot()
     * in a hierarchy.
     */
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToParent is fixed to false here so
        // that root is the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_setup, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetupBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup records its id before searching and breaks out of this block on null. The
        // code after the block therefore sees the id of the first view missing in this order. For
        // example, with both config_layout and open_keep_layout absent, config_layout is the one
        // reported.
        missingId: {
            id = R.id.about_us_layout;
            RKAnimationLinearLayout aboutUsLayout = rootView.findViewById(id);
            if (aboutUsLayout == null) {
                break missingId;
            }

            id = R.id.btn_quit;
            RKAnimationButton btnQuit = rootView.findViewById(id);
            if (btnQuit == null) {
                break missingId;
            }

            id = R.id.config_layout;
            RKAnimationLinearLayout configLayout = rootView.findViewById(id);
            if (configLayout == null) {
                break missingId;
            }

            id = R.id.delete_cache_layout;
            RKAnimationLinearLayout deleteCacheLayout = rootView.findViewById(id);
            if (deleteCacheLayout == null) {
                break missingId;
            }

            id = R.id.dj_empower_layout;
            RKAnimationLinearLayout djEmpowerLayout = rootView.findViewById(id);
            if (djEmpowerLayout == null) {
                break missingId;
            }

            id = R.id.dj_knowledge_layout;
            RKAnimationLinearLayout djKnowledgeLayout = rootView.findViewById(id);
            if (djKnowledgeLayout == null) {
                break missingId;
            }

            id = R.id.dj_privacy_layout;
            RKAnimationLinearLayout djPrivacyLayout = rootView.findViewById(id);
            if (djPrivacyLayout == null) {
                break missingId;
            }

            id = R.id.dj_service_layout;
            RKAnimationLinearLayout djServiceLayout = rootView.findViewById(id);
            if (djServiceLayout == null) {
                break missingId;
            }

            id = R.id.dj_user_behavior_layout;
            RKAnimationLinearLayout djUserBehaviorLayout = rootView.findViewById(id);
            if (djUserBehaviorLayout == null) {
                break missingId;
            }

            // The only lookup typed as an ImageView; all other rows are RKAnimationLinearLayout
            // apart from the quit button.
            id = R.id.icon_switch;
            ImageView iconSwitch = rootView.findViewById(id);
            if (iconSwitch == null) {
                break missingId;
            }

            id = R.id.logout_account_layout;
            RKAnimationLinearLayout logoutAccountLayout = rootView.findViewById(id);
            if (logoutAccountLayout == null) {
                break missingId;
            }

            id = R.id.open_keep_layout;
            RKAnimationLinearLayout openKeepLayout = rootView.findViewById(id);
            if (openKeepLayout == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The cast requires the layout's root
            // element to be an AutoLinearLayout.
            return new ActivitySetupBinding((AutoLinearLayout) rootView, aboutUsLayout, btnQuit,
                    configLayout, deleteCacheLayout, djEmpowerLayout, djKnowledgeLayout,
                    djPrivacyLayout, djServiceLayout, djUserBehaviorLayout, iconSwitch,
                    logoutAccountLayout, openKeepLayout);
        }
        // Converts the last id tried into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
