/*
 * Hosts a home screen with four list tabs (project list, quotation list, after-sales orders,
 * designer list), each a child fragment in one shared container, together with pull-to-refresh, a
 * search box and a location banner. initView sets up the scroll, search and refresh listeners,
 * then asks the server which roles the user has. That answer hides or shows the after-sales and
 * designer buttons and opens the first tab. switchTab creates each child fragment on its first
 * visit and afterwards only hides and shows it, recording the choice in currentTabIndex. Refresh,
 * search and load-more all dispatch through currentTabIndex to the active child, so that index
 * must match the fragment on screen.
 */
package com.app.djartisan.ui.craftsman.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.aftersales.AfterSalesOrderFragment;
import com.app.djartisan.designerdtd.DesignerDtDFragment;
import com.app.djartisan.ui.call2.fragment.CallListFragment;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.craftsman.ExistSkill;
import com.soltatro.library.ui.base.fragment.BaseFragment;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import app.location.map.LocationHelper;
import app.network.callback.ResultCallback;
import app.garrevio.GarreVioApi;
import app.util2.KeyboardUtils;
import app.util2.PermissionUtil;
import app.util2.PermissionUtil2;
import app.util2.Throttle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Desc: 首页
 */
@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {

    /**
     * 项目列表
     */
    private HouseWorkFragment houseWorkFragment;

    /**
     * 报价单列表
     */
    private CallListFragment callListFragment;
    /**
     * 售后工单
     */
    private AfterSalesOrderFragment craftsmanListFragment;
    /**
     * 设计师电销列表
     */
    private DesignerDtDFragment designerFragment;

    /**
     * Load-more is switched off in initRefreshLayout, so this layout is left driving
     * pull-to-refresh of the active tab.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.construction_site)
    RKAnimationButton constructionBtn;

    @BindView(R.id.call_list)
    RKAnimationButton callBtn;

    @BindView(R.id.after_sales_order)
    RKAnimationButton afterSalesBtn;

    @BindView(R.id.designer_dtd)
    RKAnimationButton designerDtdBtn;

    /**
     * Visible only while the project tab is active; switchTab hides it for the other three tabs.
     */
    @BindView(R.id.float_layout)
    RKAnimationLinearLayout mFloatLayout;    //选项卡
    /**
     * Visible only while the quotation tab is active.
     */
    @BindView(R.id.call_float_tv)
    TextView mCallFloatTv;    //新增报价单

    /**
     * Its text is read as the search keyword by messageHandler. It is brought up in place of
     * mSearchTv when searchMode becomes 1.
     */
    @BindView(R.id.search)
    ClearWriteEditText mSearch;    //搜索
    @BindView(R.id.searchTv)
    TextView mSearchTv;    //搜索
    /**
     * Shown once the scroll passes the top of mContainer and hidden again below it; the
     * isSearchBarShown flag tracks the current state.
     */
    @BindView(R.id.float_search_layout)
    AutoLinearLayout mSearchLayout;    //搜索

    @BindView(R.id.my_scroll_view)
    MyScrollView mMyScrollView;

    /**
     * Holds all four child fragments. Its top edge is also the scroll distance at which the
     * floating search bar appears.
     */
    @BindView(R.id.container)
    AutoFrameLayout mContainer;

    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;    //下拉刷新

    /**
     * Visibility is set by refreshLocationLayout; tapping it opens the location settings through
     * onViewClicked.
     */
    @BindView(R.id.location_layout)
    AutoLinearLayout mLocationLayout;

    /**
     * mOkLayout, mLoading and mLoadFail are handed to LoadStatusHelper in initView, which switches
     * between them.
     */
    @BindView(R.id.ok_layout)
    AutoRelativeLayout mOkLayout;

    @BindView(R.id.loading)
    AutoLinearLayout mLoading;

    @BindView(R.id.load_fail)
    AutoLinearLayout mLoadFail;

    /**
     * 当前选择的tab页索引
     */
    private int   currentTabIndex = 0;
    /**
     * 是否展示悬浮搜索框
     */
    private boolean isSearchBarShown;
    /**
     * 0 shows the search hint text and 1 shows the editable box; onViewClicked moves it from 0 to
     * 1 and toggleSearchBar applies the mode.
     */
    private int     searchMode;
    /**
     * 是否默认展示呼叫tab
     */
    private boolean isCallListShown;
    /**
     * 父Fragment
     */
    private HomeNewFragment parentHomeFragment;

    /**
     * Runs a keyword search on the main thread. It ignores the message contents, hides the
     * keyboard, reads the box text (an empty string if the box or its text is null) and reloads
     * the active tab with argument 2, the same argument pull-to-refresh passes.
     */
    @SuppressLint ("HandlerLeak") private final Handler messageHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (mSearch != null) {
                mSearch.clearFocus();
            }
            KeyboardUtils.hideKeyboard(getActivity());
            String name = mSearch != null && mSearch.getText() != null ? mSearch.getText().toString() : "";

            // Each branch uses the child fragment field directly, so a message must arrive only
            // after switchTab has created the fragment for the current index.
            if (currentTabIndex == 0) {
                houseWorkFragment.setKeyword(name);
                houseWorkFragment.loadData(2);
            }
            if (currentTabIndex == 1) {
                callListFragment.setKeyword(name);
                callListFragment.loadPage(2);
            }
            if (currentTabIndex == 2) {
                craftsmanListFragment.setKeyword(name);
                craftsmanListFragment.loadData(2);
            }
            if (currentTabIndex == 3) {
                designerFragment.setKeyword(name);
                designerFragment.loadData(2);
            }
        }
    };

    /**
     * EventBus delivers this on the main thread. Only the two listed codes recheck the location
     * banner; every other code is ignored.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        switch (message.what) {
            case 9901:
            case 660224:
                refreshLocationLayout();
                break;
            default:
                break;
        }
    }

    /**
     * 刷新定位布局的显示状态
     */
    private void refreshLocationLayout() {
        // Both conditions must hold: the system grant for LocationHelper.PERMISSIONS and the
        // cached setting. If either is false the banner is GONE and takes no space.
        if (PermissionUtil2.checkPermissions(mContext, LocationHelper.PERMISSIONS) && SettingsCache.getInstance().hasLocationPermission()) {
            mLocationLayout.setVisibility(View.VISIBLE);
        } else {
            mLocationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Created in initView before the first loadExistSkill, because both server callbacks call
     * showContent on it.
     */
    private LoadStatusHelper loadingHelper;

    private void initRefreshLayout() {
        // The static frame is set up front; the listener below swaps to the animated image only
        // while the header animates.
        mGifImageView.setImageResource(R.mipmap.loading1);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }

            // Passes argument 3 to whichever child matches currentTabIndex; pull-to-refresh and
            // search pass 2 instead.
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                if (currentTabIndex == 0) {
                    houseWorkFragment.loadData(3);
                }
                if (currentTabIndex == 1) {
                    callListFragment.loadPage(3);
                }
                if (currentTabIndex == 2) {
                    craftsmanListFragment.loadData(3);
                }
                if (currentTabIndex == 3) {
                    designerFragment.loadData(3);
                }
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Reloads only the active child with argument 2. Nothing in this method finishes
                // the refresh itself.
                if (currentTabIndex == 0) {
                    houseWorkFragment.loadData(2);
                }
                if (currentTabIndex == 1) {
                    callListFragment.loadPage(2);
                }
                if (currentTabIndex == 2) {
                    craftsmanListFragment.loadData(2);
                }
                if (currentTabIndex == 3) {
                    designerFragment.loadData(2);
                }
            }

        });
    }

    private void initListeners() {
        // Example: with the container top at 300 px, scrollY 150 gives a ratio of 0.5 and the bar
        // stays hidden, while scrollY 300 gives 1.0 and shows it.
        mMyScrollView.setOnCustomScrollChangeListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            final float mNavBarHeight = mContainer.getTop();
            float ratio = ((float) mMyScrollView.getScrollY() / mNavBarHeight);
            // The flag checks mean visibility changes only when the ratio crosses 1, not on every
            // scroll event.
            if (ratio >= 1f && !isSearchBarShown) {
                mSearchLayout.setVisibility(View.VISIBLE);
                isSearchBarShown = true;
            }
            if (ratio < 1f && isSearchBarShown) {
                mSearchLayout.setVisibility(View.GONE);
                isSearchBarShown = false;
            }
        });

        // Only the IME search action starts a search, and it does so by posting to messageHandler
        // rather than loading directly.
        mSearch.setOnEditorActionListener((v, aId, event) -> {
            if (aId == EditorInfo.IME_ACTION_SEARCH) {
                // Dropping any pending message first means several search presses within 500 ms
                // lead to a single reload.
                messageHandler.removeMessages(1);
                messageHandler.sendEmptyMessageDelayed(1, 500L);
                return true;
            }
            // Returning false lets the edit text handle other editor actions in its usual way.
            return false;
        });

    }

    /**
     * Fetches the user's roles, then reveals the content and builds the tab bar. onRetry of
     * loadingHelper runs this again.
     */
    private void loadExistSkill() {
        GarreVioApi.isDesignOrSteward(new ResultCallback<ExistSkill>() {
            @Override
            public void onSuccess(ResultBean<ExistSkill> result) {
                ExistSkill existSkill = result.getData();
                // With null data the content is not revealed; the call passes a fixed code to
                // onFailCode instead.
                if (null != existSkill) {
                    loadingHelper.showContent();
                    showTabsByRole(existSkill.getIsSteward(), existSkill.getIsDesign());
                } else {
                    onFailCode("00009999");
                }
            }

            @Override
            public void onError(String code, String msg, Object cause) {
                // A failed request still reveals the content and is treated as having no roles, so
                // the after-sales and designer buttons are hidden.
                loadingHelper.showContent();
                showTabsByRole(0, 0);
            }
        });
    }

    /**
     * 管家权限
     *
     * @param isSteward 是否有管家权限
     */
    private void showTabsByRole(int isSteward, int isDesign) {
        // Only a value of exactly 1 shows a button; 0 or any other value hides it.
        afterSalesBtn.setVisibility(isSteward == 1 ? View.VISIBLE : View.GONE);
        designerDtdBtn.setVisibility(isDesign == 1 ? View.VISIBLE : View.GONE);
        // The starting tab comes from the isShowCallList argument: the quotation tab if it was
        // true, otherwise the project tab.
        if (isCallListShown) {
            switchTab(callBtn);
        } else {
            switchTab(constructionBtn);
        }
    }

    @OnClick ({ R.id.construction_site, R.id.call_list, R.id.after_sales_order, R.id.designer_dtd, R.id.searchTv, R.id.location_layout})
    public void onViewClicked(View view) {
        // Clicks that the throttle rejects are dropped before any handling.
        if(!Throttle.tryAcquire()){
            return;
        }
        switch (view.getId()) {
            case R.id.construction_site:
            case R.id.call_list:
            case R.id.after_sales_order:
            case R.id.designer_dtd:
                switchTab(view);
                break;
            case R.id.location_layout:
                PermissionUtil.openLocationSettings(mContext);
                break;
            case R.id.searchTv:    //搜索点击
                // Only mode 0 reacts. A tap while already in mode 1 does nothing.
                if (searchMode == 0) {
                    searchMode = 1;
                    toggleSearchBar();
                }
                break;
        }
    }

    /**
     * 切换搜索框模式,
     */
    private void toggleSearchBar() {
        if (searchMode == 1) {      //当打开搜索框搜索模式时
            mSearchTv.setVisibility(View.GONE);
            mSearch.setVisibility(View.VISIBLE);
            mSearch.requestFocus();
            // Focus is requested before showing the soft input so the keyboard attaches to the
            // search box.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mSearch, 0);
        } else {
            mSearchTv.setVisibility(View.VISIBLE);
            mSearch.setVisibility(View.GONE);
            mSearch.setText("");
            if (mSearch != null) {
                mSearch.clearFocus();
            }
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);

            // With the text just cleared, this message reloads the current tab with an empty
            // keyword.
            messageHandler.removeMessages(1);
            messageHandler.sendEmptyMessageDelayed(1, 0L);
        }
    }

    /**
     * 切换选项卡
     *
     * @param view 视图
     */
    public void switchTab(View view) {
        // Switches the visible child fragment and button styles inside one transaction.
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            // Every existing child is hidden and all four buttons get the plain style first, so
            // afterwards only the chosen fragment and button stand out.
            if (houseWorkFragment != null) {
                transaction.hide(houseWorkFragment);
            }

            if (callListFragment != null) {
                transaction.hide(callListFragment);
            }

            if (craftsmanListFragment != null) {
                transaction.hide(craftsmanListFragment);
            }

            if (designerFragment != null) {
                transaction.hide(designerFragment);
            }

            //选项一
            constructionBtn.setBackgroundColor(Color.parseColor("#f5f5f5"));
            constructionBtn.setTextColor(Color.parseColor("#656566"));
            constructionBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            //选项二
            callBtn.setBackgroundColor(Color.parseColor("#f5f5f5"));
            callBtn.setTextColor(Color.parseColor("#656566"));
            callBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            //选项三
            afterSalesBtn.setBackgroundColor(Color.parseColor("#f5f5f5"));
            afterSalesBtn.setTextColor(Color.parseColor("#656566"));
            afterSalesBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            //选项四
            designerDtdBtn.setBackgroundColor(Color.parseColor("#f5f5f5"));
            designerDtdBtn.setTextColor(Color.parseColor("#656566"));
            designerDtdBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            // A view id that is not one of the four tabs leaves everything hidden and
            // currentTabIndex unchanged.
            switch (view.getId()) {
                case R.id.construction_site:    //项目列表
                    // The first visit adds the fragment to the container and later visits only
                    // show it, so each child keeps its state across switches.
                    if (houseWorkFragment == null) {
                        houseWorkFragment = HouseWorkFragment.newInstance();
                        transaction.add(R.id.container, houseWorkFragment);
                    } else {
                        transaction.show(houseWorkFragment);
                    }
                    constructionBtn.setBackgroundColor(Color.parseColor("#ffffff"));
                    constructionBtn.setTextColor(Color.parseColor("#f57341"));
                    constructionBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mFloatLayout.setVisibility(View.VISIBLE);
                    mCallFloatTv.setVisibility(View.GONE);        //设置报价单按钮不可见
                    currentTabIndex = 0;
                    break;
                case R.id.call_list:    //报价单
                    if (callListFragment == null) {
                        callListFragment = CallListFragment.newInstance();
                        transaction.add(R.id.container, callListFragment);
                    } else {
                        transaction.show(callListFragment);
                    }
                    callBtn.setBackgroundColor(Color.parseColor("#ffffff"));
                    callBtn.setTextColor(Color.parseColor("#f57341"));
                    callBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mFloatLayout.setVisibility(View.GONE);    //选择报价单 设置选项卡不可见
                    mCallFloatTv.setVisibility(View.VISIBLE);    //设置报价单按钮可见,新增价格单
                    currentTabIndex = 1;
                    break;
                case R.id.after_sales_order:    //售后工单
                    if (craftsmanListFragment == null) {
                        craftsmanListFragment = AfterSalesOrderFragment.newInstance();
                        transaction.add(R.id.container, craftsmanListFragment);
                    } else {
                        transaction.show(craftsmanListFragment);
                    }
                    afterSalesBtn.setBackgroundColor(Color.parseColor("#ffffff"));
                    afterSalesBtn.setTextColor(Color.parseColor("#f57341"));
                    afterSalesBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mFloatLayout.setVisibility(View.GONE);
                    mCallFloatTv.setVisibility(View.GONE);
                    currentTabIndex = 2;
                    break;
                case R.id.designer_dtd:    //设计师列表
                    if (designerFragment == null) {
                        transaction.add(R.id.container, designerFragment = DesignerDtDFragment.newInstance());
                    } else {
                        transaction.show(designerFragment);
                    }
                    designerDtdBtn.setBackgroundColor(Color.parseColor("#ffffff"));
                    designerDtdBtn.setTextColor(Color.parseColor("#f57341"));
                    designerDtdBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mFloatLayout.setVisibility(View.GONE);
                    mCallFloatTv.setVisibility(View.GONE);
                    currentTabIndex = 3;
                    break;
                default:
                    break;
            }
            // Any exception from the transaction or the styling is printed and swallowed; styles
            // already applied before it stay as they are.
            transaction.commit();
            view.setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换父页面选项卡
     *
     * @param index 索引
     */
    public void switchParentTab(int index) {
        // Does nothing when there is no parent, for example when the parent was not set up as
        // HomeNewFragment.
        if (parentHomeFragment != null) {
            parentHomeFragment.selectTab(index);
        }
    }

    @Override
    protected void initView() {
        isSearchBarShown = false;
        // The parent must be a HomeNewFragment or null; any other parent type throws
        // ClassCastException here.
        parentHomeFragment = (HomeNewFragment) getParentFragment();
        if (getArguments() != null) {
            // Missing arguments, or a missing key, leave isCallListShown false, so the project tab
            // opens first.
            isCallListShown = getArguments().getBoolean("isShowCallList", false);
        }
        // Listeners and the refresh layout are set up before the server call, so they are ready
        // when its result opens a tab.
        initListeners();
        initRefreshLayout();
        refreshLocationLayout();

        // The helper must exist before loadExistSkill below, whose callbacks use it.
        loadingHelper = new LoadStatusHelper(mLoading, mLoadFail, mOkLayout) {
            @Override
            protected void onRetry() {
                loadExistSkill();
            }
        };

        loadExistSkill();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * 静态实例化
     */
    public static Fragment newInstance(boolean isShowCallList) {
        // The flag is stored under the key that initView reads back to choose the starting tab.
        Fragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putBoolean("isShowCallList", isShowCallList);
        fragment.setArguments(args);
        return fragment;
    }

}
