/*
 * Builds the same stacked title, loading, failure and content screen, plus a ViewModel. onCreate
 * takes the ViewModel class from the first type argument and the binding class from the second.
 * The ViewModel comes either from VMStoreManager under getStoreKey or from a ViewModelProvider
 * scoped to this activity. After the views and hooks are set up, onCreate calls loadData, and the
 * state helper's retry and refreshData both call loadData again.
 */
package app.base.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.library.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.mvvm.base.BaseViewModel;

import app.startup.AppFlavor;

import app.image.adapter.ViewExtensionsKt;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class MvvmActivity<T extends BaseViewModel, V extends ViewBinding> extends BaseAnalyticsActivity {
    protected T viewModel;
    /**
     * Inflated by reflection from the second type argument; keeps its previous value if reflection
     * fails.
     */
    protected V binding;
    protected LoadStatusHelper loadingHelper;
    protected AutoLinearLayout contentLayout;
    protected TitleLayoutNoRootidBinding titleBinding;
    protected LoadingViewNoRootidBinding loadingBinding;
    protected LoadFailedViewNoRootidBinding loadFailedBinding;
    protected View statusBarView;

    // contentDescription 为 "clickable" 的子视图统一绑定点击事件
    private void bindClickableChildren(ViewGroup parent) {
        // Depth first, so nested clickable views inside clickable containers are all reached.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                bindClickableChildren((ViewGroup) child);
            }
            if (child != null && !TextUtils.isEmpty(child.getContentDescription()) &&
                    "clickable".contentEquals(child.getContentDescription())) {
                // Each matching view gets the result of its own createClickListener call.
                child.setOnClickListener(createClickListener());
            }
        }
    }

    private void initBindingViews() {
        titleBinding = TitleLayoutNoRootidBinding.inflate(getLayoutInflater());
        loadingBinding = LoadingViewNoRootidBinding.inflate(getLayoutInflater());
        loadFailedBinding = LoadFailedViewNoRootidBinding.inflate(getLayoutInflater());
        contentLayout = new AutoLinearLayout(activity);
        AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(
                AutoLinearLayout.LayoutParams.MATCH_PARENT,
                AutoLinearLayout.LayoutParams.MATCH_PARENT);
        contentLayout.setOrientation(AutoLinearLayout.VERTICAL);
        contentLayout.setLayoutParams(layoutParams);
        frameLayoutContentPlace.addView(contentLayout);
        // The placeholder here depends only on isShowStatusBarPlaceColor; no separate hook can
        // suppress it.
        if (!isShowStatusBarPlaceColor()) {
            statusBarView = new View(activity);
            AutoLinearLayout.LayoutParams statusBarParams = new AutoLinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    RKWindowUtil.getStatusBarHeight(activity));
            statusBarView.setLayoutParams(statusBarParams);
            statusBarView.setBackgroundColor(getStatusBarViewColor());
            contentLayout.addView(statusBarView);
        }
        // Title bar height is AutoUtils-scaled from a design value of 100.
        contentLayout.addView(titleBinding.getRoot(),
                new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT,
                        AutoUtils.getPercentHeightSize(100)));
        contentLayout.addView(loadingBinding.getRoot(), layoutParams);
        contentLayout.addView(loadFailedBinding.getRoot(), layoutParams);
        contentLayout.addView(binding.getRoot(), layoutParams);
        // Retry runs refreshData, which repeats the whole initial loadData.
        loadingHelper = new LoadStatusHelper(loadingBinding.getRoot(), loadFailedBinding.getRoot(), binding.getRoot()) {
            @Override
            protected void onRetry() {
                MvvmActivity.this.refreshData();
            }
        };
    }

    // 取第二个泛型参数的 binding 类，反射调用其 inflate 方法
    private void inflateBinding() {
        Type superClass = getClass().getGenericSuperclass();
        if (superClass != null) {
            // Index 1 because the ViewModel class is the first argument; the concrete class must
            // pass both arguments to its generic superclass.
            Class<V> clazz = (Class<V>) ((ParameterizedType) superClass)
                    .getActualTypeArguments()[1];
            try {
                Method inflateMethod = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
                // inflate is static, hence the null receiver.
                binding = (V) inflateMethod.invoke(null, getLayoutInflater());
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private void setupClickListeners() {
        View.OnClickListener clickListener = createClickListener();
        // The listener is only a non-null check; contentLayout includes the title bar, so its
        // marked views are bound too.
        if (clickListener != null) {
            bindClickableChildren(contentLayout);
        }
    }

    public void showToast(String message) {
        // Ignored once finishing or destroyed; runOnUiThread allows calls from background threads.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        runOnUiThread(() -> ToastUtil.show(activity, message));
    }

    /**
     * Needs initBindingViews to have run. Flavor 2 gives the title, loading and failure views
     * c_gray_f2f2f2; otherwise loading and failure get public_bg.
     */
    public void setupTitleBar(String title) {
        setTitle(title);
        setBackIcon(R.mipmap.icon_back_black);
        if (AppFlavor.getFlavor()==2) {
            ViewExtensionsKt.setBackgroundColorRes(titleBinding.getRoot(), R.color.c_gray_f2f2f2);
        }
        ViewExtensionsKt.setBackgroundColorRes(loadingBinding.getRoot(), AppFlavor.getFlavor()==2 ? R.color.c_gray_f2f2f2 : R.color.public_bg);
        ViewExtensionsKt.setBackgroundColorRes(loadFailedBinding.getRoot(), AppFlavor.getFlavor()==2 ? R.color.c_gray_f2f2f2 : R.color.public_bg);
        // The null return satisfies the Kotlin callback's return value.
        ViewExtensionsKt.setOnIntervalClickListener(titleBinding.back, 500,v -> {
            onBackPressed();
            return null;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is obtained before the views so initView and the hooks can already use it.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass != null) {
            Class<T> clazz = (Class<T>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
            // getStoreKey is read only on this branch; its default is null.
            if (isSharedStore()) {
                viewModel = VMStoreManager.getInstance().obtainViewModel(getStoreKey(), this, clazz);
            } else {
                viewModel = new ViewModelProvider(this).get(clazz);
            }
        }
        // binding must exist before initBindingViews adds its root, and titleBinding before its
        // visibility is set.
        inflateBinding();
        initBindingViews();
        if (isContentVisible()) {
            titleBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            titleBinding.getRoot().setVisibility(View.GONE);
        }
        initView();
        if (shouldBindClicks()) {
            setupClickListeners();
        }
        // Loading starts only after all views and listeners are in place.
        viewModel.loadData();
    }

    public void refreshData() {
        viewModel.loadData();
    }

    public void setBackIcon(int resId) {
        titleBinding.back.setVisibility(View.VISIBLE);
        titleBinding.back.setImageResource(resId);
    }

    public void setMenu03Icon(int resId) {
        titleBinding.menu03.setVisibility(View.VISIBLE);
        titleBinding.menu03.setImageResource(resId);
    }

    /**
     * Overrides Activity.setTitle without super, writing to the custom title bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleBinding.title.setVisibility(View.VISIBLE);
        titleBinding.title.setText(title);
    }

    public void setMenuText(CharSequence text) {
        titleBinding.menuText.setVisibility(View.VISIBLE);
        titleBinding.menuText.setText(text);
    }

    public void setClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public void setMenu01Icon(int resId) {
        titleBinding.menu01.setVisibility(View.VISIBLE);
        titleBinding.menu01.setImageResource(resId);
    }

    @Override
    public void setTitle(int titleId) {
        titleBinding.title.setVisibility(View.VISIBLE);
        titleBinding.title.setText(titleId);
    }

    public void initView() {
    }

    protected boolean shouldBindClicks() {
        return false;
    }

    public View.OnClickListener createClickListener() {
        return null;
    }

    public String getStoreKey() {
        return null;
    }

    public boolean isSharedStore() {
        return false;
    }

    public boolean isContentVisible() {
        return true;
    }

    public int getStatusBarViewColor() {
        return Color.WHITE;
    }
}
