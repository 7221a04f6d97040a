/*
 * Hosts three child pages inside one container and switches between them with a tab bar. Each
 * child is created on its first visit, kept in a field, and only hidden or shown afterwards.
 * `initViews` picks the first tab from the arguments, tab clicks go through a shared throttle, and
 * an EventBus message can force the home tab back. All switching passes through `selectTab`, which
 * hides every existing child and then adds or shows the chosen one. When the call tab is shown, it
 * also asks that child to load its attention matters.
 */
package com.app.djartisan.ui.craftsman.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.djartisan.R;
import com.app.djartisan.databinding.FragmentHomeNewBinding;
import com.app.djartisan.ui.call2.fragment.CallGrabListFragment;
import com.app.djartisan.ui.grabSheet.fragment.GrabOrderFragment;

import app.ui.base.BaseFragment;
import app.util2.Throttle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab of MainActivity. Tab 0 is HomeFragment (my projects, call orders, after-sales,
 * designer visits), tab 1 the grab-order hall GrabOrderFragment and tab 2 the dispatched call
 * orders CallGrabListFragment. Each child is created on its first visit and kept afterwards.
 */
public class HomeNewFragment extends BaseFragment<FragmentHomeNewBinding> implements View.OnClickListener {
    /**
     * Each child field stays null until its tab is first selected; from then on the same instance
     * is only hidden and shown, so its state survives tab switches.
     */
    private Fragment homeFragment;
    private Fragment grabOrderFragment;
    private Fragment callGrabListFragment;
    /**
     * -1 means no tab has been selected yet; `onMessage` reads this field to avoid rebuilding the
     * home tab when it is already showing.
     */
    private int currentTab = -1;

    /**
     * @param fromPushHome opens HomeFragment on its call-order list
     * @param pendingTab   the tab shown first: 0 home, 1 grab orders, 2 call orders
     */
    public static HomeNewFragment newInstance(boolean fromPushHome, int pendingTab) {
        HomeNewFragment fragment = new HomeNewFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromPushHome", fromPushHome);
        args.putInt("pendingTab", pendingTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentHomeNewBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentHomeNewBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        setClickListeners(this, binding.tabHome, binding.tabGrab, binding.tabCall);
        // With no arguments, or no `pendingTab` key, the first tab is 0.
        int pendingTab = getArguments() != null ? getArguments().getInt("pendingTab", 0) : 0;
        selectTab(pendingTab);
    }

    /**
     * Shows the child of the given index (0, 1 or 2; other values show the home child).
     */
    public void selectTab(int index) {
        // Any value other than 1 or 2 becomes 0, so `selectTab(5)` and `selectTab(-1)` both show
        // the home child.
        if (index != 1 && index != 2) {
            index = 0;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Every existing child is hidden first, so only the one shown or added below is visible in
        // the shared container.
        if (homeFragment != null) transaction.hide(homeFragment);
        if (grabOrderFragment != null) transaction.hide(grabOrderFragment);
        if (callGrabListFragment != null) transaction.hide(callGrabListFragment);
        switch (index) {
            case 1:
                if (grabOrderFragment == null) {
                    // The assignment inside the call stores the new child, so the next visit takes
                    // the show branch instead of adding a second copy.
                    transaction.add(R.id.home_container, grabOrderFragment = GrabOrderFragment.newInstance());
                } else {
                    transaction.show(grabOrderFragment);
                }
                break;
            case 2:
                if (callGrabListFragment == null) {
                    transaction.add(R.id.home_container, callGrabListFragment = CallGrabListFragment.newInstance());
                } else {
                    transaction.show(callGrabListFragment);
                }
                break;
            default:
                if (homeFragment == null) {
                    // `fromPushHome` is read only when the home child is first created; later
                    // selections of tab 0 just show the existing instance.
                    boolean fromPushHome = getArguments() != null && getArguments().getBoolean("fromPushHome", false);
                    transaction.add(R.id.home_container, homeFragment = HomeFragment.newInstance(fromPushHome));
                } else {
                    transaction.show(homeFragment);
                }
                break;
        }
        // This commit goes through even after the host's state has been saved; if that state is
        // later restored, the switch can be lost.
        transaction.commitAllowingStateLoss();
        // The field and the three selected flags are updated right away, while the fragment change
        // itself is applied later on the main thread.
        currentTab = index;
        binding.tabHome.setSelected(index == 0);
        binding.tabGrab.setSelected(index == 1);
        binding.tabCall.setSelected(index == 2);
        if (index == 2) {
            // The attention matters of the call hall are shown once, when its tab is first in view.
            binding.getRoot().post(() -> {
                if (callGrabListFragment instanceof CallGrabListFragment && callGrabListFragment.getView() != null
                        && !((CallGrabListFragment) callGrabListFragment).isAttentionShown()) {
                    ((CallGrabListFragment) callGrabListFragment).loadAttentionMatters();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Taps arriving too close to the previous one are dropped, so a double tap does not run
        // two transactions.
        if (!Throttle.tryAcquire()) {
            return;
        }
        if (v == binding.tabGrab) {
            selectTab(1);
        } else if (v == binding.tabCall) {
            selectTab(2);
        } else {
            // Any other view, in practice `tabHome`, selects tab 0.
            selectTab(0);
        }
    }

    /**
     * 660038 (command C3003) brings the project list back in view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // `binding` is null once the view is gone, because the event can arrive after that; the
        // `currentTab` test skips the transaction when home is already in front.
        if (message.what == 660038 && binding != null && currentTab != 0) {
            selectTab(0);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true registers this fragment with EventBus, which is what delivers
        // `onMessage`.
        return true;
    }
}
