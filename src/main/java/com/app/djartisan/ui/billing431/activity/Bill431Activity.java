/*
 * Runs a billing screen where a left list of category headers and a right list of goods stay in
 * step as the user scrolls or taps, and keeps a bottom summary of the goods picked so far.
 * initView reads the intent extras, builds the shared cache key billKey, sets up both adapters and
 * the scroll logic, then calls bindObservers. When the goods list arrives, the observer flattens
 * each category group into a header row followed by its goods for the right list, and collects the
 * headers alone for the left list. Each header's tag is its index in the left list, which ties the
 * two lists together. refreshBillSummary rebuilds the totals and submitList from BillingGoodsCache
 * under billKey, and the bottom button or the cart dialog submits or saves that list.
 */
package com.app.djartisan.ui.billing431.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.app.djartisan.R;
import com.app.djartisan.billing.cache.BillingGoodsCache;
import com.app.djartisan.billing.dialog.BillingInventoryDialog;
import com.app.djartisan.billing.adapter.BillCategoryAdapter;
import com.app.djartisan.billing.adapter.BillGoodsAdapter;
import com.app.djartisan.billing.confirm.viewmodel.BillGoodsListener;
import com.app.djartisan.databinding.ActivityBill431Binding;
import com.soltatro.framework.cache.GuideCache;
import com.soltatro.framework.network.bean.bill431.BillCategoryBean;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.billing.po.SubmitBillBean;
import com.soltatro.library.widget.KeyboardVisibilityHelper;
import com.ruking.frame.library.utils.Logger;
import com.ruking.frame.library.view.ToastUtil;

import app.base.page.ViewModelActivity;
import app.util2.CollectionUtils;
import app.util2.LongUtils;
import app.util2.MoneyUtils;
import app.util2.PriceSpans;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开单页：左侧分类与右侧商品列表联动
 */
public class Bill431Activity extends ViewModelActivity<BillGoodsListener, ActivityBill431Binding> implements View.OnClickListener {
    /**
     * Joined in initView with billType, sptId and sourceId to form billKey; for example billType
     * 1, sptId "88" and sourceId "" give "2022431188".
     */
    private static final String BILL_PREFIX = "2022431"; //缓存key前缀

    /**
     * Static, so it holds the key set by the most recent initView and getBillKey returns null
     * before any initView has run. It selects the BillingGoodsCache entry read by
     * refreshBillSummary and the bottom button.
     */
    private static String billKey; //已选商品缓存key
    /**
     * The only message code sent to refreshHandler; removing and re-sending it debounces the
     * server total reload.
     */
    private static final int MSG_REFRESH = 1;
    /**
     * The next four fields are filled from intent extras in initView. sourceId is "" when the
     * screen is opened through start.
     */
    private String sourceId;
    private int billType;
    private int sourceType;
    private String sptId;

    /**
     * Both adapters are created in initView; dispatchTouchEvent, onClick and the observers call
     * them without null checks, so they rely on initView having run.
     */
    private BillGoodsAdapter goodsAdapter;
    private BillCategoryAdapter categoryAdapter;
    /**
     * Set while a category tap drives the right list and cleared when scrolling goes idle. While
     * set, onScrolled does not move the left selection.
     */
    private boolean scrollLocked = false;
    /**
     * Category id of the right row that last drove the left selection. Starting as "" lets the
     * first scroll select a category, because the equals call only fails on a different id.
     */
    private String lastCategoryId = "";
    /**
     * First visible right position from the last unlocked scroll, or the target of the last
     * category tap. Comparing a new target against it decides the jump direction.
     */
    private int lastPosition = 0;

    /**
     * Null until the first refreshBillSummary, then rebuilt on each call from the cache. saveBill
     * receives whatever it held at that last refresh.
     */
    private List<SubmitBillBean> submitList = null; //已选商品的提交列表

    private int lastScrollPosition = 0;
    /**
     * Rows past the target to jump to before an upward smooth scroll, so the animation covers only
     * a short distance. A target of 10 jumps to 15 first.
     */
    private static final int TOP_OFFSET = 5;
    /**
     * Ignores messages and only runs the delayed smooth-scroll runnable; onDestroy clears its
     * callbacks.
     */
    @SuppressLint("HandlerLeak")
    private final Handler emptyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    /**
     * On MSG_REFRESH it asks the view model to reload the bill total. refreshBillSummary sends
     * that message with a 300 ms delay, so a burst of quantity changes ends in one reload.
     */
    @SuppressLint("HandlerLeak")
    private final Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            viewModel.loadBillFloat();
        }
    };

    public static String getBillKey() {
        return billKey;
    }

    /**
     * Delegates with an empty sourceId, so the cache key then ends in billType and sptId only.
     */
    public static void start(Activity context, int billType, int sourceType, String sptId) {
        startWithSource(context, "", billType, sourceType, sptId);
    }

    /**
     * The extra names must match the ones initView reads back.
     */
    public static void startWithSource(Activity context, String sourceId, int billType, int sourceType, String sptId) {
        Intent intent = new Intent(context, Bill431Activity.class);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("billType", billType);
        intent.putExtra("sourceType", sourceType);
        intent.putExtra("sptId", sptId);
        context.startActivity(intent);
    }

    /**
     * Scans the left headers in order and returns the tag of the first header whose UI category id
     * equals the bean's. It returns null when there is no adapter, no header or no match.
     */
    private Integer findTagByCategory(BillGoodsBean billGoodsBean) {
        if (categoryAdapter == null || CollectionUtils.isEmpty(categoryAdapter.getGoodsList())) return null;
        for (int i = 0; i < categoryAdapter.getGoodsList().size(); i++) {
            BillGoodsBean bean = categoryAdapter.getGoodsList().get(i);
            if (bean.getUiOperationCategoryId().equals(billGoodsBean.getUiOperationCategoryId())) {
                return bean.getTag();
            }
        }
        return null;
    }

    /**
     * Returns the first right-list index whose tag equals the given one, or null when the list is
     * empty or nothing matches. For a header tag this is the row the category tap scrolls to.
     */
    private Integer findPositionByTag(int tag) {
        if (goodsAdapter == null || CollectionUtils.isEmpty(goodsAdapter.getBills())) return null;
        for (int i = 0; i < goodsAdapter.getBills().size(); i++) {
            BillGoodsBean bean = goodsAdapter.getBills().get(i);
            if (bean.getTag() == tag) {
                Logger.e("RightTag", "position:" + i);
                return i;
            }
        }
        return null;
    }

    /**
     * Registers the observers for the goods list, errors, cart counts and, when sourceType is 3,
     * the server-computed total. initView calls it last, after both adapters exist.
     */
    @SuppressLint("SetTextI18n")
    private void bindObservers() {
        //商品列表
        viewModel.getGoodsListData().observe(this, resultData -> {
            // Hides the common-goods button before rebuilding; it comes back only if a qualifying
            // common category appears below.
            loadingHelper.showContent();
            binding.setCommonUseTitleTop.setVisibility(View.GONE);
            viewModel.setGoodsList(resultData.getList());
            // For groups A with two goods and B with one, beans becomes [A header, a1, a2, B
            // header, b1] and leftList becomes [A header, B header], with tags 0 and 1.
            List<BillGoodsBean> beans = CollectionUtils.emptyList();
            List<BillGoodsBean> leftList = CollectionUtils.emptyList();
            for (int i = 0; i < resultData.getList().size(); i++) {
                List<BillGoodsBean> goodList = resultData.getList().get(i).getBillVgoodsList();
                BillCategoryBean categoryDto = resultData.getList().get(i).getBillingCategoryDto();
                // Groups with no goods or no category object are skipped entirely. They get no
                // header and no tag, so the tags stay contiguous with leftList indexes.
                if (!CollectionUtils.isEmpty(goodList) && categoryDto != null) {
                    for (BillGoodsBean goodsBean : goodList) {
                        goodsBean.setUiOperationCategoryId(categoryDto.getId()); //设置UI定位用的分类id，便于联动
                    }
                    if (categoryDto != null) {
                        BillGoodsBean categoryBean = new BillGoodsBean();
                        categoryBean.setCategoryName(categoryDto.getCategoryName());
                        categoryBean.setCategoryId(categoryDto.getId());
                        categoryBean.setUiOperationCategoryId(categoryDto.getId()); //设置UI定位id
                        // The tag is the header's index in leftList.
                        categoryBean.setTag(leftList.size()); //标记分类下标
                        categoryBean.setViewType(-1); //分类标题
                        categoryBean.setShowCommonTitle(false); //区分‘常用商品’
                        // A "-1" group with exactly one good still gets a header, but not the
                        // common flag, the top button or the adapter's common list that the sort
                        // screen needs.
                        if ("-1".equals(categoryDto.getId())) {
                            if (!CollectionUtils.isEmpty(goodList) && goodList.size() > 1) { //常用分类标志
                                categoryBean.setShowCommonTitle(true);
                                binding.setCommonUseTitleTop.setVisibility(View.VISIBLE);
                                goodsAdapter.setCommonGoodsList(resultData.getList().get(i));
                            }
                        }
                        beans.add(categoryBean);
                        leftList.add(categoryBean);
                        beans.addAll(goodList);
                    }
                }
            }

            // Passes the previously selected index back in, so a reload keeps the same left
            // position. The right list, cart refresh and cart load follow once the headers are in
            // place.
            categoryAdapter.setGoodsAndSelect(leftList, categoryAdapter.getSelectedPosition());
            goodsAdapter.setBills(beans);
            viewModel.refreshCartGoods();
            viewModel.loadCart(activity);
        });

        //错误处理
        viewModel.getErrorLiveData().observe(this, uiErrorBean -> loadingHelper.showFailedWithMessage(uiErrorBean.getCode(), uiErrorBean.getErrorMsg()));

        //购物车列表：计算并更新
        viewModel.getCartGoodsMap().observe(this, listMap -> {
            // The map is keyed by UI category id. Each header's typeNum becomes the number of
            // selected goods in its category, a null map resets every count to 0, and nothing runs
            // until the left list has headers.
            if (categoryAdapter != null && !CollectionUtils.isEmpty(categoryAdapter.getGoodsList())) {
                for (BillGoodsBean bean : categoryAdapter.getGoodsList()) {
                    if (listMap == null) {
                        bean.setTypeNum(0);
                        continue;
                    }
                    List<BillGoodsBean> goodsBeans = listMap.get(bean.getUiOperationCategoryId());
                    if (CollectionUtils.isEmpty(goodsBeans)) {
                        bean.setTypeNum(0);
                    } else {
                        bean.setTypeNum(goodsBeans.size());
                    }
                }
                categoryAdapter.notifyDataSetChanged();
                // Recomputes the bottom bar after the counts change, so the badge and total match
                // the new cart.
                refreshBillSummary();
            }
        });
        //展示总价
        if (sourceType == 3) {
            // When sourceType is 3, the total shown comes from the server instead of the local
            // sum, and a null result hides the money area.
            viewModel.getBillFloatData().observe(this, billSummaryBean -> {
                if (billSummaryBean == null) {
                    binding.moneyLayout.setVisibility(View.GONE);
                    return;
                }
                binding.moneyLayout.setVisibility(View.VISIBLE);
                binding.goodsNum.setText(PriceSpans.yuanPriceSized(billSummaryBean.getTotalMoney(), false));
                binding.numStart.setText("共计：");
                binding.numEnd.setText("");
                // The floating amount line appears only when that value is positive; otherwise it
                // is hidden.
                if (MoneyUtils.isPositiveLong(billSummaryBean.getFloatingGold())) {
                    binding.goodFloat.setVisibility(View.VISIBLE);
                    binding.goodFloat.setText("含上浮金¥" + MoneyUtils.formatYuan(billSummaryBean.getFloatingGold()));
                } else {
                    binding.goodFloat.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Reads the cached goods for billKey. num is the number of cached entries, while sum adds
     * price times quantity only for entries whose price and quantity are both positive. Entries
     * cost 1200 × 2 and 0 × 5 give num 2 and sum 2400. Every entry, even one with a zero quantity,
     * still goes into submitList.
     */
    @SuppressLint("SetTextI18n")
    private void refreshBillSummary() {
        // Hides the amount and prefix and shows only the trailing text; each branch below turns
        // back on the pieces it needs.
        binding.goodsNum.setVisibility(View.GONE);
        binding.numStart.setVisibility(View.GONE);
        binding.numEnd.setVisibility(View.VISIBLE);

        long sum = 0;
        int num = 0;
        // A fresh list on every call keeps submitList matching the cache as of this refresh.
        submitList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(BillingGoodsCache.getInstance().getGoods(billKey))) {
            List<BillGoodsBean> items = BillingGoodsCache.getInstance().getGoods(billKey);
            num = items.size();
            for (BillGoodsBean goodsBean : items) {
                if (MoneyUtils.isPositiveLong(goodsBean.getGoodsPrice()) && goodsBean.getGoodsNum() > 0) {
                    sum += goodsBean.getGoodsPrice() * goodsBean.getGoodsNum();
                }
                SubmitBillBean submitBillBean = new SubmitBillBean();
                submitBillBean.setGoodsNum(goodsBean.getGoodsNum());
                submitBillBean.setVgoodsId(goodsBean.getVgoodsId());
                submitList.add(submitBillBean);
            }
        }
        // With nothing cached, the badge and floating line are hidden and the trailing text shows
        // the empty message.
        if (num == 0) {
            binding.moneyLayout.setVisibility(View.VISIBLE);
            binding.cartRed.setVisibility(View.GONE);
            binding.numEnd.setText("未选择商品");
            binding.goodFloat.setVisibility(View.GONE);
            binding.but.setBackgroundColor(Color.parseColor("#343434"));
        } else {
            binding.cartRed.setVisibility(View.VISIBLE);
            binding.cartRed.setText(String.valueOf(num));
            binding.numStart.setVisibility(View.VISIBLE);
            binding.goodsNum.setVisibility(View.VISIBLE);
            // When billType is 1, a money total is shown. For sourceType 3 that total is left to
            // the debounced server reload instead of the local sum. Any other billType shows the
            // count as the number of goods kinds chosen.
            if (billType == 1) {
                if (sourceType != 3) {
                    binding.moneyLayout.setVisibility(View.VISIBLE);
                    binding.goodsNum.setText(PriceSpans.yuanPriceSized(sum, false));
                    binding.numStart.setText("共计：");
                    binding.numEnd.setText("");
                } else {
                    // Removing the pending message first keeps at most one reload queued,
                    // restarting its 300 ms wait.
                    refreshHandler.removeMessages(MSG_REFRESH);
                    refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, 300);
                }
            } else {
                binding.moneyLayout.setVisibility(View.VISIBLE);

                binding.goodsNum.setText(String.valueOf(num));
                binding.numStart.setText("已选");
                binding.numEnd.setText("种商品");
            }
            binding.but.setBackgroundColor(Color.parseColor("#ff7031"));
        }
    }

    /**
     * The last EditText found as the focused view on a touch down. It keeps that reference after
     * focus moves elsewhere.
     */
    EditText focusedEditText = null;

    // 判断触点是否落在当前获得焦点的EditText之外
    public boolean isTouchOutsideEditText(View view, MotionEvent event1) {
        // Compares the raw touch point with the view's window position; a null or non-EditText
        // view counts as not outside. An EditText at (100, 400) sized 200 × 80 keeps a touch at
        // (150, 450) inside, but (150, 480) is outside because the edges are excluded.
        if (view instanceof EditText) {
            focusedEditText = (EditText) view;
            int[] loc = {0, 0};
            view.getLocationInWindow(loc);
            int left = loc[0];
            int top = loc[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event1.getX() > left && event1.getX() < right
                    && event1.getY() > top && event1.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * On a touch down while the goods adapter is editing, it ends edit mode and sends the event
     * straight to the window, skipping the focus clearing. Other downs clear the recorded
     * EditText's focus when the touch lands outside it. Non-down events bypass super and go to the
     * window, then onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus(); //当前获得焦点的View
            if (goodsAdapter.isEditing()) {
                goodsAdapter.setEditing(false);
                if (getWindow().superDispatchTouchEvent(ev)) return true;
                return onTouchEvent(ev);
            }
            if (isTouchOutsideEditText(view, ev)) {
                InputMethodManager inputMethodManager;
                inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (null != inputMethodManager && focusedEditText != null) {
                    focusedEditText.clearFocus(); //使EditText触发一次失去焦点事件

                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) return true;

        return onTouchEvent(ev);
    }

    @Override
    public ActivityBill431Binding createBinding() {
        return ActivityBill431Binding.inflate(LayoutInflater.from(this));
    }


    /**
     * Runs the same three refreshes as the inventory dialog's dismiss: summary, cart goods, then
     * every goods row.
     */
    public void refreshAll() {
        refreshBillSummary();
        viewModel.refreshCartGoods();

        goodsAdapter.notifyDataSetChanged();
    }


    /**
     * The order matters here: billKey must exist before initParams and the adapter setup that take
     * it, and bindObservers runs last so its callbacks find both adapters.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        sourceId = getIntent().getStringExtra("sourceId");
        billType = getIntent().getIntExtra("billType", 0);
        sourceType = getIntent().getIntExtra("sourceType", 0);
        sptId = getIntent().getStringExtra("sptId");
        // Plain string joining, so a null sptId or sourceId appears as "null" inside the key.
        billKey = BILL_PREFIX + billType + sptId +sourceId;

        viewModel.initParams(billType, sourceType, sptId, billKey, sourceId);
        binding.back.setImageResource(R.mipmap.icon_back_black);
        binding.but.setText(sourceType == 3 ? "保存" : "开单");

        if (GuideCache.getInstance().needServiceManageGuide()) {
            binding.imgServiceManage.setVisibility(View.VISIBLE);
        }else {
            binding.imgServiceManage.setVisibility(View.GONE);
        }
        // Whenever the adapter reports a changed quantity, the cart is refreshed and the summary
        // rebuilt.
        goodsAdapter = new BillGoodsAdapter(activity) {
            @Override
            public void onGoodsChanged() {
                viewModel.refreshCartGoods();
                refreshBillSummary();
            }
        };
        // Receives billKey, the same key refreshBillSummary and the bottom button use with
        // BillingGoodsCache.
        goodsAdapter.setHouseId(billKey);
        goodsAdapter.setBillType(billType);
        goodsAdapter.setPurchaseId(LongUtils.parseLongSafe(sptId));
        goodsAdapter.setListener(viewModel);
        // rightManager is shared by the scroll listener and the category tap handler below.
        LinearLayoutManager leftManager = new LinearLayoutManager(activity);
        LinearLayoutManager rightManager = new LinearLayoutManager(activity);
        binding.listLeft.setLayoutManager(leftManager);
        binding.listRight.setLayoutManager(rightManager);
        binding.listRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @org.jetbrains.annotations.NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle ends any tap-driven scroll, so the user's own scrolling syncs the left list
                // again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollLocked = false;
                }
            }

            @Override
            public void onScrolled(@NonNull @org.jetbrains.annotations.NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returning before lastPosition is updated keeps the tap target recorded until the
                // scroll settles.
                if (scrollLocked) return;
                int targetPosition = rightManager.findFirstVisibleItemPosition();
                lastPosition = targetPosition;
                if (goodsAdapter == null || CollectionUtils.isEmpty(goodsAdapter.getBills()))
                    return;
                if (lastPosition == goodsAdapter.getBills().size()) return;
                if (rightManager.findFirstVisibleItemPosition() != lastScrollPosition) {
                    lastScrollPosition = rightManager.findFirstVisibleItemPosition();
                }
                // Headers and goods share their category's UI id, so whichever row is first
                // visible names the current category. Because the tag equals the left index,
                // selectPosition(tag) and smoothScrollToPosition(tag) both address that header.
                BillGoodsBean bean = goodsAdapter.getBills().get(targetPosition);
                if (bean == null) return;
                if (!lastCategoryId.equals(bean.getUiOperationCategoryId())) {
                    lastCategoryId = bean.getUiOperationCategoryId();
                    Integer tag = findTagByCategory(bean);
                    // lastCategoryId is already updated here, so a category with no header is not
                    // retried until a different category scrolls by.
                    if (tag == null) return;
                    categoryAdapter.selectPosition(tag);
                    if (categoryAdapter.getSelectedGoods() != null) {
                        binding.tvHeadView.setText(categoryAdapter.getSelectedGoods().getCategoryName());
                        if (categoryAdapter.getSelectedGoods().isShowCommonTitle()) {
                            binding.setCommonUseTitleTop.setVisibility(View.VISIBLE);
                        } else {
                            binding.setCommonUseTitleTop.setVisibility(View.GONE);
                        }
                    }
                    binding.listLeft.smoothScrollToPosition(tag);
                }
            }
        });
        // Called when a left header is tapped; it scrolls the right list to that header's row and
        // puts it at the top.
        categoryAdapter = new BillCategoryAdapter(activity) {
            @Override
            public void onGoodsSelected(BillGoodsBean bean) {
                Integer position = findPositionByTag(bean.getTag());
                if (position == null) return;
                binding.tvHeadView.setText(bean.getCategoryName()); //设置header的分类标题
                lastCategoryId = bean.getUiOperationCategoryId();

                if (bean.isShowCommonTitle()) {
                    binding.setCommonUseTitleTop.setVisibility(View.VISIBLE);
                } else {
                    binding.setCommonUseTitleTop.setVisibility(View.GONE);
                }
                // Locks before scrolling, so the categories passed along the way don't change the
                // left selection.
                scrollLocked = true;
                LinearSmoothScroller scroller = new LinearSmoothScroller(activity) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics metrics) {
                        // The result is milliseconds per pixel; at 480 dpi it is 0.03125, so a
                        // 1000-pixel scroll takes about 32 ms.
                        return 15f / metrics.densityDpi;
                    }

                    @Override
                    protected int calculateTimeForScrolling(int dx) {
                        return super.calculateTimeForScrolling(dx);
                    }

                    @Override
                    protected int getHorizontalSnapPreference() {
                        // 将item置顶
                        return -1;
                    }

                    @Override
                    protected int getVerticalSnapPreference() {
                        // 将item置顶
                        return -1;
                    }
                };
                scroller.setTargetPosition(position);
                // Going up, it jumps to five rows below the target, or to the last row if that is
                // past the end, and then smooth-scrolls. A target of 10 in a 12-row list jumps to
                // row 11 first. Going down, it jumps straight to the target and the smooth scroll
                // snaps it to the top.
                if (position < lastPosition) {
                    if (position + TOP_OFFSET < goodsAdapter.getBills().size()) {
                        rightManager.scrollToPosition(position + TOP_OFFSET);
                    } else {
                        rightManager.scrollToPosition(goodsAdapter.getBills().size() - 1);
                    }
                } else {
                    rightManager.scrollToPosition(position);
                }
                // 先跳到目标附近，再延迟执行平滑滚动
                emptyHandler.postDelayed(() -> rightManager.startSmoothScroll(scroller), 50);

                // Recorded as the new reference for the next tap's direction, since onScrolled
                // won't overwrite it while locked.
                lastPosition = position;
            }
        };
        binding.listLeft.setAdapter(categoryAdapter);
        binding.listRight.setAdapter(goodsAdapter);
        // 键盘改变底部布局监听
        KeyboardVisibilityHelper keyboardVisibilityHelper = new KeyboardVisibilityHelper(findViewById(R.id.main_layout));
        // Hides the bottom bar while the keyboard is up. After it closes, the bar returns 100 ms
        // later and the adapter's edited field loses focus.
        keyboardVisibilityHelper.setKeyboardListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardHidden() {
                binding.bottomLayout.postDelayed(() -> binding.bottomLayout.setVisibility(View.VISIBLE), 100);//键盘收起后延迟显示底部布局
                if (goodsAdapter.getFocusedEditText() != null) {
                    goodsAdapter.getFocusedEditText().clearFocus(); //使EditText触发一次失去焦点事件
                }
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                binding.bottomLayout.setVisibility(View.GONE);
            }
        });

        // Every listed view is handled by onClick below.
        setClickListeners(this, binding.back, binding.but, binding.cartLayout, binding.searchLayout,
                binding.setCommonUseTitleTop, binding.imgServiceManage, binding.serviceManageLayout);
        // 设置状态布局控件
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        // Registered last, after the adapters and state views exist.
        bindObservers();
    }

    @Override
    public Class<BillGoodsListener> getViewModelClass() {
        return BillGoodsListener.class;
    }

    /**
     * Clicks are dropped whenever Throttle.tryAcquire returns false.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (!Throttle.tryAcquire()) return;
        switch (v.getId()) {
            case R.id.set_common_use_title_top:
                // The common goods list is set only by the goods observer when the "-1" group has
                // more than one good.
                if (goodsAdapter.getCommonGoodsList() == null || CollectionUtils.isEmpty(goodsAdapter.getCommonGoodsList().getBillVgoodsList())) {
                    ToastUtil.show(activity, "未找到常用商品数据");
                    break;
                }
                //常用商品排序
                Bill431SortActivity.start(activity, billType, String.valueOf(sptId), goodsAdapter.getCommonGoodsList().getBillVgoodsList());
                break;
            case R.id.search_layout:
                Bill431SearchActivity.start(activity, sourceId, billType, sourceType, sptId);
                break;
            case R.id.img_service_manage:
                binding.imgServiceManage.setVisibility(View.GONE);
                GuideCache.getInstance().setServiceManageGuideShown();
                break;
            case R.id.service_manage_layout:
                AdvisoryServiceActivity.Companion.start(activity, sptId);
                break;
            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.but:
                // An empty cache blocks both paths. When sourceType is 3 it saves submitList from
                // the last summary refresh; otherwise it submits through the view model.
                if (CollectionUtils.isEmpty(BillingGoodsCache.getInstance().getGoods(billKey))) {
                    ToastUtil.show(activity, "请先添加商品");
                    break;
                }
                if (sourceType == 3) {
                    viewModel.saveBill(activity, submitList);
                } else {
                    viewModel.submitBill(activity);
                }
                break;
            case R.id.cart_layout:
                // In the inventory dialog, confirming submits when isEmpty is true and saves
                // submitList otherwise. Dismissing it brings the summary, rows and cart back in
                // step with any edits.
                new BillingInventoryDialog() {
                    @Override
                    protected void onConfirm(boolean isEmpty) {
                        if (isEmpty) {
                            viewModel.submitBill(activity);
                        } else {
                            viewModel.saveBill(activity, submitList);
                        }
                    }

                    @Override
                    protected void onDismiss() {
                        refreshBillSummary();
                        goodsAdapter.notifyDataSetChanged();
                        viewModel.refreshCartGoods();
                    }
                }.showInventoryDialog(activity, billKey, sourceType);
                break;
        }
    }


    /**
     * Clearing both handlers stops a pending smooth scroll or total reload from running after
     * destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (emptyHandler != null) {
            emptyHandler.removeCallbacksAndMessages(null);
        }
        refreshHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Receives EventBus messages on the main thread; isBindEventBusHere returns true. Only a
     * message whose what is 4456 opens the inventory dialog, and this dialog overrides only the
     * dismiss refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        if (message.what == 4456) {
            BillingInventoryDialog dialog = new BillingInventoryDialog() {
                @Override
                protected void onDismiss() {
                    refreshBillSummary();
                    goodsAdapter.notifyDataSetChanged();
                    viewModel.refreshCartGoods();
                }
            };
            dialog.showInventoryDialog(activity, billKey, sourceType);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean useSharedViewModel() {
        return true;
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public String getStoreKey() {
        return "Bill431Activity";
    }
}
