/*
 * Binds the activity_level_equity layout, whose AutoLinearLayout root is both the binding root and
 * the rootLayoutLevelEquity field. bind takes that root, casts it first, then looks up six
 * children in order: the rv_tab list, two service score views, a ViewPager2, the top info text and
 * layout, and an XBanner. The first missing child stops binding with a NullPointerException naming
 * its resource, and only a full set reaches the private constructor. Both inflate overloads end in
 * bind, so any inflated root must meet the same rules.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.stx.xhb.androidx.XBanner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLevelEquityBinding implements ViewBinding {

    @NonNull
    private final AutoLinearLayout rootView;

    /**
     * Refers to the same object as rootView, since bind fills it from the root itself rather than
     * by id lookup; changing one changes what the other sees.
     */
    @NonNull
    public final AutoLinearLayout rootLayoutLevelEquity;

    @NonNull
    public final AutoRecyclerView rvTab;

    @NonNull
    public final TextView serviceScoreIntro;

    @NonNull
    public final ImageView serviceScoreRight;

    @NonNull
    public final ViewPager2 sptViewPage;

    @NonNull
    public final TextView topInfo;

    @NonNull
    public final RKAnimationLinearLayout topInfoLayout;

    @NonNull
    public final XBanner xBanner;

    /**
     * Takes the root twice, once as rootView and once as rootLayoutLevelEquity; bind passes the
     * same view for both.
     */
    private ActivityLevelEquityBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoLinearLayout rootLayoutLevelEquity,
            @NonNull AutoRecyclerView rvTab, @NonNull TextView serviceScoreIntro,
            @NonNull ImageView serviceScoreRight, @NonNull ViewPager2 sptViewPage,
            @NonNull TextView topInfo, @NonNull RKAnimationLinearLayout topInfoLayout,
            @NonNull XBanner xBanner) {
        this.rootView = rootView;
        this.rootLayoutLevelEquity = rootLayoutLevelEquity;
        this.rvTab = rvTab;
        this.serviceScoreIntro = serviceScoreIntro;
        this.serviceScoreRight = serviceScoreRight;
        this.sptViewPage = sptViewPage;
        this.topInfo = topInfo;
        this.topInfoLayout = topInfoLayout;
        this.xBanner = xBanner;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLevelEquityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLevelEquityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only; attaching waits for the check
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_level_equity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLevelEquityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type fails here with a
            // ClassCastException before a missing-view check can run; no id check is made for this
            // field.
            AutoLinearLayout rootLayoutLevelEquity = (AutoLinearLayout) rootView;

            // From here id is set before each lookup so that a break leaves it on the missing
            // view; e.g. with rv_tab and service_score_intro found but service_score_right absent,
            // id is R.id.service_score_right.
            id = R.id.rv_tab;
            AutoRecyclerView rvTab = rootView.findViewById(R.id.rv_tab);
            if (rvTab == null) {
                break missingId;
            }

            id = R.id.service_score_intro;
            TextView serviceScoreIntro = rootView.findViewById(R.id.service_score_intro);
            if (serviceScoreIntro == null) {
                break missingId;
            }

            id = R.id.service_score_right;
            ImageView serviceScoreRight = rootView.findViewById(R.id.service_score_right);
            if (serviceScoreRight == null) {
                break missingId;
            }

            id = R.id.spt_view_page;
            // The pager is a ViewPager2, not the older ViewPager used in other bindings here; the
            // id must be on a ViewPager2 or the assignment throws ClassCastException.
            ViewPager2 sptViewPage = rootView.findViewById(R.id.spt_view_page);
            if (sptViewPage == null) {
                break missingId;
            }

            id = R.id.top_info;
            TextView topInfo = rootView.findViewById(R.id.top_info);
            if (topInfo == null) {
                break missingId;
            }

            id = R.id.top_info_layout;
            RKAnimationLinearLayout topInfoLayout = rootView.findViewById(R.id.top_info_layout);
            if (topInfoLayout == null) {
                break missingId;
            }

            id = R.id.x_banner;
            XBanner xBanner = rootView.findViewById(R.id.x_banner);
            if (xBanner == null) {
                break missingId;
            }

            // rootView is cast again and passed alongside rootLayoutLevelEquity, so both fields
            // end up holding the root.
            return new ActivityLevelEquityBinding((AutoLinearLayout) rootView,
                    rootLayoutLevelEquity, rvTab, serviceScoreIntro, serviceScoreRight, sptViewPage,
                    topInfo, topInfoLayout, xBanner);
        }
        // Turns the int id into its package:type/entry name so the exception says which layout id
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
