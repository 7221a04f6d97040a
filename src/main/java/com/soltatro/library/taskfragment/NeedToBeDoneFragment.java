/*
 * Shows a paged, pull-to-refresh list of task items for one house, using the type, house id and
 * secondary id passed in through newInstance. Every fetch goes through loadData, whose loadingType
 * sets the behaviour: 1 is the first load or a retry with a full loading view, 2 is a refresh that
 * replaces the list, and 3 is load-more, which appends. The request goes to one of two
 * TaskStackApi classes, chosen by the app flavor. initView wires the views, the adapter and the
 * state helper before its first loadData(1), so loadData must not run earlier. A refresh is also
 * triggered from outside, by a registry message or an activity result with the number 30583.
 */
package com.soltatro.library.taskfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatro.framework.component.UnreadMessageCounter;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.taskstack.TaskResultListBean;
import com.soltatro.library.R;
import com.soltatro.library.waterdiagram.adapter.TaskListAdapter;
import com.soltatro.library.ui.base.fragment.BaseFragment;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.startup.AppFlavor;
import app.startup.ListenerRegistry;
import app.network.callback.ResultCallback;
import f.c.a.n.a.a.taskstack.TaskStackApi;
import app.util2.CollectionUtils;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

/**
 * Fields below are null until initView assigns them, and loadData dereferences refreshLayout,
 * stateController and adapter without checks.
 */
@SuppressLint("NonConstantResourceId")
public class NeedToBeDoneFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private TaskListAdapter adapter;
    private LoadStatusHelper stateController;
    /**
     * Read from the arguments in initView; passed to both the task API and the TaskListAdapter.
     */
    private int type;
    private String houseId;
    private String secondaryId;
    /**
     * Registered in initView and removed in onDestroy; only message what 30583 reacts, with a
     * refresh, and every other message is ignored.
     */
    private final UnreadMessageCounter.MessageListener messageListener = message -> {
        switch (message.what) {
            case 30583:
                loadData(2);
                break;
        }
    };


    /**
     * loadingType is 1 (initial or retry), 2 (refresh) or 3 (load more); the page number sent to
     * the API comes from stateController.updatePageIndex(loadingType).
     */
    private void loadData(int loadingType) {

        // Only the initial load swaps in the full-screen loading view; refresh and load-more rely
        // on refreshLayout's own header and footer indicators.
        if (loadingType == 1) {
            stateController.showLoading();
        }
        ResultCallback<PageResultBean<TaskResultListBean>> callback = new ResultCallback<PageResultBean<TaskResultListBean>>() {
            @Override
            public void onError(String errorType, String errorMsg, Object bean) {
                // Both indicators are finished whichever gesture started the request, so neither
                // spinner is left running.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Failure layout for an initial load, and for a refresh only when errorType equals
                // "". A refresh with any other errorType keeps the current list on screen.
                if (loadingType == 1 || (loadingType == 2 && errorType.equals(""))) {
                    stateController.showFailedWithMessage(errorType, errorMsg);
                } else if (loadingType == 3) {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtil.show(mContext, errorMsg);
                    }
                    stateController.decrementPageIndex();
                }
                // An error whose errorType equals "" switches load-more off; any other error
                // leaves it on.
                refreshLayout.setEnableLoadMore(!errorType.equals(""));

            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<TaskResultListBean>> result) {
                PageResultBean<TaskResultListBean> data = result.getData();
                // Null data or an empty list is handed to onFailCode("") and returns before
                // finishing the indicators here, so it never reaches the content branch.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    onFailCode("");
                    return;
                }
                // A successful refresh resets the helper's page index, since the list is about to
                // be replaced from the start.
                if (loadingType == 2) {
                    stateController.resetPageIndex();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                stateController.showContent();
                // Load-more appends the page; initial load and refresh replace the whole list. For
                // example, a refresh that returns 10 items leaves exactly those 10.
                if (loadingType == 3) {
                    adapter.addItems(data.getList());
                } else {
                    adapter.setItems(data.getList());
                }
                // Load-more is first enabled here, after a non-empty result, because initView
                // switches it off at setup.
                refreshLayout.setEnableLoadMore(true);

            }
        };
        // Flavors 1 and 5 use one TaskStackApi and flavor 2 uses the other. Any other flavor sends
        // no request, so no callback runs and a loading view or indicator that was started stays
        // as it is.
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                TaskStackApi.searchTaskStacks(houseId, type, secondaryId, stateController.updatePageIndex(loadingType), callback);
                break;
            case 2:
                app.network.taskstack.TaskStackApi.searchTaskStackList(houseId, type, secondaryId, stateController.updatePageIndex(loadingType), callback);
                break;
            default:
                break;
        }

    }


    @NonNull
    public static Fragment newInstance(int type, String houseId, String secondaryId) {
        Fragment mFragment = new NeedToBeDoneFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        mBundle.putString("houseId", houseId);
        // Same key that initView passes to getString for secondaryId.
        mBundle.putString("", secondaryId);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_need_to_be_done;
    }


    @Override
    protected void initView() {
        // Without arguments, type stays 0 and houseId and secondaryId stay null, and those values
        // still go into the adapter and the first request.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            houseId = getArguments().getString("houseId");
            secondaryId = getArguments().getString("");
        }
        // Paired with removeListener in onDestroy; without that removal the registry would keep
        // calling into this fragment.
        ListenerRegistry.getInstance().addListener(messageListener);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);

        GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
        AutoLinearLayout loadingLayout = rootView.findViewById(R.id.loading_layout);
        AutoLinearLayout loadFailedLayout = rootView.findViewById(R.id.load_failed_layout);
        AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
        AutoRecyclerView notAcceptanceCrv = rootView.findViewById(R.id.not_acceptance_crv);
        notAcceptanceCrv.setNestedScrollingEnabled(false);
        notAcceptanceCrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A zero change duration redraws changed rows without the default cross-fade;
        // requireNonNull throws if the list has no item animator.
        Objects.requireNonNull(notAcceptanceCrv.getItemAnimator()).setChangeDuration(0);
        notAcceptanceCrv.setAdapter(adapter = new TaskListAdapter(mContext, type));
        gifImageView.setImageResource(R.mipmap.loading1);
        // Stays off until the first non-empty result enables it in onSuccess.
        refreshLayout.setEnableLoadMore(false);
        // The header GIF switches to the animated loading image while the header animates and back
        // to loading1 when it finishes; pull actions map to loadData(2) and loadData(3).
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader refreshLayout, boolean success) {
                gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader refreshLayout, int progress, int totalLength) {
                gifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                loadData(3);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                loadData(2);
            }
        });
        // Created before the first loadData(1), which calls showLoading on it; its retry button
        // repeats the initial load.
        stateController = new LoadStatusHelper(loadingLayout, loadFailedLayout, okLayout) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };


        loadData(1);
    }


    /**
     * Request code 30583 with RESULT_OK reloads the list as a refresh, the same number the message
     * listener reacts to; other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 30583) {
            if (resultCode == Activity.RESULT_OK) {
                loadData(2);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ListenerRegistry.getInstance().removeListener(messageListener);
    }
}
