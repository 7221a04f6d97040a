/*
 * Shows a paged list of onsite orders filtered by a keyword, with a search field that replaces a
 * label when the label is tapped. An IME search action posts message 1 to a main-looper handler
 * 300 ms later. The handler copies the field's text into keyword and reloads with type 2.
 * loadData's type selects the behaviour: 1 shows the loading view, 3 appends a page, and other
 * values replace the items. statusLayout turns the type into the page index. EventBus messages
 * with certain codes also trigger a type 2 reload.
 */
package com.app.djartisan.designerdtd;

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
import com.app.djartisan.databinding.FragmentDesignDtdBinding;
import com.app.djartisan.h.k.a.DesignerDtDAdapter;
import com.app.djartisan.ui.craftsman.fragment.HomeFragment;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.designerdtd.DesignerDtD;

import app.api.onsite2.OnsiteBillApi;
import app.network.callback.ResultCallback;
import app.ui.base.BaseFragment;
import app.util2.CollectionUtils;
import app.util2.KeyboardUtils;
import app.util2.RecyclerViewUtils;
import app.util2.Throttle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DesignerDtDFragment extends BaseFragment<FragmentDesignDtdBinding> implements
        View.OnClickListener {
    /**
     * Created in initViews; loadData's success path fills it or appends to it.
     */
    private DesignerDtDAdapter adapter;
    /**
     * onClick moves this from 0 to 1, and toggleSearch reads it: 1 shows the field, any other
     * value shows the label.
     */
    private int searchState;
    /**
     * Starts null, so loads before any search send a null keyword; the search handler then sets it
     * to the field's text, or to an empty string.
     */
    private String keyword;

    public static DesignerDtDFragment newInstance() {
        DesignerDtDFragment fragment = new DesignerDtDFragment();
        return fragment;
    }

    /**
     * The handler only ever receives message 1. Each sender removes any pending message 1 first,
     * so at most one search waits at a time.
     */
    @SuppressLint("HandlerLeak")
    private final Handler searchHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            binding.search.clearFocus();
            KeyboardUtils.hideKeyboard(getActivity());
            // The empty string is the fallback when the field has no text, so the keyword is never
            // left from an earlier search.
            keyword = "";
            if (binding.search.getText() != null) {
                keyword = binding.search.getText().toString();
            }
            // Type 2 reloads without the full loading view, because only type 1 calls showLoading.
            loadData(2);
        }
    };

    /**
     * Switches between the search field and the label according to searchState.
     */
    private void toggleSearch() {
        if (searchState == 1) {
            binding.searchTv.setVisibility(View.GONE);
            binding.search.setVisibility(View.VISIBLE);
            binding.search.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.search, 0);
        } else {
            binding.searchTv.setVisibility(View.VISIBLE);
            binding.search.setVisibility(View.GONE);
            binding.search.setText("");
            binding.search.clearFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.search.getWindowToken(), 0);
            // Posting with no delay runs the handler on the next loop pass. The text was just
            // cleared, so the keyword becomes empty and the list reloads unfiltered.
            searchHandler.removeMessages(1);
            searchHandler.sendEmptyMessageDelayed(1, 0L);
        }
    }

    @Override
    protected void initViews() {
        // The cast expects the parent fragment to be a HomeFragment and throws ClassCastException
        // under any other parent. With no parent, refreshLayout is left as it was.
        HomeFragment parentFragment = (HomeFragment) getParentFragment();
        if (parentFragment != null) {
            refreshLayout = parentFragment.mRefreshLayout;
        }
        setClickListeners(this, binding.searchTv);
        adapter = new DesignerDtDAdapter(activity);
        RecyclerViewUtils.setLinearLayout(binding.autoRecyclerView, adapter, true);
        // Pressing search again within 300 ms replaces the pending message, so a burst of presses
        // gives a single load. Returning true consumes the action.
        binding.search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchHandler.removeMessages(1);
                searchHandler.sendEmptyMessageDelayed(1, 300L);
                return true;
            }
            return false;
        });
        statusLayout = new LoadStatusHelper(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.autoRecyclerView) {
            @Override
            protected void onRetry() {
                // A retry reloads with type 1, so the loading view shows again.
                loadData(1);
            }
        };
        loadData(1);
    }


    @Override
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View v) {
        // Clicks that Throttle refuses are dropped, which stops rapid taps from toggling twice.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.searchTv:
                // The label only expands the field while the search is collapsed.
                if (searchState == 0) {
                    searchState = 1;
                    toggleSearch();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread, so loadData and the adapter are touched from the UI thread; any of
     * the four listed codes refreshes with type 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        if (msg.what == 8272
                || msg.what == 9901
                || msg.what == 660019
                || msg.what == 660025) {
            loadData(2);
        }
    }

    /**
     * Returns true to mark this fragment for EventBus, which onMessage needs in order to receive
     * messages.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public FragmentDesignDtdBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentDesignDtdBinding.inflate(inflater, container, false);
    }

    /**
     * Fetches the page given by statusLayout.updatePageIndex(type) with the current keyword;
     * errors go to onRequestResult with the same type.
     */
    public void loadData(int type) {
        if (type == 1) {
            statusLayout.showLoading();
        }
        OnsiteBillApi.instance.queryArtisanServiceOnsiteOrderByPage(keyword,
                statusLayout.updatePageIndex(type),
                new ResultCallback<PageResultBean<DesignerDtD>>() {
                    @Override
                    public void onError(String code, String message, Object extra) {
                        onRequestResult(type, code, message);
                    }

                    @Override
                    public void onSuccess(ResultBean<PageResultBean<DesignerDtD>> resultBean) {
                        PageResultBean<DesignerDtD> datum = resultBean.getData();
                        // finishRequest runs only for a non-empty list; a null or empty page goes
                        // to onFailCode with an empty code instead.
                        if (datum != null && !CollectionUtils.isEmpty(datum.getList())) {
                            finishRequest(type);
                            // Type 3 appends the next page to the shown items, and every other
                            // type replaces them.
                            if (type == 3) {
                                adapter.addItems(datum.getList());
                            } else {
                                adapter.setItems(datum.getList());
                            }
                        } else {
                            onFailCode("");
                        }
                    }
                });
    }

    /**
     * Changes the filter without loading; the next loadData uses it, and the search handler
     * overwrites it on its next run.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
