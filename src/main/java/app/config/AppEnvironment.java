/*
 * Static helpers that gate debug behaviour on the developer flag in DebugCache and build option
 * lists for the API host, the web-page host and the release variant. Both host lists hold five
 * entries tagged 0 to 4. The last entry takes its URL from DebugCache each time the list is built,
 * so it always shows the custom URL stored at that moment. configureLogging reads the same flag to
 * switch logging on or off for both Logger and the UMeng SDK.
 */
package app.config;

import android.app.Activity;

import com.soltatro.framework.cache.DebugCache;
import com.ruking.frame.library.bean.Choice;
import com.ruking.frame.library.utils.Logger;
import com.ruking.frame.library.view.ToastUtil;
import com.umeng.commonsdk.UMConfigure;

import app.util2.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;

public class AppEnvironment {

    /**
     * Only in developer mode is the message copied to the clipboard and shown as a toast;
     * otherwise the call does nothing.
     */
    public static void showMessage(Activity activityView, String message){
        if (DebugCache.getInstance().isDeveloper()){
            ClipboardUtils.copyToClipboard(activityView,message);
            ToastUtil.show(activityView,message);
        }
    }

    /**
     * Tags 0 to 4 follow the list order, and tag 4 takes the stored custom base URL, so call this
     * again after that URL changes to pick up the new value.
     */
    public static List<Choice> apiEnvironments(){
        List<Choice> choices = new ArrayList<>();
        choices.add(new Choice("生产环境", "https://api.appsite.example").setTag(0));
        choices.add(new Choice("高保真环境", "http://uat-api.appsite.example:48001").setTag(1));
        choices.add(new Choice("测试环境", "http://203.0.113.5:28001").setTag(2));
        choices.add(new Choice("开发环境", "http://api.dev.devsite.example").setTag(3));
        choices.add(new Choice("自定义环境", DebugCache.getInstance().getBaseUrl()).setTag(4));
        return choices;
    }

    /**
     * Same tag layout as apiEnvironments, but the fixed URLs end with a slash and tag 4 reads
     * getMBaseUrl instead of getBaseUrl.
     */
    public static List<Choice> h5Environments(){
        List<Choice> choices = new ArrayList<>();
        choices.add(new Choice("生产环境", "https://m.appsite.example/").setTag(0));
        choices.add(new Choice("高保真环境", "http://uat-m.appsite.example:8015/").setTag(1));
        choices.add(new Choice("测试环境", "http://10.10.10.8:8007/").setTag(2));
        choices.add(new Choice("开发环境", "http://h5.dev.devsite.example:8004/").setTag(3));
        choices.add(new Choice("自定义环境", DebugCache.getInstance().getMBaseUrl()).setTag(4));
        return choices;
    }

    /**
     * Three choices tagged 0 to 2, each built from a label alone with no URL.
     */
    public static List<Choice> versionChoices(){
        List<Choice> versionChoices = new ArrayList<>();
        versionChoices.add(new Choice("正式版（线上版）").setTag(0));
        versionChoices.add(new Choice("测试版（小程序开发版）").setTag(1));
        versionChoices.add(new Choice("体验版（小程序对外测试版）").setTag(2));
        return versionChoices;
    }

    /**
     * The flags are read once per call, so later changes to the developer or show-logger setting
     * take effect only when this runs again.
     */
    public static void configureLogging(){
        DebugCache cache = DebugCache.getInstance();
        Logger.setLogEnable(cache.isDeveloper());
        if (cache.isDeveloper()){
            // The log size cap is set only in developer mode; otherwise Logger.logMaxSize keeps
            // its current value.
            Logger.logMaxSize=1000;
            Logger.setLogEnableView(cache.isShowLogger());
        }else{
            // Outside developer mode the on-screen log view is forced off whatever isShowLogger
            // returns.
            Logger.setLogEnableView(false);
        }
        UMConfigure.setLogEnabled(cache.isDeveloper());
    }
}
