/*
 * Shows a paged list of call service entries, with search and filters, inside a parent
 * HomeFragment whose refresh layout handles pull-to-refresh and load-more. Every load goes through
 * loadPage, whose type argument picks the mode. Mode 1 shows the loading state, mode 2 follows a
 * search or filter change, mode 3 appends a page, and mode 4 fetches everything loaded so far in
 * one request. The search box, the filter popup and EventBus messages all end in loadPage, which
 * queries with the current filterType, filterSort and keyword. Its callback updates the adapter,
 * the load status views and the parent's refresh state.
 */
package com.app.djartisan.ui.call2.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.dialog3.CallFilterPopup;
import com.app.djartisan.ui.call2.adapter.CallListAdapter;
import com.app.djartisan.ui.craftsman.fragment.HomeFragment;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.call.CallServiceListBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.ui.base.fragment.BaseFragment;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.network.call.CallApi2;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.Throttle;
import app.util2.KeyboardUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class CallListFragment extends BaseFragment {
    @BindView(R.id.search)
    ClearWriteEditText mSearch;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_but)
    RKAnimationButton mLoadFailedBut;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.autoRecyclerView)
    AutoRecyclerView mAutoRecyclerView;
    @BindView(R.id.searchTv)
    TextView mSearchTv;

    /**
     * Taken from getParentFragment in initView. The callbacks in loadPage use its mRefreshLayout,
     * so this fragment is expected to sit inside a HomeFragment.
     */
    private HomeFragment homeFragment;
    private LoadStatusHelper listHelper;
    private CallListAdapter adapter;
    /**
     * Both start null and are passed to the query unchanged; the filter popup replaces them.
     */
    private Integer filterType = null;
    private Integer filterSort = null;

    /**
     * Stays 0 until the search label is tapped, then becomes 1, which makes toggleSearch show the
     * edit box.
     */
    private int searchMode;
    private String keyword;

    @SuppressLint("HandlerLeak")
    private final Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mSearch != null) {
                mSearch.clearFocus();
            }
            KeyboardUtils.hideKeyboard(getActivity());
            keyword = "";
            if (mSearch != null && mSearch.getText() != null) {
                keyword = mSearch.getText().toString();
            }
            loadPage(2);
        }
    };

    public static CallListFragment newInstance() {
        return new CallListFragment();
    }


    private void toggleSearch() {
        if (searchMode == 1) {
            mSearchTv.setVisibility(View.GONE);
            mSearch.setVisibility(View.VISIBLE);
            mSearch.requestFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mSearch, 0);
        } else {
            mSearchTv.setVisibility(View.VISIBLE);
            mSearch.setVisibility(View.GONE);
            mSearch.setText("");
            if (mSearch != null) {
                mSearch.clearFocus();
            }
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
            searchHandler.removeMessages(1);
            searchHandler.sendEmptyMessageDelayed(1, 0);
        }
    }

    @Override
    protected void initView() {
        homeFragment = (HomeFragment) getParentFragment();
        mAutoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAutoRecyclerView.setNestedScrollingEnabled(false);
        adapter = new CallListAdapter(activity);
        mAutoRecyclerView.setAdapter(adapter);

        // The keyboard's search action queues a search 500 ms later. A second press within that
        // time replaces the pending message, so only one load runs.
        mSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchHandler.removeMessages(1);
                searchHandler.sendEmptyMessageDelayed(1, 500);
                return true;
            }
            return false;
        });
        // The helper switches between the loading, failed and content views around the recycler,
        // and its retry starts again in mode 1.
        listHelper = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout,
                mAutoRecyclerView) {
            @Override
            protected void onRetry() {
                loadPage(1);
            }
        };
        loadPage(1);
    }

    public void loadPage(int type) {
        if (type == 1) {
            listHelper.showLoading();
        }
        ResultCallback<PageResultBean<CallServiceListBean>> callback = new ResultCallback<PageResultBean<CallServiceListBean>>() {
            @Override
            public void onError(String code, String msg, Object o) {
                // In every mode the parent's refresh and load-more indicators are stopped.
                // Load-more is turned off for code 00009999, the same code onSuccess hands to
                // onFailCode when a page comes back empty.
                homeFragment.mRefreshLayout.finishRefresh();
                homeFragment.mRefreshLayout.finishLoadMore();
                homeFragment.mRefreshLayout.setEnableLoadMore(!code.equals("00009999"));
                // Modes 2 and 4 replace the list with a failure view only for code 00009999; other
                // errors in those modes leave the current list on screen.
                if (type == 1 || (type == 2 && code.equals("00009999")) || (type == 4 && code.equals("00009999"))) {
                    if (code.equals("00009999")) {
                        listHelper.showFailedFull("00009999", "您当前还没有订单，去抢单看看吧～", R.mipmap.img_weigenghuangongjiang);
                        mLoadFailedBut.setVisibility(View.VISIBLE);
                        mLoadFailedBut.setText("去抢单");
                        // For this code the button switches the parent to tab 2 instead of
                        // retrying, and the throttle drops taps that come too fast.
                        mLoadFailedBut.setOnClickListener(view -> {
                            if (!Throttle.tryAcquire()) {
                                return;
                            }
                            if (homeFragment != null) {
                                homeFragment.switchParentTab(2);
                            }
                        });
                    } else {
                        mLoadFailedBut.setText("重新加载");
                        listHelper.showFailedWithMessage(code, msg);
                    }
                } else if (type == 3) {
                    // A failed append keeps the current list, shows the message if there is one,
                    // and calls decrementPageIndex on the helper.
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(activity, msg);
                    }
                    listHelper.decrementPageIndex();
                }
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<CallServiceListBean>> result) {
                listHelper.showContent();
                PageResultBean<CallServiceListBean> data = result.getData();
                // A missing or empty page is not shown as an empty list; it goes to onFailCode
                // with 00009999.
                if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                    // Among the modes, only mode 2 resets the helper's page index on success.
                    if (type == 2) {
                        listHelper.resetPageIndex();
                    }
                    if (type == 3) {
                        adapter.appendItems(data.getList());
                    } else {
                        adapter.setItems(data.getList());
                    }
                    homeFragment.mRefreshLayout.finishRefresh();
                    homeFragment.mRefreshLayout.finishLoadMore();
                    homeFragment.mRefreshLayout.setEnableLoadMore(true);
                } else {
                    onFailCode("00009999");
                }
            }
        };
        // Mode 4 asks for page 1 with a size of pageIndex * 10, so everything loaded so far
        // returns in one response: with pageIndex 3 it requests the first 30 entries. The other
        // modes request 10 entries at the page number returned by updatePageIndex(type).
        if (type == 4) {
            CallApi2.queryCallServiceList(filterType, filterSort, keyword, 1, listHelper.getPageIndex() * 10, callback);
        } else {
            CallApi2.queryCallServiceList(filterType, filterSort, keyword, listHelper.updatePageIndex(type), 10, callback);
        }
    }

    /**
     * EventBus delivers this on the main thread. Any of the four listed message codes triggers a
     * mode-4 reload, which refetches every loaded page instead of dropping back to the first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        switch (message.what) {
            case 4441:
            case 9901:
            case 660019:
            case 660025:
                loadPage(4);
                break;
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_list;
    }


    @OnClick({R.id.searchTv, R.id.filter_layout})
    public void onViewClicked(View view) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.filter_layout:
                // The popup opens with the current filters; confirming stores the chosen values
                // and reloads in mode 2.
                new CallFilterPopup(activity, filterType, filterSort) {
                    @Override
                    public void onFilterConfirmed(Integer type, Integer sort) {
                        filterType = type;
                        filterSort = sort;
                        loadPage(2);
                    }
                }.show();
                break;
            case R.id.searchTv:
                if (searchMode == 0) {
                    searchMode = 1;
                    toggleSearch();
                }
                break;
        }
    }

    /**
     * Only stores the value; nothing reloads until the next loadPage, and the next search message
     * overwrites it with the box text.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
