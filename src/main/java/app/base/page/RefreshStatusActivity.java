/*
 * Puts the page binding inside a pull-to-refresh layout and treats that whole layout as the state
 * helper's content view. Loading is driven by numbered states: initView passes 1, which shows the
 * loading view; pull refresh and failure-view retry both go through onRetry, which passes 2;
 * reaching the bottom passes 3. onLoadStateChanged acts only on 1 here, so states 2 and 3 have no
 * effect unless it is overridden. Results return through onLoadSuccess, onLoadFailed and the two
 * helpers ending in 2, which all use refreshBinding rather than refreshLayout.
 */
package app.base.page;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.library.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.databinding.ViewRefreshLayoutBinding;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

public abstract class RefreshStatusActivity<V extends ViewBinding> extends BaseSmartActivity<V> {
    protected ViewRefreshLayoutBinding refreshBinding;

    protected void initLoadingHelper() {
        // The refresh root, not the bare binding root, is hidden while loading or failed.
        loadingHelper = new LoadStatusHelper(loadingBinding.getRoot(),
                loadFailedBinding.getRoot(), refreshBinding.getRoot()) {
            @Override
            protected void onRetry() {
                RefreshStatusActivity.this.onRetry();
            }
        };
    }

    protected void initRefreshLayout() {
        // loading1 is the idle header image; the listener swaps in loading while the header
        // animates and restores loading1 when it finishes.
        refreshBinding.gifImageView.setImageResource(R.mipmap.loading1);
        // Starts with setEnableLoadMore(false). After each result, onLoadSuccess and onLoadFailed
        // call setEnableLoadMore again.
        refreshBinding.getRoot().setEnableLoadMore(false);
        refreshBinding.getRoot().setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int offset, int rate) {
                refreshBinding.gifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                refreshBinding.gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onLoadMore(@NonNull @NotNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshFooter) {
                onLoadStateChanged(3);
            }

            @Override
            public void onRefresh(@NonNull @NotNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshFooter) {
                // A pull refresh takes the same path as a retry from the failure view.
                onRetry();
            }
        });
    }

    /**
     * Not null-checked, so it needs initViews to have run.
     */
    protected void showErrorState2(String code, String message) {
        refreshBinding.getRoot().finishRefresh();
        loadingHelper.showFailedWithMessage(code, message);
    }

    protected void hideLoadingState2() {
        // Also calls finishLoadMore, which onLoadSuccess here does not; handleNextPage relies on
        // it for later pages.
        loadingHelper.showContent();
        refreshBinding.getRoot().finishRefresh();
        refreshBinding.getRoot().finishLoadMore();
    }

    protected void onLoadStateChanged(int state) {
        if (state == 1) {
            loadingHelper.showLoading();
        }
    }

    @Override
    protected void onLoadFailed(int loadType, String code, String message) {
        refreshBinding.getRoot().finishRefresh();
        refreshBinding.getRoot().finishLoadMore();
        // && binds first: type 1 always shows the failure view, type 2 only for 00009999, type 3
        // toasts and steps the page back.
        if (loadType == 1 || loadType == 2 && code.equals("00009999")) {
            loadingHelper.showFailedWithMessage(code, message);
        } else if (loadType == 3) {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.show(activity, message);
            }
            loadingHelper.decrementPageIndex();
        }
        // setEnableLoadMore receives false only for code 00009999, which the paged handlers use for
        // an empty list.
        refreshBinding.getRoot().setEnableLoadMore(!code.equals("00009999"));
    }

    @Override
    protected void onLoadSuccess(int loadType) {
        loadingHelper.showContent();
        refreshBinding.getRoot().finishRefresh();
        // Turns load more back on after an empty page disabled it.
        refreshBinding.getRoot().setEnableLoadMore(true);
        if (loadType == 2) {
            loadingHelper.resetPageIndex();
        }
    }

    @Override
    public void initView() {
        // Overriding initView without super skips this initial loading view.
        onLoadStateChanged(1);
    }

    /**
     * Replaces the parent's layout instead of extending it: the refresh root takes the content
     * slot and the binding root goes into its containerLayout.
     */
    @Override
    protected void initViews() {
        titleBinding = TitleLayoutNoRootidBinding.inflate(getLayoutInflater());
        loadingBinding = LoadingViewNoRootidBinding.inflate(getLayoutInflater());
        loadFailedBinding = LoadFailedViewNoRootidBinding.inflate(getLayoutInflater());
        refreshBinding = ViewRefreshLayoutBinding.inflate(getLayoutInflater());
        contentLayout = new AutoLinearLayout(activity);
        AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT,
                AutoLinearLayout.LayoutParams.MATCH_PARENT);
        contentLayout.setOrientation(AutoLinearLayout.VERTICAL);
        contentLayout.setLayoutParams(layoutParams);
        frameLayoutContentPlace.addView(contentLayout);
        if (!isShowStatusBarPlaceColor() && needsStatusBarPlaceholder()) {
            addStatusBarPlaceholder();
        }
        contentLayout.addView(titleBinding.getRoot(),
                new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT,
                        AutoUtils.getPercentHeightSize(100)));
        contentLayout.addView(loadingBinding.getRoot(), layoutParams);
        contentLayout.addView(loadFailedBinding.getRoot(), layoutParams);
        contentLayout.addView(refreshBinding.getRoot(), layoutParams);
        // 页面内容放入刷新布局的容器中
        refreshBinding.containerLayout.addView(binding.getRoot());
        // Both calls need refreshBinding, and the helper needs the refresh root already in place.
        initLoadingHelper();
        initRefreshLayout();
    }

    private void addStatusBarPlaceholder() {
        statusBarView = new View(activity);
        AutoLinearLayout.LayoutParams statusBarParams = new AutoLinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(activity));
        statusBarView.setLayoutParams(statusBarParams);
        statusBarView.setBackgroundColor(getStatusBarViewColor());
        contentLayout.addView(statusBarView);
    }

    @Override
    public void onRetry() {
        // Does not call the parent's onRetry; retry becomes numbered state 2.
        onLoadStateChanged(2);
    }
}
