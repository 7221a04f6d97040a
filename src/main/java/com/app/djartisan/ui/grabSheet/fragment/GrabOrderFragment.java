/*
 * Runs the grab-order home screen: a paged order list, a rotating banner of recent grabs, and a
 * gate of identity, skill and newbie-task buttons. Every load goes through refreshAuthState, which
 * reads the cached user, styles the three buttons and calls loadOrders only when none of them
 * still needs action. Pull-to-refresh, load-more, retry, adapter refresh and some EventBus
 * messages all enter there with a page type of 1, 2 or 3. loadOrders requests a page using the
 * index kept in the LoadStatusHelper and, on first load or refresh, also fetches the broadcast,
 * which messageHandler then cycles until onDestroy removes its messages.
 */
package com.app.djartisan.ui.grabSheet.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.dialog3.ClickThrottle;
import com.app.djartisan.ui.grabSheet.adapter.GrabActivityAdapter;
import com.app.djartisan.ui.innet.activity.CertificationStateActivity;
import com.app.djartisan.ui.innet.activity.RealNameCertificationActivity;
import com.app.djartisan.ui.skill.activity.SkillTableActivity;
import com.app.djartisan.ui.task.activity.NewbieTaskActivity;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.craftsman.GrabBroadcastBean;
import com.soltatro.framework.network.bean.craftsman.GrabListBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.library.ui.base.fragment.BaseFragment;
import com.soltatro.library.widget.view.AutoVerticalScrollTextView;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.location.map.LocationHelper;
import app.garrevio.GarreVioApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.DateTimeUtil;
import app.util2.PermissionUtil;
import app.util2.PermissionUtil2;
import app.util2.Throttle;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

@SuppressLint("NonConstantResourceId")
public class GrabOrderFragment extends BaseFragment {
    private GrabActivityAdapter adapter;

    @BindView(R.id.prompt)
    AutoVerticalScrollTextView mPrompt;
    @BindView(R.id.grab_list)
    AutoRecyclerView mGrabList;

    @BindView(R.id.not_authentication_layout)
    AutoLinearLayout mNotAuthenticationLayout;
    @BindView(R.id.id_but)
    RKAnimationButton mIdBut;
    @BindView(R.id.skill_but)
    RKAnimationButton mSkillBut;
    @BindView(R.id.newbie_but)
    RKAnimationButton mNewbieBut;

    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoading;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadingFail;
    @BindView(R.id.scroll_view)
    MyScrollView mScrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.location_layout)
    RKAnimationLinearLayout mLocationLayout;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.promptLayout)
    AutoLinearLayout mPromptLayout;

    private LoadStatusHelper stateLayout;

    @NonNull
    public static Fragment newInstance() {
        Fragment homeFragment = new GrabOrderFragment();
        Bundle bundle = new Bundle();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    /**
     * Returns true while the identity step still blocks the order list. State 1 gets the pending
     * style, any state other than 1 or 3 gets the call-to-action style, and only state 3 returns
     * false. The click target uses the state captured now: 0 opens real-name certification, and
     * every other state opens the certification status screen.
     */
    private boolean updateIdentityButton(UserBean userInfo) {
        int authenticationState = userInfo.getAuthenticationState();
        mIdBut.setOnClickListener(v -> {
            if (authenticationState == 0) {
                RealNameCertificationActivity.Companion.start(activity);
            } else {
                CertificationStateActivity.Companion.start(activity);
            }
        });
        if (authenticationState == 1) {
            mIdBut.setBackgroundColor(Color.parseColor("#ffede6"));
            mIdBut.setTextColor(Color.parseColor("#f57341"));
            mIdBut.setText("审核中");
            return true;
        } else if (authenticationState == 3) {
            mIdBut.setBackgroundColor(Color.parseColor("#f7f8fa"));
            mIdBut.setTextColor(Color.parseColor("#939394"));
            mIdBut.setText("已认证");
        } else {
            mIdBut.setBackgroundColor(Color.parseColor("#f57341"));
            mIdBut.setTextColor(Color.WHITE);
            mIdBut.setText("去认证");
            return true;
        }
        return false;
    }

    /**
     * Returns true only for task state 0, which keeps the list hidden. The button text is left as
     * laid out, and every state opens the newbie task screen on click.
     */
    private boolean updateNewbieButton(UserBean userInfo) {
        int noviciateTaskState = userInfo.getNoviciateTaskState();
        mNewbieBut.setOnClickListener(v -> NewbieTaskActivity.NewbieTaskLauncher.start(activity));
        if (noviciateTaskState == 0) {
            mNewbieBut.setBackgroundColor(Color.parseColor("#f57341"));
            mNewbieBut.setTextColor(Color.WHITE);
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern as updateIdentityButton for skill states. State 1 is pending, state
     * 2 is done and returns false, and anything else gets the call-to-action style. Every state
     * opens the skill table.
     */
    private boolean updateSkillButton(UserBean userInfo) {
        int skillCertificationState = userInfo.getSkillCertificationState();
        mSkillBut.setOnClickListener(v -> SkillTableActivity.Companion.start(activity));
        if (skillCertificationState == 1) {
            mSkillBut.setBackgroundColor(Color.parseColor("#ffede6"));
            mSkillBut.setTextColor(Color.parseColor("#f57341"));
            mSkillBut.setText("审核中");
            return true;
        } else if (skillCertificationState == 2) {
            mSkillBut.setBackgroundColor(Color.parseColor("#f7f8fa"));
            mSkillBut.setTextColor(Color.parseColor("#939394"));
            mSkillBut.setText("已认证");
        } else {
            mSkillBut.setBackgroundColor(Color.parseColor("#f57341"));
            mSkillBut.setTextColor(Color.WHITE);
            mSkillBut.setText("去认证");
            return true;
        }
        return false;
    }

    /**
     * pageType uses the same values as loadOrders. The gate panel is made visible first and is
     * hidden only when all three checks pass.
     */
    private void refreshAuthState(int pageType) {
        mNotAuthenticationLayout.setVisibility(View.VISIBLE);

        UserBean userInfo = UserCache.getInstance().getUserInfo();
        if (userInfo == null) {
            // Stops before touching the buttons or the order list.
            stateLayout.showFailedWithMessage("00009999", "未获取到身份信息");
            return;
        }

        // The skill and newbie buttons start greyed, with explanatory toasts. They keep this
        // default unless their own update method below runs and restyles them.
        mSkillBut.setBackgroundColor(Color.parseColor("#cacbcc"));
        mSkillBut.setOnClickListener(v -> ToastUtil.show(activity, "需要先通过实名认证才可以进行技能认证"));

        mNewbieBut.setBackgroundColor(Color.parseColor("#cacbcc"));
        mNewbieBut.setOnClickListener(v -> {
            if (userInfo.getAuthenticationState() != 3) {
                ToastUtil.show(activity, "需要先通过实名认证");
            } else if (userInfo.getSkillCertificationState() != 2) {
                ToastUtil.show(activity, "需要先通过技能认证");
            }
        });

        // The || chain stops at the first step that returns true, so the steps are checked in the
        // order identity, skill, newbie. For example, a user with identity state 1 returns true at
        // the first call, and skill and newbie stay in the grey default. Finishing both indicators
        // here ends a pull or load-more that will not reach loadOrders.
        if (updateIdentityButton(userInfo) || updateSkillButton(userInfo) || updateNewbieButton(userInfo)) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }

        mNotAuthenticationLayout.setVisibility(View.GONE);
        loadOrders(pageType);
    }

    /**
     * The location prompt is shown only when at least one of LocationHelper.PERMISSIONS is missing
     * and the settings cache's hasLocationPermission flag is true; any other combination hides it.
     */
    private void updateLocationLayout() {
        if (PermissionUtil2.lacksAnyPermissionArray(
                activity,
                LocationHelper.PERMISSIONS
        ) && SettingsCache.getInstance().hasLocationPermission()) {
            mLocationLayout.setVisibility(View.VISIBLE);
        } else {
            mLocationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grab_order;
    }


    // Shows the next broadcast entry every 5 seconds, cycling through the list
    @SuppressLint("HandlerLeak")
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // obj carries the broadcast list and arg1 the index of the entry to show, wrapped by
            // modulo. For example, a three-entry list shows entries 1, 2, 0, 1 for arg1 values 1,
            // 2, 3, 4.
            List<GrabBroadcastBean> broadcastList = (List<GrabBroadcastBean>) msg.obj;
            mPrompt.next();
            mPrompt.setText(buildBroadcastText(broadcastList.get(msg.arg1 % broadcastList.size())));

            // Each run posts the next message with what 1 and arg1 + 1, so the cycle continues
            // until removeMessages(1) is called.
            Message message = new Message();
            message.what = 1;
            message.arg1 = msg.arg1 + 1;
            message.obj = broadcastList;
            messageHandler.sendMessageDelayed(message, 5000L);
        }
    };


    /**
     * Shows entry 0 at once and schedules entry 1 five seconds later. Pending what-1 messages are
     * removed first so that a refetch on refresh does not start a second cycle beside the running
     * one. The list must be non-empty, which subscribeBroadcast checks before calling.
     */
    private void showBroadcast(PageResultBean<GrabBroadcastBean> data) {
        mPromptLayout.setVisibility(View.VISIBLE);
        mPrompt.setText(buildBroadcastText(data.getList().get(0)));
        Message message = new Message();
        message.what = 1;
        message.arg1 = 1;
        message.obj = data.getList();
        messageHandler.removeMessages(1);
        messageHandler.sendMessageDelayed(message, 5000L);
    }

    private void subscribeBroadcast() {
        GarreVioApi.getGrabBroadcast(new ResultCallback<PageResultBean<GrabBroadcastBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<GrabBroadcastBean>> result) {
                PageResultBean<GrabBroadcastBean> data = result.getData();
                // A missing page or an empty list hides the banner.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    mPromptLayout.setVisibility(View.GONE);
                    return;
                }
                showBroadcast(data);
            }

            @Override
            public void onError(String code, String message, Object o) {
                mPromptLayout.setVisibility(View.GONE);
                messageHandler.removeMessages(1);
            }
        });
    }

    /**
     * Names longer than 15 characters are cut to 12 plus an ellipsis, so a 20-character name
     * becomes 13 characters; a null name becomes empty. The span greys exactly the trailing
     * timeAgo text, starting at the total length minus its length.
     */
    private CharSequence buildBroadcastText(GrabBroadcastBean data) {
        String timeAgo = DateTimeUtil.formatTimeAgo(data.getCreateDate());
        String houseName = data.getHouseName();
        if (houseName == null) {
            houseName = "";
        }
        if (houseName.length() > 15) {
            houseName = houseName.substring(0, 12) + "…";
        }
        SpannableString message = new SpannableString(houseName + "已被抢单\t" + timeAgo);
        message.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), message.length() - timeAgo.length(), message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return message;
    }


    // pageType: 1 = first load, 2 = refresh, 3 = load more
    private void loadOrders(int pageType) {
        // Only first load shows the full-screen loading state; refresh and load more rely on the
        // pull header and footer.
        if (pageType == 1) {
            stateLayout.showLoading();
        }
        // The broadcast is refetched on first load and refresh but not on load more.
        if (pageType == 1 || pageType == 2) {
            subscribeBroadcast();
        }
        // updatePageIndex receives the pageType and returns the page index sent with this request.
        // The load-more error path below calls decrementPageIndex, and a successful refresh calls
        // resetPageIndex.
        GarreVioApi.queryGrabOrderList(
                stateLayout.updatePageIndex(pageType),
                new ResultCallback<PageResultBean<GrabListBean>>() {
                    @Override
                    public void onSuccess(ResultBean<PageResultBean<GrabListBean>> result) {
                        PageResultBean<GrabListBean> data = result.getData();
                        // An empty or missing page does not clear or append. It is passed to
                        // onFailCode with the same code the failed states below use.
                        if (data == null || CollectionUtils.isEmpty(data.getList())) {
                            onFailCode("00009999");
                            return;
                        }
                        stateLayout.showContent();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        mRefreshLayout.setEnableLoadMore(true);
                        // A successful refresh resets the page index kept in the helper.
                        if (pageType == 2) {
                            stateLayout.resetPageIndex();
                        }
                        // Load more appends the page; first load and refresh replace the adapter's
                        // items.
                        if (pageType == 3) {
                            adapter.appendItems(data.getList());
                        } else {
                            adapter.setItems(data.getList());
                        }
                    }

                    @Override
                    public void onError(String code, String message, Object o) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // Load more stays enabled unless the error code is "00009999".
                        mRefreshLayout.setEnableLoadMore(!code.equals("00009999"));
                        // The branches are checked in order. Code 10604107 on first load or
                        // refresh shows a fixed message instead of the server's. Otherwise first
                        // load always shows the server error, while refresh shows it only for
                        // "00009999", and other refresh errors keep the current list. Load more
                        // toasts any message and steps the page index back.
                        if (pageType != 3 && "10604107".equals(code)) {
                            stateLayout.showFailedWithMessage("00009999", "优匠技能认证已失效，请联系客服人员（电话：12345678900）进行激活！");
                        } else if (pageType == 1 || (pageType == 2 && code.equals("00009999"))) {
                            stateLayout.showFailedWithMessage(code, message);
                        } else if (pageType == 3) {
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.show(GrabOrderFragment.this.activity, message);
                            }
                            stateLayout.decrementPageIndex();
                        }
                    }
                }
        );
    }


    @Override
    protected void initView() {

        // Adapter-triggered refresh is skipped while the activity is finishing or destroyed, and
        // when the panel field is null, which the binding's unbind leaves behind.
        adapter = new GrabActivityAdapter(activity) {
            @Override
            public void refresh() {
                if (!GrabOrderFragment.this.activity.isDestroyed() && !GrabOrderFragment.this.activity.isFinishing()) {
                    if (mNotAuthenticationLayout != null) {
                        refreshAuthState(2);
                    }
                }
            }
        };
        mGrabList.setLayoutManager(new LinearLayoutManager(activity));
        mGrabList.setNestedScrollingEnabled(false);
        mGrabList.setAdapter(adapter);

        mRefreshLayout.setEnableLoadMore(true);
        // Refresh and load more both go back through the auth gate rather than straight to
        // loadOrders. The header callbacks switch the GIF between two loading images.
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                refreshAuthState(2);
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                refreshAuthState(3);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }

        });
        // The scroll view serves as the content view, and retry re-runs the first-load path. The
        // helper must exist before the refreshAuthState(1) call below, which uses it.
        stateLayout = new LoadStatusHelper(mLoading, mLoadingFail, mScrollView) {
            @Override
            protected void onRetry() {
                refreshAuthState(1);
            }
        };

        refreshAuthState(1);
        updateLocationLayout();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending broadcast message so the cycle stops updating mPrompt after the
        // fragment is destroyed.
        messageHandler.removeMessages(1);
    }

    /**
     * Receives Message events on the main thread. The four refresh codes rerun the gate and the
     * location check only when ClickThrottle.canTriggerSecondary allows it, and 660224 only
     * re-evaluates the location prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 9901:
            case 660019:
            case 660022:
            case 664115:
                if (ClickThrottle.canTriggerSecondary()) {
                    refreshAuthState(2);
                    updateLocationLayout();
                }
                break;
            case 660224:
                updateLocationLayout();
                break;
        }
    }

    @OnClick({
            R.id.location_layout
    })
    public void onViewClicked(View view) {
        // Throttle.tryAcquire drops rapid repeated taps before any view is checked.
        if (!Throttle.tryAcquire()) {
            return;
        }
        if (view.getId() == R.id.location_layout) {
            PermissionUtil.openLocationSetting(activity);
        }
    }

}
