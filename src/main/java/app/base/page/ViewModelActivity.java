/*
 * Creates the ViewModel, then the binding from createBinding, attaches the binding's root to
 * frameLayoutContentPlace, runs initView and finally calls loadData. Loading, failure and content
 * views are registered later through setStateViews, and the resulting helper retries by calling
 * loadData again.
 */
package app.base.page;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.zhy.autolayout.AutoLinearLayout;

import app.mvvm.base.BaseViewModel;

import androidx.viewbinding.ViewBinding;

/**
 * 1、不封装智能刷新
 * 2、不封装状态视图，由子类通过 setStateViews 传入
 */
public abstract class ViewModelActivity<T extends BaseViewModel, V extends ViewBinding> extends BaseAnalyticsActivity {
    protected T viewModel;
    protected V binding;
    protected LoadStatusHelper loadingHelper;
    protected AutoLinearLayout loadingLayout;
    protected AutoLinearLayout failedLayout;
    protected View contentView;

    public void setStateViews(AutoLinearLayout loadingView, AutoLinearLayout errorView, View contentView) {
        // Any null argument makes the call a no-op, so loadingHelper stays null until a complete
        // set of views is given.
        if (loadingView == null || errorView == null || contentView == null) {
            return;
        }

        this.loadingLayout = loadingView;
        this.failedLayout = errorView;
        this.contentView = contentView;
        loadingHelper = new LoadStatusHelper(loadingLayout, failedLayout, contentView) {
            @Override
            protected void onRetry() {
                ViewModelActivity.this.refreshData();
            }
        };
    }

    public void refreshData() {
        viewModel.loadData();
    }

    public void setClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the binding so createBinding and initView can use it; useSharedViewModel
        // switches to VMStoreManager under getStoreKey, otherwise the ViewModel is scoped to this
        // activity.
        if (useSharedViewModel()) {
            viewModel = VMStoreManager.getInstance().obtainViewModel(getStoreKey(), this, getViewModelClass());
        } else {
            viewModel = new ViewModelProvider(this).get(getViewModelClass());
        }
        binding = createBinding();
        frameLayoutContentPlace.addView(binding.getRoot());
        initView();
        // Called last, once the views exist.
        viewModel.loadData();
    }

    public boolean useSharedViewModel() {
        return false;
    }

    public void initView() {
    }

    public abstract V createBinding();

    public abstract Class<T> getViewModelClass();

    /**
     * Default null; read only when useSharedViewModel returns true.
     */
    public String getStoreKey() {
        return null;
    }
}
