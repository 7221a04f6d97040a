/*
 * Shows the service process steps loaded for the sptId passed in the intent, with a closing step
 * added after the loaded ones. initView sets up the list, registers the observers in observeData
 * and then asks the view model to load. An empty result shows the failed state with a fixed code,
 * and an error shows its own code and message.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityHowAboutServiceBinding;
import com.app.djartisan.call.service.CallHowServiceViewModel;
import com.app.djartisan.ui.call2.adapter.HowServiceAdapter;
import com.soltatro.framework.network.bean.call.CallHowServiceProcessBean;

import app.base.page.MvvmActivity;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class HowAboutServiceActivity extends MvvmActivity<CallHowServiceViewModel, ActivityHowAboutServiceBinding> {

    private HowServiceAdapter processAdapter;
    private String sptId;
    private List<CallHowServiceProcessBean> processList;

    private void observeData() {
        viewModel.list.observe(this, list -> {
            // A null or empty list is shown as failure; the content state needs at least one
            // loaded step.
            if (CollectionUtils.isEmpty(list)) {
                loadingHelper.showFailed("00009999");
            } else {
                loadingHelper.showContent();
                // Appended to a copy of the list the LiveData delivered, so each emission shows
                // this one extra row.
                CallHowServiceProcessBean bean = new CallHowServiceProcessBean();
                bean.setNodeName("完成服务");
                processList = new ArrayList<>(list);
                processList.add(bean);
                processAdapter.setItems(processList);
            }
        });
        viewModel.getErrorLiveData().observe(this, uiErrorBean -> {
            loadingHelper.showFailedWithMessage(uiErrorBean.getCode(), uiErrorBean.getErrorMsg());
        });

    }

    /**
     * The sptId put here is read back in initView; without it getStringExtra gives null.
     */
    public static void start(Activity activity, String sptId) {
        Intent intent = new Intent(activity, HowAboutServiceActivity.class);
        intent.putExtra("sptId", sptId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();

        sptId = getIntent().getStringExtra("sptId");
        setBackIcon(R.mipmap.icon_back_black);
        titleBinding.back.setOnClickListener(v -> onBackPressed());

        processAdapter = new HowServiceAdapter(activity);
        binding.rvServiceProcess.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvServiceProcess.setAdapter(processAdapter);
        observeData();

        // Loading starts after observeData, so both observers are registered before any result or
        // error arrives.
        viewModel.loadProcessList(sptId);
    }
}
