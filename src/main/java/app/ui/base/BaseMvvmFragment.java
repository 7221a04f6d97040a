/*
 * Base for fragments that pair a view binding with a BaseViewModel. onViewCreated gets the view
 * model either from VMStoreManager under getVmKey, when isMvvmEnabled is true, or from a
 * ViewModelProvider scoped to this fragment. It then sets the activity, runs initView and starts
 * loadData. initStatusLayout wires up a LoadStatusHelper whose retry reloads the view model and
 * then calls the onRetry hook. Binding, EventBus and MobclickAgent handling follow the same
 * lifecycle steps as BaseFragment.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.mvvm.base.BaseViewModel;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

import androidx.viewbinding.ViewBinding;

public abstract class BaseMvvmFragment<T extends BaseViewModel, V extends ViewBinding> extends Fragment {
    protected static final int TYPE_REFRESH = 1;
    protected static final int TYPE_LOAD_MORE = 2;
    protected static final int TYPE_ERROR = 3;
    /**
     * Assigned in onViewCreated before initView runs, and null before that.
     */
    protected T viewModel;
    protected V binding;
    protected LoadStatusHelper statusLayout;
    protected AutoLinearLayout topLayout;
    protected AutoLinearLayout bottomLayout;
    protected View emptyView;
    protected Activity activity;

    public boolean isMvvmEnabled() {
        return false;
    }

    public void initStatusLayout(AutoLinearLayout topLayout, AutoLinearLayout bottomLayout, View emptyView) {
        // All three views are required. If any of them is null, nothing is assigned and
        // statusLayout keeps its earlier value, which may be null.
        if (topLayout != null && bottomLayout != null && emptyView != null) {
            this.topLayout = topLayout;
            this.bottomLayout = bottomLayout;
            this.emptyView = emptyView;
            statusLayout = new LoadStatusHelper(topLayout, bottomLayout, emptyView) {
                @Override
                protected void onRetry() {
                    // Retry reloads through the view model first and then calls the fragment's
                    // hook, so onRetry runs after loadData has started. This needs viewModel to be
                    // set already, which onViewCreated does.
                    viewModel.loadData();
                    BaseMvvmFragment.this.onRetry();
                }
            };
        }
    }

    public void onRetry() {
    }

    protected void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    protected void openActivityWithExtras(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void openActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(getActivity(), cls), requestCode);
    }

    protected void openActivityForResultWithExtras(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    protected void setClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null)
                view.setOnClickListener(listener);
        }
    }

    public String getVmKey() {
        // The empty default key is read only when isMvvmEnabled returns true.
        return "";
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    public abstract V createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract Class<T> getViewModelClass();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is cleared with the view; the view model field is left as it is.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getCanonicalName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // shared view model from the store when enabled, otherwise one scoped to this fragment
        if (isMvvmEnabled()) {
            viewModel = VMStoreManager.getInstance().obtainViewModel(getVmKey(), this, getViewModelClass());
        } else {
            viewModel = new ViewModelProvider(this).get(getViewModelClass());
        }
        // activity is set and initView runs before the first loadData, so a statusLayout created
        // in initView through initStatusLayout exists when loading starts.
        activity = getActivity();
        initView();
        viewModel.loadData();
    }

    protected void initView() {
    }
}
