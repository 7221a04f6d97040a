/*
 * Base activity that adds page analytics, share-SDK lifecycle hooks, launcher badge updates and
 * one-shot result callbacks to every subclass. On resume it opens a MobclickAgent page under the
 * name from PageNameResolver, or the class's simple name if that is empty, and closes the same
 * page on pause. onCreate stamps a start time that onStop turns into a stay-time bucket event, but
 * only for subclasses that return a page name. Callbacks registered through startActivityForResult
 * or launchForResult are kept by request code and consumed once in onActivityResult, which then
 * also forwards the result to UMShareAPI.
 */
package com.soltatro.library.ui.thread.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.ruking.frame.library.base.RKBaseActivity;
import com.ruking.frame.library.base.RKTransitionMode;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.zhy.autolayout.config.AutoLayoutConifg;

import app.analytics.track.PageNameResolver;
import app.push.support.BadgeManager;
import app.util2.EventTracker;
import app.kit.permission.PermissionRequester;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

@SuppressLint("Registered")
public class BaseAnalyticsActivity extends RKBaseActivity {
    protected static final int FIRST_CODE = 1;
    protected static final int SECOND_CODE = 2;
    protected static final int THIRD_CODE = 3;
    /**
     * Created in onCreate, so it is null before super.onCreate returns; subclasses request runtime
     * permissions through it.
     */
    public PermissionRequester dialog;
    //页面开始时间
    private long pageStartTime = 0;
    /**
     * 判断Activity是否执行过Resume
     */
    private boolean hasResumed;
    /**
     * Callbacks of startActivityForResult and launchForResult, by request code, each used once.
     */
    private final SparseArray<Function3<? super Integer, ? super Integer, ? super Intent, Unit>> resultCallbacks =
            new SparseArray<>();
    /**
     * launchForResult hands out codes from 0x7000 upward, keeping them apart from small
     * hand-picked codes such as FIRST_CODE to THIRD_CODE; each activity instance counts from this
     * base again.
     */
    private int nextResultCode = 0x7000;

    /**
     * Cuts the simple class name out of the default toString form "package.ClassName@hash", taking
     * the text after the last '.' and before '@', e.g. "com.x.MainActivity@1a2b" gives
     * "MainActivity"; it relies on toString keeping that form.
     */
    private String getActivityName() {
        String stringContainActivity = activity.toString();
        return stringContainActivity.substring(stringContainActivity.lastIndexOf(".") + 1, stringContainActivity.indexOf("@"));
    }

    /**
     * 收集页面停留事件
     */
    private void reportStayTime() {
        // The default getPageName returns null, so no stay event is sent unless a subclass names
        // its page.
        String pageName = getPageName();
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        long pageStopTime = System.currentTimeMillis();
        // Integer division truncates to whole seconds and each bucket includes its upper bound:
        // 5999 ms gives 5 and "0-5s", while 6000 ms gives 6 and "5-10s".
        long stayTime = (pageStopTime - pageStartTime) / 1000;
        Map<String, String> map = new HashMap<>();
        if (stayTime <= 5) {
            map.put("page_stay_time", "0-5s");
        } else if (stayTime <= 10) {
            map.put("page_stay_time", "5-10s");
        } else if (stayTime <= 30) {
            map.put("page_stay_time", "10-30s");
        } else if (stayTime <= 60) {
            map.put("page_stay_time", "30-60s");
        } else if (stayTime <= 100) {
            map.put("page_stay_time", "60-100s");
        } else {
            map.put("page_stay_time", "100以上");
        }
        EventTracker.onEventWithParams(activity, getPageName(), null, map);
    }

    /**
     * Override with a non-empty name to turn on stay-time reporting in onStop.
     */
    public String getPageName() {
        return null;
    }

    /**
     * When true, onCreate calls setSlider; when false, it requests an unspecified orientation
     * instead.
     */
    protected boolean isSliderEnabled() {
        return true;
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return true;
    }

    @Override
    public int getStatusBarPlaceColor() {
        return ContextCompat.getColor(activity, R.color.colorPrimaryDark);
    }

    @Override
    public int getStatusBarColor() {
        return ContextCompat.getColor(activity, android.R.color.transparent);
    }

    @Override
    public boolean isWindowSetting() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // AutoLayout is set up again for any orientation other than landscape, before the
        // framework applies the change.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {//横向
            AutoLayoutConifg.newInstance(this);
        }
        super.onConfigurationChanged(newConfig);
    }

    public FrameLayout getContentLayout() {
        return frameLayoutContentPlace;
    }

    @Override
    public RKTransitionMode getOverridePendingTransitionMode() {
        return RKTransitionMode.RIGHT;
    }

    @Override
    public boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    public boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The if and else take no braces; any exception from the orientation request is ignored.
        if (isSliderEnabled())
            setSlider();
        else
            try {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }catch (Exception e){
            }
        hasResumed = false;
        RKWindowUtil.setStatusBarFontIconDark(activity, true);
        dialog = new PermissionRequester(this);
        // Set only at creation, so every onStop measures from onCreate: after a stop and a
        // restart, the next report still counts from the first start.
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the share SDK save its own state along with the activity's.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Share SDK resources are released and the badge is cleared once the activity is gone.
        UMShareAPI.get(this).release();
        BadgeManager.clearBadge(this);
    }

    @Override
    protected void onResume() {
        // The resolver's name is preferred; getActivityName is the fallback when it is empty.
        if (TextUtils.isEmpty(PageNameResolver.getActivityPageName(activity))) {
            MobclickAgent.onPageStart(getActivityName());
        } else {
            MobclickAgent.onPageStart(PageNameResolver.getActivityPageName(activity));
        }
        MobclickAgent.onResume(this);
        // Registers this activity with the application before the framework's onResume runs.
        BaseApplication.getInstance().setAppCompatDelegate(this);
        hasResumed = true;
        super.onResume();
        BadgeManager.updateBadge(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Picks the name the same way as onResume, so every onPageEnd matches its onPageStart.
        if (TextUtils.isEmpty(PageNameResolver.getActivityPageName(activity))) {
            MobclickAgent.onPageEnd(getActivityName());
        } else {
            MobclickAgent.onPageEnd(PageNameResolver.getActivityPageName(activity));
        }
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        reportStayTime();
    }

    /**
     * Starts intent and hands its result to callback, besides onActivityResult.
     */
    public void startActivityForResult(Intent intent, int requestCode,
                                       Function3<? super Integer, ? super Integer, ? super Intent, Unit> callback) {
        // Registered before the launch; reusing a code before its result arrives replaces the
        // earlier callback.
        resultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Starts intent under a request code of its own and hands the returned data to callback when
     * the result is RESULT_OK.
     */
    public void launchForResult(Intent intent, Function1<? super Intent, Unit> callback) {
        // Post-increment, so the first call uses 0x7000 and the next 0x7001. Results other than
        // RESULT_OK still remove the entry but never reach callback.
        startActivityForResult(intent, nextResultCode++, (requestCode, resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.invoke(data);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The entry is removed before invoking, so each callback runs once, and a callback that
        // registers the same code again keeps its new entry.
        Function3<? super Integer, ? super Integer, ? super Intent, Unit> callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            resultCallbacks.remove(requestCode);
            callback.invoke(requestCode, resultCode, data);
        }
        // The share SDK gets every result, with or without a callback; its exceptions are printed
        // and not rethrown.
        try {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
