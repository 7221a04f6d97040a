/*
 * Shows the user's bank cards in a pull-to-refresh list and returns the card picked in the adapter
 * to the caller as an activity result. initView wires the title bar, the refresh header images and
 * a LoadStatusHelper, then starts the first load. loadBankCards picks the pay API by app flavor
 * and feeds the response into the adapter through one shared callback. The first load and retries
 * cover the screen with the loading view, while pull-to-refresh and returning to the screen reload
 * without it. Callers open it through start, so the chosen card arrives in their onActivityResult.
 */
package com.soltatro.library.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.pay.BankCardInfoBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.ui.user.adapter.BankCardAdapter;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.push.support.BadgeManager;
import app.startup.AppFlavor;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

public class BankCardListActivity extends BaseAnalyticsActivity {
    private GifImageView gifImageView;
    private SmartRefreshLayout refreshLayout;
    private AutoLinearLayout loadingLayout, loadFailedLayout;
    private LoadStatusHelper loadingHelper;
    private BankCardAdapter bankCardAdapter;
    private View redImage;

    private void initView() {
        // fromType defaults to 0 when the caller did not pass it; here it is only forwarded to the
        // adapter.
        int fromType = getIntent().getIntExtra("fromType", 0);
        ImageView backButton = findViewById(R.id.back);
        TextView titleText = findViewById(R.id.title);
        ImageView menuButton = findViewById(R.id.menu01);
        redImage = findViewById(R.id.red_image);
        loadingLayout = findViewById(R.id.loading_layout);
        loadFailedLayout = (AutoLinearLayout)findViewById(R.id.load_failed_layout);
        gifImageView = findViewById(R.id.gifImageView);
        AutoRecyclerView recyclerView = findViewById(R.id.autoRecyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        RKAnimationLinearLayout addBankCardButton = findViewById(R.id.addBut);

        backButton.setImageResource(R.mipmap.icon_back_black);
        titleText.setText("银行卡");
        titleText.setVisibility(View.VISIBLE);

        menuButton.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        menuButton.setVisibility(View.VISIBLE);

        backButton.setOnClickListener(view -> {
            // Clicks are dropped whenever Throttle.tryAcquire returns false; the other buttons on
            // this screen use the same guard.
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });

        menuButton.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            NewsActivity.start(activity);
        });

        addBankCardButton.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            BankCardAddActivity.start(activity);
        });

        // Selecting a card returns it under the "data" extra with RESULT_OK and closes the screen;
        // a null selection is ignored and the screen stays open.
        bankCardAdapter = new BankCardAdapter(activity, fromType) {
            @Override
            public void onBankCardSelected(BankCardInfoBean bankCardInfoBean) {
                if (bankCardInfoBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("data", bankCardInfoBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A change duration of 0 makes item updates redraw without the default change animation;
        // requireNonNull throws if the RecyclerView has no item animator.
        Objects.requireNonNull(recyclerView.getItemAnimator()).setChangeDuration(0);
        recyclerView.setAdapter(bankCardAdapter);

        gifImageView.setImageResource(R.mipmap.loading1);
        // Only pull-down refresh is enabled, since every load replaces the whole list; that is why
        // onLoadMore is empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                loadBankCards(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {

            }

            // The header GIF switches to the loading image while the refresh header animates and
            // back to loading1 once the header finishes.
            @Override
            public void onHeaderStartAnimator(RefreshHeader refreshHeader, int height, int maxDragHeight) {
                gifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onHeaderFinish(RefreshHeader refreshHeader, boolean success) {
                gifImageView.setImageResource(R.mipmap.loading1);
            }
        });
        // The helper must exist before the loadBankCards call below, because that call and its
        // callbacks use it; its retry starts a full load with 1.
        loadingHelper = new LoadStatusHelper(loadingLayout, loadFailedLayout, refreshLayout) {
            @Override
            protected void onRetry() {
                loadBankCards(1);
            }
        };
        loadBankCards(1);
    }

    /**
     * pageIndex is never sent to the API and only decides the loading display. A value of 1 shows
     * the full loading view, while 2 (used by pull-to-refresh and onRestart) keeps the current
     * list visible during the request.
     */
    private void loadBankCards(int pageIndex) {
        if (pageIndex == 1) {
            loadingHelper.showLoading();
        }
        ResultCallback<PageResultBean<BankCardInfoBean>> callback = new ResultCallback<PageResultBean<BankCardInfoBean>>() {
            @Override
            public void onError(String code, String message, Object extra) {
                // finishRefresh runs on both outcomes, so a pull-to-refresh spinner does not stay
                // open after a response.
                refreshLayout.finishRefresh();
                loadingHelper.showFailedWithMessage(code, message);
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<BankCardInfoBean>> data) {
                loadingHelper.showContent();
                PageResultBean<BankCardInfoBean> page = data.getData();
                refreshLayout.finishRefresh();
                // A missing page or a null or empty list sets an empty list on the adapter, so
                // cards from an earlier load are cleared.
                if (page == null || CollectionUtils.isEmpty(page.getList())) {
                    bankCardAdapter.setDataList(new ArrayList<>(0));
                } else {
                    bankCardAdapter.setDataList(page.getList());
                }
            }
        };
        // Flavors 1 and 5 share the same API set
        switch (AppFlavor.getFlavor()) {
            // Any flavor other than 1, 2 or 5 matches no case, so no request is sent and neither
            // callback runs.
            case 1:
            case 5:
                app.api.pay.PayApi.queryBankCardList(callback);
                break;
            case 2:
                app.api.pay2.PayApi.queryBankCardList(callback);
                break;
        }
    }

    public static void start(Activity activity, int fromType) {
        Intent intent = new Intent(activity, BankCardListActivity.class);
        intent.putExtra("fromType", fromType);
        // The fixed request code 0x9999 is what the caller's onActivityResult receives together
        // with the selected card.
        activity.startActivityForResult(intent, 0x9999);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcardlist);
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from BankCardAddActivity, reloads the list
        // without the loading view so that newly added cards appear.
        loadBankCards(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // redImage is rebound to BadgeManager on every resume, so the badge is refreshed each time
        // the screen returns to the front.
        BadgeManager.bindBadgeView(redImage);
    }
}
