/*
 * Shows the call-order learning page. It reads a skill package id from the launching Intent and
 * passes it to the view model. It then builds a video list from the detail LiveData, or shows a
 * failure state from the error LiveData. Pull-to-refresh calls loadData again and swaps the header
 * GIF while the header animates. The page closes on the title back button or on an EventBus
 * message whose what is 92356.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.page.ViewModelActivity;

import com.app.djartisan.R;
import com.app.djartisan.call.service.CallLearnViewModel;
import com.app.djartisan.databinding.ActivityCallOrderLearnBinding;
import com.app.djartisan.ui.call2.adapter.VideoLearnAdapter;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call.CallLearnDetailBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class CallOrderLearnActivity extends ViewModelActivity<CallLearnViewModel, ActivityCallOrderLearnBinding> implements View.OnClickListener {
    private VideoLearnAdapter callLearnAdapter;
    /**
     * Set from the intent extra of the same name in initView and defaults to 0.
     */
    private int formType = 0;
    private Long skillPackageTypeId;

    @Override
    public boolean isBindEventBusHere() {
        // 此处需要绑定一下eventBus
        return true;
    }

    @Override
    public Class<CallLearnViewModel> getViewModelClass() {
        return CallLearnViewModel.class;
    }

    @Override
    public boolean useSharedViewModel() {
        return true;
    }

    @Override
    public String getStoreKey() {
        return "CallOrderLearnActivity";
    }

    @Override
    public ActivityCallOrderLearnBinding createBinding() {
        return ActivityCallOrderLearnBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Both values travel as Intent extras under the keys that initView reads back; start passes 0
     * as the form type.
     */
    public static void startWithFormType(Activity activity, int formType, Long skillPackageTypeId) {
        Intent intent = new Intent(activity, CallOrderLearnActivity.class);
        intent.putExtra("formType", formType);
        intent.putExtra("skillPackageTypeId", skillPackageTypeId);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, Long skillPackageTypeId) {
        startWithFormType(activity, 0, skillPackageTypeId);
    }

    @Override
    public void initView() {
        super.initView();
        formType = getIntent().getIntExtra("formType", 0);
        // An absent extra, or a null id at launch, reads back as 0 through getLongExtra's default,
        // and that 0 is what setLearnId then receives.
        skillPackageTypeId = getIntent().getLongExtra("skillPackageTypeId", 0);
        binding.titleTop.title.setVisibility(View.VISIBLE);
        binding.titleTop.title.setText("呼叫订单学习");
        binding.titleTop.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleTop.back.setOnClickListener(this);

        viewModel.setLearnId(skillPackageTypeId);
        // Each emission shows the content state and replaces the adapter with a new one built from
        // that bean's video list, using materialId as the skill id and the bean id as the paper
        // id; a refresh rebuilds the list rather than appending to it.
        viewModel.getLearnDetailLiveData().observe(this, new Observer<CallLearnDetailBean>() {
            @Override
            public void onChanged(CallLearnDetailBean callLearnDetailBean) {
                loadingHelper.showContent();
                callLearnAdapter = new VideoLearnAdapter(activity, callLearnDetailBean.getMoreVideoObj().getVideoList());
                callLearnAdapter.setSkillId(callLearnDetailBean.getMaterialId());
                callLearnAdapter.setPaperId(callLearnDetailBean.getId());
                binding.learnRecyclerView.setAdapter(callLearnAdapter);
            }
        });
        binding.learnRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        viewModel.getErrorLiveData().observe(this, new Observer<UIErrorBean>() {
            @Override
            public void onChanged(UIErrorBean uiErrorBean) {
                // The error code is passed to the loading helper's failure state.
                loadingHelper.showFailed(uiErrorBean.getCode());
            }
        });
        binding.gifImageView.setImageResource(R.mipmap.loading1);
        // Only pull-down refresh is used, so the empty onLoadMore below is not expected to fire.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {
                // loading plays while the header animates, and loading1 is restored when it
                // finishes, matching the image set before the listener was attached.
                binding.gifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                binding.gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down reloads through the view model, and the results arrive through the
                // observers registered above.
                viewModel.loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        setStateViews(binding.loadingView.getRoot(), binding.loadFail.getRoot(), binding.refreshLayout);
    }


    @Override
    public void onClick(View v) {
        // The views are compared by identity, so only the back image in the title bar closes the
        // page.
        if (v == binding.titleTop.back) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        switch (message.what) {
            case 92356:
                finish();
                break;
        }
    }
}
