package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityArtisanServiceSiteBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AutoRecyclerView dataList;

    @NonNull
    public final TextView houseHold;

    @NonNull
    public final RKAnimationLinearLayout houseLayout;

    @NonNull
    public final TextView houseTotalPrice;

    @NonNull
    public final RKAnimationButton houseType;

    @NonNull
    public final RKAnimationImageView imgHouse;

    @NonNull
    public final View itemLine;

    @NonNull
    public final RKAnimationButton itemState;

    @NonNull
    public final AutoLinearLayout scrollLayout;

    @NonNull
    public final TextView square;

    @NonNull
    public final AutoRecyclerView tabList;

    @NonNull
    public final AutoLinearLayout topLayout;

    @NonNull
    public final TextView villageName;

    private ActivityArtisanServiceSiteBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AutoRecyclerView dataList,
            @NonNull TextView houseHold, @NonNull RKAnimationLinearLayout houseLayout,
            @NonNull TextView houseTotalPrice, @NonNull RKAnimationButton houseType,
            @NonNull RKAnimationImageView imgHouse, @NonNull View itemLine,
            @NonNull RKAnimationButton itemState, @NonNull AutoLinearLayout scrollLayout,
            @NonNull TextView square, @NonNull AutoRecyclerView tabList,
            @NonNull AutoLinearLayout topLayout, @NonNull TextView villageName) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.dataList = dataList;
        this.houseHold = houseHold;
        this.houseLayout = houseLayout;
        this.houseTotalPrice = houseTotalPrice;
        this.houseType = houseType;
        this.imgHouse = imgHouse;
        this.itemLine = itemLine;
        this.itemState = itemState;
        this.scrollLayout = scrollLayout;
        this.square = square;
        this.tabList = tabList;
        this.topLayout = topLayout;
        this.villageName = villageName;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArtisanServiceSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtisanServiceSiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_artisan_service_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtisanServiceSiteBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.data_list;
            AutoRecyclerView dataList = rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.house_hold;
            TextView houseHold = rootView.findViewById(id);
            if (houseHold == null) {
                break missingId;
            }

            id = R.id.house_layout;
            RKAnimationLinearLayout houseLayout = rootView.findViewById(id);
            if (houseLayout == null) {
                break missingId;
            }

            id = R.id.house_total_price;
            TextView houseTotalPrice = rootView.findViewById(id);
            if (houseTotalPrice == null) {
                break missingId;
            }

            id = R.id.house_type;
            RKAnimationButton houseType = rootView.findViewById(id);
            if (houseType == null) {
                break missingId;
            }

            id = R.id.img_house;
            RKAnimationImageView imgHouse = rootView.findViewById(id);
            if (imgHouse == null) {
                break missingId;
            }

            id = R.id.item_line;
            View itemLine = rootView.findViewById(id);
            if (itemLine == null) {
                break missingId;
            }

            id = R.id.item_state;
            RKAnimationButton itemState = rootView.findViewById(id);
            if (itemState == null) {
                break missingId;
            }

            id = R.id.scroll_layout;
            AutoLinearLayout scrollLayout = rootView.findViewById(id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.square;
            TextView square = rootView.findViewById(id);
            if (square == null) {
                break missingId;
            }

            id = R.id.tab_list;
            AutoRecyclerView tabList = rootView.findViewById(id);
            if (tabList == null) {
                break missingId;
            }

            id = R.id.top_layout;
            AutoLinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.village_name;
            TextView villageName = rootView.findViewById(id);
            if (villageName == null) {
                break missingId;
            }

            return new ActivityArtisanServiceSiteBinding((CoordinatorLayout) rootView, appBarLayout,
                    dataList, houseHold, houseLayout, houseTotalPrice, houseType, imgHouse,
                    itemLine, itemState, scrollLayout, square, tabList, topLayout, villageName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
