/*
 * A screen for counting a house's materials: the user searches the house's goods, selects items
 * into a cart, and sends the selection on to a return-material screen. `onCreate` reads `houseId`
 * and `houseName`, then `initView` wires the adapters, cart animation, pull-to-refresh, debounced
 * search and load status helper. It then restores any selection cached in `UiCache` for the house
 * and starts the first load. Every selection change updates the cart badge and button colour and
 * writes the selection back to `UiCache`. An EventBus message with `what` 4376 clears that cache
 * and reloads.
 */
package com.app.djartisan.ui.goods.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.cache.UiCache;
import com.app.djartisan.ui.goods.adapter.InventoryMaterialAdapter;
import com.app.djartisan.ui.goods.adapter.SelectedMaterialAdapter;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsBean;
import com.soltatro.framework.network.bean.materials.InventoryMaterialsListBean;
import com.soltatro.library.ui.goods.activity.ReturnMaterialActivity;
import com.soltatro.library.ui.goods.activity.ReturnMaterialListActivity;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.gson.Gson;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import com.app.djartisan.dialog3.ConfirmDialog;
import app.materials.MaterialsApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.TextSpanUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * 清点材料
 */

@SuppressLint("NonConstantResourceId")
public class InventoryMaterialActivity extends BaseAnalyticsActivity {

    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.hint)
    TextView mHint;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.search)
    ClearWriteEditText mSearch;
    @BindView(R.id.but)
    RKAnimationButton mBut;
    @BindView(R.id.data_list)
    AutoRecyclerView mDataList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;

    @BindView(R.id.gouwucheBgImage)
    ImageView mGouwucheBgImage;
    @BindView(R.id.gouwuche)
    AutoFrameLayout mGouwuche;
    @BindView(R.id.gouwucheRed)
    RKAnimationButton mGouwucheRed;


    @BindView(R.id.selected_layout)
    AutoLinearLayout mSelectedLayout;
    @BindView(R.id.selected_data_list)
    AutoRecyclerView mSelectedDataList;

    @BindView(R.id.yiDong)
    ImageView mYiDong;
    @BindView(R.id.menuText)
    TextView mMenuText;

    /**
     * Holds the current selection. `selectedAdapter` and the cart callbacks read from it.
     */
    private InventoryMaterialAdapter goodsAdapter;
    private SelectedMaterialAdapter selectedAdapter;
    private LoadStatusHelper loadStatusHelper;
    /**
     * Set in `onCreate` before `initView`, because the cache lookup and every query are keyed by
     * it.
     */
    private String houseId;
    private String houseName;

    // 搜索输入停止后延迟刷新列表
    @SuppressLint("HandlerLeak")
    private final Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            loadData(2);
        }
    };


    /**
     * Order matters: `loadStatusHelper` must exist before `loadData(1)` at the end, because type 1
     * calls `showLoading` on it.
     */
    private void initView() {
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setVisibility(View.VISIBLE);
        mMenuText.setText("清点记录");
        mTitle.setText("清点材料");
        mMenuText.setVisibility(View.VISIBLE);
        mHint.setVisibility(View.VISIBLE);
        mHint.setText(TextSpanUtils.hintIconText(activity, "不需要再用的材料可以在这里清点哦～"));

        mGouwucheRed.setVisibility(View.GONE);
        goodsAdapter = new InventoryMaterialAdapter(activity) {
            @Override
            protected void animateToCart(View view) {
                // Flies the `mYiDong` icon from the tapped view to the cart along a quadratic
                // curve. The control point is at the cart's x and the item's y, and the end point
                // is 50 px right of and 100 px below the cart's top-left. Example: item at
                // (100,800) and cart at (600,1500) give control point (600,800) and end point
                // (650,1600). The icon is hidden again when the 500 ms animation stops.
                int[] loc1 = new int[2];
                int[] loc2 = new int[2];
                view.getLocationOnScreen(loc1);
                mGouwuche.getLocationOnScreen(loc2);
                Path path = new Path();
                path.moveTo(loc1[0], loc1[1]);
                path.quadTo(loc2[0], loc1[1], loc2[0] + 50, loc2[1] + 100);
                mYiDong.setVisibility(View.VISIBLE);
                ViewAnimator.animate(mYiDong)
                        .path(path)
                        .alpha(250, 0)
                        .rotation(-360)
                        .accelerate()
                        .duration(500)
                        .onStop(() -> {
                            mYiDong.setVisibility(View.GONE);
                        }).
                        start();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSelectedCountChanged(int selectedNum) {
                // Zero selected gives a grey cart and button, hides the badge and closes the
                // selected panel. Otherwise the cart and button turn orange and the badge shows
                // the count.
                if (selectedNum == 0) {
                    mGouwucheBgImage.setImageResource(R.mipmap.inventory_cart_gray);
                    mBut.setBackgroundColor(Color.parseColor("#cacbcc"));
                    mGouwucheRed.setVisibility(View.GONE);
                    if (mSelectedLayout.getVisibility() == View.VISIBLE) {
                        mSelectedLayout.setVisibility(View.GONE);
                    }
                } else {
                    mGouwucheBgImage.setImageResource(R.mipmap.inventory_cart);
                    mBut.setBackgroundColor(Color.parseColor("#f0643c"));
                    mGouwucheRed.setVisibility(View.VISIBLE);
                    mGouwucheRed.setText(selectedNum + "");
                }
                // Runs on every count change, so the cache for this house always mirrors the
                // adapter's current selection.
                UiCache.getInstance().saveInventoryMaterials(houseId, goodsAdapter.getSelectedGoods());
            }
        };
        mDataList.setLayoutManager(new LinearLayoutManager(activity));
        // A zero change duration redraws changed rows without the default cross-fade.
        // `requireNonNull` throws if the list has no item animator.
        Objects.requireNonNull(mDataList.getItemAnimator()).setChangeDuration(0);
        mDataList.setAdapter(goodsAdapter);

        // Built on `goodsAdapter`, so the panel lists the same selection the main list holds.
        selectedAdapter = new SelectedMaterialAdapter(activity, goodsAdapter);
        mSelectedDataList.setLayoutManager(new LinearLayoutManager(activity));
        Objects.requireNonNull(mSelectedDataList.getItemAnimator()).setChangeDuration(0);
        mSelectedDataList.setAdapter(selectedAdapter);

        mGifImageView.setImageResource(R.mipmap.loading1);

        // Load more is disabled, so in practice only pull-to-refresh reaches `loadData(2)` through
        // this listener.
        mRefreshLayout.setEnableLoadMore(false);
        // Both RefreshLayout callbacks reload with type 2; the other two only swap the loading gif.
        mRefreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(2);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, boolean success) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }
        });
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending message and posts a new one 1000 ms
                // later. For example, three keystrokes 300 ms apart cause a single load 1 s after
                // the last one.
                searchHandler.removeMessages(1);
                searchHandler.sendEmptyMessageDelayed(1, 1000);
            }
        });

        loadStatusHelper = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                // Retrying from the failure view uses type 1, so the full loading view is shown
                // again.
                loadData(1);
            }
        };

        // A non-empty cache restores the earlier selection. Otherwise the callback is called with
        // 0 so the cart starts grey and an empty selection is stored.
        List<InventoryMaterialsBean> cache = UiCache.getInstance().getInventoryMaterials(houseId);

        if (!CollectionUtils.isEmpty(cache)) {
            goodsAdapter.setSelectedGoods(cache);
        } else {
            goodsAdapter.onSelectedCountChanged(0);
        }

        loadData(1);
    }

    private void startReturnMaterial(){
        // Does nothing when nothing is selected. The order id comes from the first selected item's
        // `checkGoodsId`, and the whole selection is passed as Gson JSON.
        List<InventoryMaterialsBean> selectedGoods = goodsAdapter.getSelectedGoods();
        if(!CollectionUtils.isEmpty(selectedGoods)){
            String orderId = selectedGoods.get(0).getCheckGoodsId();
            ReturnMaterialActivity.start(activity,houseId,houseName,orderId,new Gson().toJson(selectedGoods));
        }
    }

    /**
     * Type 1 shows the full loading view first. Type 2, used by refresh, search and the EventBus
     * message, reloads without it. The search box text is sent as the filter.
     */
    private void loadData(int type) {
        if (type == 1) {
            loadStatusHelper.showLoading();
        }
        MaterialsApi.queryDecCheckGoods(houseId, Objects.requireNonNull(mSearch.getText()).toString(), new ResultCallback<InventoryMaterialsListBean>() {
            @Override
            public void onError(String code, String msg,Object data) {
                // The refresh header is finished on both the error and success paths, so a
                // pull-to-refresh never stays spinning.
                mRefreshLayout.finishRefresh();
                loadStatusHelper.showFailedWithMessage(code, msg);
            }

            @Override
            public void onSuccess(ResultBean<InventoryMaterialsListBean> resultBean) {
                mRefreshLayout.finishRefresh();
                InventoryMaterialsListBean listBean = resultBean.getData();
                String code = "00009999";
                // Only a non-null bean with a non-empty list counts as content. Null data or an
                // empty list is passed to `onFailCode` with the fixed code below instead.
                if (listBean != null && !CollectionUtils.isEmpty(listBean.getList())) {
                    mRefreshLayout.finishRefresh();
                    loadStatusHelper.showContent();
                    goodsAdapter.setData(listBean.getList());
                    return;
                }
                onFailCode(code);
            }
        });
    }

    public static void launch(Activity activity, String houseId, String houseName) {
        // The extra keys must match the ones `onCreate` reads.
        Intent intent = new Intent(activity, InventoryMaterialActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseName", houseName);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // If the selected panel is open, back closes it instead of leaving the screen.
        if (mSelectedLayout.getVisibility() == View.VISIBLE) {
            mSelectedLayout.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventorymaterial);
        houseId = getIntent().getStringExtra("houseId");
        houseName = getIntent().getStringExtra("houseName");
        initView();
    }

    @Override
    public boolean isBindEventBusHere() {
        // Returning true registers the activity for EventBus, which is what delivers `onMessage`.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        switch (message.what) {
            case 4376:
                // Stores an empty selection for this house and then reloads quietly.
                UiCache.getInstance().saveInventoryMaterials(houseId, new ArrayList<>());
                loadData(2);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.back, R.id.menuText,R.id.menu01, R.id.but, R.id.gouwuche, R.id.selected_layout, R.id.delete})
    public void onViewClicked(View view) {
        // Clicks rejected by `Throttle` are dropped, so each button acts once per burst of taps.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menuText:
                ReturnMaterialListActivity.start(activity, houseId);
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.but:
                // With nothing selected, only a toast is shown and no return screen opens.
                int selectedGoodsNum = goodsAdapter.getSelectedItems().size();
                if(selectedGoodsNum<=0)
                {
                    ToastUtil.show(activity,"选择商品");
                    return;
                }
                startReturnMaterial();
                break;
            case R.id.gouwuche:
                // Opens the panel only when there is a selection and the panel is hidden,
                // refreshing it first. Every other case closes it, so the cart button works as a
                // toggle.
                if (goodsAdapter.getSelectedItems().size() > 0) {
                    if (mSelectedLayout.getVisibility() == View.GONE) {
                        mSelectedLayout.setVisibility(View.VISIBLE);
                        selectedAdapter.refresh();
                        return;
                    }
                }
                mSelectedLayout.setVisibility(View.GONE);
                break;
            case R.id.selected_layout:
                mSelectedLayout.setVisibility(View.GONE);
                break;
            case R.id.delete:
                // After confirmation, the adapter's selection is reset to an empty list and an
                // empty list is written to the cache for this house.
                ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.setMessage("是否全部清除已选择的商品？").setOnConfirmListener(view1 -> {
                    goodsAdapter.setSelectedGoods(new ArrayList<>());
                    UiCache.getInstance().saveInventoryMaterials(houseId, new ArrayList<>());
                }).show();
                break;
            default:
                break;
        }
    }
}
