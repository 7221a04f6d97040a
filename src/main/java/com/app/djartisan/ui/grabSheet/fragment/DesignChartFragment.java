/*
 * Displays the design images of a grab-order detail passed in as a fragment argument. newInstance
 * stores the GrabDetailBean as JSON under "data", and initView parses it, sets up a vertical image
 * list and a LoadStatusHelper, then calls refreshContent. refreshContent hands the parsed images
 * to the adapter or shows the failed state. Retry repeats that same check against the already
 * parsed bean.
 */
package com.app.djartisan.ui.grabSheet.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.adapter.ImageAdapter;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.craftsman.GrabDetailBean;
import com.soltatro.library.ui.base.fragment.BaseFragment;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

@SuppressLint("NonConstantResourceId")
public class DesignChartFragment extends BaseFragment {

    private LoadStatusHelper stateLayout;
    private ImageAdapter adapter;
    private GrabDetailBean grabDetail;


    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.data_layout)
    AutoRecyclerView mDataLayout;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_design_chart;
    }

    public static Fragment newInstance(GrabDetailBean detailBean) {
        Fragment f = new DesignChartFragment();
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(detailBean));
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView() {
        // With no arguments grabDetail stays null, so refreshContent shows the failed state.
        if (getArguments() != null) {
            grabDetail = new Gson().fromJson(getArguments().getString("data"), GrabDetailBean.class);
        }
        adapter = new ImageAdapter(activity);
        mDataLayout.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        mDataLayout.setNestedScrollingEnabled(false);
        mDataLayout.setAdapter(adapter);

        stateLayout = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                refreshContent();
            }
        };

        refreshContent();
    }

    private void refreshContent() {
        stateLayout.showLoading();
        // Only a null image collection counts as failure. An empty one passes and shows the
        // content state with no images, unlike ArtificialFragment, which also rejects an empty
        // item list.
        if (grabDetail == null || grabDetail.getDesignImages()==null) {
            stateLayout.showFailed("00009999");
            return;
        }
        stateLayout.showContent();
        // showContent runs before the images are set, so the list becomes visible and is then
        // filled.
        adapter.setFiles(grabDetail.getDesignImages());
    }
}
