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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoBgBinding;
import com.soltatro.library.widget.view.NoScrollViewPager;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityArtisanRankBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final RKAnimationImageView artisanHead;

    @NonNull
    public final TextView artisanName;

    @NonNull
    public final ImageView bgRank;

    @NonNull
    public final View bottomBg;

    @NonNull
    public final RKAnimationButton btnChangeFraction;

    @NonNull
    public final RKAnimationButton btnServiceFraction;

    @NonNull
    public final TextView citySkill;

    @NonNull
    public final TextView isRank;

    @NonNull
    public final LoadFailedViewNoRootidBinding loadFail;

    @NonNull
    public final LoadingViewNoRootidBinding loading;

    @NonNull
    public final RKAnimationLinearLayout myRankLayout;

    @NonNull
    public final AutoLinearLayout okLayout;

    @NonNull
    public final TextView rankNum;

    @NonNull
    public final AutoLinearLayout skillLayout;

    @NonNull
    public final View stateBar;

    @NonNull
    public final TitleLayoutNoBgBinding titleLayout;

    @NonNull
    public final View topBg;

    @NonNull
    public final TextView tvFractionType;

    @NonNull
    public final NoScrollViewPager viewPager;

    private ActivityArtisanRankBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull RKAnimationImageView artisanHead, @NonNull TextView artisanName,
            @NonNull ImageView bgRank, @NonNull View bottomBg,
            @NonNull RKAnimationButton btnChangeFraction,
            @NonNull RKAnimationButton btnServiceFraction, @NonNull TextView citySkill,
            @NonNull TextView isRank, @NonNull LoadFailedViewNoRootidBinding loadFail,
            @NonNull LoadingViewNoRootidBinding loading,
            @NonNull RKAnimationLinearLayout myRankLayout, @NonNull AutoLinearLayout okLayout,
            @NonNull TextView rankNum, @NonNull AutoLinearLayout skillLayout,
            @NonNull View stateBar, @NonNull TitleLayoutNoBgBinding titleLayout,
            @NonNull View topBg, @NonNull TextView tvFractionType,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.artisanHead = artisanHead;
        this.artisanName = artisanName;
        this.bgRank = bgRank;
        this.bottomBg = bottomBg;
        this.btnChangeFraction = btnChangeFraction;
        this.btnServiceFraction = btnServiceFraction;
        this.citySkill = citySkill;
        this.isRank = isRank;
        this.loadFail = loadFail;
        this.loading = loading;
        this.myRankLayout = myRankLayout;
        this.okLayout = okLayout;
        this.rankNum = rankNum;
        this.skillLayout = skillLayout;
        this.stateBar = stateBar;
        this.titleLayout = titleLayout;
        this.topBg = topBg;
        this.tvFractionType = tvFractionType;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArtisanRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtisanRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_artisan_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtisanRankBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.artisan_head;
            RKAnimationImageView artisanHead = rootView.findViewById(id);
            if (artisanHead == null) {
                break missingId;
            }

            id = R.id.artisan_name;
            TextView artisanName = rootView.findViewById(id);
            if (artisanName == null) {
                break missingId;
            }

            id = R.id.bg_rank;
            ImageView bgRank = rootView.findViewById(id);
            if (bgRank == null) {
                break missingId;
            }

            id = R.id.bottom_bg;
            View bottomBg = rootView.findViewById(id);
            if (bottomBg == null) {
                break missingId;
            }

            id = R.id.btn_change_fraction;
            RKAnimationButton btnChangeFraction = rootView.findViewById(id);
            if (btnChangeFraction == null) {
                break missingId;
            }

            id = R.id.btn_service_fraction;
            RKAnimationButton btnServiceFraction = rootView.findViewById(id);
            if (btnServiceFraction == null) {
                break missingId;
            }

            id = R.id.city_skill;
            TextView citySkill = rootView.findViewById(id);
            if (citySkill == null) {
                break missingId;
            }

            id = R.id.is_rank;
            TextView isRank = rootView.findViewById(id);
            if (isRank == null) {
                break missingId;
            }

            id = R.id.load_fail;
            View loadFail = rootView.findViewById(id);
            if (loadFail == null) {
                break missingId;
            }
            LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

            id = R.id.loading;
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

            id = R.id.my_rank_layout;
            RKAnimationLinearLayout myRankLayout = rootView.findViewById(id);
            if (myRankLayout == null) {
                break missingId;
            }

            id = R.id.ok_layout;
            AutoLinearLayout okLayout = rootView.findViewById(id);
            if (okLayout == null) {
                break missingId;
            }

            id = R.id.rank_num;
            TextView rankNum = rootView.findViewById(id);
            if (rankNum == null) {
                break missingId;
            }

            id = R.id.skill_layout;
            AutoLinearLayout skillLayout = rootView.findViewById(id);
            if (skillLayout == null) {
                break missingId;
            }

            id = R.id.state_bar;
            View stateBar = rootView.findViewById(id);
            if (stateBar == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            TitleLayoutNoBgBinding binding_titleLayout = TitleLayoutNoBgBinding.bind(titleLayout);

            id = R.id.top_bg;
            View topBg = rootView.findViewById(id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.tv_fraction_type;
            TextView tvFractionType = rootView.findViewById(id);
            if (tvFractionType == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityArtisanRankBinding((AutoRelativeLayout) rootView, artisanHead,
                    artisanName, bgRank, bottomBg, btnChangeFraction, btnServiceFraction, citySkill,
                    isRank, binding_loadFail, binding_loading, myRankLayout, okLayout, rankNum,
                    skillLayout, stateBar, binding_titleLayout, topBg, tvFractionType, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
