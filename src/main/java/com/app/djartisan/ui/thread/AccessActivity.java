/*
 * Splash screen that shows a channel-specific image at once, then after one second runs the app's
 * setup and moves on to the welcome or home screen before closing itself. onCreate queues two
 * messages on messageHandler: what 2 with no delay, handled by setChannelIcon, and what 1 after
 * 1000 ms, handled by initApp, which runs its setup steps in a fixed order and ends in goNext.
 * onDestroy drops both queued messages, so a splash closed within that second never runs initApp.
 * The screen joins RKAppManager's list in onCreate and leaves it in finish.
 */
package com.app.djartisan.ui.thread;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.djartisan.R;
import com.app.djartisan.binding.LoginNavigator;
import com.app.djartisan.binding.ResourceUris;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.component.ErrorReportManager;
import com.soltatro.framework.network.bean.message.SystemMessageBean;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.login.session.LoginManager;
import com.soltatro.library.router.CommandRouter;
import com.soltatro.library.ui.message.activity.SystemMessageActivity;
import com.google.gson.Gson;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.utils.Logger;

import app.config.AppEnvironment;
import app.location.map.TencentInitializer;
import app.push.launch.PushLauncher;
import app.push.support.JPushHelper;
import app.startup.ImInitializer;
import app.startup.ThirdPartyConfig;

@SuppressLint("NonConstantResourceId")
public class AccessActivity extends AppCompatActivity {
    @BindView(R.id.img)
    ImageView mImg;
    /**
     * Set to this in onCreate before any message is queued, so initApp and goNext, which pass it
     * to ResourceUris and LoginNavigator, always see it set.
     */
    private Activity activity;
    /**
     * Built with the no-argument constructor, so messages arrive on the thread that created the
     * activity, the main thread, which lets both branches touch views.
     */
    @SuppressLint("HandlerLeak")
    private final Handler messageHandler = new Handler() {
        @SuppressLint("CheckResult")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                initApp();
            }

            if (msg.what == 2) {
                setChannelIcon();
            }
        }
    };

    /**
     * Opens each of the thirteen raw voice clips by R id; a missing resource throws
     * Resources.NotFoundException here, inside initApp, before goNext is reached.
     */
    private void loadVoiceResources() {
        getResources().openRawResource(R.raw.voice_hujiao);
        getResources().openRawResource(R.raw.voice_chaichu);
        getResources().openRawResource(R.raw.voice_construction);
        getResources().openRawResource(R.raw.voice_dakong);
        getResources().openRawResource(R.raw.voice_guanjia);
        getResources().openRawResource(R.raw.voice_jingsuan);
        getResources().openRawResource(R.raw.voice_mugong);
        getResources().openRawResource(R.raw.voice_nigong);
        getResources().openRawResource(R.raw.voice_sheji);
        getResources().openRawResource(R.raw.voice_shuidian);
        getResources().openRawResource(R.raw.voice_yanfang);
        getResources().openRawResource(R.raw.voice_youqi);
        getResources().openRawResource(R.raw.new_hujiaodan);
    }

    /**
     * Starts the push SDK and installs one handler for push taps that stays in place after this
     * screen closes. Data that parses to a bean with a non-empty cmd is routed by CommandRouter;
     * empty data, or a bean without cmd, opens SystemMessageActivity instead. Malformed data makes
     * Gson throw JsonSyntaxException, which this lambda does not catch.
     */
    private void setupPushListener() {
        JPushHelper.initPush(this);
        PushLauncher.setHandler((context, pushBean) -> {
            if (pushBean != null && !TextUtils.isEmpty(pushBean.getData())) {
                SystemMessageBean bean = new Gson().fromJson(pushBean.getData(), SystemMessageBean.class);
                if (bean != null && !TextUtils.isEmpty(bean.getCmd())) {
                    // The handler outlives this splash screen, so the route starts from the given context when
                    // it is a screen, else from the app's current screen.
                    CommandRouter.dispatch(context instanceof Activity ? (Activity) context
                            : BaseApplication.getInstance().getCurrentActivity(), bean.getCmd(), bean.getParams());
                } else {
                    Intent intent = new Intent(context, SystemMessageActivity.class);
                    // NEW_TASK is needed because context may not be an Activity; CLEAR_TOP clears
                    // any screens above an open SystemMessageActivity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, SystemMessageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Reads the channel string from the app's manifest meta-data and swaps mImg for three known
     * values; null or any other value keeps the layout's image. It runs from message 2, after
     * ButterKnife has bound mImg in onCreate.
     */
    private void setChannelIcon() {
        ApplicationInfo appInfo;
        try {
            appInfo = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            Logger.e("demo", channel);
            if (channel != null) {
                switch (channel) {
                    case "s360":
                        mImg.setImageResource(R.mipmap.lianheshoufa360);
                        break;
                    case "xiaomi":
                        mImg.setImageResource(R.mipmap.xiaomilianhe);
                        break;
                    case "yingyongbao":
                        mImg.setImageResource(R.mipmap.yingyongbao02);
                        break;
                    default:
                        break;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * SettingsCache.needEditionUpdate picks WelcomeActivity over the home screen; independently,
     * LoginManager.loginUser runs for a logged-in user. finish comes last, so the splash leaves
     * the back stack only after the next screen has been started.
     */
    private void goNext() {
        if (SettingsCache.getInstance().needEditionUpdate()) {
            readyGo(WelcomeActivity.class);
        } else {
            LoginNavigator.openHome(activity);
        }
        if (LoginCache.getInstance().isLoggedIn()) {
            LoginManager.loginUser();
        }
        finish();
    }

    /**
     * Calls super first, then drops this screen from RKAppManager's list, pairing with addActivity
     * in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        RKAppManager.getAppManager().removeActivity(this);
    }

    /**
     * Runs from message 1 on the main thread. goNext is the last call, so navigation begins only
     * after every setup call above it has returned; an exception in any step stops the chain
     * before navigation.
     */
    public void initApp() {
        ImInitializer.initSdk(BaseApplication.getInstance());
        setupPushListener();
        ThirdPartyConfig.initUmeng(this);
        loadVoiceResources();
        ResourceUris.initUris(activity);
        AppEnvironment.configureLogging();
        TencentInitializer.init(this);
        ErrorReportManager.Companion.getInstance().fetchConfig();
        goNext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access);
        ButterKnife.bind(this);
        RKAppManager.getAppManager().addActivity(this);
        activity = this;
        // Removing before sending keeps at most one of each message queued. Message 2 goes out at
        // once and message 1 after 1000 ms, so the splash image stays up for at least that second.
        messageHandler.removeMessages(2);
        messageHandler.sendEmptyMessage(2);
        messageHandler.removeMessages(1);
        messageHandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void onDestroy() {
        messageHandler.removeMessages(1);
        messageHandler.removeMessages(2);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.getInstance().setAppCompatDelegate(this);
    }

    protected boolean isTitleBarEnabled() {
        return false;
    }

    /**
     * Starts clazz with a plain intent, no extras or flags; goNext uses it for WelcomeActivity.
     */
    protected void readyGo(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }
}
