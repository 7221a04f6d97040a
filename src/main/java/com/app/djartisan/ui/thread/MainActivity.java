/*
 * Main screen with four tabs, home, income, messages and personal, each a fragment in
 * R.id.container, switched by onViewClicked in one transaction that hides all of them and then
 * adds or shows the chosen one. onCreate sends logged-out users to login and users without a city
 * to city selection; otherwise it opens home and fires requests for adverts, team establishment
 * and real-name status. EventBus messages, handled on the main thread, switch tabs, refresh the
 * unread badge or open login. onResume restarts a location helper whose callbacks upload the
 * artisan's position, while fromPushHome and pendingTab carry one-shot arguments into the next
 * home fragment.
 */
package com.app.djartisan.ui.thread;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.JCoreInterface;

import com.app.djartisan.R;
import com.app.djartisan.binding.LoginNavigator;
import com.app.djartisan.income.home.IncomeFragment;
import com.app.djartisan.h.message.ArtisanMsgFragment;
import com.app.djartisan.ui.craftsman.fragment.HomeNewFragment;
import com.app.djartisan.ui.my.fragment.PersonalFragment;
import com.app.djartisan.ui.thread.dialog.AdvertDialog;
import com.app.djartisan.ui.thread.dialog.EstablishTeamDialog;
import com.app.djartisan.ui.thread.dialog.RealNameCertificationDialog;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.component.AppUpdateChecker;
import com.soltatro.framework.component.NoticePopupChecker;
import com.soltatro.framework.component.UnreadMessageCounter;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.call.ArtisanLocationPo;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.config.AdvertPlaceBean;
import com.soltatro.framework.network.bean.config.OperationBean;
import com.soltatro.framework.network.bean.house.po.LocationBean;
import com.soltatro.framework.network.bean.task.CheckEstablishTeam;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.library.login.session.LoginManager;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.ui.thread.activity.SelectionCityActivity;
import com.ruking.frame.library.base.RKTransitionMode;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoFrameLayout;

import app.location.map.LocationHelper;
import app.api.misc.AccountApi;
import app.api.renlavel2.AdvertApi;
import app.network.call.CallApi2;
import app.api.recommend2.RecommendOperationApi;
import app.network.artisan.task.WorkTeamApi;
import app.network.callback.ResultCallback;
import app.cmd.CmdQueue;
import app.push.support.BadgeManager;
import app.startup.CityLocator;
import app.core.shared.stats.tracking.session.SessionTracker;
import app.util2.CollectionUtils;
import app.util2.DateTimeUtil;
import app.util2.EventFactory;
import app.util2.Throttle;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseAnalyticsActivity {
    /**
     * Time of the last back press on the home tab that showed the exit toast; onBackPressed
     * measures the next press against it.
     */
    private long lastBackPressTime;
    @BindView(R.id.home)
    AutoFrameLayout mHome;
    @BindView(R.id.mine)
    AutoFrameLayout mMine;
    @BindView(R.id.money)
    AutoFrameLayout mMoney;
    @BindView(R.id.news)
    AutoFrameLayout mNews;
    @BindView(R.id.newsRed)
    RKAnimationButton mNewsRed;
    /**
     * fromPushHome and pendingTab are passed to HomeNewFragment.newInstance and reset at the end
     * of every onViewClicked, so each applies to one tab switch only; 0 is pendingTab's reset
     * value.
     */
    private boolean fromPushHome = false;
    private int pendingTab = 0;
    private Fragment newsFragment;
    private Fragment homeFragment;
    private Fragment moneyFragment;
    private Fragment mineFragment;
    /**
     * Tab view now selected; onBackPressed and onRestart compare against it by identity.
     */
    private View currentTab;
    /**
     * Gates the once-only block in onResume.
     */
    private boolean initialized;
    private UnreadMessageCounter eventHelper;
    private LocationHelper locationUpdater;

    /**
     * Sends the operation type with the current formatted time; both callbacks are empty, so a
     * failed report is neither retried nor shown. OPEN_APP comes from onCreate, CLOSE_APP from
     * both the double-back exit and onDestroy.
     */
    private void reportOperation(String type) {
        OperationBean bean = new OperationBean();
        bean.setOperationStartTime(DateTimeUtil.formatNowDateTime());
        bean.setOperationType(type);
        RecommendOperationApi.onOperation(bean,new ResultCallback<Object>(){

            @Override
            public void onSuccess(ResultBean<Object> result) {

            }

            @Override
            public void onError(String code, String msg, Object obj) {

            }
        });
    }

    /**
     * Set true by a user tap on home in onViewClicked02, after which onViewClicked shows the
     * existing home fragment instead of rebuilding it. The message cases that pass new arguments
     * set it false to force a fresh HomeNewFragment; nothing else resets it.
     */
    private boolean homeRequested = false;

    /**
     * Skipped while SettingsCache has no operate city code. The dialog appears only when getValue
     * is exactly 1; the null check comes first because comparing a null Integer with 1 unboxes it
     * and throws. Errors are ignored.
     */
    private void checkTeamEstablish() {
        if (TextUtils.isEmpty(SettingsCache.getInstance().getOperateCityCode())) {
            return;
        }
        WorkTeamApi.INSTANCE.isFinishWorkTeam(
                new ResultCallback<CheckEstablishTeam>() {
                    @Override
                    public void onSuccess(ResultBean<CheckEstablishTeam> result) {
                        CheckEstablishTeam data = result.getData();
                        if (data != null) {
                            if (data.getValue() != null && data.getValue() == 1) {
                                new EstablishTeamDialog(activity, data.getTeamValue()).show();
                            }
                        }
                    }

                    @Override
                    public void onError(String code, String msg, Object obj) {

                    }
                });
    }

    /**
     * Shows the real-name dialog for any authentication state other than 1 and 3, for example 0 or
     * 2; null data or states 1 and 3 go to onFailCode. Request errors are ignored.
     */
    private void checkAuthentication() {
        AccountApi.getUserByToken(new ResultCallback<UserBean>() {
            @Override
            public void onSuccess(ResultBean<UserBean> result) {
                UserBean data = result.getData();
                if (data != null
                        && data.getAuthenticationState() != 1
                        && data.getAuthenticationState() != 3) {
                    new RealNameCertificationDialog(activity, data.getAuthenticationState()).show();
                } else {
                    onFailCode("00009999");
                }
            }


            @Override
            public void onError(String code, String msg, Object obj) {
            }
        });
    }

    /**
     * Requests the advert place by a fixed code and builds AdvertDialog only when its advert list
     * is non-empty; errors are ignored.
     */
    private void loadAdverts() {
        AdvertApi.getAdvertPlace("GJSY0001",
                new ResultCallback<AdvertPlaceBean>() {
                    @Override
                    public void onSuccess(ResultBean<AdvertPlaceBean> result) {
                        AdvertPlaceBean bean = result.getData();
                        if (bean != null
                                && !CollectionUtils.isEmpty(bean.getAdvertsList())) {
                            new AdvertDialog(activity, bean.getAdvertsList());
                        }
                    }

                    @Override
                    public void onError(String code, String msg, Object obj) {
                    }
                });
    }

    /**
     * Stops any previous helper before replacing it, so the onResume calls that reach here each
     * time never leave two helpers running. Each onLocation leads to uploadArtisanLocation, which
     * reads LocationCache rather than the location passed in.
     */
    private void startLocationTimer() {
        if (null != locationUpdater) {
            locationUpdater.stop();
        }
        locationUpdater = new LocationHelper(activity, 900000) {
            @Override
            public void onLocation(@NonNull MapLocationBean location) {
                uploadArtisanLocation();
            }
        };
    }

    /**
     * Uploads only when a cached user exists with authentication state 3 and skill certification
     * state 2 and LocationCache holds a location; any missing piece returns quietly. The result is
     * ignored.
     */
    private void uploadArtisanLocation() {
        UserBean userBean = UserCache.getInstance().getUserInfo();
        if (userBean == null) {
            return;
        }
        if (userBean.getAuthenticationState() != 3) {
            return;
        }
        if (userBean.getSkillCertificationState() != 2) {
            return;
        }
        MapLocationBean location = LocationCache.getInstance().getLocation();
        if (location == null) {
            return;
        }
        ArtisanLocationPo po=new ArtisanLocationPo();
        po.setCityCode(SettingsCache.getInstance().getOperateCityCode());
        // LocationBean takes longitude first, then latitude.
        po.setLocation(new LocationBean(location.getLongitude()
                , location.getLatitude()));
        CallApi2.updateLocation(po, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(ResultBean<Boolean> result) {

            }

            @Override
            public void onError(String code, String msg, Object obj) {

            }
        });
    }

    @Override
    public RKTransitionMode getOverridePendingTransitionMode() {
        return RKTransitionMode.FADE;
    }

    /**
     * From any tab but home, back returns to home instead of leaving. On home, a press more than
     * 2000 ms after the last toast shows the toast again; one within 2000 ms sends the task to the
     * background without finishing the activity. Presses at 0 and 1500 ms leave; presses at 0 and
     * 2500 ms only show a second toast.
     */
    @Override
    public void onBackPressed() {
        if (currentTab != findViewById(R.id.home)) {
            // Calls onViewClicked directly, skipping Throttle and leaving homeRequested as it is;
            // when it is false the home fragment is rebuilt.
            onViewClicked(findViewById(R.id.home));
        } else {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtil.show(activity, R.string.exit_procedure);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Clearing initialized makes the next onResume rerun the update check, notice and
                // city location.
                initialized = false;
                reportOperation("CLOSE_APP");
                moveTaskToBack(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artisan_main);
        // Returning here builds no tab and leaves eventHelper null, which is why onMessage and
        // onDestroy check it.
        if (!LoginCache.getInstance().isLoggedIn()) {
            LoginNavigator.openLogin(activity);
            return;
        }
        // After finish() onCreate returns without building the home tab.
        if (SettingsCache.getInstance().getCity() == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("typetwo", 1);
            readyGo(SelectionCityActivity.class, bundle);
            finish();
            return;
        }
        // homeRequested is still false here, so the first home fragment is built from the current
        // fromPushHome and pendingTab.
        onViewClicked(mHome);
        // Shows BadgeManager's pending count on mNewsRed; onMessage hands every message to this
        // counter before its own switch.
        eventHelper = new UnreadMessageCounter() {
            @Override
            public void refreshUnreadBadge() {
                BadgeManager.showBadgeCount(BadgeManager.getPendingCount(), mNewsRed);
            }
        };
        loadAdverts();
        reportOperation("OPEN_APP");
        checkTeamEstablish();
        checkAuthentication();
    }

    @Override
    protected void onDestroy() {
        // Reports CLOSE_APP, then releases the counter's observers and the location helper; both
        // may be null when onCreate returned early.
        reportOperation("CLOSE_APP");
        if (null != eventHelper) eventHelper.unregisterObservers();
        if (null != locationUpdater) locationUpdater.stop();
        super.onDestroy();
    }

    /**
     * Every message first reaches eventHelper. 660051 and 660052 set pendingTab to 1 or 2 and
     * clear homeRequested, so home is rebuilt with that value; 660048 does the same with
     * fromPushHome. 660036 clears both arguments but leaves homeRequested, so after an earlier
     * user tap on home the existing fragment is only shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        if (null != eventHelper) {
            eventHelper.dispatchMessage(message);
        }
        switch (message.what) {
            case 660036:
                fromPushHome = false;
                pendingTab = 0;
                onViewClicked(mHome);
                break;

            case 660037:
                onViewClicked(mMoney);
                break;

            case 660040:
                onViewClicked(mMine);
                break;

            case 660039:
                onViewClicked(mNews);
                break;
            case 660022:
            case 660023:
                if (null != eventHelper) eventHelper.refreshUnreadBadge();
                break;

            case 660051:
                pendingTab = 1;
                homeRequested = false;
                onViewClicked(mHome);
                break;

            case 660052:
                pendingTab = 2;
                homeRequested = false;
                onViewClicked(mHome);
                break;
            case 660048:
                fromPushHome = true;
                homeRequested = false;
                onViewClicked(mHome);
                break;
            case 664113:
            case 664121:
                LoginNavigator.openLogin(activity);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is not passed to setIntent, so getIntent still returns the one that
        // created the activity; only the event is posted.
        EventBus.getDefault().post(EventFactory.create(8241));
    }

    @Override
    protected void onPause() {
        JCoreInterface.onPause(this);
        super.onPause();
        // Stops the helper on each pause; the next onResume builds a new one.
        locationUpdater.stop();
    }

    @Override
    protected void onRestart() {
        // Posts the same event code onViewClicked posts for the tab now selected, so that tab
        // receives it again when the activity comes back from the stopped state.
        super.onRestart();
        if (currentTab == mHome) {
            EventBus.getDefault().post(EventFactory.create(9901));
        } else if (currentTab == mMoney) {
            EventBus.getDefault().post(EventFactory.create(9902));
        } else if (currentTab == mNews) {
            EventBus.getDefault().post(EventFactory.create(9903));
        } else if (currentTab == mMine) {
            EventBus.getDefault().post(EventFactory.create(9905));
        }
    }

    /**
     * The block under initialized runs once per run of the app, or again after the
     * back-to-background path. The location timer, stopped in onPause, loginUser and CmdQueue
     * run on every resume.
     */
    @Override
    protected void onResume() {
        SessionTracker.resume();
        JCoreInterface.onResume(this);
        if (!initialized) {
            initialized = true;
            AppUpdateChecker.checkAppUpdate(activity, true);
            NoticePopupChecker.showNoticeIfNeeded(activity);
            // 启动城市定位
            CityLocator.locateCity(activity);
        }
        //启动工匠位置上传
        startLocationTimer();
        LoginManager.loginUser();
        CmdQueue.INSTANCE.dispatch(activity);
        super.onResume();
    }

    @Override
    protected boolean isSliderEnabled() {
        return false;
    }

    /**
     * Hides every existing fragment, then adds the chosen tab's fragment on first use or shows the
     * kept one; income, messages and personal are created once and reused, while home is removed
     * and rebuilt unless homeRequested is true. After commit the view is selected, the previous
     * tab deselected and both one-shot arguments cleared.
     */
    public void onViewClicked(View view) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (null != homeFragment)
                transaction.hide(homeFragment);
            if (null != moneyFragment)
                transaction.hide(moneyFragment);
            if (null != newsFragment)
                transaction.hide(newsFragment);
            if (null != mineFragment)
                transaction.hide(mineFragment);
            switch (view.getId()) {
                case R.id.home:
                    if (!homeRequested) {
                        if (null != homeFragment)
                            transaction.remove(homeFragment);
                        homeFragment = null;
                        transaction.add(R.id.container, homeFragment = HomeNewFragment.newInstance(fromPushHome, pendingTab));
                    } else if (homeFragment != null) {
                        transaction.show(homeFragment);
                    }
                    // Posted on every home selection, including when home is already showing.
                    EventBus.getDefault().post(EventFactory.create(9901));
                    break;
                case R.id.money:
                    if (moneyFragment == null) {
                        //接单赚钱
                        transaction.add(R.id.container, moneyFragment = IncomeFragment.Companion.newInstance());
                    } else {
                        transaction.show(moneyFragment);
                    }
                    EventBus.getDefault().post(EventFactory.create(9902));
                    break;

                case R.id.news:
                    if (newsFragment == null) {
                        transaction.add(R.id.container, newsFragment = ArtisanMsgFragment.Companion.newInstance());
                    } else {
                        transaction.show(newsFragment);
                    }
                    EventBus.getDefault().post(EventFactory.create(9903));
                    break;
                case R.id.mine:
                    if (mineFragment == null) {
                        transaction.add(R.id.container, mineFragment = PersonalFragment.newInstance());
                    } else {
                        transaction.show(mineFragment);
                    }
                    EventBus.getDefault().post(EventFactory.create(9905));
                    break;
                default:
                    break;
            }
            // commit, unlike commitAllowingStateLoss, throws IllegalStateException once state is
            // saved; the catch below prints it and leaves selection and currentTab unchanged.
            transaction.commit();
            view.setSelected(true);
            if (currentTab != null && currentTab != view) {
                currentTab.setSelected(false);
            }
            currentTab = view;
            if (fromPushHome) {
                fromPushHome = false;
            }
            if (pendingTab != 0) {
                pendingTab = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry for user taps: Throttle.tryAcquire drops taps that come too fast, and a home tap sets
     * homeRequested so the existing home fragment is shown rather than rebuilt.
     */
    @OnClick({R.id.home, R.id.money, R.id.news, R.id.mine})
    public void onViewClicked02(View view) {
        if (!Throttle.tryAcquire()) {
            return;
        }
        if (view.getId() == R.id.home) {
            homeRequested = true;
        }
        onViewClicked(view);
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }
}
