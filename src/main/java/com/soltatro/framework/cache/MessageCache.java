/*
 * Stores unread message counts, instant-messaging login info, an account name and recent product
 * lists in preferences. Several keys end with the current user id from UserCache, so those values
 * are kept apart per user and depend on who is logged in when the call is made. Each count setter
 * writes the value and then schedules a debounced refresh. That refresh updates the app badges and
 * posts an event on the default EventBus.
 */
package com.soltatro.framework.cache;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.soltatro.framework.message.bean.IMProductBean;
import com.soltatro.library.base.BaseApplication;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.greenrobot.eventbus.EventBus;

import app.push.support.BadgeManager;
import app.util2.EventFactory;

import java.util.List;

/**
 * @description :消息数量及IM登录信息缓存
 */
public class MessageCache extends PreferenceCache {

    /**
     * Created on the first getInstance call. The handler field is built at that moment too, which
     * ties it to the looper of the calling thread.
     */
    private static MessageCache instance = null;

    public static MessageCache getInstance() {
        if (instance == null)
            instance = new MessageCache();
        return instance;
    }

    private MessageCache() {
        super("");
    }
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 主动刷新消息数量
            BadgeManager.updateBadge(BaseApplication.getInstance());
            BadgeManager.refreshBadges();
            EventBus.getDefault().post(EventFactory.create(660023));
        }
    };

    /**
     * Removing the pending message before posting a new one collapses quick bursts of writes into
     * one refresh 500 ms after the last one. For example, clearAll's six scheduling calls produce
     * a single refresh.
     */
    private void scheduleHandlerUpdate() {
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 500);
    }

    public int getMessageNum() {
        return getInt("messageNum");
    }

    public int getNewsMessageNum() {
        return getInt("newsMessageNum");
    }

    public int getPlatformNoticeNum() {
        return getInt("platformNoticeNum");
    }

    /**
     * The key includes the current user id, so after a user switch this reads the new user's
     * value.
     */
    public int getReasonNum() {
        return getInt("reasonNum" + UserCache.getInstance().getUserId());
    }

    public int getTaskMessageNum() {
        return getInt("taskMessageNum");
    }

    public int getUnreadCountNum() {
        return getInt("unreadCountNum" + UserCache.getInstance().getUserId());
    }

    /**
     * Stored as a boolean with default false.
     */
    public boolean isEmptyKeyFlagSet() {
        return getBoolean("");
    }

    public void setEmptyKeyFlag(boolean flag) {
        putBoolean2("", flag);
    }

    public void setAccount(String account) {
        putString2("account" + UserCache.getInstance().getUserId(), account);
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        putObject("imLoginInfo", loginInfo);
    }

    public void setMessageNum(int messageNum) {
        putInt2("messageNum", messageNum);
        scheduleHandlerUpdate();
    }

    public void setNewsMessageNum(int newsMessageNum) {
        putInt2("newsMessageNum", newsMessageNum);
        scheduleHandlerUpdate();
    }

    public void setPlatformNoticeNum(int platformNoticeNum) {
        putInt2("platformNoticeNum", platformNoticeNum);
        scheduleHandlerUpdate();
    }

    public void setReasonNum(int reasonNum) {
        putInt2("reasonNum" + UserCache.getInstance().getUserId(), reasonNum);
        scheduleHandlerUpdate();
    }

    public void setTaskMessageNum(int taskMessageNum) {
        putInt2("taskMessageNum", taskMessageNum);
        scheduleHandlerUpdate();
    }

    public void setUnreadCountNum(int unreadCountNum) {
        putInt2("unreadCountNum" + UserCache.getInstance().getUserId(), unreadCountNum);
        scheduleHandlerUpdate();
    }

    /**
     * Moves the product to the front of the per-user list for this type. A previous entry with the
     * same goods id is removed first. With [A,B,C] and a new B, the result is [B,A,C]. The list
     * has no size limit. The goods id of newProduct must not be null, because equals is called on
     * it.
     */
    public void addRecentProduct(String type, @NonNull IMProductBean newProduct){
        // getList returns either a new empty list or a parsed list, so it can be changed in place
        // here.
        List<IMProductBean> list = getProductList(type);
        int removeIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            IMProductBean iMProductBean = list.get(i);
            // Keeps the last matching index; a single stored duplicate is all the removal below
            // handles.
            if (newProduct.getGoodsId().equals(iMProductBean.getGoodsId()))
                removeIndex = i;
        }
        if (removeIndex != -1){
            list.remove(removeIndex);
        }
        list.add(0,newProduct);
        putList(type + UserCache.getInstance().getUserId(), list);
    }

    /**
     * Resets the user-keyed values for whoever is current and clears the IM login info.
     * platformNoticeNum and the product lists are left as they are.
     */
    public void clearAll() {
        setAccount("");
        setMessageNum(0);
        setNewsMessageNum(0);
        setTaskMessageNum(0);
        setReasonNum(0);
        setUnreadCountNum(0);
        setLoginInfo(null);
        scheduleHandlerUpdate();
    }


    /**
     * Sums all five counts. For example, unread 2, message 1, task 3, news 0 and notice 4 give 10.
     */
    public int getTotalUnreadCount() {
        return getUnreadCountNum() + getMessageNum() + getTaskMessageNum() + getNewsMessageNum() + getPlatformNoticeNum();
    }

    /**
     * The same sum without task messages, so the example above gives 7.
     */
    public int getUnreadCountWithoutTask() {
        return getUnreadCountNum() + getMessageNum() + getNewsMessageNum() + getPlatformNoticeNum();
    }

    public String getAccount() {
        return getString("account" + UserCache.getInstance().getUserId());
    }

    public LoginInfo getLoginInfo() {
        return getObject("imLoginInfo", new TypeToken<LoginInfo>() {
        }.getType());
    }

    public List<IMProductBean> getProductList(String type) {
        return getList(type + UserCache.getInstance().getUserId(), new TypeToken<List<IMProductBean>>() {
        }.getType());
    }

}
