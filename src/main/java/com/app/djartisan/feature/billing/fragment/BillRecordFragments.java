/*
 * Shows one filtered, paged list of bill records with a horizontal row of skill filters above it.
 * newInstance packs the type and two ids into arguments, and initViews reads them back into
 * BillingRecordViewModel. Two LiveData streams drive the UI: the skill list feeds skillAdapter,
 * and record pages feed adapter. The page number the view model holds decides the case: 1 is a
 * skill pick, 2 is a refresh, 3 is a load-more. An error is reported together with that same page
 * number.
 */
package com.app.djartisan.feature.billing.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.billing.adapter.BillRecordAdapter;
import com.app.djartisan.billing.adapter.SkillTypeAdapter2;
import com.app.djartisan.billing.confirm.viewmodel.BillingRecordViewModel;
import com.app.djartisan.databinding.FragmentBillRecord431Binding;
import com.soltatro.framework.component.LoadStatusHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import app.ui.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One page of the bill records of a house (Bill431RecordActivity): billType 1 construction or 2
 * material, filtered by skill. BillingRecordViewModel loads the skills and the pages of records.
 */
public class BillRecordFragments extends BaseFragment<FragmentBillRecord431Binding> {
    private BillingRecordViewModel viewModel;
    private BillRecordAdapter adapter;
    private SkillTypeAdapter2 skillAdapter;

    /**
     * The arguments are read back in initViews; a missing billType falls back to 1 there, and
     * missing ids arrive as null.
     */
    public static BillRecordFragments newInstance(int billType, String houseId, String garreVioId) {
        BillRecordFragments fragment = new BillRecordFragments();
        Bundle args = new Bundle();
        args.putInt("billType", billType);
        args.putString("houseId", houseId);
        args.putString("garreVioId", garreVioId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentBillRecord431Binding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBillRecord431Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // A fragment created without newInstance has no arguments; the empty Bundle makes every
        // lookup below use its default.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        int billType = args.getInt("billType", 1);
        refreshLayout = binding.refreshLayout;
        // A retry from the failed view reruns the full loadData rather than only the page that
        // failed.
        statusLayout = new LoadStatusHelper(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout) {
            @Override
            protected void onRetry() {
                viewModel.loadData();
            }
        };
        adapter = new BillRecordAdapter(activity);
        adapter.setBillType(billType);
        binding.autoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.autoRecyclerView.setAdapter(adapter);
        // Picking a skill sets it as the filter, shows the full loading view and restarts at page
        // 1, so the records observer replaces the list instead of appending to it.
        skillAdapter = new SkillTypeAdapter2(activity, spt -> {
            viewModel.setType(spt.getId());
            statusLayout.showLoading();
            viewModel.loadPage(1);
            return null;
        });
        binding.skillList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.skillList.setAdapter(skillAdapter);

        // Scoped to this fragment, so each instance keeps its own filter and paging state.
        viewModel = new ViewModelProvider(this).get(BillingRecordViewModel.class);
        viewModel.setKeyword(args.getString("houseId"));
        viewModel.setProjectId(args.getString("garreVioId"));
        viewModel.setShopId(billType);
        viewModel.setPageHelper(statusLayout);
        // Observers bound to the view lifecycle stop receiving updates once the view is destroyed.
        viewModel.getSptList().observe(getViewLifecycleOwner(), list -> skillAdapter.setItems(list));
        viewModel.getRecords().observe(getViewLifecycleOwner(), page -> {
            // Page 3 is a next page: appended; any other load replaces the list.
            finishRequest(viewModel.getPageNum());
            if (viewModel.getPageNum() == 3) {
                adapter.addRecords(page.getList());
            } else {
                adapter.setRecords(page.getList());
            }
        });
        // The error is passed on with the page number current when it arrives, alongside its code
        // and message.
        viewModel.getErrorLiveData().observe(getViewLifecycleOwner(),
                error -> onRequestResult(viewModel.getPageNum(), error.getCode(), error.getErrorMsg()));
        binding.gifImageView.setImageResource(R.mipmap.loading1);
        // Pull-to-refresh requests page 2 and load-more page 3; the records observer turns these
        // into replace and append respectively.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                viewModel.loadPage(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                viewModel.loadPage(3);
            }
        });
        // The first load shows the full loading view before loadData fetches both the skills and
        // the records.
        statusLayout.showLoading();
        viewModel.loadData();
    }

    /**
     * 8273 (a bill's audit changed) reloads the records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // The null check skips events that arrive before initViews has assigned the view model.
        if (message.what == 8273 && viewModel != null) {
            viewModel.loadPage(2);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
