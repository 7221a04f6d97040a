/*
 * Lists the user's after-sales records, paged and filtered by a keyword. A label that can be
 * tapped swaps for a search field. Every search goes through message 1 on searchHandler, which
 * copies the field text into keyword and reloads with type 2. loadData passes its type to
 * statusLayout.updatePageIndex: type 1 also shows the loading view, type 3 appends the results,
 * and other types replace the list. Certain EventBus codes also trigger a reload. Pull to refresh
 * uses the parent HomeFragment's refresh layout.
 */
package com.app.djartisan.aftersales;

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
import com.app.djartisan.databinding.FragmentAfterSalesOrderBinding;
import com.app.djartisan.aftersales.adapter.AfterSalesAdapter;
import com.app.djartisan.ui.craftsman.fragment.HomeFragment;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.aftersales.AfterSalesDetail;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import app.ui.base.BaseFragment;
import app.util2.CollectionUtils;
import app.util2.KeyboardUtils;
import app.util2.RecyclerViewUtils;
import app.util2.Throttle;
import app.aftersales2.AfterSalesApi;
import app.network.callback.ResultCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfterSalesOrderFragment extends BaseFragment<FragmentAfterSalesOrderBinding> implements View.OnClickListener {
    public static AfterSalesOrderFragment newInstance() {
        return new AfterSalesOrderFragment();
    }

    private AfterSalesAdapter adapter;
    private String keyword;
    /**
     * 0 means the label is shown, 1 means the search field is shown; toggleSearch reads this to
     * decide which one to display.
     */
    private int searchState;



    /**
     * Opening focuses the field and shows the keyboard. Closing clears the text, hides the
     * keyboard and posts an immediate search, so the keyword becomes empty and the unfiltered list
     * reloads.
     */
    private void toggleSearch() {
        if (searchState == 1) {
            binding.searchTv.setVisibility(View.GONE);
            binding.search.setVisibility(View.VISIBLE);
            binding.search.requestFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(binding.search, 0);
        } else {
            binding.searchTv.setVisibility(View.VISIBLE);
            binding.search.setVisibility(View.GONE);
            binding.search.setText("");
            binding.search.clearFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(binding.search.getWindowToken(), 0);
            // Any pending delayed search is dropped first, so only this one runs.
            searchHandler.removeMessages(1);
            searchHandler.sendEmptyMessageDelayed(1, 0);
        }
    }

    /**
     * Runs on the main looper because it reads and changes views. The keyword is reset before
     * reading the field, so a null text yields an empty keyword.
     */
    @SuppressLint("HandlerLeak")
    private final Handler searchHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            binding.search.clearFocus();
            KeyboardUtils.hideKeyboard(getActivity());
            keyword = "";
            if (binding.search.getText() != null) {
                keyword = binding.search.getText().toString();
            }
            loadData(2);
        }
    };

    @Override
    protected void initViews() {
        HomeFragment parentFragment = (HomeFragment) getParentFragment();
        if (parentFragment != null) {
            // The refresh layout is borrowed from the parent; outside a HomeFragment it stays
            // unset here.
            refreshLayout = parentFragment.mRefreshLayout;
        }
        setClickListeners(this, binding.searchTv);
        adapter = new AfterSalesAdapter(activity);
        RecyclerViewUtils.setLinearLayout(binding.autoRecyclerView, adapter, true);
        binding.search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchHandler.removeMessages(1);
                // Removing the earlier message before posting with a 300 ms delay collapses
                // repeated search actions into one reload.
                searchHandler.sendEmptyMessageDelayed(1, 300);
                return true;
            }
            return false;
        });
        // Retrying after a failure reloads with type 1, which shows the full loading view again.
        statusLayout = new LoadStatusHelper(binding.loading.getRoot(),
                binding.loadFail.getRoot(), binding.autoRecyclerView) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };
        loadData(1);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Throttled so a double tap cannot open the search field twice.
        if (!Throttle.tryAcquire()) {
            return;
        }
        if (v.getId() == R.id.searchTv) {
            if (searchState == 0) {
                searchState = 1;
                toggleSearch();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(android.os.Message msg) {
        // Any of these four codes reloads the list with type 2; other codes are ignored.
        switch (msg.what) {
            case 8272:
            case 9901:
            case 660019:
            case 660025:
                loadData(2);
                break;
        }
    }

    @Override
    public FragmentAfterSalesOrderBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentAfterSalesOrderBinding.inflate(inflater, container, false);
    }

    /**
     * statusLayout.updatePageIndex turns the type into the page to request. On success,
     * finishRequest runs before the adapter is updated. A null page or an empty list is handled as
     * a failure through onFailCode, including when a type 3 call finds no further page.
     */
    public void loadData(final int type) {
        if (type == 1) {
            statusLayout.showLoading();
        }
        AfterSalesApi.instance.queryMyConstruction(keyword, statusLayout.updatePageIndex(type), new ResultCallback<PageResultBean<AfterSalesDetail>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<AfterSalesDetail>> result) {
                PageResultBean<AfterSalesDetail> data = result.getData();
                if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                    finishRequest(type);
                    // type 3 appends a further page, other types replace the list
                    if (type == 3) {
                        adapter.addDetails(data.getList());
                    } else {
                        adapter.setDetails(data.getList());
                    }
                } else {
                    onFailCode("");
                }
            }

            @Override
            public void onError(String code, String msg, Object object) {
                onRequestResult(type, code, msg);
            }
        });
    }

    /**
     * Only stores the keyword for the next loadData and does not reload; the next search message
     * overwrites it with the field text.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Opts the fragment into EventBus, which onMessage depends on to receive reload codes.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
