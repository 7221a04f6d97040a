/*
 * Gives a minimal base: createBinding supplies the binding, whose root goes straight into
 * frameLayoutContentPlace, with no title or state views. onLoadSuccess and onLoadFailed follow the
 * same rules as the other bases. They dereference loadingHelper and refreshLayout, which this
 * class never assigns, so a subclass must set both first.
 */
package app.base.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public abstract class SmartRefreshActivity<V extends ViewBinding> extends BaseAnalyticsActivity {
    protected V binding;

    protected LoadStatusHelper loadingHelper;
    protected SmartRefreshLayout refreshLayout;

    protected void onLoadFailed(int loadType, String code, String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // && binds tighter: type 1 always shows failure, type 2 only for 00009999.
        if (loadType == 1 || loadType == 2 && code.equals("00009999")) {
            loadingHelper.showFailedWithMessage(code, message);
        } else if (loadType == 3) {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.show(activity, message);
            }
            loadingHelper.decrementPageIndex();
        }
        // Only code 00009999 disables load more; any success turns it back on.
        refreshLayout.setEnableLoadMore(!code.equals("00009999"));
    }

    protected void onLoadSuccess(int loadType) {
        loadingHelper.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(true);
        if (loadType == 2) {
            loadingHelper.resetPageIndex();
        }
    }

    /**
     * Null-checked so it works before a subclass assigns the helper or layout; it ends only the
     * refresh gesture.
     */
    protected void showErrorState(String code, String message) {
        if (loadingHelper != null) {
            loadingHelper.showFailedWithMessage(code, message);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    protected void hideLoadingState() {
        if (loadingHelper != null) {
            loadingHelper.showContent();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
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
        binding = createBinding();
        frameLayoutContentPlace.addView(binding.getRoot());
        // initView runs only after the binding root is attached.
        initView();
    }

    public abstract V createBinding();

    public void initView() {
    }
}
