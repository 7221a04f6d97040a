/*
 * Base for view-binding fragments. It builds the binding through createBinding and clears it when
 * the view goes. When a subclass opts in, it registers with the default EventBus for the
 * fragment's whole lifetime. It also reports page start and end to MobclickAgent under the
 * canonical class name. onViewCreated stores the activity and then calls initViews, where
 * subclasses set up their views and must assign refreshLayout and statusLayout before the request
 * helpers are used; showError and resetState check those two for null, while onRequestResult and
 * finishRequest do not.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.soltatro.framework.component.LoadStatusHelper;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<V extends ViewBinding> extends Fragment {
    protected static final int TYPE_REFRESH = 1;
    protected static final int TYPE_LOAD_MORE = 2;
    protected static final int TYPE_ERROR = 3;
    /**
     * Non-null only from onCreateView until onDestroyView, which sets it back to null.
     */
    protected V binding;
    protected Activity activity;
    protected SmartRefreshLayout refreshLayout;
    protected LoadStatusHelper statusLayout;

    public View getHeaderView() {
        return null;
    }

    /**
     * Requires refreshLayout and statusLayout to be set and code to be non-null, since none of
     * them is null-checked here. TYPE_REFRESH always shows the error state, while TYPE_LOAD_MORE
     * shows it only for code "00009999". TYPE_ERROR toasts a non-empty msg and moves the page
     * index back by one. Any other type only stops the refresh.
     */
    protected void onRequestResult(int type, String code, String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (type == TYPE_REFRESH || (type == TYPE_LOAD_MORE && code.equals("00009999"))) {
            statusLayout.showFailedWithMessage(code, msg);
        } else if (type == TYPE_ERROR) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.show(activity, msg);
            }
            statusLayout.decrementPageIndex();
        }
        // Load more is switched off after code 00009999 for every type and switched back on for
        // any other code. For example, TYPE_LOAD_MORE with 00009999 shows the error and disables
        // load more, while TYPE_LOAD_MORE with another code only stops the spinners and leaves
        // load more on.
        refreshLayout.setEnableLoadMore(!code.equals("00009999"));
    }

    /**
     * Success is shown first; a TYPE_LOAD_MORE success then restarts paging.
     */
    protected void finishRequest(int type) {
        statusLayout.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Turns load more back on in case an earlier 00009999 result switched it off.
        refreshLayout.setEnableLoadMore(true);
        if (type == TYPE_LOAD_MORE) {
            statusLayout.resetPageIndex();
        }
    }

    protected void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    protected void openActivityWithExtras(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        // A null bundle starts the activity with no extras instead of failing.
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

    protected void showError(String code, String msg) {
        // Unlike onRequestResult, this skips either layout that was never assigned and does not
        // finish load more.
        if (statusLayout != null) {
            statusLayout.showFailedWithMessage(code, msg);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    protected void resetState() {
        if (statusLayout != null) {
            statusLayout.showContent();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    protected void setClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            // Null entries are skipped, so optional views can be passed without checking them
            // first.
            if (view != null)
                view.setOnClickListener(listener);
        }
    }

    /**
     * Read in both onCreate and onDestroy, so it must give the same answer both times; otherwise
     * registering and unregistering fall out of step.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    public abstract V createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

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
        // createBinding must return a non-null binding, since its root is read at once.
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
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Start and end use the same canonical class name, so each resume pairs with the pause
        // that follows it.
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
        // activity stays null until here, so initViews is the earliest point where subclasses can
        // use it.
        activity = getActivity();
        initViews();
    }

    protected void initViews() {
    }
}
