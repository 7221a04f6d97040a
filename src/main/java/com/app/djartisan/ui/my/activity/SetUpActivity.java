/*
 * Settings screen for a logged-in or logged-out user. initView builds the title bar, registers
 * this activity as the single click listener for the title and every settings row, and sets the
 * login-dependent rows and the voice switch from the caches. onClick sends each row by view ID to
 * another screen, an agreement page, a cache clear, a voice-setting toggle, or a confirmed logout.
 * EventBus messages with two specific codes refresh the login rows and the voice switch, so the
 * screen follows login changes made elsewhere.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivitySetupBinding;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.library.login.session.LoginManager;
import com.soltatro.library.ui.login.activity.CancellationUserActivity;
import com.soltatro.library.ui.thread.activity.KeepScreenActivity;
import com.ruking.frame.library.view.ToastUtil;

import com.app.djartisan.dialog3.ConfirmDialog;
import app.ui.debug.DebugEntryClickListener;
import app.agreement.AgreementNavigator;
import app.api.misc.AccountApi;
import app.base.page.BaseSmartActivity;
import app.push.support.BadgeManager;
import foundation.common.app.voice.VoiceBroadcaster;
import app.util2.CacheUtil;
import app.util2.Throttle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetUpActivity extends BaseSmartActivity<ActivitySetupBinding> implements View.OnClickListener {

    private void initTitleBar() {
        titleBinding.getRoot().setBackgroundColor(Color.parseColor("#f2f2f2"));
        titleBinding.back.setImageResource(R.mipmap.icon_back_black);

        setTitle("设置");
        // Taps on the title text go to DebugEntryClickListener, not to onClick.
        titleBinding.title.setOnClickListener(new DebugEntryClickListener());

        setMenu01Icon(R.mipmap.icon_artisan_msg);
    }

    /**
     * The quit button and the account-cancellation row are shown only while LoginCache reports a
     * login; otherwise both are removed from the layout with GONE.
     */
    private void updateAccountButtons() {
        if (LoginCache.getInstance().isLoggedIn()) {
            binding.btnQuit.setVisibility(View.VISIBLE);
            binding.logoutAccountLayout.setVisibility(View.VISIBLE);
        } else {
            binding.btnQuit.setVisibility(View.GONE);
            binding.logoutAccountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * When isSpeak is true the icon_set_close image is shown; otherwise icon_set_open is shown.
     */
    private void updateVoiceSwitch() {
        if (SettingsCache.getInstance().isSpeak())
            binding.iconSwitch.setImageResource(R.mipmap.icon_set_close);
        else
            binding.iconSwitch.setImageResource(R.mipmap.icon_set_open);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SetUpActivity.class));
    }

    @Override
    public int getStatusBarPlaceColor() {
        return Color.parseColor("#f2f2f2");
    }

    @Override
    public void initView() {
        // Nothing is loaded from the network, so the content layout is shown at once.
        loadingHelper.showContent();
        initTitleBar();

        // Only the views passed here reach onClick. A row added to the switch but not to this list
        // will never be handled.
        setClickListeners(this,
                titleBinding.back,
                titleBinding.menu01,
                binding.configLayout,
                binding.aboutUsLayout,
                binding.iconSwitch,
                binding.djServiceLayout,
                binding.djPrivacyLayout,
                binding.djKnowledgeLayout,
                binding.djUserBehaviorLayout,
                binding.deleteCacheLayout,
                binding.logoutAccountLayout,
                binding.openKeepLayout,
                binding.btnQuit,
                binding.djEmpowerLayout
        );

        // The initial row state comes from the caches. onMessage repeats these two calls later
        // when the login or setting changes.
        updateAccountButtons();
        updateVoiceSwitch();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps that arrive too soon after the last one are dropped, which keeps dialogs and
        // screens from opening twice.
        if (!Throttle.tryAcquire()) return;

        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.open_keep_layout: {
                // A confirmation dialog must be accepted before the keep-screen activity opens;
                // cancelling does nothing.
                ConfirmDialog confirmDialog = new ConfirmDialog(activity)
                        .setMessage("是否开启屏幕常驻")
                        .setConfirmColor("#3388ff")
                        .setConfirmText("确定")
                        .setOnConfirmListener(v1 -> {
                            KeepScreenActivity.start(activity);
                        });
                confirmDialog.show();
                break;
            }
            case R.id.config_layout:
                TakeOrderConfigActivity.Companion.start(activity);
                break;
            case R.id.about_us_layout:
                AboutUsActivity.Companion.start(activity);
                break;
            case R.id.dj_empower_layout:
                AgreementNavigator.openWorkAuthorization(activity);
                break;
            case R.id.dj_service_layout:
                AgreementNavigator.openInfoServiceAgreement(activity);
                break;
            case R.id.dj_privacy_layout:
                AgreementNavigator.openPrivacyPolicy(activity);
                break;
            case R.id.dj_knowledge_layout:
                AgreementNavigator.openPropertyTerms(activity);
                break;
            case R.id.dj_user_behavior_layout:
                AgreementNavigator.openUserConductNorm(activity);
                break;
            case R.id.delete_cache_layout: {
                // The toast is shown right after clearCache returns; it does not check whether
                // anything was removed.
                CacheUtil.clearCache(activity);
                ToastUtil.show(activity, "成功清除缓存");
                break;
            }
            case R.id.icon_switch: {
                // The cached setting is flipped first so that updateVoiceSwitch draws the icon
                // from the new value.
                SettingsCache.getInstance().toggleSpeak();
                updateVoiceSwitch();
                VoiceBroadcaster.getInstance().speak("语音播报已开启");
                break;
            }
            case R.id.logout_account_layout: {
                CancellationUserActivity.start(activity);
                break;
            }
            case R.id.btn_quit: {
                // Logging out always needs confirmation. Dismissing the dialog keeps the session.
                ConfirmDialog confirmDialog = new ConfirmDialog(activity)
                        .setMessage("是否退出登录？")
                        .setOnConfirmListener(view -> {
                            // The local session is cleared before the server request is sent.
                            // LogoutCallback ignores the result, so the local logout stands even
                            // if the request fails.
                            LoginManager.logout();
                            AccountApi.logout(new LogoutCallback(this));
                        });
                confirmDialog.show();
                break;
            }
        }
    }

    //=========接收来自EventBus发出的消息============
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // Both codes trigger the same refresh of the login rows and the voice icon; any other
        // message code is ignored.
        switch (message.what) {
            case 664113:
            case 664114: {
                updateAccountButtons();
                updateVoiceSwitch();
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bound again on every resume, so the red unread mark on the message icon reflects changes
        // made while another screen was on top.
        BadgeManager.bindBadgeView(titleBinding.redImage);
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

}
