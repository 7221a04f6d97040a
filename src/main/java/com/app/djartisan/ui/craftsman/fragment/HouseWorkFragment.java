/*
 * Lists the craftsman's work bills in pages, with an optional keyword search, inside a parent
 * `HomeFragment`. The parent's refresh layout drives reloads and paging, while `statusLayout` owns
 * the loading and failure views. A search press is debounced through a main-thread handler, which
 * stores the typed keyword and reloads from page one. Tapping a bill reports it as viewed when
 * needed, then opens its details. Certain EventBus codes also trigger a reload from page one.
 */
package com.app.djartisan.ui.craftsman.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.app.djartisan.R;
import com.app.djartisan.adapter4.GarreVioAdapter;
import com.app.djartisan.databinding.FragmentHouseWorkBinding;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.address.HomePageGarreVioBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import app.garrevio.GarreVioApi;
import app.network.callback.ResultCallback;
import app.ui.base.BaseFragment;
import app.util2.CollectionUtils;
import app.util2.KeyboardUtils;
import app.util2.RecyclerViewUtils;
import app.util2.Throttle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目列表: the craftsman's work bills, shown as HomeFragment's first child, with keyword search and
 * paging of 10 rows. HomeFragment's refresh layout drives reloads (loadData(2)) and paging
 * (loadData(3)).
 */
public class HouseWorkFragment extends BaseFragment<FragmentHouseWorkBinding> implements View.OnClickListener {
    private GarreVioAdapter adapter;
    /**
     * The keyword is null until the first search or `setKeyword` call; it is passed to the page
     * query as is.
     */
    private String searchKey;
    /**
     * 0 shows the search label; 1 shows the input field. Only `onClick` moves it from 0 to 1, and
     * no code here returns it to 0.
     */
    private int searchState;

    public static HouseWorkFragment newInstance() {
        return new HouseWorkFragment();
    }

    @SuppressLint("HandlerLeak")
    private final Handler searchHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            binding.search.clearFocus();
            KeyboardUtils.hideKeyboard(getActivity());
            // The key is reset before reading the field, so after a search it is the field's text,
            // or "" when the text is null, never null.
            searchKey = "";
            if (binding.search.getText() != null) {
                searchKey = binding.search.getText().toString();
            }
            loadData(2);
        }
    };

    private void toggleSearch() {
        // Only state 1 does anything: it swaps the label for the input field, focuses it and shows
        // the soft keyboard.
        if (searchState == 1) {
            binding.searchTv.setVisibility(View.GONE);
            binding.search.setVisibility(View.VISIBLE);
            binding.search.requestFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(binding.search, 0);
        }
    }

    @Override
    public FragmentHouseWorkBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentHouseWorkBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // The cast assumes the parent is a `HomeFragment`, and throws otherwise; with no parent,
        // `refreshLayout` stays unset.
        HomeFragment parentFragment = (HomeFragment) getParentFragment();
        if (parentFragment != null) {
            refreshLayout = parentFragment.mRefreshLayout;
        }
        setClickListeners(this, binding.searchTv);
        adapter = new GarreVioAdapter(activity) {
            @Override
            protected void onGarreVioClick(HomePageGarreVioBean bean) {
                // A bill still marked new is reported as viewed before its details open.
                if (bean.getViewStatus() == 0) {
                    GarreVioApi.viewGarreVio(bean.getGarreVioId(), new ResultCallback<Object>() {
                        @Override
                        public void onError(String code, String msg, Object data) {
                        }

                        @Override
                        public void onSuccess(ResultBean<Object> resultBean) {
                        }
                    });
                }
                WorkOrderDetailsActivity.Companion.start(activity, bean.getGarreVioId());
            }
        };
        RecyclerViewUtils.setLinearLayout(binding.autoRecyclerView, adapter, true);
        binding.search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Removing the pending message before posting a new one with a 300 ms delay turns
                // several quick search presses into one load.
                searchHandler.removeMessages(1);
                searchHandler.sendEmptyMessageDelayed(1, 300);
                return true;
            }
            return false;
        });
        // A retry from the failure view repeats the first load, with the loading view shown again.
        statusLayout = new LoadStatusHelper(binding.loading.getRoot(),
                binding.loadFail.getRoot(), binding.autoRecyclerView) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };
        // The first page is requested as soon as the views are set up.
        loadData(1);
    }

    @Override
    public void onClick(View v) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        // Only the first tap, while the state is still 0, opens the input; later taps on the label
        // do nothing.
        if (v.getId() == R.id.searchTv && searchState == 0) {
            searchState = 1;
            toggleSearch();
        }
    }

    /**
     * type 1: first load with the loading view; 2: reload from page one; 3: load the next page.
     */
    public void loadData(final int type) {
        if (binding == null) {
            return;
        }
        // Only type 1 shows the full loading view; types 2 and 3 rely on the refresh layout's own
        // indicator.
        if (type == 1) {
            statusLayout.showLoading();
        }
        // The page number comes from `statusLayout` for this type: types 1 and 2 restart, and type
        // 3 moves on one page.
        GarreVioApi.queryGarreVioPage(null, null, null, searchKey, statusLayout.updatePageIndex(type),
                new ResultCallback<PageResultBean<HomePageGarreVioBean>>() {
                    @Override
                    public void onSuccess(ResultBean<PageResultBean<HomePageGarreVioBean>> result) {
                        PageResultBean<HomePageGarreVioBean> data = result.getData();
                        // `finishRequest` runs only for a non-empty page. An empty or missing
                        // list, even one past the last page, is routed through `onFailCode` like a
                        // failure.
                        if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                            finishRequest(type);
                            if (type == 3) {
                                // Type 3 appends the page to the rows already shown; types 1 and 2
                                // replace them.
                                adapter.addWorkBills(data.getList());
                            } else {
                                adapter.setWorkBills(data.getList());
                            }
                        } else {
                            onFailCode("00009999");
                        }
                    }

                    @Override
                    public void onError(String code, String msg, Object object) {
                        onRequestResult(type, code, msg);
                    }
                });
    }

    /**
     * Only stores the key; the caller must run `loadData` for it to take effect.
     */
    public void setKeyword(String searchKey) {
        this.searchKey = searchKey;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        // Each of these codes reloads the list from page one with the current keyword.
        switch (msg.what) {
            case 4441:
            case 9901:
            case 660019:
            case 660025:
                loadData(2);
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
