/*
 * Displays one grab-order detail passed in as a fragment argument. newInstance stores the
 * GrabDetailBean as JSON under the "data" key, and initView parses it back, sets up the item list
 * and a LoadStatusHelper, then calls refreshContent. refreshContent either shows the failed state
 * or fills the list, the number and time labels, the optional remark and the copy button from that
 * one parsed bean. Retry re-renders the same bean and fetches nothing.
 */
package com.app.djartisan.ui.grabSheet.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.adapter.WorkItemAdapter;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.craftsman.GrabDetailBean;
import com.soltatro.library.ui.base.fragment.BaseFragment;
import com.soltatro.library.widget.view.MyScrollView;
import com.google.gson.Gson;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.util2.ClipboardUtils;
import app.util2.CollectionUtils;

@SuppressLint("NonConstantResourceId")
public class ArtificialFragment extends BaseFragment {

    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.data_list)
    AutoRecyclerView mDataList;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;
    @BindView(R.id.tv_garreVioId)
    TextView tvGarreVioId;
    @BindView(R.id.but_copy)
    RKAnimationButton butCopy;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.remark_layout)
    AutoLinearLayout mRemarkLayout;
    @BindView(R.id.scroll_view)
    MyScrollView mScrollView;

    /**
     * Switches among the loading, failed and content views; its retry callback re-runs
     * refreshContent.
     */
    private LoadStatusHelper stateLayout;
    private WorkItemAdapter adapter;
    private GrabDetailBean grabDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_artificial;
    }

    /**
     * The bean is written as a JSON string under "data"; initView reads that same key, so the two
     * must stay in sync.
     */
    public static Fragment newInstance(GrabDetailBean detailBean) {
        Fragment f = new ArtificialFragment();
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(detailBean));
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView() {
        // Without arguments grabDetail stays null, and refreshContent then goes straight to the
        // failed state.
        if (getArguments() != null) {
            grabDetail = new Gson().fromJson(getArguments().getString("data"), GrabDetailBean.class);
        }
        mScrollView.setNestedScrollingEnabled(false);

        adapter = new WorkItemAdapter(activity);
        mDataList.setLayoutManager(new LinearLayoutManager(activity));
        mDataList.setNestedScrollingEnabled(false);
        mDataList.setAdapter(adapter);

        // Created after the adapter and before the final refreshContent call, because
        // refreshContent uses both.
        stateLayout = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                refreshContent();
            }
        };

        refreshContent();
    }


    public void refreshContent() {
        stateLayout.showLoading();
        // Only a missing bean or an empty item list counts as failure. The number, time and remark
        // are not checked, so a bean with items but no remark still renders, with the remark row
        // hidden.
        if (grabDetail == null || CollectionUtils.isEmpty(grabDetail.getGarreVioItemList())) {
            stateLayout.showFailed("00009999");
            return;
        }
        stateLayout.showContent();
        adapter.setItems(grabDetail.getGarreVioItemList());

        tvGarreVioId.setText(grabDetail.getGarreVioNo());
        tvTime.setText(grabDetail.getCreateDate());
        if (!TextUtils.isEmpty(grabDetail.getRemark())) {
            mRemarkLayout.setVisibility(View.VISIBLE);
            mTvRemark.setText(grabDetail.getRemark());
        } else {
            mRemarkLayout.setVisibility(View.GONE);
        }
        // The listener reads grabDetail at click time. Each successful refresh attaches a new
        // listener, which replaces the previous one.
        butCopy.setOnClickListener(v -> {
            ClipboardUtils.copyToClipboard(activity, grabDetail.getGarreVioNo());
            ToastUtil.show(activity, "复制成功");
        });

    }

}
