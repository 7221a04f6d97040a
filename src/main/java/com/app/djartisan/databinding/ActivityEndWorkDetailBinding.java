/*
 * Binds the views of the activity_end_work_detail layout to typed final fields so callers can
 * reach them without their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. Bind finds every required view by id under that root, and only then calls the
 * private constructor. If any lookup comes back null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a returned instance holds no null field. The root
 * itself must be an AutoLinearLayout, because bind casts it to that type.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityEndWorkDetailBinding implements ViewBinding {

    /**
     * Top element of the layout and the same view that was passed to bind. Bind casts it to
     * AutoLinearLayout, and getRoot returns it.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    /**
     * Each public view field is set once by the constructor, from a view that bind has already
     * checked for null, so callers can use these fields without null checks.
     */
    @NonNull
    public final TextView artisanGetMoney;

    @NonNull
    public final RKAnimationLinearLayout artisanGetMoneyLayout;

    @NonNull
    public final AutoRecyclerView artisanGetMoneyList;

    @NonNull
    public final AutoRecyclerView artisanRefuseImgList;

    @NonNull
    public final RKAnimationLinearLayout artisanRefuseLayout;

    @NonNull
    public final TextView artisanRefuseReason;

    @NonNull
    public final AutoLinearLayout bottomLayout;

    @NonNull
    public final RKAnimationButton btnCopy;

    @NonNull
    public final RKAnimationButton btnHandle;

    @NonNull
    public final RKAnimationButton btnRefuse;

    @NonNull
    public final ImageView ewIcon;

    @NonNull
    public final TextView ewRemark;

    @NonNull
    public final TextView ewState;

    @NonNull
    public final AutoLinearLayout expandMoreLayout;

    @NonNull
    public final AutoLinearLayout hasBuyWorkLayout;

    @NonNull
    public final RKAnimationLinearLayout leftWorkItemLayout;

    @NonNull
    public final AutoRecyclerView leftWorkItemList;

    @NonNull
    public final RKAnimationLinearLayout platformHandleLayout;

    @NonNull
    public final TextView returnOwnerMoney;

    @NonNull
    public final RKAnimationLinearLayout returnOwnerMoneyLayout;

    @NonNull
    public final AutoRecyclerView returnOwnerMoneyList;

    @NonNull
    public final TextView serviceNo;

    @NonNull
    public final TextView sptName;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final RKAnimationLinearLayout topLayout;

    /**
     * Private, so instances come only from bind. The argument order in bind's call must match this
     * parameter order exactly: many parameters share a type, such as the TextViews, and swapping
     * two of them would still compile but wire a field to the wrong view.
     */
    private ActivityEndWorkDetailBinding(
            @NonNull AutoLinearLayout rootView,
            @NonNull TextView artisanGetMoney,
            @NonNull RKAnimationLinearLayout artisanGetMoneyLayout,
            @NonNull AutoRecyclerView artisanGetMoneyList,
            @NonNull AutoRecyclerView artisanRefuseImgList,
            @NonNull RKAnimationLinearLayout artisanRefuseLayout,
            @NonNull TextView artisanRefuseReason,
            @NonNull AutoLinearLayout bottomLayout,
            @NonNull RKAnimationButton btnCopy,
            @NonNull RKAnimationButton btnHandle,
            @NonNull RKAnimationButton btnRefuse,
            @NonNull ImageView ewIcon,
            @NonNull TextView ewRemark,
            @NonNull TextView ewState,
            @NonNull AutoLinearLayout expandMoreLayout,
            @NonNull AutoLinearLayout hasBuyWorkLayout,
            @NonNull RKAnimationLinearLayout leftWorkItemLayout,
            @NonNull AutoRecyclerView leftWorkItemList,
            @NonNull RKAnimationLinearLayout platformHandleLayout,
            @NonNull TextView returnOwnerMoney,
            @NonNull RKAnimationLinearLayout returnOwnerMoneyLayout,
            @NonNull AutoRecyclerView returnOwnerMoneyList,
            @NonNull TextView serviceNo,
            @NonNull TextView sptName,
            @NonNull TextView startTime,
            @NonNull RKAnimationLinearLayout topLayout) {
        this.rootView = rootView;
        this.artisanGetMoney = artisanGetMoney;
        this.artisanGetMoneyLayout = artisanGetMoneyLayout;
        this.artisanGetMoneyList = artisanGetMoneyList;
        this.artisanRefuseImgList = artisanRefuseImgList;
        this.artisanRefuseLayout = artisanRefuseLayout;
        this.artisanRefuseReason = artisanRefuseReason;
        this.bottomLayout = bottomLayout;
        this.btnCopy = btnCopy;
        this.btnHandle = btnHandle;
        this.btnRefuse = btnRefuse;
        this.ewIcon = ewIcon;
        this.ewRemark = ewRemark;
        this.ewState = ewState;
        this.expandMoreLayout = expandMoreLayout;
        this.hasBuyWorkLayout = hasBuyWorkLayout;
        this.leftWorkItemLayout = leftWorkItemLayout;
        this.leftWorkItemList = leftWorkItemList;
        this.platformHandleLayout = platformHandleLayout;
        this.returnOwnerMoney = returnOwnerMoney;
        this.returnOwnerMoneyLayout = returnOwnerMoneyLayout;
        this.returnOwnerMoneyList = returnOwnerMoneyList;
        this.serviceNo = serviceNo;
        this.sptName = sptName;
        this.startTime = startTime;
        this.topLayout = topLayout;
    }

    /**
     * Returns the same root on every call. The narrower AutoLinearLayout return type is a
     * covariant override of the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent. The result is detached and gets no layout params from a container
     * until a caller adds it somewhere.
     */
    @NonNull
    public static ActivityEndWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEndWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The parent still supplies layout
        // params, and LayoutInflater then returns the layout's own root rather than the parent,
        // which bind needs for its lookups and its AutoLinearLayout cast.
        View root = inflater.inflate(R.layout.activity_end_work_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view tree, not only one made by inflate. findViewById searches
     * the given view and its descendants, so the views may sit at any depth below rootView.
     */
    @NonNull
    public static ActivityEndWorkDetailBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported by its resource name.
        int id;
        // The labeled block holds every lookup. A break leaves it with id still set to the view
        // that failed, skipping the return so control reaches the throw below.
        missingId: {
            // Lookups run in the same order as the fields, so when several views are absent only
            // the first in this order is reported. For example, if both btn_copy and top_layout
            // are missing, the message names btn_copy.
            id = R.id.artisan_get_money;
            TextView artisanGetMoney = rootView.findViewById(id);
            if (artisanGetMoney == null) {
                break missingId;
            }

            id = R.id.artisan_get_money_layout;
            RKAnimationLinearLayout artisanGetMoneyLayout = rootView.findViewById(id);
            if (artisanGetMoneyLayout == null) {
                break missingId;
            }

            id = R.id.artisan_get_money_list;
            AutoRecyclerView artisanGetMoneyList = rootView.findViewById(id);
            if (artisanGetMoneyList == null) {
                break missingId;
            }

            id = R.id.artisan_refuse_img_list;
            AutoRecyclerView artisanRefuseImgList = rootView.findViewById(id);
            if (artisanRefuseImgList == null) {
                break missingId;
            }

            id = R.id.artisan_refuse_layout;
            RKAnimationLinearLayout artisanRefuseLayout = rootView.findViewById(id);
            if (artisanRefuseLayout == null) {
                break missingId;
            }

            id = R.id.artisan_refuse_reason;
            TextView artisanRefuseReason = rootView.findViewById(id);
            if (artisanRefuseReason == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            AutoLinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_copy;
            RKAnimationButton btnCopy = rootView.findViewById(id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_handle;
            RKAnimationButton btnHandle = rootView.findViewById(id);
            if (btnHandle == null) {
                break missingId;
            }

            id = R.id.btn_refuse;
            RKAnimationButton btnRefuse = rootView.findViewById(id);
            if (btnRefuse == null) {
                break missingId;
            }

            id = R.id.ew_icon;
            ImageView ewIcon = rootView.findViewById(id);
            if (ewIcon == null) {
                break missingId;
            }

            id = R.id.ew_remark;
            TextView ewRemark = rootView.findViewById(id);
            if (ewRemark == null) {
                break missingId;
            }

            id = R.id.ew_state;
            TextView ewState = rootView.findViewById(id);
            if (ewState == null) {
                break missingId;
            }

            id = R.id.expand_more_layout;
            AutoLinearLayout expandMoreLayout = rootView.findViewById(id);
            if (expandMoreLayout == null) {
                break missingId;
            }

            id = R.id.has_buy_work_layout;
            AutoLinearLayout hasBuyWorkLayout = rootView.findViewById(id);
            if (hasBuyWorkLayout == null) {
                break missingId;
            }

            id = R.id.left_work_item_layout;
            RKAnimationLinearLayout leftWorkItemLayout = rootView.findViewById(id);
            if (leftWorkItemLayout == null) {
                break missingId;
            }

            id = R.id.left_work_item_list;
            AutoRecyclerView leftWorkItemList = rootView.findViewById(id);
            if (leftWorkItemList == null) {
                break missingId;
            }

            id = R.id.platform_handle_layout;
            RKAnimationLinearLayout platformHandleLayout = rootView.findViewById(id);
            if (platformHandleLayout == null) {
                break missingId;
            }

            id = R.id.return_owner_money;
            TextView returnOwnerMoney = rootView.findViewById(id);
            if (returnOwnerMoney == null) {
                break missingId;
            }

            id = R.id.return_owner_money_layout;
            RKAnimationLinearLayout returnOwnerMoneyLayout = rootView.findViewById(id);
            if (returnOwnerMoneyLayout == null) {
                break missingId;
            }

            id = R.id.return_owner_money_list;
            AutoRecyclerView returnOwnerMoneyList = rootView.findViewById(id);
            if (returnOwnerMoneyList == null) {
                break missingId;
            }

            id = R.id.service_no;
            TextView serviceNo = rootView.findViewById(id);
            if (serviceNo == null) {
                break missingId;
            }

            id = R.id.spt_name;
            TextView sptName = rootView.findViewById(id);
            if (sptName == null) {
                break missingId;
            }

            id = R.id.start_time;
            TextView startTime = rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RKAnimationLinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws a ClassCastException
            // instead of the missing-view error if the layout's top element is not an
            // AutoLinearLayout.
            return new ActivityEndWorkDetailBinding((AutoLinearLayout) rootView, artisanGetMoney,
                    artisanGetMoneyLayout, artisanGetMoneyList, artisanRefuseImgList,
                    artisanRefuseLayout, artisanRefuseReason, bottomLayout, btnCopy, btnHandle,
                    btnRefuse, ewIcon, ewRemark, ewState, expandMoreLayout, hasBuyWorkLayout,
                    leftWorkItemLayout, leftWorkItemList, platformHandleLayout, returnOwnerMoney,
                    returnOwnerMoneyLayout, returnOwnerMoneyList, serviceNo, sptName, startTime,
                    topLayout);
        }
        // getResourceName gives the full "package:type/entry" form, so a missing btn_copy is
        // reported with a name ending in ":id/btn_copy", pointing at the id to restore in the
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's @NonNull promise. Callers see the
        // failure at bind time instead of later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
