/*
 * Binds the views of layout activity_invite_has_certified to typed public fields. inflate parses
 * the layout and hands its root to bind. bind looks up 18 required child views in a fixed order
 * and passes them to the private constructor, or throws naming the first id it could not find. The
 * fields are final and never change after construction.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Fields refer to views within one inflated tree, so the holder lives only as long as that tree is
 * in use.
 */
public final class ActivityInviteHasCertifiedBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as AutoRelativeLayout.
     */
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final AutoLinearLayout bottomLayout;

    @NonNull
    public final RKAnimationButton btnInvite;

    @NonNull
    public final TextView endTv;

    @NonNull
    public final RKAnimationImageView imgHead;

    @NonNull
    public final AutoLinearLayout imgPartnerLayout;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final AutoLinearLayout imgSelectLayout;

    @NonNull
    public final RKAnimationLinearLayout inviteDecLayout;

    @NonNull
    public final AutoRecyclerView inviteDecList;

    @NonNull
    public final TextView inviteTitle;

    @NonNull
    public final TextView partnerName;

    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final TextView selectSubtitle;

    @NonNull
    public final View stateBar;

    @NonNull
    public final AutoLinearLayout titleLayout;

    @NonNull
    public final ImageView topImg;

    @NonNull
    public final TextView topTitle;

    /**
     * Private, so every instance comes from bind, which has already verified each argument is
     * non-null.
     */
    private ActivityInviteHasCertifiedBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull ImageView back, @NonNull AutoLinearLayout bottomLayout,
            @NonNull RKAnimationButton btnInvite, @NonNull TextView endTv,
            @NonNull RKAnimationImageView imgHead, @NonNull AutoLinearLayout imgPartnerLayout,
            @NonNull ImageView imgSelect, @NonNull AutoLinearLayout imgSelectLayout,
            @NonNull RKAnimationLinearLayout inviteDecLayout, @NonNull AutoRecyclerView inviteDecList,
            @NonNull TextView inviteTitle, @NonNull TextView partnerName, @NonNull MyScrollView scrollView,
            @NonNull TextView selectSubtitle, @NonNull View stateBar,
            @NonNull AutoLinearLayout titleLayout, @NonNull ImageView topImg,
            @NonNull TextView topTitle) {
        this.rootView = rootView;
        this.back = back;
        this.bottomLayout = bottomLayout;
        this.btnInvite = btnInvite;
        this.endTv = endTv;
        this.imgHead = imgHead;
        this.imgPartnerLayout = imgPartnerLayout;
        this.imgSelect = imgSelect;
        this.imgSelectLayout = imgSelectLayout;
        this.inviteDecLayout = inviteDecLayout;
        this.inviteDecList = inviteDecList;
        this.inviteTitle = inviteTitle;
        this.partnerName = partnerName;
        this.scrollView = scrollView;
        this.selectSubtitle = selectSubtitle;
        this.stateBar = stateBar;
        this.titleLayout = titleLayout;
        this.topImg = topImg;
        this.topTitle = topTitle;
    }

    /**
     * Returns the exact view handed to bind, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a null parent with no attaching: the root is left detached and is laid out by
     * its own XML only.
     */
    @NonNull
    public static ActivityInviteHasCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteHasCertifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root itself; with true it
        // would return the parent instead, and bind would cast the wrong view. The parent, if any,
        // only provides layout params.
        View root = inflater.inflate(R.layout.activity_invite_has_certified, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups cover rootView and its descendants in the order below, so when several views are
     * missing, only the first in this order is reported.
     */
    @NonNull
    public static ActivityInviteHasCertifiedBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A break from the block skips the return and falls through to the error path; only a full
        // pass of all 18 lookups builds the holder.
        missingId: {
            // id is assigned before each lookup, so after a break it holds the failing id. For
            // example, if back and bottom_layout are found but btn_invite is not, the message
            // names btn_invite.
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            AutoLinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_invite;
            // The result is cast to RKAnimationButton at assignment; a view of another class under
            // btn_invite throws ClassCastException here.
            RKAnimationButton btnInvite = rootView.findViewById(id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.end_tv;
            TextView endTv = rootView.findViewById(id);
            if (endTv == null) {
                break missingId;
            }

            id = R.id.img_head;
            RKAnimationImageView imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_partner_layout;
            AutoLinearLayout imgPartnerLayout = rootView.findViewById(id);
            if (imgPartnerLayout == null) {
                break missingId;
            }

            id = R.id.img_select;
            ImageView imgSelect = rootView.findViewById(id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.img_select_layout;
            AutoLinearLayout imgSelectLayout = rootView.findViewById(id);
            if (imgSelectLayout == null) {
                break missingId;
            }

            id = R.id.invite_dec_layout;
            RKAnimationLinearLayout inviteDecLayout = rootView.findViewById(id);
            if (inviteDecLayout == null) {
                break missingId;
            }

            id = R.id.invite_dec_list;
            AutoRecyclerView inviteDecList = rootView.findViewById(id);
            if (inviteDecList == null) {
                break missingId;
            }

            id = R.id.invite_title;
            TextView inviteTitle = rootView.findViewById(id);
            if (inviteTitle == null) {
                break missingId;
            }

            id = R.id.partner_name;
            TextView partnerName = rootView.findViewById(id);
            if (partnerName == null) {
                break missingId;
            }

            id = R.id.scrollView;
            MyScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.select_subtitle;
            TextView selectSubtitle = rootView.findViewById(id);
            if (selectSubtitle == null) {
                break missingId;
            }

            id = R.id.state_bar;
            // Held as plain View, so this id accepts a view of any class.
            View stateBar = rootView.findViewById(id);
            if (stateBar == null) {
                break missingId;
            }

            id = R.id.title_layout;
            AutoLinearLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.top_img;
            ImageView topImg = rootView.findViewById(id);
            if (topImg == null) {
                break missingId;
            }

            id = R.id.top_title;
            TextView topTitle = rootView.findViewById(id);
            if (topTitle == null) {
                break missingId;
            }

            // Succeeds only if the layout root is an AutoRelativeLayout; any other root type
            // throws ClassCastException after all children are found.
            return new ActivityInviteHasCertifiedBinding((AutoRelativeLayout) rootView, back,
                    bottomLayout, btnInvite, endTv, imgHead, imgPartnerLayout, imgSelect,
                    imgSelectLayout, inviteDecLayout, inviteDecList, inviteTitle, partnerName,
                    scrollView, selectSubtitle, stateBar, titleLayout, topImg, topTitle);
        }
        // The id number is converted to its resource name so the exception text points at the view
        // in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as an unchecked NullPointerException, so a layout that lacks a required view
        // fails at bind time rather than at the first access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
