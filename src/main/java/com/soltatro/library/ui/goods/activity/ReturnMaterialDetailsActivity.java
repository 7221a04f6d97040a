/*
 * Shows a single material-count record fetched by id: worker name, house address, creation time,
 * the counted goods, and a grid of photos. fromType from the Intent decides the title, the
 * endpoint and whether the bottom button shows: 1 uses getCheckGoodsItemUser, any other value uses
 * getDecCheckGoodsItemUser from the other MaterialsApi class, and only 2 shows the button.
 * loadDetail takes tag 1 for the first load and for retry, which shows the full loading state, and
 * tag 2 from pull-to-refresh, which keeps the current content on screen. Both endpoints share one
 * callback that passes the record to showDetail, which fills or hides each section.
 */
package com.soltatro.library.ui.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.config.CommonImageBean;
import com.soltatro.framework.network.bean.materials.CheckGoodsItemUserBean;
import com.soltatro.library.R;
import com.soltatro.library.goods.adapter.InventoryMaterialsAdapter;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.TagTextView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import app.materials.MaterialsApi;
import app.network.callback.ResultCallback;
import app.push.support.BadgeManager;
import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import com.soltatro.library.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

public class ReturnMaterialDetailsActivity extends BaseAnalyticsActivity {

    private RKAnimationButton redImage;
    private AutoLinearLayout loadingLayout;
    private AutoLinearLayout loadFailedLayout;
    /**
     * Refresh-header animation; its drawable is swapped between two images as the header starts
     * and finishes.
     */
    private GifImageView loadingGif;
    private LoadStatusHelper stateView;
    private AutoRelativeLayout okLayout;
    private SmartRefreshLayout refreshLayout;
    private CommonRecyclerView imageList;
    private AutoRecyclerView goodsList;
    private InventoryMaterialsAdapter goodsAdapter;
    private TagTextView workerName;
    private TextView houseAddress;
    private TextView createTime;
    /**
     * The record id, used both for fetching the record and by the bottom button's prompt.
     */
    private String id;
    /**
     * Defaults to 0 when the extra is absent, and 0 behaves like 2 except that the bottom button
     * stays hidden.
     */
    private int fromType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_materails_details);
        id = getIntent().getStringExtra("id");
        fromType = getIntent().getIntExtra("fromType", 0);
        initView();
    }

    private void initView() {
        LinearLayout butLayout = findViewById(R.id.but_layout);
        RKAnimationButton but = findViewById(R.id.but);
        okLayout = findViewById(R.id.ok_layout);
        workerName = findViewById(R.id.worker_name);
        houseAddress = findViewById(R.id.house_address);
        createTime = findViewById(R.id.create_time);
        goodsList = findViewById(R.id.data_list01);
        imageList = findViewById(R.id.data_list02);
        ImageView back = findViewById(R.id.back);
        TextView title = findViewById(R.id.title);
        ImageView menu01 = findViewById(R.id.menu01);
        redImage = findViewById(R.id.red_image);
        loadingLayout = findViewById(R.id.loading_layout);
        loadFailedLayout = findViewById(R.id.load_failed_layout);
        loadingGif = findViewById(R.id.gifImageView);
        refreshLayout = findViewById(R.id.refreshLayout);

        back.setImageResource(R.mipmap.icon_back_black);
        // Only fromType 1 gets the first title; every other value shares the second.
        title.setText(fromType == 1 ? "清点剩余材料详情" : "清点材料");
        title.setVisibility(View.VISIBLE);
        menu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        menu01.setVisibility(View.VISIBLE);

        goodsList.setNestedScrollingEnabled(false);
        Objects.requireNonNull(goodsList.getItemAnimator()).setChangeDuration(0L);
        goodsList.setLayoutManager(new LinearLayoutManager(activity));
        goodsList.setAdapter(goodsAdapter = new InventoryMaterialsAdapter(activity));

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


        // Only fromType 2 shows the button row; any other value removes it from layout with GONE.
        if (fromType == 2) {
            butLayout.setVisibility(View.VISIBLE);
        } else {
            butLayout.setVisibility(View.GONE);
        }

        but.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // Hands the record id to the application-level prompt method.
            BaseApplication.getInstance().showExperiencePrompt104(activity, id);
        });

        loadingGif.setImageResource(R.mipmap.loading1);
        // Load-more is turned off, so the only gesture this layout reacts to here is
        // pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadDetail(2);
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

        // A retry from the failed layout goes through tag 1, so the loading layout shows again
        // while the request runs.
        stateView = new LoadStatusHelper(loadingLayout, loadFailedLayout, okLayout) {
            @Override
            protected void onRetry() {
                loadDetail(1);
            }
        };

        loadDetail(1);
    }

    /**
     * Tag 1 switches to the loading layout before the request; any other tag leaves the current
     * views in place so a pull-to-refresh does not blank the screen.
     */
    private void loadDetail(int tag) {
        if (tag == 1) {
            stateView.showLoading();
        }
        ResultCallback<CheckGoodsItemUserBean> resultCallback = new ResultCallback<CheckGoodsItemUserBean>() {
            @Override
            public void onError(String code, String info, Object bean) {
                // Ends the pull indicator before showing the failure, so the header does not keep
                // spinning after an error.
                refreshLayout.finishRefresh();
                stateView.showFailedWithMessage(code, info);
            }

            @Override
            public void onSuccess(ResultBean<CheckGoodsItemUserBean> resultBean) {
                CheckGoodsItemUserBean data = resultBean.getData();
                // A response without data is handled by the inherited onFailCode with a fixed
                // code, and no views are filled.
                if (data == null) {
                    onFailCode("00009999");
                    return;
                }
                stateView.showContent();
                refreshLayout.finishRefresh();
                data.getGoodsList();
                showDetail(data);
            }
        };
        // The same callback object serves both endpoints, so both must return
        // CheckGoodsItemUserBean.
        if (fromType == 1) {
            MaterialsApi.getCheckGoodsItemUser(id, resultCallback);
        } else {
            app.materials.api.MaterialsApi.getDecCheckGoodsItemUser(id, resultCallback);
        }
    }

    /**
     * The tag list passed to workerName is empty, so the name is shown without tags. Each list
     * section is set visible or gone on every call, so a refresh that returns no goods or no
     * images hides a section that was shown before.
     */
    private void showDetail(CheckGoodsItemUserBean data) {
        ArrayList<TagTextView.TagItem> list = new ArrayList<>();
        workerName.setTextWithTags(data.getRealName(), list);
        houseAddress.setText(data.getAddress());
        createTime.setText(data.getCreateDate());

        if (!CollectionUtils.isEmpty(data.getGoodsList())) {
            goodsAdapter.setItems(data.getGoodsList());
            goodsList.setVisibility(View.VISIBLE);
        } else {
            goodsList.setVisibility(View.GONE);
        }

        if (!CollectionUtils.isEmpty(data.getImages())) {
            showImages(data.getImages());
            imageList.setVisibility(View.VISIBLE);
        } else {
            imageList.setVisibility(View.GONE);
        }
    }

    /**
     * A new adapter is built on every call; removeDecoration returns the adapter that is set on
     * the grid.
     */
    private void showImages(List<CommonImageBean> list) {
        imageList.setAdapter(new RecyclerListAdapter<CommonImageBean>(list, imageList, imageList, 3, 3) {
            @Override
            protected int getLayoutId() {
                return R.layout.adapter_common_img_layout;
            }

            @Override
            protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
            }

            @Override
            protected void bindItem(CachedViewHolder holder, CommonImageBean item, int position) {
                RKAnimationImageView img = (RKAnimationImageView) holder.findView(R.id.inner_comment_bg);
                // Shows a placeholder while the image loads, or if it cannot be loaded.
                ImageLoadUtil.loadAnimatedImage(img, item.getObjectUrl(), R.mipmap.default_image);
                img.setOnClickListener(v -> {
                    if (!Throttle.tryAcquire()) {
                        return;
                    }
                    // Collects the URLs of all images so that the viewer can page through them;
                    // tapping the third of five opens the viewer at index 2 with all five URLs.
                    List<String> imgs = new ArrayList<>();
                    for (CommonImageBean bean : list) {
                        imgs.add(bean.getObjectUrl());
                    }
                    ImagesActivity.start((Activity) context, imgs, position);
                });
            }

            @Override
            protected void onItemClick(int position) {
            }
        }.removeDecoration());
    }

    /**
     * Writes the two extras that onCreate reads.
     */
    public static void start(Activity activity, String id, int fromType) {
        Intent intent = new Intent(activity, ReturnMaterialDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-bound on each resume so the unread badge stays current.
        BadgeManager.bindBadgeView(redImage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
