/*
 * Shows a product's detail page and the static entry points that open it. Each launcher asks
 * GoodsCallHelper whether the product is callable: callable products go to BaseApplication
 * helpers, and the rest start this activity for result with request code 4403, using extras from
 * buildIntent. initView wires the bindings, pushes the extras into GoodDetailVM and subscribes to
 * its LiveData. The detail and extension observers both call tryShowContent, which renders only
 * after the counter shared with the view model reaches two. Rendering fills price, media, coupons,
 * tabs and bottom bars from fromType, shelf status and the SKU activity type code. Scroll position
 * drives the header's opacity and tab highlight, and a main-looper Handler runs a per-second
 * countdown.
 */
package com.soltatro.library.ui.goods.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.component.UnreadMessageCounter.MessageListener;
import com.soltatro.framework.network.bean.address.AddressBean;
import com.soltatro.framework.network.bean.eshop.CountDownBean;
import com.soltatro.framework.network.bean.eshop.CouponBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodVideoBean;
import com.soltatro.framework.network.bean.eshop.GoodsExtendBean;
import com.soltatro.framework.network.bean.eshop.GoodsImageBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.GoodsSafeguardMessageBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuActivityBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.module.coupon.dialog.CouponDialog;
import com.soltatro.library.module.goods.adapter.ActivityBarrageHolder;
import com.soltatro.library.goods.adapter.GoodDetailAdapter;
import com.soltatro.library.goods.adapter.GoodsArgumentAdapter;
import com.soltatro.library.goods.adapter.GoodsTabSwitcher;
import com.soltatro.library.goods.adapter.GroupBuyAdapter;
import com.soltatro.library.widget.view.adapter.ViewListPagerAdapter;
import com.soltatro.library.goods.view.GoodsCallHelper;
import com.soltatro.library.goods.view.ViewFactory;
import com.soltatro.library.goodsdetail.GoodDetailVM;
import com.soltatro.library.databinding.ActivityNewGoodsdetailsBinding;
import com.soltatro.library.databinding.IncludeGoodsBottom02LayoutBinding;
import com.soltatro.library.databinding.IncludeGoodsBottomLayoutBinding;
import com.soltatro.library.databinding.IncludeGoodsMiddleLayoutBinding;
import com.soltatro.library.databinding.IncludeGoodsTopLayoutBinding;
import com.soltatro.library.ui.goods.widget.BarrageTransformer;
import com.soltatro.library.ui.goods.widget.CustomerServicePopupTimer;
import com.soltatro.library.ui.goods.widget.GoodsMenuPopup;
import com.soltatro.library.ui.goods.widget.TextDialog;
import com.soltatro.library.ui.store.activity.MerchantHomeActivity;
import com.soltatro.library.widget.sku.bean.Sku;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.TagTextView;
import com.google.gson.Gson;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.startup.AppFlavor;
import app.startup.ListenerRegistry;
import app.im.kit.support.ChatHelper;
import app.chat.udesk.UdeskChatLauncher;
import app.base.page.ViewModelActivity;
import app.util2.BigDecimalUtil;
import app.util2.CollectionUtils;
import app.util2.CountdownTags;
import app.util2.EventFactory;
import app.util2.EventTracker;
import app.util2.LongUtils;
import app.util2.MoneyUtils;
import app.util2.PriceSpans;
import app.util2.Throttle;
import app.web.link.OpenLinkHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 商品详情
 */
@SuppressLint("StaticFieldLeak")
public class GoodsDetailsNewActivity extends ViewModelActivity<GoodDetailVM, ActivityNewGoodsdetailsBinding> implements View.OnClickListener {

    /**
     * fromType given by startGoodsDetails and startGoodsDetailsSimple when the app flavor is
     * neither 1 nor 5.
     */
    private static final int DEFAULT_FROM_TYPE = 2;
    /**
     * Written only by the three collection observers. onClick reads it to choose between add and
     * remove, and updateTitleAlpha reads it to decide whether to tint the top collection icon.
     */
    public boolean isCollected;
    /**
     * Static, so it keeps whichever launching context buildIntent saw last, across instances.
     * bindGoodsInfo passes it to trackPageView.
     */
    private static Activity sContextActivity;
    /**
     * The four include bindings are filled by bindViewBindings, which initView calls before
     * anything that reads them.
     */
    private IncludeGoodsBottom02LayoutBinding bottom02Binding;
    private IncludeGoodsBottomLayoutBinding bottomBinding;
    private IncludeGoodsTopLayoutBinding topBinding;
    private IncludeGoodsMiddleLayoutBinding middleBinding;
    private String goodsId;
    /**
     * Read from the intent with 0 as the default. tryShowContent rewrites it to 5 for editable
     * goods. Bottom-bar layout, the customer-service timer, SKU dialog modes and the adapter's
     * sale mode all read it.
     */
    private int fromType;
    private String addressId;
    /**
     * Created fresh in initIntentData and handed to the view model; tryShowContent shows the page
     * only once its value is at least 2.
     */
    private AtomicInteger loadCounter;
    /**
     * Latest values delivered by the detail and extension LiveData. goodsExtend can still be null
     * when it is read, and every reader checks for that.
     */
    private GoodDetailBean goodDetail;
    private GoodsExtendBean goodsExtend;
    /**
     * Starts as the sale-price label on each SKU bind and may be replaced by the activity or
     * subsidy label. Only GoodsMenuPopup consumes it.
     */
    private String priceLabel;
    /**
     * Set only when the SKU has an activity, to the group-buy or limited-time label. Otherwise it
     * keeps the value from an earlier bind, or stays null.
     */
    private String activityLabel;
    /**
     * Copied from the current SKU in bindSkuPrice; the invite-bill click passes it on alongside
     * the full SKU id list.
     */
    private String goodsSkuId;
    /**
     * Header-relative positions of the intro and evaluation sections, captured during scrolling.
     * The title tab clicks use them as scroll targets.
     */
    private int goodsIntroOffset;
    private int evaluateOffset;
    /**
     * Raw scroll ratio, not clamped. Readers clamp it to 1 before passing it to updateTitleAlpha.
     */
    private float scrollAlpha;
    /**
     * Latches to true the first time the user scrolls near the bottom. onStop reports a module
     * view only when it is set.
     */
    private boolean isBottomReached;
    /**
     * At most one timer exists; startKefuTimer cancels the previous one before creating a new one,
     * and onDestroy cancels it.
     */
    private CustomerServicePopupTimer kefuCountDownTimer;
    // 收到 4416 消息时重新加载商品数据
    private final MessageListener refreshMessageListener = message -> {
        // The listener is registered in initIntentData and removed in onDestroy, so reloads
        // triggered by this message only happen while the page exists.
        if (message.what == 4416) {
            viewModel.loadData();
        }
    };
    /**
     * Countdown loop using message what 1, with a CountDownBean as obj. Each tick renders the
     * remaining milliseconds, subtracts 1000 and reposts itself after 1000 ms. For example, 2500
     * shows 2500, 1500 and 500, then reaches -500 and reloads the data. A null text view ends the
     * chain without a reload.
     */
    @SuppressLint("HandlerLeak")
    private final Handler countDownHandler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("CheckResult")
        @Override
        public void handleMessage(Message msg) {
            // Any failure, including a non-CountDownBean obj, is printed and ends the chain,
            // because nothing is reposted.
            try {
                CountDownBean countDownBean = (CountDownBean) msg.obj;
                TagTextView tvCountDown = countDownBean.getTimeTextView();
                long countDown = countDownBean.getDownTime();
                // A zero or negative remainder means the activity ended, so fresh data is fetched
                // instead of displaying the time.
                if (countDown <= 0) {
                    viewModel.loadData();
                    return;
                }
                if (tvCountDown != null) {
                    tvCountDown.setVisibility(View.VISIBLE);
                    tvCountDown.setTextWithTags("", CountdownTags.defaultCountdownTags(countDown), true);
                    // Clearing pending ticks before reposting keeps a single tick in flight, even
                    // when startCountDown has just queued its own.
                    removeMessages(1);
                    countDownBean.setDownTime(countDown - 1000);
                    Message message = new Message();
                    message.what = 1;
                    message.obj = countDownBean;
                    sendMessageDelayed(message, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * 拼团活动列表
     */
    private CommonRecyclerView activityRecyclerView;
    /**
     * Divider paired with the group-buy list. bindAdapters removes both when the product has no
     * group-buy details.
     */
    private LinearLayout activityDividerLayout;
    private GroupBuyAdapter activityAdapter;
    /**
     * Public; the bottom buttons, the menu and the freight refresh use it to open SKU dialogs,
     * whose integer mode differs per button.
     */
    public GoodsArgumentAdapter goodsAdapter;
    /**
     * Third list, its adapter and its divider. The divider starts hidden and appears once
     * otherAdapter reports loaded data.
     */
    private CommonRecyclerView thirdRecyclerView;
    private GoodsArgumentAdapter otherAdapter;
    private GoodDetailAdapter introAdapter;
    private LinearLayout otherEmptyLayout;
    /**
     * Rebuilt on every bind; the previous instance is released first so that old tab state is
     * dropped.
     */
    private GoodsTabSwitcher goodsTabView;

    /**
     * 商品详情和扩展信息都返回后刷新页面
     */
    private void tryShowContent() {
        // Both the detail and the extension observers call this, so the counter check keeps the
        // first arrival from rendering half a page. Editable goods (isEditGoods 1) switch to
        // fromType 5 before bindGoodsInfo runs. That order matters because the timer, the bottom
        // buttons and the but02 dialog mode read fromType during that bind.
        if (loadCounter.get() >= 2) {
            loadingHelper.showContent();
            binding.refreshLayout.finishRefresh();
            if (goodDetail.getGoodsInfo() != null) {
                int isEditGoods = goodDetail.getGoodsInfo().getIsEditGoods();
                if (isEditGoods == 1) {
                    fromType = 5;
                    bottomBinding.getRoot().setVisibility(View.VISIBLE);
                    topBinding.cart.setVisibility(View.GONE);
                    bottomBinding.collection.setVisibility(View.GONE);
                    bottomBinding.but01.setVisibility(View.GONE);
                }
            }
            if (goodsExtend != null) {
                // Hides the cart buttons when the extension disallows the cart. bindGoodsInfo runs
                // afterwards, and updateBottomButtons can show but01 again when the SKU has an
                // activity whose type code is not 1.
                if (goodsExtend.getIsCanShopCart() == 0) {
                    bottomBinding.but01.setVisibility(View.GONE);
                    bottom02Binding.otherAdd.setVisibility(View.GONE);
                }
            }
            // Cart and menu icons are made visible on every successful render, after the branches
            // above; the error observer hides them.
            setCartMenuVisible(true);
            bindGoodsInfo();
            // Runs last so that, for fromType 1, its choice between the two bottom bars overrides
            // everything set during the bind.
            updateBottomVisibility();
        }
    }

    /**
     * Flavors 1 and 5 open with fromType 3, which shows the match-change button layout; every
     * other flavor uses 2. raf travels as the renlavelMatchResultId extra.
     */
    public static void startGoodsDetails(Activity activity, String goodsId, String raf, String virtualGoodsId) {
        int type = 0;
        if (!(AppFlavor.getFlavor() == 1 || AppFlavor.getFlavor() == 5)) {
            type = DEFAULT_FROM_TYPE;
        } else {
            type = 3;
        }
        int finalType = type;
        checkLoginAndStart(activity, goodsId, raf, virtualGoodsId, "", finalType);
    }

    /**
     * 带 sku 打开商品详情
     */
    public static void openGoodsDetailsWithSku(Activity activity, String goodsId, String goodsSkuId) {
        // Callable products go to the flavor-specific call page with the SKU id. Others fall back
        // to startGoodsDetailsSimple, which drops the SKU id and runs the callable check a second
        // time.
        GoodsCallHelper.checkGoodsCallable(activity, goodsId, goodCall -> {
            if (goodCall) {
                if (AppFlavor.getFlavor() == 1) {
                    BaseApplication.getInstance().showExperiencePrompt68(activity, goodsId, goodsSkuId);
                } else {
                    BaseApplication.getInstance().startCallGoodsDetail(activity, goodsId, goodsSkuId);
                }
            } else {
                startGoodsDetailsSimple(activity, goodsId);
            }
        });
    }

    /**
     * Must run before updateBottomLayout and observeViewModel, since both depend on fromType and
     * on the view model's ids. A missing fromType extra reads as 0, which leaves every bottom bar
     * hidden in updateBottomLayout.
     */
    private void initIntentData() {
        ListenerRegistry.getInstance().addListener(refreshMessageListener);
        String matchGoodsId = getIntent().getStringExtra("matchGoodsId");
        String renlavelMatchResultId = getIntent().getStringExtra("renlavelMatchResultId");
        String virtualGoodsId = getIntent().getStringExtra("virtualGoodsId");
        goodsId = getIntent().getStringExtra("goodsId");
        fromType = getIntent().getIntExtra("fromType", 0);
        addressId = getIntent().getStringExtra("addressId");
        isBottomReached = false;
        // A new counter starting at 0 is created here and shared with the view model, so
        // tryShowContent counts against this instance only.
        loadCounter = new AtomicInteger();
        viewModel.setRenlavelMatchResultId(renlavelMatchResultId);
        viewModel.setGoodsId(goodsId);
        viewModel.setMatchGoodsId(matchGoodsId);
        viewModel.setFromType(fromType);
        viewModel.setVirtualGoodsId(virtualGoodsId);
        viewModel.setDoneInteger(loadCounter);
    }

    /**
     * 带搭配商品 id 打开商品详情
     *
     * @param matchGoodsId 匹配产品id
     */
    public static void startGoodsDetailsWithMatch(Activity activity, String goodsId, String matchGoodsId) {
        // The non-callable path uses fromType 6 when a match id is present, which puts the page in
        // the match-change button layout. Without a match id it uses 2. For example, matchGoodsId
        // "" gives fromType 2 and an empty match extra.
        GoodsCallHelper.checkGoodsCallable(activity, goodsId, goodCall -> {
            if (goodCall) {
                if (AppFlavor.getFlavor() == 1) {
                    BaseApplication.getInstance().showExperiencePrompt68(activity, goodsId, "");
                } else {
                    BaseApplication.getInstance().startCallGoodsDetail(activity, goodsId, "");
                }
            } else {
                int type;
                if (!TextUtils.isEmpty(matchGoodsId)) {
                    type = 6;
                } else {
                    type = 2;
                }
                activity.startActivityForResult(buildIntent(activity, goodsId, "", "", "", type, matchGoodsId), 4403);
            }
        });
    }

    /**
     * 来源为 1 时按呼叫/开单状态切换底部栏
     */
    private void updateBottomVisibility() {
        // Applies only to fromType 1, and group-buy SKUs (activity type code 0) are left alone.
        // The alternate bar is shown when foreman calling is on (isTurnOn 1 with callSptType 3) or
        // invite billing is 1, and the goods are on shelf (shelfStatus 2). For example,
        // isInviteBill 1 with shelfStatus 1 keeps the main bar.
        if (fromType != 1) return;
        GoodsInfoBean goodsInfo = goodDetail.getGoodsInfo();
        if (goodsInfo == null) return;
        if (goodsInfo.getGoodsSku() != null && goodsInfo.getGoodsSku().getGoodsSkuActivity() != null
                && goodsInfo.getGoodsSku().getGoodsSkuActivity().getTypeCode() == 0) return;
        boolean shouldShowOtherLayout = (goodsInfo.getIsTurnOn() == 1 && goodsInfo.getCallSptType() == 3) || goodsInfo.getIsInviteBill() == 1;
        if (shouldShowOtherLayout && goodsInfo.getShelfStatus() == 2) {
            bottomBinding.getRoot().setVisibility(View.GONE);
            bottom02Binding.getRoot().setVisibility(View.VISIBLE);
            topBinding.otherCollection.setVisibility(View.VISIBLE);
        } else {
            bottomBinding.getRoot().setVisibility(View.VISIBLE);
            bottom02Binding.getRoot().setVisibility(View.GONE);
            topBinding.otherCollection.setVisibility(View.GONE);
        }
    }

    /**
     * A missing goods info returns before any view changes, so the page keeps whatever was bound
     * before. bindSkuPrice runs before the other binders because it sets goodsSkuId, priceLabel
     * and the bottom button states. checkCollection answers through the collection observer, which
     * updates isCollected asynchronously.
     */
    @SuppressLint("SetTextI18n")
    private void bindGoodsInfo() {
        final GoodsInfoBean goodsInfo = goodDetail.getGoodsInfo();
        if (goodsInfo == null) return;
        viewModel.checkCollection();
        viewModel.trackPageView(sContextActivity, goodsInfo);
        // Restarts on every render; only fromType 1, 2 and 5 start a timer at all.
        startKefuTimer();
        bindSkuPrice(goodsInfo);
        middleBinding.productName.setText(goodsInfo.getGoodsName());
        bindImages(goodsInfo);
        bindAdapters(goodsInfo);
        bindCoupons(goodsInfo);
        bindActivityBarrage(goodsInfo);
        bindSuperCoupon(goodsInfo);
        bindSafeguardTabs(goodsInfo.getGoodsSafeguardMessageDto());
        //服务范围
        BaseApplication.getInstance().showExperiencePrompt102(activity, middleBinding.deliverLayout, middleBinding.deliverList, middleBinding.seeMoreDeliver,
                goodsId, goodsInfo.getGoodAcceptDeliverList());
        //用户评价
        BaseApplication.getInstance().showExperiencePrompt105(activity, middleBinding.evaluateLayout, middleBinding.evaluateList, middleBinding.seeMoreEvaluate, middleBinding.evaluateTitle, goodsId, goodsInfo.getGoodsEvaluate());
    }

    /**
     * 根据来源类型调整底部按钮可见性
     */
    private void updateBottomLayout() {
        // Starts by hiding every bottom option, then shows one set per fromType. 1 shows the main
        // bar and the cart. 3, 4, 6, 7 and 202201 show the match-change button. 5 shows the main
        // bar without the collection and but01 buttons. Any other value, 0 and 2 included, leaves
        // all of them hidden until tryShowContent adjusts them.
        topBinding.cart.setVisibility(View.GONE);
        topBinding.otherCollection.setVisibility(View.GONE);
        bottomBinding.getRoot().setVisibility(View.GONE);
        bottom02Binding.getRoot().setVisibility(View.GONE);
        binding.renlavelButLayout.setVisibility(View.GONE);
        if (fromType == 1) {
            bottomBinding.getRoot().setVisibility(View.VISIBLE);
            topBinding.cart.setVisibility(View.VISIBLE);
        } else if (fromType == 3 || fromType == 4 || fromType == 6 ||
                fromType == 7 || fromType == 202201) {
            binding.renlavelButLayout.setVisibility(View.VISIBLE);
        } else if (fromType == 5) {
            bottomBinding.getRoot().setVisibility(View.VISIBLE);
            bottomBinding.collection.setVisibility(View.GONE);
            bottomBinding.but01.setVisibility(View.GONE);
        }
    }

    /**
     * Drops any tick still queued for the previous activity, then posts the first tick immediately
     * so the time appears without a one-second delay.
     */
    private void startCountDown(long downTime) {
        countDownHandler.removeMessages(1);
        CountDownBean updateCountDown = new CountDownBean();
        updateCountDown.setDownTime(downTime);
        updateCountDown.setTimeTextView(middleBinding.buySurplusTime);
        Message message = new Message();
        message.what = 1;
        message.obj = updateCountDown;
        countDownHandler.sendMessage(message);
    }

    /**
     * 监听 ViewModel LiveData
     */
    private void observeViewModel() {
        // The detail and extension observers only store their value and defer to tryShowContent,
        // so they may arrive in either order.
        viewModel.getGoodDetailLD().observe(this, goodDetailBean -> {
            goodDetail = goodDetailBean;
            tryShowContent();
        });

        viewModel.getErrorLiveData().observe(this, uiErrorBean -> {
            binding.refreshLayout.finishRefresh();
            setCartMenuVisible(false);
            topBinding.otherCollection.setVisibility(View.GONE);
            // One specific error code is shown with a fixed failure code; every other error shows
            // the server's own code and message.
            if (uiErrorBean.getCode().equals("99903001")) {
                loadingHelper.showFailed("00009999");
                return;
            }
            loadingHelper.showFailedWithMessage(uiErrorBean.getCode(), uiErrorBean.getErrorMsg());
        });

        viewModel.getCollectionLD().observe(this, returnString -> {
            // Only a value of "1" counts as collected, so a null bean or any other value shows the
            // not-collected state.
            isCollected = returnString != null && "1".equals(returnString.getValue());
            refreshCollectionState();
        });

        viewModel.getAddCollectionLD().observe(this, unused -> {
            isCollected = true;
            refreshCollectionState();
        });

        viewModel.getDeleteCollectionLD().observe(this, unused -> {
            isCollected = false;
            refreshCollectionState();
        });
        viewModel.getGoodsExtentLD().observe(this, goodsExtendBean -> {
            goodsExtend = goodsExtendBean;
            tryShowContent();
        });
    }

    private void setupScrollListener() {
        // The bottom-reached flag sets when the viewport's bottom edge (height plus scrollY minus
        // both paddings) comes within 200 scaled pixels of the content height. For example, height
        // 1000, scrollY 3000, no padding and content 4100 gives 4000 ≥ 3900, so it latches. Once
        // true, the check is skipped.
        middleBinding.getRoot().setOnCustomScrollChangeListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (!isBottomReached) {
                isBottomReached = (middleBinding.getRoot().getHeight() + middleBinding.getRoot().getScrollY()
                        - middleBinding.getRoot().getPaddingTop() -
                        middleBinding.getRoot().getPaddingBottom()) >= (middleBinding.getRoot().getChildAt(0).getHeight()
                        - AutoUtils.getPercentHeightSize(200));
            }
            int[] location2 = new int[2];
            int[] location3 = new int[2];
            middleBinding.goodsIntroImgList.getLocationOnScreen(location2);
            middleBinding.evaluateList.getLocationOnScreen(location3);
            // Screen y of each section minus the status bar and a 165-unit header height. A value
            // of zero or below means the section has reached the header.
            int currentGoodsIntroOffset = location2[1] - RKWindowUtil.getStatusBarHeight(activity) - AutoUtils.getPercentHeightSize(165);
            int currentEvaluateOffset = location3[1] - RKWindowUtil.getStatusBarHeight(activity) - AutoUtils.getPercentHeightSize(165);
            // Offsets are stored only while one of them is still zero, so they are fixed from the
            // first scroll event unless a computed value is exactly zero.
            if (goodsIntroOffset == 0 || evaluateOffset == 0) {
                goodsIntroOffset = currentGoodsIntroOffset;
                evaluateOffset = currentEvaluateOffset;
            }
            // Opacity ramps over 400 scaled pixels. For example, scrollY 200 against 400 gives
            // 0.5, and scrollY 800 gives 2, which is stored raw but clamped to 1 for the header.
            float alphaDistance = AutoUtils.getPercentHeightSize(400);
            float alpha = ((float) middleBinding.getRoot().getScrollY()) / alphaDistance;
            scrollAlpha = alpha;
            updateTitleAlpha(alpha > 1 ? 1 : alpha);
            // The intro check comes first, so when both sections have reached the header, tab two
            // is highlighted. Tab three wins only while the intro is still below the header.
            if (currentGoodsIntroOffset <= 0) {
                topBinding.title03.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                topBinding.title01.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                topBinding.title02.setBackgroundResource(R.drawable.tab_selected);
                topBinding.title02.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                topBinding.title01.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                topBinding.title03.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else if (currentEvaluateOffset <= 0) {
                topBinding.title01.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                topBinding.title02.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                topBinding.title03.setBackgroundResource(R.drawable.tab_selected);
                topBinding.title03.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                topBinding.title01.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                topBinding.title02.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                topBinding.title03.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                topBinding.title02.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                topBinding.title01.setBackgroundResource(R.drawable.tab_selected);
                topBinding.title01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                topBinding.title02.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                topBinding.title03.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });
        // Tab clicks share the global throttle. Tab one returns to the top, and the others scroll
        // to the captured offset plus 40 scaled pixels.
        topBinding.title01.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            middleBinding.getRoot().smoothScrollTo(0, 0);
        });
        topBinding.title02.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            middleBinding.getRoot().smoothScrollTo(0, goodsIntroOffset + AutoUtils.getPercentHeightSize(40));
        });
        topBinding.title03.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            middleBinding.getRoot().smoothScrollTo(0, evaluateOffset + AutoUtils.getPercentHeightSize(40));
        });
    }

    /**
     * otherBill starts hidden and is shown by one of two branches; foreman calling takes
     * precedence over invite billing. When neither applies, otherSubsidy's visibility is left as
     * before. The invite branch shows the subsidy only for a positive rebate price.
     */
    @SuppressLint("SetTextI18n")
    private void bindBillButtons(GoodsInfoBean goodsInfo, GoodsSkuBean goodsSku) {
        bottom02Binding.otherBill.setVisibility(View.GONE);
        if (goodsInfo.getIsTurnOn() == 1 && goodsInfo.getCallSptType() == 3) {
            bottom02Binding.otherBill.setVisibility(View.VISIBLE);
            bottom02Binding.otherSubsidy.setVisibility(View.VISIBLE);
            bottom02Binding.otherDo.setText("呼叫工长");
            bottom02Binding.otherSubsidy.setText("免费");
        } else if (goodsInfo.getIsInviteBill() == 1) {
            bottom02Binding.otherBill.setVisibility(View.VISIBLE);
            bottom02Binding.otherDo.setText("开单购买");
            if (MoneyUtils.isPositiveLong(goodsSku.getRebatePrice())) {
                bottom02Binding.otherSubsidy.setVisibility(View.VISIBLE);
                bottom02Binding.otherSubsidy.setText("补贴后 " + MoneyUtils.formatYuan(goodsSku.getRebatePrice()) + "元");
            } else {
                bottom02Binding.otherSubsidy.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears old buttons before adding, so reloads do not pile them up. At most the first two
     * coupons get buttons.
     */
    private void bindCoupons(GoodsInfoBean goodsInfo) {
        if (CollectionUtils.isEmpty(goodsInfo.getCouponBatchList())) {
            middleBinding.couponLayout.setVisibility(View.GONE);
        } else {
            middleBinding.couponLayout.setVisibility(View.VISIBLE);
            middleBinding.addCoupon.removeAllViews();
            List<CouponBean> couponBeans = goodsInfo.getCouponBatchList();
            middleBinding.addCoupon.addView(ViewFactory.createCouponButton(activity, couponBeans.get(0)));
            if (couponBeans.size() > 1) {
                middleBinding.addCoupon.addView(ViewFactory.createCouponButton(activity, couponBeans.get(1)));
            }
        }
    }

    /**
     * The barrage pages every 3000 ms with no indicator dots and no manual swiping; an empty list
     * hides it.
     */
    private void bindActivityBarrage(GoodsInfoBean goodsInfo) {
        if (CollectionUtils.isEmpty(goodsInfo.getActivityBarrageList())) {
            middleBinding.activityPrompt.setVisibility(View.GONE);
        } else {
            middleBinding.activityPrompt.setVisibility(View.VISIBLE);
            middleBinding.activityPrompt.setPages(ActivityBarrageHolder::new, goodsInfo.getActivityBarrageList()).startTurning(3000L).setPointViewVisible(false)
                    .setPageTransformer(new BarrageTransformer()).setManualPageable(false);
        }
    }

    // ==================== 价格绑定 ====================

    @SuppressLint("SetTextI18n")
    private void bindSkuPrice(GoodsInfoBean goodsInfo) {
        // A null SKU returns before anything is reset, so the price area and bottom buttons keep
        // their previous state. Otherwise every optional price widget is hidden first, and the
        // normal or activity branch shows what applies. The sale-price label is the default that
        // those branches may replace.
        GoodsSkuBean goodsSku = goodsInfo.getGoodsSku();
        if (goodsSku == null) {
            return;
        }
        goodsSkuId = goodsSku.getGoodsSkuId();
        bindBillButtons(goodsInfo, goodsSku);
        updateBottomButtons(goodsInfo, goodsSku);
        middleBinding.activityTag.setVisibility(View.GONE);
        middleBinding.svipPriceImg.setVisibility(View.GONE);
        middleBinding.activityXianShi.setVisibility(View.GONE);
        middleBinding.activityLogo.setVisibility(View.GONE);
        middleBinding.djPriceNoActivity.setVisibility(View.GONE);
        middleBinding.subsidyLayout.setVisibility(View.GONE);
        middleBinding.statueShowLayout.setVisibility(View.GONE);
        middleBinding.priceLayout.setVisibility(View.GONE);
        middleBinding.lowPrice.setVisibility(View.GONE);
        String marketingPrice = goodsSku.getMarketingPrice();
        String svipPrice = goodsSku.getSvipPrice();
        priceLabel = "销售价";
        if (goodsSku.getGoodsSkuActivity() == null) {
            bindNormalPrice(goodsInfo, goodsSku, marketingPrice, svipPrice);
        } else {
            bindActivityPrice(goodsInfo, goodsSku, marketingPrice, svipPrice);
        }
    }

    /**
     * Category type 1 uses the default switcher and the service-guarantee fallback title. Any
     * other type switches the header icon and text colour and builds the switcher with the extra
     * argument 1. The first tab is selected at once, and see-more prefers the server's title over
     * the fallback.
     */
    private void bindSafeguardTabs(GoodsSafeguardMessageBean goodsSafeguard) {
        if (goodsTabView != null) {
            goodsTabView.release();
            goodsTabView = null;
        }
        if (goodsSafeguard == null || CollectionUtils.isEmpty(goodsSafeguard.getGoodsIconConfigList())) {
            middleBinding.goodsTabLayout.setVisibility(View.GONE);
            return;
        }
        middleBinding.goodsTabLayout.setVisibility(View.VISIBLE);
        if (goodsSafeguard.getCategoryGoodsType() == 1) {
            goodsTabView = new GoodsTabSwitcher(activity, middleBinding.tabFl) {
                @Override
                protected void onSubtitleChanged(String subtitle) {
                    middleBinding.tabContent.setText(subtitle);
                }
            };
        } else {
            middleBinding.imgGoodsTabTop.setImageResource(R.mipmap.icon_let_buy);
            middleBinding.tabContent.setTextColor(Color.parseColor("#fff57341"));
            goodsTabView = new GoodsTabSwitcher(activity, middleBinding.tabFl, 1) {
                @Override
                protected void onSubtitleChanged(String subtitle) {
                    middleBinding.tabContent.setText(subtitle);
                }
            };
        }
        goodsTabView.setTabs(goodsSafeguard.getGoodsIconConfigList());
        goodsTabView.selectTab(0);
        String title = goodsSafeguard.getCategoryGoodsType() == 1 ? "锦程服务保障" : "放心购";
        middleBinding.seeMoreLayout.setOnClickListener(v -> {
            TextDialog.show(activity, goodsSafeguard.getTitle() != null ? goodsSafeguard.getTitle() : title,
                    goodsSafeguard.getGoodsIconConfigList(), "");
            EventTracker.onEvent(activity, "goods_details_page_click", "放心购");
        });
    }

    /**
     * Activity type code 0 is treated as group buy and anything else as a flash sale. For group
     * buy, but02 shows the activity price and opens SKU mode 9. But01 shows a solo price, taken
     * from the SVIP price when it is above zero, else the marketing price, and replaced by the
     * combination price for combination goods with a positive one; it opens mode 8. A flash sale
     * resets the buttons through bindBottomClicks and starts the countdown.
     */
    @SuppressLint("SetTextI18n")
    private void bindActivityPrice(GoodsInfoBean goodsInfo, GoodsSkuBean goodsSku, String marketingPrice, String svipPrice) {
        middleBinding.priceLayout.setVisibility(View.VISIBLE);
        priceLabel = "活动价";
        GoodsSkuActivityBean skuActivity = goodsSku.getGoodsSkuActivity();
        String activityPrice = skuActivity.getActivityPrice();
        if (!TextUtils.isEmpty(activityPrice)) {
            // An empty activity price leaves both the main price and but02 unchanged.
            middleBinding.djPrice.setText(PriceSpans.yuanPriceSized(LongUtils.parseLongSafe(activityPrice), true));
            if (skuActivity.getTypeCode() == 0) {
                bottomBinding.but02.setText(PriceSpans.prefixedYuanPriceLarge("发起拼团\n", LongUtils.parseLongSafe(activityPrice)));
                bottomBinding.but02.setBackgroundColor(Color.parseColor("#FF1A1A"));
                bottomBinding.but02.setOnClickListener(v -> {
                    if (!Throttle.tryAcquire()) return;
                    if (goodsAdapter != null) {
                        goodsAdapter.showSkuDialog(9);
                    }
                });
            }
        }
        //有划线价,且拼团，则展示
        if (!TextUtils.isEmpty(marketingPrice) && skuActivity.getTypeCode() == 0) {
            //svip价格大于0时按svip价显示
            if (TextUtils.isEmpty(svipPrice) == false && BigDecimalUtil.compareDecimalStrings(svipPrice, "0") == 1) {
                bottomBinding.but01.setText(PriceSpans.prefixedYuanPriceLarge("单独购买\n", LongUtils.parseLongSafe(svipPrice)));
            } else {
                bottomBinding.but01.setText(PriceSpans.prefixedYuanPriceLarge("单独购买\n", LongUtils.parseLongSafe(marketingPrice)));
            }
            if (goodsInfo.getIsCombinationGoods() == 1 && MoneyUtils.isPositiveLong(goodsSku.getCombinationPrice())) {
                bottomBinding.but01.setText(PriceSpans.prefixedYuanPriceLarge("单独购买\n", goodsSku.getCombinationPrice()));
            }
            bottomBinding.but01.setBackgroundColor(Color.parseColor("#3B444D"));
            bottomBinding.but01.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) return;
                if (goodsAdapter != null) {
                    goodsAdapter.showSkuDialog(8);
                }
            });
        }
        // Struck-through reference price: group buy shows the combination price for combination
        // goods, otherwise SVIP (when above zero) or marketing. Flash sales always strike through
        // the marketing price.
        if (skuActivity.getTypeCode() == 0) {
            if (goodsInfo.getIsCombinationGoods() == 1) {
                middleBinding.djPriceDiscount.setText(PriceSpans.yuanPriceLarge(goodsSku.getCombinationPrice()));
            } else {
                //svip价格大于0，显示划线价，表示有svip
                if (TextUtils.isEmpty(svipPrice) == false && BigDecimalUtil.compareDecimalStrings(svipPrice, "0") == 1) {
                    middleBinding.djPriceDiscount.setText(PriceSpans.yuanPriceLarge(LongUtils.parseLongSafe(svipPrice)));
                } else {
                    middleBinding.djPriceDiscount.setText(PriceSpans.yuanPriceLarge(LongUtils.parseLongSafe(marketingPrice)));
                }
            }
        } else {
            middleBinding.djPriceDiscount.setText(PriceSpans.yuanPriceLarge(LongUtils.parseLongSafe(marketingPrice)));
        }
        // Paint.setFlags replaces the whole flag set rather than adding to it, so this leaves
        // strike-through as the only paint flag.
        middleBinding.djPriceDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        middleBinding.statueShowLayout.setVisibility(View.VISIBLE);
        middleBinding.priceLayout.setBackgroundColor(Color.parseColor("#FF1A1A"));
        //拼团活动
        if (skuActivity.getTypeCode() == 0) {
            middleBinding.activityLogo.setVisibility(View.VISIBLE);
            middleBinding.lowPrice.setVisibility(View.VISIBLE);
            middleBinding.activityTag.setVisibility(View.VISIBLE);
            middleBinding.lowPrice.setText("单买价");
            middleBinding.activityTag.setText(skuActivity.getNumber() + "人团");
            activityLabel = "拼团";
        }
        //秒杀活动
        else {
            // Flash sales take the plain button behaviour, modes 2 and 3 (10 for but02 under
            // fromType 5).
            bindBottomClicks();
            middleBinding.activityXianShi.setVisibility(View.VISIBLE);
            middleBinding.lowPrice.setVisibility(View.GONE);
            // The remaining time is handed over as milliseconds, which the handler counts down in
            // 1000 steps.
            startCountDown(skuActivity.getResidueDate());
            activityLabel = "限时购";
        }
    }

    private void bindViewBindings() {
        // Caches the include bindings; initView calls this first because every later step reads
        // these fields.
        bottom02Binding = binding.bottom02Layout;
        bottomBinding = binding.bottomLayout;
        topBinding = binding.topLayout;
        middleBinding = binding.middleLayout;
    }

    /**
     * The group-buy list stays only when the activity type code is 0 and group details exist;
     * otherwise it and its divider are removed from the container. Category "2" drops the third
     * list and its divider instead of filling it. goodsAdapter gets its mode, address and
     * extension before its data.
     */
    private void bindAdapters(GoodsInfoBean goodsInfo) {
        //拼团
        if (goodsInfo.getActivityTypeCode() != null && goodsInfo.getActivityTypeCode() == 0 && goodsInfo.getActivityGroupDetails() != null) {
            activityAdapter.setListener(goodsAdapter);
            activityAdapter.showGroupDetail(goodDetail);
        } else {
            middleBinding.activityRecyclerviewBox.removeView(activityRecyclerView);
            middleBinding.activityRecyclerviewBox.removeView(activityDividerLayout);
        }
        if ("2".equals(goodsInfo.getCategoryGoodsType())) {
            middleBinding.activityRecyclerviewBox.removeView(thirdRecyclerView);
            middleBinding.activityRecyclerviewBox.removeView(otherEmptyLayout);
        } else {
            otherAdapter.fillArguments(goodDetail);
        }
        goodsAdapter.setSaleMode(fromType);
        goodsAdapter.setReceiveAddressId(addressId);
        goodsAdapter.setExtendInfo(goodsExtend);
        goodsAdapter.fillArguments(goodDetail);
        introAdapter.setDetail(goodDetail);
    }

    /**
     * An SVIP price above zero becomes the main price, with the marketing price struck through in
     * both reference fields. For example, SVIP "8800" and marketing "9900" show 8800, with 9900
     * struck. A price-type label of 2 or the rebate label switches to the subsidy background. A
     * positive bill rebate also shows the subsidy amount on the alternate background. Otherwise
     * the plain area shows a recent-buyer count when orders exist.
     */
    @SuppressLint("SetTextI18n")
    private void bindNormalPrice(GoodsInfoBean goodsInfo, GoodsSkuBean goodsSku, String marketingPrice, String svipPrice) {
        String priceFinal = marketingPrice;
        if (TextUtils.isEmpty(svipPrice) == false && BigDecimalUtil.compareDecimalStrings(svipPrice, "0") == 1) {
            priceFinal = svipPrice;
            middleBinding.statueShowLayout.setVisibility(View.VISIBLE);
            middleBinding.djPriceDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            middleBinding.djPriceDiscount.setText(PriceSpans.yuanPriceLarge(LongUtils.parseLongSafe(marketingPrice)));
            middleBinding.djPriceNoDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            middleBinding.djPriceNoDiscount.setText(PriceSpans.yuanPriceLarge(LongUtils.parseLongSafe(marketingPrice)));
        }
        middleBinding.djPrice.setText(PriceSpans.yuanPriceSized(LongUtils.parseLongSafe(priceFinal), true));
        // 显示规格价格或价格区间
        if (goodsInfo.getMinPrice() == goodsInfo.getMaxPrice()) {
            middleBinding.djPriceNo.setText(MoneyUtils.formatYuan(goodsInfo.getMinPrice()));
        } else {
            middleBinding.djPriceNoDiscount.setText("");
            middleBinding.djPriceNo.setText(MoneyUtils.formatYuan(goodsInfo.getMinPrice()) + "-" + MoneyUtils.formatYuan(goodsInfo.getMaxPrice()));
        }
        if (goodsSku.getPriceTypeLabel() == 2 || goodsSku.getIsShowGoodsRebateLabel() == 1) {
            middleBinding.priceLayout.setVisibility(View.VISIBLE);
            middleBinding.priceLayout.setBackgroundResource(R.mipmap.bg_qianwanbutie_wu);
            if (goodsSku.getPriceTypeLabel() == 2) {
                priceLabel = "平台补贴价";
                middleBinding.svipPriceImg.setVisibility(View.VISIBLE);
            }
            if (goodsSku.getIsShowGoodsRebateLabel() == 1 && MoneyUtils.isPositiveLong(goodsSku.getBillRebateMoney())) {
                middleBinding.priceLayout.setBackgroundResource(R.mipmap.bg_qianwanbutie);
                middleBinding.subsidyLayout.setVisibility(View.VISIBLE);
                middleBinding.subsidyPrice.setText(MoneyUtils.formatYuan(goodsSku.getBillRebateMoney()));
            }
        } else {
            middleBinding.djPriceNoActivity.setVisibility(View.VISIBLE);
            // 有订单数才显示
            if (goodsInfo.getOrderNumber() > 0) {
                middleBinding.activityIsOrder.setText("最近" + goodsInfo.getOrderNumber() + "人付款");
            }
        }
        // Normal-price goods always get the plain button behaviour.
        bindBottomClicks();
    }

    /**
     * Load-more is disabled, so only pull-to-refresh is used, and it reloads through the view
     * model. The header image swaps to the animated resource while the header animates and back
     * once it finishes. tryShowContent and the error observer end the refresh.
     */
    private void setupRefresh() {
        binding.gifImageView.setImageResource(R.mipmap.loading1);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader refreshFooter, boolean success) {
                binding.gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader refreshFooter, int offset, int noMoreData) {
                binding.gifImageView.setImageResource(R.mipmap.loading);
            }
        });
    }

    private void bindSuperCoupon(GoodsInfoBean goodsInfo) {
        // The banner appears only when it carries a non-empty activity URL; clicks open that URL
        // through OpenLinkHelper.
        if (goodsInfo.getBannerDto() != null && !TextUtils.isEmpty(goodsInfo.getBannerDto().getActivityUrl())) {
            middleBinding.superCouponLayout.setVisibility(View.VISIBLE);
            middleBinding.superCouponName.setText(goodsInfo.getBannerDto().getGuideText());
            middleBinding.superCouponLayout.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) return;
                OpenLinkHelper.open(activity, goodsInfo.getBannerDto().getActivityUrl());
            });
        } else {
            middleBinding.superCouponLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Off-shelf goods (shelfStatus not 2) show only but03. On-shelf goods outside fromType 5 get
     * the cart buttons plus but02 when the extension is missing, the cart is allowed, or the SKU
     * activity's type code is not 1. Otherwise only but02 is shown. For example, fromType 2 with
     * isCanShopCart 0 and no activity shows only but02.
     */
    private void updateBottomButtons(GoodsInfoBean goodsInfo, GoodsSkuBean goodsSku) {
        if (goodsInfo.getShelfStatus() != 2) {
            bottomBinding.but03.setVisibility(View.VISIBLE);
            bottomBinding.but01.setVisibility(View.GONE);
            bottomBinding.but02.setVisibility(View.GONE);
        } else if (!(fromType == 5) && (goodsExtend == null || goodsExtend.getIsCanShopCart() != 0
                || (goodsSku.getGoodsSkuActivity() != null && goodsSku.getGoodsSkuActivity().getTypeCode() != 1))) {
            bottomBinding.but01.setVisibility(View.VISIBLE);
            bottom02Binding.otherAdd.setVisibility(View.VISIBLE);
            bottomBinding.but03.setVisibility(View.GONE);
            bottomBinding.but02.setVisibility(View.VISIBLE);
        } else {
            bottomBinding.but01.setVisibility(View.GONE);
            bottom02Binding.otherAdd.setVisibility(View.GONE);
            bottomBinding.but03.setVisibility(View.GONE);
            bottomBinding.but02.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Videos come first, skipping entries without a video URL and using "" when the cover is
     * missing, then images without URLs are skipped. The counter label is hidden unless one of the
     * lists is non-empty. Every image view gets the same list object, which keeps growing as the
     * loop adds URLs.
     */
    @SuppressLint("SetTextI18n")
    private void bindImages(GoodsInfoBean goodsInfo) {
        middleBinding.imagesTv.setVisibility(View.GONE);
        final List<View> viewList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(goodsInfo.getVideoAndImageList())) {
            middleBinding.imagesTv.setVisibility(View.VISIBLE);
            for (GoodVideoBean goodsVideo : goodsInfo.getVideoAndImageList()) {
                if (goodsVideo.getVideo() == null || TextUtils.isEmpty(goodsVideo.getVideo().getObjectUrl()))
                    continue;
                String videoUrl = goodsVideo.getVideo().getObjectUrl();
                String imageUrl = (goodsVideo.getVideoImage() == null || TextUtils.isEmpty(goodsVideo.getVideoImage().getObjectUrl())) ? "" : goodsVideo.getVideoImage().getObjectUrl();
                viewList.add(ViewFactory.createVideoPlayer(activity, videoUrl, imageUrl, viewList));
            }
        }
        List<GoodsImageBean> imageList = goodsInfo.getGoodsImagesList();
        if (!CollectionUtils.isEmpty(imageList)) {
            middleBinding.imagesTv.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                GoodsImageBean bean = imageList.get(i);
                if (bean == null || TextUtils.isEmpty(bean.getImageUrl())) continue;
                list.add(bean.getImageUrl());
                viewList.add(ViewFactory.createImageView(activity, bean.getImageUrl(), list, i));
            }
        }
        // Removing old listeners first keeps reloads from stacking page listeners that update the
        // counter.
        middleBinding.images.clearOnPageChangeListeners();
        // The counter always starts at page 1 of the total built view count, for example "1/5"
        // with two videos and three images.
        middleBinding.imagesTv.setText(1 + "/" + viewList.size());
        middleBinding.images.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float rateOffset, int offsetPx) {
            }

            @Override
            public void onPageSelected(int index) {
                middleBinding.imagesTv.setText((index + 1) + "/" + viewList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        ViewListPagerAdapter adapter = new ViewListPagerAdapter(viewList);
        middleBinding.images.setAdapter(adapter);
    }

    // ==================== 基础设置 ====================

    private void setupImageLayout() {
        // The height equals the screen width, so the image area is square.
        middleBinding.imageLayout.setLayoutParams(new AutoLinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getScreenWidth(activity)));
        // Both status-bar placeholders take the status bar height so that content and header sit
        // below it.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(this));
        middleBinding.flStateView02.setLayoutParams(linearParams);
        topBinding.flStateView01.setLayoutParams(linearParams);
    }

    /**
     * The flag drives both icons together: true shows the cart and the menu, false hides both.
     */
    private void setCartMenuVisible(boolean forceShow) {
        topBinding.cart.setVisibility(forceShow ? View.VISIBLE : View.GONE);
        topBinding.menu.setVisibility(forceShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Works as a threshold rather than a fade. Above 0.8 the titles appear, the header turns
     * opaque white and the icons are tinted black with clear backgrounds. At 0.8 or below the
     * titles hide, the header becomes transparent, and the icons turn white on black backgrounds
     * at alpha 76 (0.3 × 255, truncated).
     */
    private void updateTitleAlpha(float alpha) {
        float shade;
        if (alpha > 0.8) {
            shade = 0;
            topBinding.title01.setVisibility(View.VISIBLE);
            topBinding.title02.setVisibility(View.VISIBLE);
            topBinding.title03.setVisibility(View.VISIBLE);
        } else {
            shade = 255;
            topBinding.title01.setVisibility(View.GONE);
            topBinding.title02.setVisibility(View.GONE);
            topBinding.title03.setVisibility(View.GONE);
        }
        topBinding.getRoot().setBackgroundColor(Color.argb((int) shade == 0 ? 255 : 0, 255, 255, 255));
        topBinding.back.setBackgroundColor(Color.argb((int) (0.3 * shade), 0, 0, 0));
        topBinding.back.setColorFilter(Color.argb(255, (int) shade, (int) shade, (int) shade));
        topBinding.menu.setBackgroundColor(Color.argb((int) (0.3 * shade), 0, 0, 0));
        topBinding.menu.setColorFilter(Color.argb(255, (int) shade, (int) shade, (int) shade));
        topBinding.cartImage.setBackgroundColor(Color.argb((int) (0.3 * shade), 0, 0, 0));
        topBinding.cartImage.setColorFilter(Color.argb(255, (int) shade, (int) shade, (int) shade));
        topBinding.otherCollection.setBackgroundColor(Color.argb((int) (0.3 * shade), 0, 0, 0));
        // The collected icon keeps its own colours, because refreshCollectionState clears its tint
        // and this step skips re-tinting it.
        if (!isCollected) {
            topBinding.otherCollection.setColorFilter(Color.argb(255, (int) shade, (int) shade, (int) shade));
        }
    }

    private void startKefuTimer() {
        // Only fromType 1, 2 and 5 get the customer-service popup timer.
        if (fromType == 1 || fromType == 2 || fromType == 5) {
            cancelKefuTimer();
            kefuCountDownTimer = new CustomerServicePopupTimer(binding.tanChuangKeFu, activity);
            kefuCountDownTimer.start();
        }
    }

    private void cancelKefuTimer() {
        if (kefuCountDownTimer != null) {
            kefuCountDownTimer.cancel();
            kefuCountDownTimer = null;
        }
    }

    /**
     * Builds three lists inside one container, in this order: group buy, main arguments, other
     * arguments, each followed by its own divider. A SKU chosen in either argument adapter goes to
     * confirmChange on the view model. This must run before data arrives, since bindAdapters fills
     * and removes these views.
     */
    private void initRecyclerViews() {
        List<View> topViews = new ArrayList<>();
        List<View> dividerViews = new ArrayList<>();
        activityRecyclerView = new CommonRecyclerView(activity);
        activityAdapter = new GroupBuyAdapter(activityRecyclerView, middleBinding.activityRecyclerviewBox, 1, 0, 1);
        activityAdapter.removeDecoration();
        activityRecyclerView.setAdapter(activityAdapter);
        topViews.add(activityRecyclerView);
        activityDividerLayout = ViewFactory.createDivider(activity);
        dividerViews.add(activityDividerLayout);
        CommonRecyclerView secondRecyclerView = new CommonRecyclerView(activity);
        goodsAdapter = new GoodsArgumentAdapter(secondRecyclerView, middleBinding.activityRecyclerviewBox, 1, 0, 1) {
            @Override
            public void onSkuSelected(Sku sku) {
                viewModel.confirmChange(GoodsDetailsNewActivity.this.activity, sku);
            }

            @Override
            public void onSkuBeanChanged(GoodsSkuBean goodSkuBean) {
            }
        };
        goodsAdapter.removeDecoration();
        secondRecyclerView.setAdapter(goodsAdapter);
        topViews.add(secondRecyclerView);
        dividerViews.add(ViewFactory.createDivider(activity));
        thirdRecyclerView = new CommonRecyclerView(activity);
        otherAdapter = new GoodsArgumentAdapter(thirdRecyclerView, middleBinding.activityRecyclerviewBox, 1, 0, 4) {
            @Override
            public void onSkuSelected(Sku sku) {
                viewModel.confirmChange(GoodsDetailsNewActivity.this.activity, sku);
            }

            @Override
            public void onDataLoaded(int itemCount) {
                // The third divider is shown whenever the adapter reports a load, whatever the
                // item count.
                otherEmptyLayout.setVisibility(View.VISIBLE);
            }
        };
        otherAdapter.removeDecoration();
        thirdRecyclerView.setAdapter(otherAdapter);
        topViews.add(thirdRecyclerView);
        otherEmptyLayout = ViewFactory.createDivider(activity);
        otherEmptyLayout.setVisibility(View.GONE);
        dividerViews.add(otherEmptyLayout);
        // topViews and dividerViews both hold three entries, so the shared index pairs each list
        // with its divider.
        for (int i = 0; i < topViews.size(); i++) {
            topViews.get(i).setBackgroundResource(R.drawable.round_8_bg);
            middleBinding.activityRecyclerviewBox.addView(topViews.get(i));
            middleBinding.activityRecyclerviewBox.addView(dividerViews.get(i));
        }
        // The intro list adapter is attached once here; bindAdapters supplies the detail data on
        // each render.
        introAdapter = new GoodDetailAdapter(middleBinding.goodsIntroImgList, middleBinding.goodsIntroImgList, 1, 0);
        introAdapter.removeDecoration();
        middleBinding.goodsIntroImgList.setAdapter(introAdapter);
    }

    /**
     * Unlike startGoodsDetails, flavors 1 and 5 open here with fromType 1 (main bar and cart),
     * while other flavors use 2.
     */
    public static void startGoodsDetailsSimple(Activity activity, String goodsId) {
        checkLoginAndStart(activity, goodsId, "", "", "", (AppFlavor.getFlavor() == 1 || AppFlavor.getFlavor() == 5) ? 1 : DEFAULT_FROM_TYPE);
    }

    /**
     * Replaces any listeners bindActivityPrice set earlier. but01 opens SKU mode 2, and but02
     * opens mode 10 for fromType 5 and mode 3 otherwise.
     */
    private void bindBottomClicks() {
        bottomBinding.but01.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            if (goodsAdapter != null) {
                goodsAdapter.showSkuDialog(2);
            }
        });
        bottomBinding.but02.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            if (goodsAdapter != null) {
                if (fromType == 5) {
                    goodsAdapter.showSkuDialog(10);
                } else {
                    goodsAdapter.showSkuDialog(3);
                }
            }
        });
    }

    /**
     * 可指定收货地址和来源类型
     *
     * @param addressId 地址Id
     * @param fromType  来源类型
     */
    public static void startGoodsDetailsWithAddress(Activity activity, String goodsId, String addressId, int fromType) {
        // Passes the caller's fromType through unchanged, with no flavor-based choice.
        checkLoginAndStart(activity, goodsId, "", "", addressId, fromType);
    }

    /**
     * callable 判断 → 启动页面
     *
     * @param activity         启动 Activity
     * @param goodsId          商品 ID
     * @param raf              精算匹配结果 ID
     * @param virtualGoodsId   虚拟商品 ID
     * @param addressId        地址 ID（可选）
     * @param fromTypeOverride from_type 覆盖值
     */
    private static void checkLoginAndStart(Activity activity, String goodsId, String raf, String virtualGoodsId,
                                           String addressId, int fromTypeOverride) {
        // Callable products never open this activity. Flavor 1 gets showExperiencePrompt68, and
        // the rest get startCallGoodsDetail, both with an empty SKU id. Otherwise the page starts
        // for result with request code 4403 and an empty match id.
        GoodsCallHelper.checkGoodsCallable(activity, goodsId, callable -> {
            if (callable) {
                if (AppFlavor.getFlavor() == 1) {
                    BaseApplication.getInstance().showExperiencePrompt68(activity, goodsId, "");
                } else {
                    BaseApplication.getInstance().startCallGoodsDetail(activity, goodsId, "");
                }
            } else {
                activity.startActivityForResult(buildIntent(activity, goodsId, raf, virtualGoodsId, addressId, fromTypeOverride, ""), 4403);
            }
        });
    }

    private static Intent buildIntent(Context context, String goodsId, String raf, String virtualGoodsId,
                                      String addressId, int fromType, String matchGoodsId) {
        // The cast requires an Activity; each caller passes its Activity here.
        sContextActivity = (Activity) context;
        Intent intent = new Intent(context, GoodsDetailsNewActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("renlavelMatchResultId", raf);
        intent.putExtra("virtualGoodsId", virtualGoodsId);
        // A null or empty address becomes "", so the extra is always a string.
        intent.putExtra("addressId", TextUtils.isEmpty(addressId) ? "" : addressId);
        intent.putExtra("fromType", fromType);
        intent.putExtra("matchGoodsId", matchGoodsId);
        return intent;
    }

    /**
     * Home and messages are always listed. Share is dropped only when the extension explicitly
     * reports isCanShare 0, so a missing extension keeps it.
     */
    public List<Message> buildMenuItems() {
        List<Message> items = new ArrayList<>();
        items.add(EventFactory.createMenuItem(R.mipmap.spxqy_icon_shouye, "首页"));
        items.add(EventFactory.createMenuItem(R.mipmap.spxqy_icon_xiaoxi, "消息"));
        if (goodsExtend == null || goodsExtend.getIsCanShare() != 0) {
            items.add(EventFactory.createMenuItem(R.mipmap.spxqy_icon_fenxiang, "分享"));
        }
        return items;
    }

    // ==================== ViewBinding ====================

    @Override
    public ActivityNewGoodsdetailsBinding createBinding() {
        return ActivityNewGoodsdetailsBinding.inflate(getLayoutInflater());
    }

    // ==================== 收藏状态刷新 ====================

    public void refreshCollectionState() {
        // The collected state clears the top icon's tint so the selected image shows its own
        // colours. Not collected re-applies the scroll-based tint, using the clamped scroll ratio.
        if (isCollected) {
            bottomBinding.collectionTV.setText("已收藏");
            bottomBinding.collectionIV.setImageResource(R.mipmap.home_icon_scf_selected2);
            topBinding.otherCollection.setImageResource(R.mipmap.spxqy_icon_shoucang_sel);
            topBinding.otherCollection.clearColorFilter();
        } else {
            bottomBinding.collectionTV.setText("收藏");
            bottomBinding.collectionIV.setImageResource(R.mipmap.spxq_icon_love);
            topBinding.otherCollection.setImageResource(R.mipmap.spxqy_icon_shoucang_nor);
            float alpha = scrollAlpha > 1 ? 1 : scrollAlpha;
            updateTitleAlpha(alpha);
        }
    }

    /**
     * Order matters: bindings first, then intent data, because fromType and the view model ids
     * must be set before the layout and observers. Lists are built before any data can bind, and
     * observers are attached last so their callbacks find every view ready.
     */
    @Override
    public void initView() {
        bindViewBindings();
        initIntentData();
        initRecyclerViews();
        setupImageLayout();
        updateBottomLayout();
        setupRefresh();
        // Starts in the transparent-header state, with the titles hidden and white icons.
        updateTitleAlpha(0);
        setupScrollListener();
        // Registers the loading, failure and content views, which tryShowContent and the error
        // observer switch between.
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        setClickListeners(this, topBinding.back, topBinding.menu,
                bottomBinding.collection, topBinding.otherCollection,
                bottomBinding.storefront02, bottom02Binding.otherStore,
                bottomBinding.customer, bottom02Binding.otherCustomer,
                topBinding.cart, middleBinding.couponLayout,
                binding.changeRenlavel, bottom02Binding.otherAdd,
                bottom02Binding.otherBuy, bottom02Binding.otherBill);
        observeViewModel();

    }

    @Override
    public Class<GoodDetailVM> getViewModelClass() {
        return GoodDetailVM.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of request 4374: the address JSON in the "data" extra triggers a
        // freight refresh. The null check covers a missing extra, for which Gson returns null.
        if (requestCode == 4374 && resultCode == RESULT_OK && data != null) {
            String addressJson = data.getStringExtra("data");
            AddressBean addressBean = new Gson().fromJson(addressJson, AddressBean.class);
            if (addressBean != null) {
                viewModel.refreshFreight(activity, goodsAdapter, goodDetail, addressBean);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A back press that the video player consumes stops here and never reaches the page.
        if (cn.jzvd.Jzvd.backPress()) {
            return;
        }
        EventTracker.onEvent(activity, "goods_details_page_click", "返回");
        super.onBackPressed();
    }

    /**
     * One throttle gate covers every registered view. The id checks are independent ifs, but each
     * view has one id, so one branch acts. Collection, customer service and cart require login and
     * otherwise show the unavailable prompt.
     */
    @Override
    public void onClick(View v) {
        if (!Throttle.tryAcquire()) return;
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        }
        if (id == R.id.menu) {
            new GoodsMenuPopup(activity, buildMenuItems(), topBinding.menu, goodDetail, goodsId, priceLabel, activityLabel);
        }
        // Toggles collection only once detail data is present; the add and delete observers then
        // flip isCollected and refresh the icons.
        if (id == R.id.collection || id == R.id.other_collection) {
            if (!LoginCache.getInstance().isLoggedIn()) {
                BaseApplication.getInstance().showFeatureUnavailable(activity);
                return;
            }
            if (goodDetail != null && goodDetail.getGoodsInfo() != null) {
                if (isCollected) {
                    viewModel.removeCollection(activity);
                } else {
                    viewModel.addCollection(activity);
                }
            }

        }
        if (id == R.id.storefront02 || id == R.id.other_store) {
            if (goodDetail != null && goodDetail.getGoodsInfo() != null) {
                MerchantHomeActivity.start(activity, goodDetail.getGoodsInfo().getStoreId());
            }

        }
        // Category "2" goods open in-app chat with the SKU serialised as JSON, after copying the
        // goods name onto that SKU object. This path needs both a SKU and a non-empty IM account.
        // Every other category opens the Udesk chat.
        if (id == R.id.customer || id == R.id.other_customer) {
            if (!LoginCache.getInstance().isLoggedIn()) {
                BaseApplication.getInstance().showFeatureUnavailable(activity);
                return;
            }
            if (goodDetail != null) {
                GoodsInfoBean goodsInfo = goodDetail.getGoodsInfo();
                if (goodsInfo == null) return;
                if ("2".equals(goodsInfo.getCategoryGoodsType())) {
                    GoodsSkuBean goodsSku = goodDetail.getGoodsInfo().getGoodsSku();
                    if (goodsSku == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(goodsInfo.getImAccount())) {
                        return;
                    }
                    goodsSku.setGoodsName(goodDetail.getGoodsInfo().getGoodsName());
                    ChatHelper.startChat(activity, goodDetail.getGoodsInfo().getImAccount(), new Gson().toJson(goodsSku), 0);
                } else {
                    UdeskChatLauncher.instance.launchChat(activity, "goods_details_page");
                }
            }
        }
        if (id == R.id.cart) {
            if (!LoginCache.getInstance().isLoggedIn()) {
                BaseApplication.getInstance().showFeatureUnavailable(activity);
                return;
            }
            BaseApplication.getInstance().showExperiencePrompt113(activity);
        }
        if (id == R.id.coupon_layout) {
            // Opens the coupon dialog for this goods id with scene argument 3.
            new CouponDialog(activity, 3, goodsId).show();
        }
        // The remaining buttons open SKU dialogs in fixed modes: match-change 7, add 2, buy 3.
        if (id == R.id.change_renlavel) {
            if (goodsAdapter != null) {
                goodsAdapter.showSkuDialog(7);
            }
        }
        if (id == R.id.other_add) {
            if (goodsAdapter != null) {
                goodsAdapter.showSkuDialog(2);
            }
        }
        if (id == R.id.other_buy) {
            if (goodsAdapter != null) {
                goodsAdapter.showSkuDialog(3);
            }
        }
        // Foreman calling opens the call prompt. Invite billing gathers every SKU id and uses
        // scene 1 when the product label is 1, otherwise 2. It also passes the current goodsSkuId
        // from bindSkuPrice.
        if (id == R.id.other_bill) {
            if (goodDetail != null && goodDetail.getGoodsInfo() != null) {
                GoodsInfoBean goodsInfo = goodDetail.getGoodsInfo();
                if (goodsInfo.getIsTurnOn() == 1 && goodsInfo.getCallSptType() == 3) {
                    BaseApplication.getInstance().showExperiencePrompt72(activity, "");
                } else if (goodsInfo.getIsInviteBill() == 1) {
                    List<String> goodsSkuIdList = new ArrayList<>();
                    if (!CollectionUtils.isEmpty(goodsInfo.getGoodsSkuList())) {
                        for (GoodsSkuBean goodsSku : goodsInfo.getGoodsSkuList()) {
                            goodsSkuIdList.add(goodsSku.getGoodsSkuId());
                        }
                    }
                    int sceneType = goodsInfo.getProductLabel() == 1 ? 1 : 2;
                    BaseApplication.getInstance().showExperiencePrompt1(activity, sceneType, 4,
                            goodsInfo.getBillSptId(), goodsInfo.getBillSptName(), goodsInfo.getCallTitle(), goodsSkuId, goodsSkuIdList);
                    EventTracker.onEvent(activity, "goods_details_page_click", "开单购买");
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer, the message listener and any queued countdown tick keeps callbacks
        // from reaching this page after it is destroyed.
        super.onDestroy();
        cancelKefuTimer();
        ListenerRegistry.getInstance().removeListener(refreshMessageListener);
        countDownHandler.removeMessages(1);
        // Releases players on exit; onPause and onResume pause and resume playback while hidden.
        cn.jzvd.Jzvd.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses video playback while the page is hidden; onResume resumes it.
        cn.jzvd.Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cn.jzvd.Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because the flag latches, every stop after the user reaches the bottom reports the
        // detail-image module view again.
        if (isBottomReached) {
            EventTracker.onViewEvent(activity, "goods_details_page_module_view", "商品详情图");
        }
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        // Returns false to turn off the base activity's status-bar placeholder colour for this
        // page.
        return false;
    }
}
