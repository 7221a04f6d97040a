/*
 * Runs a goods search screen for building a bill. A typed keyword or a tapped history tag is
 * debounced by 300 ms and handed to BillGoodsViewModel, whose LiveData results fill a
 * BillGoodsAdapter list, while errors switch between content, no-data and failure views. The
 * chosen goods live in BillingGoodsCache under a key built from the intent extras. Changes
 * reported by the adapter, dismissal of the inventory dialog and onResume each recompute the
 * bottom bar's count or total and the submitBills list that the submit path sends. Search history
 * is kept as a string list in SettingsCache and redrawn newest first as tag buttons.
 */
package com.app.djartisan.ui.billing431.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.billing.adapter.BillGoodsAdapter;
import com.app.djartisan.billing.cache.BillingGoodsCache;
import com.app.djartisan.billing.confirm.viewmodel.BillGoodsViewModel;
import com.app.djartisan.billing.dialog.BillingInventoryDialog;
import com.app.djartisan.databinding.ActivityBillSearch431Binding;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.billing.po.SubmitBillBean;
import com.soltatro.library.widget.KeyboardVisibilityHelper;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoViewGroup;
import com.zhy.autolayout.utils.AutoUtils;

import app.base.page.ViewModelActivity;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.util2.CollectionUtils;
import app.util2.KeyboardUtils;
import app.util2.MoneyUtils;
import app.util2.PriceSpans;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 开单搜索页
 */
@SuppressLint("NonConstantResourceId")
public class Bill431SearchActivity extends ViewModelActivity<BillGoodsViewModel, ActivityBillSearch431Binding> implements View.OnClickListener {

    // 搜索时使用的加载类型
    private static final int loadMoreType = 2;

    /**
     * 适配器
     */
    private BillGoodsAdapter adapter;

    /**
     * 搜索关键词
     */
    private String keyword;

    /**
     * Read from the intent. The value 3 labels the button 保存, makes the button submit submitBills
     * directly, and for bill type 1 takes the shown total from the float lookup instead of the
     * local sum.
     */
    private int sourceType;

    /**
     * Read from the intent. In refreshCartSummary the value 1 shows a money total, and any other
     * value shows how many kinds of goods are selected.
     */
    private int billType;

    /**
     * 常量：开单数据缓存前缀
     */
    private final static String cachePrefix = "2022431";
    /**
     * Key into BillingGoodsCache, also given to the adapter and the inventory dialog. It is
     * composed in initView from the prefix, billType, houseId and sourceId.
     */
    private String cacheId;

    /**
     * Debounces searches: each trigger removes any pending message 1 and posts a new one 300 ms
     * later, so only the last of several quick triggers runs the query. The handler ignores the
     * message contents and searches with whatever keyword holds when it fires.
     */
    @SuppressLint("HandlerLeak")
    private final Handler keywordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 搜索
            viewModel.setGoodsType(keyword);
            // Loads with type 2, the same value onRefresh passes, rather than the load-more value
            // 3.
            viewModel.loadGoods(loadMoreType);
        }
    };

    /**
     * Debounces the float lookup with message 2 in the same way, so several quick cart changes
     * cause one loadBillFloat call. Its result reaches the getBillFloat observer, which is
     * registered only when sourceType is 3.
     */
    @SuppressLint("HandlerLeak")
    private final Handler cartHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //刷新浮金
            viewModel.loadBillFloat();
        }
    };

    /**
     * The sptId argument travels under the extra key sourceId, and houseId under the key sptId.
     * initView reads them back into matching locals, so both sides must change together if a key
     * is renamed.
     */
    public static void start(Activity context, String sptId, int billType, int sourceType, String houseId) {
        Intent intent = new Intent(context, Bill431SearchActivity.class);
        intent.putExtra("sourceId", sptId);
        intent.putExtra("sptId", houseId);
        intent.putExtra("billType", billType);
        intent.putExtra("sourceType", sourceType);
        context.startActivity(intent);
    }

    @Override
    public ActivityBillSearch431Binding createBinding() {
        return ActivityBillSearch431Binding.inflate(LayoutInflater.from(this));
    }

    /**
     * 存储历史搜索关键词
     */
    private void saveSearchTag(String keyword) {
        // 记录
        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword is not recorded, though the IME search that called this still runs.
            return;
        }
        List<String> list = SettingsCache.getInstance().getStringList("bill_tag");
        // The comparison uses the trimmed keyword, so "tile " and "tile" count as the same tag and
        // nothing is written.
        for (String tag : list) {
            if (tag.equals(keyword.trim())) {
                return;
            }
        }
        // New tags go to the end of the list; refreshTags walks it backwards so the latest appears
        // first.
        list.add(keyword.trim());
        SettingsCache.getInstance().putStringList("bill_tag", list);
        refreshTags();
    }

    /**
     * Built fresh by refreshCartSummary from the cached goods and passed to submitBill. It stays
     * null until the first refreshCartSummary, which onResume runs after initView.
     */
    private List<SubmitBillBean> submitBills = null;

    @Override
    public void initView() {
        super.initView();
        String houseId = getIntent().getStringExtra("sptId");
        String sourceId = getIntent().getStringExtra("sourceId");
        cacheId = getIntent().getStringExtra("cacheId");
        billType = getIntent().getIntExtra("billType", 0);
        sourceType = getIntent().getIntExtra("sourceType", 0);

        // The key is composed here whatever the cacheId extra held. For example, billType 1,
        // houseId h9 and sourceId s5 give 20224311h9s5, so each bill type, house and source keeps
        // its own cart.
        cacheId = cachePrefix + billType + houseId + sourceId;
        binding.but.setText(sourceType == 3 ? "保存" : "开单");
        setClickListeners(this, binding.cancel, binding.delete, binding.cartLayout, binding.but, binding.noDataBut);
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.refreshLayout);
        // The view model needs these values before its first loadGoods, which happens only once a
        // search or refresh is triggered.
        viewModel.setBillNo(houseId);
        viewModel.setPageSize(billType);
        viewModel.setSortType(sourceType);
        viewModel.setSupplierId(sourceId);
        viewModel.setHouseId(cacheId);
        viewModel.setPageHelper(loadingHelper);
        // Any change reported by a row recomputes the bottom bar from the cache.
        adapter = new BillGoodsAdapter(activity, false) {
            @Override
            public void onGoodsChanged() {
                refreshCartSummary();
            }

        };
        // The adapter gets the same cache key that refreshCartSummary and the inventory dialog
        // use.
        adapter.setHouseId(cacheId);
        binding.autoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.autoRecyclerView.setAdapter(adapter);
        // Swaps the header image between the idle and animated loading resources as the pull
        // header starts and finishes.
        binding.gifImageView.setImageResource(R.mipmap.loading1);
        // Load-more stays off until the first result arrives, since there is no page to extend
        // before a search.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                binding.gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {
                binding.gifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多
                viewModel.loadGoods(3);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新
                viewModel.loadGoods(2);
            }

        });
        // Only the IME search action is handled; returning false leaves other actions to default
        // handling.
        binding.search.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // requireNonNull throws if the field returns null text.
                keyword = Objects.requireNonNull(binding.search.getText()).toString();
                saveSearchTag(keyword);
                // Focus and keyboard are cleared before the debounced search, so the keyboard
                // listener brings the bottom bar back.
                binding.search.clearFocus();
                KeyboardUtils.hideKeyboard(activity);
                keywordHandler.removeMessages(1);
                keywordHandler.sendEmptyMessageDelayed(1, 300);
                return true;
            }
            return false;
        });
        // Hides the bottom bar while the soft keyboard is up. When the keyboard hides, the bar
        // returns after 100 ms and any field the adapter reports as focused loses focus.
        new KeyboardVisibilityHelper(findViewById(R.id.main_layout)).setKeyboardListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardHidden() {
                binding.bottomLayout.postDelayed(() -> binding.bottomLayout.setVisibility(View.VISIBLE), 100);
                if (adapter.getFocusedEditText() != null) {
                    adapter.getFocusedEditText().clearFocus();
                }
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                binding.bottomLayout.setVisibility(View.GONE);
            }
        });
        // Saved history is drawn before any search. Observers are attached last, after the view
        // model has its parameters.
        refreshTags();
        observeViewModel();
    }

    @SuppressLint("SetTextI18n")
    private void observeViewModel() {
        // 开单搜索
        viewModel.getGoodsRecords().observe(this, records -> {
            // Any successful result hides history, shows the list and bottom bar, and closes both
            // refresh indicators.
            loadingHelper.showContent();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            binding.searchDataLayout.setVisibility(View.GONE);
            binding.goodLayout.setVisibility(View.VISIBLE);
            binding.dataLayout.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            // A page value of 2 resets the loading helper's page index. A value of 3 appends the
            // records, and any other value replaces the list.
            if (viewModel.getPageNum() == 2) {
                loadingHelper.resetPageIndex();
            }
            if (viewModel.getPageNum() == 3) {
                adapter.appendBills(records.getList());
            } else {
                adapter.setBills(records.getList());
            }
            // Load-more is enabled after any successful result.
            binding.refreshLayout.setEnableLoadMore(true);
        });

        // 错误处理
        viewModel.getErrorLiveData().observe(this, message -> {
            binding.searchDataLayout.setVisibility(View.GONE);
            binding.goodLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // Because && binds tighter than ||, this reads as page 1, or page 2 with code
            // 00009999. For example, page 2 with another code falls to the else branch and only
            // restores the list, with no toast.
            if (viewModel.getPageNum() == 1 || viewModel.getPageNum() == 2 && message.getCode().equals("00009999")) {
                // This code shows the no-data layout and hides the list and bottom bar, instead of
                // showing a failure view.
                if (message.getCode().equals("00009999")) {
                    loadingHelper.showContent();
                    binding.dataLayout.setVisibility(View.GONE);
                    binding.bottomLayout.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                    return;
                }
                binding.dataLayout.setVisibility(View.VISIBLE);
                binding.noDataLayout.setVisibility(View.GONE);
                loadingHelper.showFailedWithMessage(message.getCode(), message.getErrorMsg());
            } else {
                binding.dataLayout.setVisibility(View.VISIBLE);
                binding.noDataLayout.setVisibility(View.GONE);
                // A failed load-more shows the message as a toast, if there is one, and steps the
                // loading helper's page index back by one.
                if (viewModel.getPageNum() == 3) {
                    if (!TextUtils.isEmpty(message.getErrorMsg())) {
                        ToastUtil.show(activity, message.getErrorMsg());
                    }
                    loadingHelper.decrementPageIndex();
                }
            }
            // Load-more is disabled after code 00009999 and re-enabled after any other error.
            binding.refreshLayout.setEnableLoadMore(!(message.getCode().equals("00009999")));
        });
        // 浮金
        if (sourceType == 3) {
            // Observed only for sourceType 3, where refreshCartSummary asks for the float instead
            // of showing its own sum. A null value hides the money row.
            viewModel.getBillFloat().observe(this, billFloat -> {
                if (billFloat == null) {
                    binding.moneyLayout.setVisibility(View.GONE);
                } else {
                    binding.moneyLayout.setVisibility(View.VISIBLE);
                    binding.goodsNum.setText(PriceSpans.yuanPriceSized(billFloat.getTotalMoney(), false));
                    binding.numStart.setText("共计：");
                    binding.numEnd.setText("");
                    // The floating-gold note appears only when the value is a positive long.
                    if (MoneyUtils.isPositiveLong(billFloat.getFloatingGold())) {
                        binding.goodFloat.setVisibility(View.VISIBLE);
                        binding.goodFloat.setText("含上浮金¥" + MoneyUtils.formatYuan(billFloat.getFloatingGold()));
                    } else {
                        binding.goodFloat.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * 刷新购物车金额提示
     */
    @SuppressLint("SetTextI18n")
    private void refreshCartSummary() {
        // Starts from the empty-cart layout; the count views are shown again below when goods
        // exist.
        binding.goodsNum.setVisibility(View.GONE);
        binding.numStart.setVisibility(View.GONE);
        binding.numEnd.setVisibility(View.VISIBLE);
        // Rebuilt on each call, so submitBills mirrors the cache as of the last refresh.
        submitBills = new ArrayList<>();
        // 计数及总价计算
        boolean isEmpty = CollectionUtils.isEmpty(BillingGoodsCache.getInstance().getGoods(cacheId));
        int count = 0;
        long money = 0;
        if (!isEmpty) {
            List<BillGoodsBean> cachedGoods = BillingGoodsCache.getInstance().getGoods(cacheId);
            // count is the number of cached entries, not the sum of their quantities.
            count = cachedGoods.size();
            for (BillGoodsBean bean : cachedGoods) {
                // Only positive prices add to the total. For example, one entry at 1200 × 2 and
                // one at 0 × 5 give money 2400 and count 2.
                if (MoneyUtils.isPositiveLong(bean.getGoodsPrice())) {
                    money += bean.getGoodsPrice() * bean.getGoodsNum();
                }
                // Every cached entry, priced or not, goes into the submit list with its quantity
                // and vgoodsId.
                SubmitBillBean submitBill = new SubmitBillBean();
                submitBill.setGoodsNum(bean.getGoodsNum());
                submitBill.setVgoodsId(bean.getVgoodsId());
                submitBills.add(submitBill);
            }
        }
        // 更新界面
        if (count == 0) {
            binding.moneyLayout.setVisibility(View.VISIBLE);
            binding.cartRed.setVisibility(View.GONE);
            binding.numEnd.setText("未添加开单商品");
            binding.goodFloat.setVisibility(View.GONE);
            binding.but.setBackgroundColor(Color.parseColor("#343434"));
        } else {
            binding.cartRed.setVisibility(View.VISIBLE);
            binding.cartRed.setText(String.valueOf(count));
            binding.numStart.setVisibility(View.VISIBLE);
            binding.goodsNum.setVisibility(View.VISIBLE);
            if (billType == 1) {
                if (sourceType != 3) {
                    binding.moneyLayout.setVisibility(View.VISIBLE);
                    binding.goodsNum.setText(PriceSpans.yuanPriceSized(money, false));
                    binding.numStart.setText("共计：");
                    binding.numEnd.setText("");
                } else {
                    // With sourceType 3 the total comes from loadBillFloat after the 300 ms
                    // debounce, not from money.
                    cartHandler.removeMessages(2);
                    cartHandler.sendEmptyMessageDelayed(2, 300);
                }
            } else {
                // Bill types other than 1 show how many kinds of goods are selected.
                binding.moneyLayout.setVisibility(View.VISIBLE);
                binding.goodsNum.setText(String.valueOf(count));
                binding.numStart.setText("已选");
                binding.numEnd.setText("种商品");
            }
            // The orange colour marks a non-empty cart.
            binding.but.setBackgroundColor(Color.parseColor("#F57341"));
        }
    }

    /**
     * 刷新历史搜索记录
     */
    private void refreshTags() {
        List<String> items = SettingsCache.getInstance().getStringList("bill_tag");
        binding.viewFlow.removeAllViews();
        if (items.size() > 0) {
            binding.searchDataLayout.setVisibility(View.VISIBLE);
            // Walks from the end so the most recently saved tag is drawn first; empty strings are
            // skipped.
            for (int i = items.size() - 1; i >= 0; i--) {
                String key = items.get(i);
                if (!TextUtils.isEmpty(key)) {
                    binding.viewFlow.addView(createTagButton(key));
                }
            }
        } else {
            binding.searchDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 创建历史搜索记录标签
     */
    private View createTagButton(final String tag) {
        int space = AutoUtils.getPercentWidthSizeBigger(24);
        int textSize = AutoUtils.getPercentWidthSizeBigger(30);
        int height = AutoUtils.getPercentWidthSizeBigger(60);
        RKAnimationButton button = new RKAnimationButton(activity, null, android.R.attr.borderlessButtonStyle);
        // Width grows with the tag length plus two text-size units. For example, a 3-character tag
        // is 5 × textSize wide.
        ViewGroup.MarginLayoutParams param = new AutoViewGroup.LayoutParams((tag.length() + 2) * textSize, height);
        param.setMargins(0, 0, space, space);
        button.setLayoutParams(param);
        button.setPadding(0, 0, 0, 0);
        button.setTextColor(Color.parseColor("#333333"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(28));
        button.setBackgroundColor(Color.parseColor("#f5f5f5"));
        button.getRKViewAnimationBase().setRroundCorner(30);
        button.getRKViewAnimationBase().setStrokeWidth(0);
        button.setText(tag);
        button.setOnClickListener(v -> {
            // Uses the same Throttle as onClick. A tag tap searches its text without changing the
            // search box or the saved history.
            if (!Throttle.tryAcquire()) {
                return;
            }
            // 搜索关键词
            keyword = tag;
            keywordHandler.removeMessages(1);
            keywordHandler.sendEmptyMessageDelayed(1, 300);
        });
        return button;
    }

    @Override
    public Class<BillGoodsViewModel> getViewModelClass() {
        return BillGoodsViewModel.class;
    }

    @Override
    public String getStoreKey() {
        return null;
    }

    @Override
    public boolean useSharedViewModel() {
        return false;
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Taps arriving too quickly after an earlier one are dropped by the shared Throttle.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.delete:
                // Clears history only after confirmation, then refreshTags hides the now-empty
                // history area.
                new ConfirmDialog(activity).setMessage("确认删除全部历史记录？")
                        .setMessageColor("#666666")
                        .setOnConfirmListener(dialog -> {
                            SettingsCache.getInstance().putStringList("bill_tag", CollectionUtils.emptyList());
                            refreshTags();
                        }).show();
                break;
            case R.id.cart_layout:
                // The dialog's confirm either moves to the next step or submits submitBills,
                // depending on the flag it reports. Closing it recomputes the summary and rebinds
                // the rows, so both reflect the cache afterwards.
                new BillingInventoryDialog() {

                    @Override
                    protected void onConfirm(boolean isInIt) {
                        if (isInIt) {
                            viewModel.goNext(activity);
                        } else {
                            viewModel.submitBill(activity, submitBills);
                        }
                    }

                    @Override
                    protected void onDismiss() {
                        refreshCartSummary();
                        adapter.notifyDataSetChanged();
                    }

                }.showInventoryDialog(activity, cacheId, sourceType);
                break;
            case R.id.but:
                // The cache is checked directly, so an empty cart always gets the toast, whatever
                // the last summary showed.
                if (CollectionUtils.isEmpty(BillingGoodsCache.getInstance().getGoods(cacheId))) {
                    ToastUtil.show(activity, "请先添加商品");
                } else {
                    // sourceType 3 submits directly; other sources continue to the next step.
                    if (sourceType == 3) {
                        viewModel.submitBill(activity, submitBills);
                    } else {
                        viewModel.goNext(activity);
                    }
                }
                break;
            case R.id.no_data_but:
                Bill431FeedbackActivity.launchBillFeedback(activity);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so the bar and rows match the
        // cache's current contents. It also gives submitBills its first value.
        refreshCartSummary();
        adapter.notifyDataSetChanged();
    }
}
