/*
 * Lists the material-count records of one house, whose id comes from the Intent, fetched with
 * queryDecCheckGoodsDetails. loadRecords takes tag 1 for the first load and for retry, which shows
 * the full loading state, and tag 2 for pull-to-refresh and for onRestart, which keeps the current
 * list on screen. Each successful response replaces the adapter's records with the returned list.
 * A null page or an empty list goes to the inherited onFailCode instead of showing an empty list.
 */
package com.soltatro.library.ui.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsRecordBean;
import com.soltatro.library.R;
import com.soltatro.library.goods.adapter.InventoryRecordAdapter;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;

import app.materials.MaterialsApi;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

public class ReturnMaterialListActivity extends BaseAnalyticsActivity {

    private RKAnimationButton redImage;
    private AutoLinearLayout loadingLayout;
    private AutoLinearLayout loadFailedLayout;
    private GifImageView loadingGif;
    private LoadStatusHelper stateView;
    private SmartRefreshLayout refreshLayout;
    private InventoryRecordAdapter recordAdapter;

    /**
     * The only query parameter; the request is sent with null if the extra is missing.
     */
    private String houseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_returnrefundlist);
        houseId = getIntent().getStringExtra("houseId");
        initView();
    }

    private void initView() {
        ImageView back = findViewById(R.id.back);
        TextView title = findViewById(R.id.title);
        ImageView menu01 = findViewById(R.id.menu01);
        redImage = findViewById(R.id.red_image);
        loadingLayout = findViewById(R.id.loading_layout);
        loadFailedLayout = findViewById(R.id.load_failed_layout);
        loadingGif = findViewById(R.id.gifImageView);
        RecyclerView autoRecyclerView = findViewById(R.id.autoRecyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        back.setImageResource(R.mipmap.icon_back_black);

        back.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });
        menu01.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            NewsActivity.start(activity);
        });

        title.setText("清点记录");
        title.setVisibility(View.VISIBLE);
        menu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        menu01.setVisibility(View.VISIBLE);

        recordAdapter = new InventoryRecordAdapter(activity);
        autoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        Objects.requireNonNull(autoRecyclerView.getItemAnimator()).setChangeDuration(0L);
        autoRecyclerView.setAdapter(recordAdapter);

        loadingGif.setImageResource(R.mipmap.loading1);
        // Load-more is turned off, and the list is always fetched whole by pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Tag 3 skips the loading state just as tag 2 does and reloads the same full list,
                // because the query takes no page argument.
                loadRecords(3);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadRecords(2);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader headerInterface, int percent, int extendSpace) {
                loadingGif.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader headerInterface, boolean isDragging) {
                loadingGif.setImageResource(R.mipmap.loading1);
            }
        });
        // The content view is the refresh layout itself, so the loading and failed states replace
        // the whole pull-to-refresh area.
        stateView = new LoadStatusHelper(loadingLayout, loadFailedLayout, refreshLayout) {
            @Override
            protected void onRetry() {
                loadRecords(1);
            }
        };
        loadRecords(1);
    }

    /**
     * Only tag 1 switches to the loading layout; other tags leave the list visible until the
     * response arrives and replaces it.
     */
    private void loadRecords(int tag) {
        if (tag == 1) {
            stateView.showLoading();
        }
        MaterialsApi.queryDecCheckGoodsDetails(houseId, new ResultCallback<PageResultBean<InventoryMaterialsRecordBean>>() {
            @Override
            public void onError(String code, String info, Object bean) {
                refreshLayout.finishRefresh();
                stateView.showFailedWithMessage(code, info);
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<InventoryMaterialsRecordBean>> bean) {
                // The refresh is ended before the data check, so the pull indicator stops even
                // when the result is empty.
                refreshLayout.finishRefresh();
                PageResultBean<InventoryMaterialsRecordBean> data = bean.getData();
                // An empty page is treated the same as a missing one, so an empty list is never
                // shown.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    onFailCode("00009999");
                    return;
                }
                stateView.showContent();
                recordAdapter.setRecords(data.getList());
            }
        });
    }

    /**
     * Coming back to this screen reloads with tag 2, so records added meanwhile appear without
     * showing the loading layout.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadRecords(2);
    }

    /**
     * Also used by ReturnMaterialActivity after a successful submission, passing the same house
     * id.
     */
    public static void start(Activity activity, String houseId) {
        Intent intent = new Intent(activity, ReturnMaterialListActivity.class);
        intent.putExtra("houseId", houseId);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BadgeManager.bindBadgeView(redImage);
    }
}
