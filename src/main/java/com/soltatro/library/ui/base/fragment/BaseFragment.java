/*
 * Base class for fragments that inflate a layout by id. onCreateView inflates the layout and binds
 * views. onViewCreated caches the activity and context, then either initializes at once or leaves
 * that to onResume. onDestroyView unbinds. The initialized flag is what makes initView and
 * initData run once per created view rather than on every resume.
 */
package com.soltatro.library.ui.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment whose view is inflated from getLayoutId and bound with ButterKnife. initView and then
 * initData run once per view: as soon as it is created, or at the first onResume after that when
 * isLazyLoad is true. With isEventBusEnabled it is registered with EventBus from onCreate to
 * onDestroy.
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;
    /**
     * Both fields are filled in onViewCreated, so they are still null in onCreate and
     * onCreateView.
     */
    protected Activity activity;
    protected Context mContext;
    private Unbinder unbinder;
    private boolean initialized;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    public boolean isLazyLoad() {
        return false;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    protected void launchActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistration in onDestroy, both keyed on
        // isEventBusEnabled, so an override must return the same value for the fragment's whole
        // life.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        mContext = getContext();
        // The flag is reset for each new view, so a view recreated after onDestroyView initializes
        // again instead of keeping the old view's flag.
        initialized = false;
        // In lazy mode nothing runs here; onResume, which follows view creation, does the first
        // initialization.
        if (!isLazyLoad()) {
            initialize();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For a non-lazy fragment the flag is already true and this is skipped; a lazy fragment
        // initializes at its first resume only.
        if (!initialized) {
            initialize();
        }
    }

    private void initialize() {
        initialized = true;
        // initView runs before initData, so data loading can rely on the views it set up.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
