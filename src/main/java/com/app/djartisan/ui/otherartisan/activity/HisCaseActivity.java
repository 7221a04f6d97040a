/*
 * Shows one worker's case list with pull-to-refresh and load-more, fed by WorkerCaseViewModel.
 * start puts the worker id in the intent, and initView reads it to set up the title bar, refresh
 * callbacks, adapter and then the observers. Refresh and a SessionState event with count 3 call
 * loadPage(2), while load-more calls loadPage(3). The observers read getPageNum to choose between
 * replacing and appending cases and how to show failures. The sort menu and the adapter's case
 * type depend on whether that worker is the current user.
 */
package com.app.djartisan.ui.otherartisan.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityHisCaseBinding;
import com.app.djartisan.module.personal.bean.SessionState;
import com.app.djartisan.adapter2.WorkerCaseAdapter;
import com.app.djartisan.artisan.viewmodel.WorkerCaseViewModel;
import com.soltatro.framework.cache.UserCache;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import app.base.page.ViewModelActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HisCaseActivity extends ViewModelActivity<WorkerCaseViewModel, ActivityHisCaseBinding> implements View.OnClickListener {
    /**
     * Created in initView before observeData runs, because the success observer writes into it.
     */
    private WorkerCaseAdapter caseAdapter;

    private void observeData() {

        // Every result stops both refresh indicators first. When getPageNum() is 3, the value
        // load-more passes, new cases are appended; any other value replaces the list.
        viewModel.getCaseList().observe(this, bean -> {
            loadingHelper.showContent();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (viewModel.getPageNum() == 2) {
                loadingHelper.resetPageIndex();
            }
            if (viewModel.getPageNum() == 3) {
                caseAdapter.addCases(bean.getList());
            } else {
                caseAdapter.setCases(bean.getList());
            }
            // Any successful load turns load-more back on after initView turned it off.
            binding.refreshLayout.setEnableLoadMore(true);
        });
        viewModel.getErrorLiveData().observe(this, bean -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // A full failure screen appears for getPageNum() 1, or for 2 with code "00009999". For
            // example, a refresh (2) failing with any other code only stops the spinners and keeps
            // the current cases.
            if (viewModel.getPageNum() == 1 || (viewModel.getPageNum() == 2 && bean.getCode().equals("00009999"))) {
                loadingHelper.showFailedWithMessage(bean.getCode(), bean.getErrorMsg());
            } else if (viewModel.getPageNum() == 3) {
                // A failed pageNum 3 load keeps the cases already shown, toasts a non-empty
                // message and calls decrementPageIndex.
                if (!TextUtils.isEmpty(bean.getErrorMsg()))
                    ToastUtil.show(activity, bean.getErrorMsg());
                loadingHelper.decrementPageIndex();
            }
            // Load-more stays on after every failure except code "00009999".
            binding.refreshLayout.setEnableLoadMore(!bean.getCode().equals("00009999"));
        });


    }

    /**
     * The "workerId" key must match the one initView reads. Without it, initView gets null as the
     * worker id.
     */
    public static void start(Activity context, String workerId) {
        Intent intent = new Intent(context, HisCaseActivity.class);
        intent.putExtra("workerId", workerId);
        context.startActivity(intent);
    }

    @Override
    public int getStatusBarPlaceColor() {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        String workerId = getIntent().getStringExtra("workerId");
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setText("案例");
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.menuText.setText("调整排序");
        // The sort menu shows only when workerId belongs to the logged-in user.
        binding.titleLayout.menuText.setVisibility(UserCache.getInstance().isCurrentUser(workerId) ? View.VISIBLE : View.GONE);
        binding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#f2f2f2"));
        binding.gifImageView.setImageResource(R.mipmap.loading1);
        // Off until the first successful load, so load-more cannot fire before the list exists.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                binding.gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {
                binding.gifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadPage(3);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadPage(2);
            }
        });
        setClickListeners(this,binding.titleLayout.back, binding.titleLayout.menu01,binding.titleLayout.menuText);
        setStateViews(binding.loading.getRoot(),binding.loadFail.getRoot(),binding.refreshLayout);
        viewModel.setPager(loadingHelper);
        viewModel.setArtisanId(workerId);

        caseAdapter = new WorkerCaseAdapter(activity);
        // Case type 1 is used for the user's own cases and 0 for another worker's.
        caseAdapter.setCaseType(UserCache.getInstance().isCurrentUser(workerId) ? 1 : 0);
        binding.caseList.setLayoutManager(new LinearLayoutManager(activity));
        binding.caseList.setAdapter(caseAdapter);
        // Called last so the observers never see a null caseAdapter.
        observeData();
    }

    @Override
    public Class<WorkerCaseViewModel> getViewModelClass() {
        return WorkerCaseViewModel.class;
    }

    @Override
    public ActivityHisCaseBinding createBinding() {
        return ActivityHisCaseBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        } else if (v.getId() == R.id.menuText) {
            // The sort screen opens without the worker id, and the button that opens it shows only
            // for the current user.
            AdjustCaseOrderActivity.Companion.start(activity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventData(SessionState data) {
        // Runs on the main thread. Only count 3 has an effect, reloading the list the same way a
        // pull-to-refresh does; other counts are ignored.
        switch (data.getCount()) {
            case 3:
                viewModel.loadPage(2);
                break;
        }
    }
}
