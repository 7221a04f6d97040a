/*
 * Binds the views of layout activity_inspect_house_detail to typed public fields, so callers need
 * no lookups of their own. Both inflate overloads parse the layout and pass its root to bind. bind
 * finds each of the 22 required child views by id, then builds the holder through the private
 * constructor, and throws if any view is absent. Every field is set once at construction and
 * points into the single view tree whose root getRoot returns.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.app.djartisan.base.widget.Star;
import com.soltatro.library.ui.goods.widget.ExpandView;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Each public field refers to a view inside the bound tree, not to a copy, so a change made
 * through a field shows in that tree.
 */
public final class ActivityInspectHouseDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as its concrete
     * AutoRelativeLayout type.
     */
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final RKAnimationLinearLayout checkInfoLayout;

    @NonNull
    public final AutoRecyclerView checkList;

    @NonNull
    public final AutoRelativeLayout evaluateImgLayout;

    @NonNull
    public final AutoRecyclerView evaluateImgList;

    @NonNull
    public final TextView houseAddress;

    @NonNull
    public final RKAnimationLinearLayout houseInfoLayout;

    @NonNull
    public final TextView houseLevel;

    @NonNull
    public final View houseSplit;

    @NonNull
    public final TextView houseSquare;

    @NonNull
    public final TextView imgNum;

    @NonNull
    public final RKAnimationLinearLayout imgNumLayout;

    @NonNull
    public final ExpandView itemEvaluateContent;

    @NonNull
    public final TextView itemEvaluateTime;

    @NonNull
    public final AutoLinearLayout layoutError;

    @NonNull
    public final AutoLinearLayout layoutOk;

    @NonNull
    public final AutoLinearLayout layoutTotal;

    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final RKAnimationLinearLayout serviceEvaluateLayout;

    @NonNull
    public final Star starLevel;

    @NonNull
    public final TextView totalInfo;

    @NonNull
    public final TextView tvNumberError;

    @NonNull
    public final TextView tvNumberOk;

    private ActivityInspectHouseDetailBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull RKAnimationLinearLayout checkInfoLayout, @NonNull AutoRecyclerView checkList,
            @NonNull AutoRelativeLayout evaluateImgLayout, @NonNull AutoRecyclerView evaluateImgList,
            @NonNull TextView houseAddress, @NonNull RKAnimationLinearLayout houseInfoLayout,
            @NonNull TextView houseLevel, @NonNull View houseSplit, @NonNull TextView houseSquare,
            @NonNull TextView imgNum, @NonNull RKAnimationLinearLayout imgNumLayout,
            @NonNull ExpandView itemEvaluateContent, @NonNull TextView itemEvaluateTime,
            @NonNull AutoLinearLayout layoutError, @NonNull AutoLinearLayout layoutOk,
            @NonNull AutoLinearLayout layoutTotal, @NonNull MyScrollView scrollView,
            @NonNull RKAnimationLinearLayout serviceEvaluateLayout, @NonNull Star starLevel,
            @NonNull TextView totalInfo, @NonNull TextView tvNumberError, @NonNull TextView tvNumberOk) {
        this.rootView = rootView;
        this.checkInfoLayout = checkInfoLayout;
        this.checkList = checkList;
        this.evaluateImgLayout = evaluateImgLayout;
        this.evaluateImgList = evaluateImgList;
        this.houseAddress = houseAddress;
        this.houseInfoLayout = houseInfoLayout;
        this.houseLevel = houseLevel;
        this.houseSplit = houseSplit;
        this.houseSquare = houseSquare;
        this.imgNum = imgNum;
        this.imgNumLayout = imgNumLayout;
        this.itemEvaluateContent = itemEvaluateContent;
        this.itemEvaluateTime = itemEvaluateTime;
        this.layoutError = layoutError;
        this.layoutOk = layoutOk;
        this.layoutTotal = layoutTotal;
        this.scrollView = scrollView;
        this.serviceEvaluateLayout = serviceEvaluateLayout;
        this.starLevel = starLevel;
        this.totalInfo = totalInfo;
        this.tvNumberError = tvNumberError;
        this.tvNumberOk = tvNumberOk;
    }

    /**
     * Narrows the ViewBinding return type to AutoRelativeLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root is added nowhere and takes layout params
     * only from its own XML.
     */
    @NonNull
    public static ActivityInspectHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInspectHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. If it were true, LayoutInflater would return
        // the parent rather than the layout root, and bind would then search and cast the wrong
        // view. A given parent here only supplies layout params.
        View root = inflater.inflate(R.layout.activity_inspect_house_detail, parent, false);
        // Adding the root by hand keeps the layout root as the bound view. With attachToParent
        // true and a null parent, this line throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be the root of this layout. Lookups search rootView and its
     * descendants, so binding a different tree fails at the first id that tree lacks.
     */
    @NonNull
    public static ActivityInspectHouseDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with one break,
        // skipping the constructor call. Only a pass in which all 22 lookups succeed reaches the
        // return.
        missingId: {
            // Each id is stored before its lookup, so after a break id names exactly the view that
            // was not found. For example, with check_info_layout present but check_list absent, id
            // still holds R.id.check_list when the message is built.
            id = R.id.check_info_layout;
            // findViewById is generic, so the view is cast to the variable's type at assignment,
            // and a view of another class under this id throws ClassCastException.
            RKAnimationLinearLayout checkInfoLayout = rootView.findViewById(id);
            if (checkInfoLayout == null) {
                break missingId;
            }

            id = R.id.check_list;
            AutoRecyclerView checkList = rootView.findViewById(id);
            if (checkList == null) {
                break missingId;
            }

            id = R.id.evaluate_img_layout;
            AutoRelativeLayout evaluateImgLayout = rootView.findViewById(id);
            if (evaluateImgLayout == null) {
                break missingId;
            }

            id = R.id.evaluate_img_list;
            AutoRecyclerView evaluateImgList = rootView.findViewById(id);
            if (evaluateImgList == null) {
                break missingId;
            }

            id = R.id.house_address;
            TextView houseAddress = rootView.findViewById(id);
            if (houseAddress == null) {
                break missingId;
            }

            id = R.id.house_info_layout;
            RKAnimationLinearLayout houseInfoLayout = rootView.findViewById(id);
            if (houseInfoLayout == null) {
                break missingId;
            }

            id = R.id.house_level;
            TextView houseLevel = rootView.findViewById(id);
            if (houseLevel == null) {
                break missingId;
            }

            id = R.id.house_split;
            // Typed as plain View, so a view of any class under this id is accepted.
            View houseSplit = rootView.findViewById(id);
            if (houseSplit == null) {
                break missingId;
            }

            id = R.id.house_square;
            TextView houseSquare = rootView.findViewById(id);
            if (houseSquare == null) {
                break missingId;
            }

            id = R.id.img_num;
            TextView imgNum = rootView.findViewById(id);
            if (imgNum == null) {
                break missingId;
            }

            id = R.id.img_num_layout;
            RKAnimationLinearLayout imgNumLayout = rootView.findViewById(id);
            if (imgNumLayout == null) {
                break missingId;
            }

            id = R.id.item_evaluate_content;
            ExpandView itemEvaluateContent = rootView.findViewById(id);
            if (itemEvaluateContent == null) {
                break missingId;
            }

            id = R.id.item_evaluate_time;
            TextView itemEvaluateTime = rootView.findViewById(id);
            if (itemEvaluateTime == null) {
                break missingId;
            }

            id = R.id.layout_error;
            AutoLinearLayout layoutError = rootView.findViewById(id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.layout_ok;
            AutoLinearLayout layoutOk = rootView.findViewById(id);
            if (layoutOk == null) {
                break missingId;
            }

            id = R.id.layout_total;
            AutoLinearLayout layoutTotal = rootView.findViewById(id);
            if (layoutTotal == null) {
                break missingId;
            }

            id = R.id.scrollView;
            MyScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.service_evaluate_layout;
            RKAnimationLinearLayout serviceEvaluateLayout = rootView.findViewById(id);
            if (serviceEvaluateLayout == null) {
                break missingId;
            }

            id = R.id.star_level;
            Star starLevel = rootView.findViewById(id);
            if (starLevel == null) {
                break missingId;
            }

            id = R.id.total_info;
            TextView totalInfo = rootView.findViewById(id);
            if (totalInfo == null) {
                break missingId;
            }

            id = R.id.tv_number_error;
            TextView tvNumberError = rootView.findViewById(id);
            if (tvNumberError == null) {
                break missingId;
            }

            id = R.id.tv_number_ok;
            TextView tvNumberOk = rootView.findViewById(id);
            if (tvNumberOk == null) {
                break missingId;
            }

            // The cast assumes the layout root is an AutoRelativeLayout. A root of another type
            // passes every child lookup and then fails here with ClassCastException.
            return new ActivityInspectHouseDetailBinding((AutoRelativeLayout) rootView,
                    checkInfoLayout, checkList, evaluateImgLayout, evaluateImgList, houseAddress,
                    houseInfoLayout, houseLevel, houseSplit, houseSquare, imgNum, imgNumLayout,
                    itemEvaluateContent, itemEvaluateTime, layoutError, layoutOk, layoutTotal,
                    scrollView, serviceEvaluateLayout, starLevel, totalInfo, tvNumberError,
                    tvNumberOk);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view instead of giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws unchecked, so a mismatch between layout and binding fails at bind time rather
        // than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
