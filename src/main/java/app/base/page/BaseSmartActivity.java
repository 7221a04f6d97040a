/*
 * Builds a screen from a title bar, a loading view, a failure view and the subclass's view
 * binding, stacked vertically in one AutoLinearLayout inside frameLayoutContentPlace. onCreate
 * first inflates the binding by reflecting on the subclass's type argument. initViews then
 * assembles the stack and wires a LoadStatusHelper over the three state views, and the subclass
 * hooks run after that. onLoadSuccess and onLoadFailed end the refresh or load-more gesture on
 * refreshLayout and pick which state view shows. refreshLayout is not assigned in this class, so
 * it must be set before those two methods are called.
 */
package app.base.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.library.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.startup.AppFlavor;

import app.image.adapter.ViewExtensionsKt;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseSmartActivity<V extends ViewBinding> extends BaseAnalyticsActivity {
    /**
     * Set by inflateBinding from the class given as the first type argument; if reflection fails
     * it keeps its previous value.
     */
    protected V binding;
    protected LoadStatusHelper loadingHelper;
    protected SmartRefreshLayout refreshLayout;
    protected AutoLinearLayout contentLayout;
    protected TitleLayoutNoRootidBinding titleBinding;
    protected LoadingViewNoRootidBinding loadingBinding;
    protected LoadFailedViewNoRootidBinding loadFailedBinding;

    /**
     * Created only when initViews adds the status bar placeholder; null otherwise.
     */
    protected View statusBarView;

    // contentDescription 为 "clickable" 的子视图统一绑定点击事件
    private void bindClickableChildren(ViewGroup parent) {
        // Walks depth first, so a clickable container and its clickable descendants all get
        // listeners.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                bindClickableChildren((ViewGroup) child);
            }
            if (child != null && !TextUtils.isEmpty(child.getContentDescription()) &&
                    "clickable".contentEquals(child.getContentDescription())) {
                // createClickListener is called again for each matching view, so each view gets
                // whatever that call returns.
                child.setOnClickListener(createClickListener());
            }
        }
    }

    // 取泛型参数的 binding 类，反射调用其 inflate 方法
    private void inflateBinding() {
        // Reads the generic superclass of the concrete runtime class, whose first type argument
        // must be the binding class.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass != null) {
            Class<V> clazz = (Class<V>) ((ParameterizedType) superClass)
                    .getActualTypeArguments()[0];
            try {
                // Generated view binding classes declare a static inflate(LayoutInflater), so it
                // is invoked with a null receiver.
                Method inflateMethod = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
                binding = (V) inflateMethod.invoke(null, getLayoutInflater());
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private void setupClickListeners() {
        View.OnClickListener clickListener = createClickListener();
        // The returned listener only serves as a non-null check. Starting from contentLayout also
        // covers the title bar, not just the page content.
        if (clickListener != null) {
            bindClickableChildren(contentLayout);
        }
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

    public void showToast(String message) {
        // Skips toasts once the activity is going away; runOnUiThread lets background threads call
        // this.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        runOnUiThread(() -> ToastUtil.show(activity, message));
    }

    /**
     * loadType uses RefreshStatusActivity's numbering: 1 first load, 2 retry or pull refresh, 3
     * load more. code must not be null since equals is called on it.
     */
    protected void onLoadFailed(int loadType, String code, String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // && binds tighter than ||, so type 1 always shows the failure view and type 2 only does
        // so for code 00009999; type 2 with any other code only ends the gestures.
        if (loadType == 1 || loadType == 2 && code.equals("00009999")) {
            loadingHelper.showFailedWithMessage(code, message);
        } else if (loadType == 3) {
            // An empty message shows no toast; the paged handlers pass an empty one.
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.show(activity, message);
            }
            loadingHelper.decrementPageIndex();
        }
        // setEnableLoadMore receives false only for code 00009999.
        refreshLayout.setEnableLoadMore(!code.equals("00009999"));
    }

    /**
     * Any success re-enables load more, undoing the false that onLoadFailed sets for code
     * 00009999; only type 2 resets the page index.
     */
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
     * Child order is fixed: optional status bar placeholder, title bar, loading view, failure
     * view, then the page binding, the last three sharing one MATCH_PARENT params object.
     */
    protected void initViews() {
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
        // The placeholder needs isShowStatusBarPlaceColor false and needsStatusBarPlaceholder
        // true; its height is the device status bar height.
        if (!isShowStatusBarPlaceColor() && needsStatusBarPlaceholder()) {
            statusBarView = new View(activity);
            AutoLinearLayout.LayoutParams statusBarParams = new AutoLinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    RKWindowUtil.getStatusBarHeight(activity));
            statusBarView.setLayoutParams(statusBarParams);
            statusBarView.setBackgroundColor(getStatusBarViewColor());
            contentLayout.addView(statusBarView);
        }
        // The title bar height is scaled by AutoUtils from a design value of 100 instead of
        // wrapping its content.
        contentLayout.addView(titleBinding.getRoot(),
                new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT,
                        AutoUtils.getPercentHeightSize(100)));
        contentLayout.addView(loadingBinding.getRoot(), layoutParams);
        contentLayout.addView(loadFailedBinding.getRoot(), layoutParams);
        contentLayout.addView(binding.getRoot(), layoutParams);
        // Retry from the helper is forwarded to this activity's onRetry, so subclasses override a
        // single method.
        loadingHelper = new LoadStatusHelper(loadingBinding.getRoot(), loadFailedBinding.getRoot(), binding.getRoot()) {
            @Override
            protected void onRetry() {
                BaseSmartActivity.this.onRetry();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: binding must exist before initViews adds its root, and titleBinding must
        // exist before its visibility is set.
        inflateBinding();
        initViews();
        if (isContentVisible()) {
            titleBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            titleBinding.getRoot().setVisibility(View.GONE);
        }
        // initView runs after all views are attached, and click binding runs after it, so views
        // set up in initView are covered too.
        initView();
        if (shouldBindClicks()) {
            setupClickListeners();
        }
    }

    /**
     * Requires initViews to have run. On flavor 2 the title, loading and failure backgrounds use
     * c_gray_f2f2f2; otherwise only loading and failure get public_bg.
     */
    public void setupTitleBar(String title) {
        setTitle(title);
        setBackIcon(R.mipmap.icon_back_black);
        if (AppFlavor.getFlavor()==2) {
            ViewExtensionsKt.setBackgroundColorRes(titleBinding.getRoot(), R.color.c_gray_f2f2f2);
        }
        ViewExtensionsKt.setBackgroundColorRes(loadingBinding.getRoot(), AppFlavor.getFlavor()==2 ? R.color.c_gray_f2f2f2 : R.color.public_bg);
        ViewExtensionsKt.setBackgroundColorRes(loadFailedBinding.getRoot(), AppFlavor.getFlavor()==2 ? R.color.c_gray_f2f2f2 : R.color.public_bg);
        // The lambda returns null because the Kotlin callback it implements expects a return
        // value.
        ViewExtensionsKt.setOnIntervalClickListener(titleBinding.back, 500,v->{
            BaseSmartActivity.this.onBackPressed();
            return null;
        });
    }

    /**
     * Overrides Activity.setTitle without calling super, so the text goes to the custom title bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleBinding.title.setVisibility(View.VISIBLE);
        titleBinding.title.setText(title);
    }

    /**
     * Null-checked, so this is usable before loadingHelper or refreshLayout is set. finishRefresh
     * is called only when refreshLayout is set.
     */
    protected void showErrorState(String code, String message) {
        if (loadingHelper != null) {
            loadingHelper.showFailedWithMessage(code, message);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Uses the same null checks as showErrorState, and also calls finishRefresh without
     * finishLoadMore.
     */
    protected void hideLoadingState() {
        if (loadingHelper != null) {
            loadingHelper.showContent();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public void setBackIcon(int resId) {
        titleBinding.back.setVisibility(View.VISIBLE);
        titleBinding.back.setImageResource(resId);
    }

    public void setMenu03Icon(int resId) {
        titleBinding.menu03.setVisibility(View.VISIBLE);
        titleBinding.menu03.setImageResource(resId);
    }

    public void setMenuText(CharSequence text) {
        titleBinding.menuText.setVisibility(View.VISIBLE);
        titleBinding.menuText.setText(text);
    }

    public void setMenuTextColor(int color) {
        titleBinding.menuText.setVisibility(View.VISIBLE);
        titleBinding.menuText.setTextColor(color);
    }

    @Override
    public void setTitle(int titleId) {
        titleBinding.title.setVisibility(View.VISIBLE);
        titleBinding.title.setText(titleId);
    }

    /**
     * When this returns false, views marked "clickable" get no listener.
     */
    protected boolean shouldBindClicks() {
        return false;
    }

    public void initView() {
    }

    public View.OnClickListener createClickListener() {
        return null;
    }

    public void onRetry() {

    }

    public boolean needsStatusBarPlaceholder() {
        return true;
    }

    public boolean isContentVisible() {
        return true;
    }

    public int getStatusBarViewColor() {
        return Color.WHITE;
    }
}
