/*
 * Wraps the JPush SDK and the framework PushSender. Tag strings are validated and collected into
 * ordered sets, alias or tag requests are queued under a shared sequence number, and push service
 * lifecycle calls go straight to JPushInterface. Validation is all-or-nothing: one invalid tag
 * makes toTagSet return null, and sendPushMessage then refuses the control codes that require
 * tags.
 */
package app.push.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.soltatro.framework.push.service.PushSender;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 极光推送 Helper Class
 */
public class JPushHelper {

    /**
     * 检测 Tag 是否有效
     */
    private static String filterTag(String tag) {
        // Returns null, not the input, for an empty or invalid alias, so callers test for null
        // instead of re-validating.
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        if (!isValidTag(tag)) {
            return null;
        }
        return tag;
    }

    public static Set<String> toTagSet(String[] tags) {
        if (tags == null) {
            return null;
        }
        // LinkedHashSet keeps the input order and silently drops duplicates, so {"a","b","a"}
        // becomes [a, b].
        Set<String> tagSet = new LinkedHashSet<String>();
        for (String tag : tags) {
            // A single invalid entry discards the whole array rather than skipping that entry.
            if (!isValidTag(tag)) {
                return null;
            }
            tagSet.add(tag);
        }
        // An empty input array also yields null, so callers cannot tell it apart from a rejected
        // array.
        if (tagSet.isEmpty()) {
            return null;
        }
        return tagSet;
    }

    /**
     * 获取注册ID
     *
     */
    public static String getRegistrationId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    /**
     * 网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = manager.getActiveNetworkInfo();

        return info != null && info.isConnected();
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isBlank(String string) {
        // Whitespace-only strings count as blank because of the trim() check.
        return string == null || string.length() == 0 || string.trim().length() == 0;
    }

    public static boolean isValidTag(String tag) {
        // The pattern is compiled again on every call; matches() requires the whole tag to match,
        // not just a prefix.
        Pattern p = Pattern.compile("");
        Matcher m = p.matcher(tag);
        return m.matches();
    }

    public static boolean sendPushMessage(final Context context, final int code, boolean alias, final String alias_tips, final String[] tags_tips) {
        PushSender.PushRequest request = new PushSender.PushRequest();

        // 控制码
        request.code = code;

        if (alias) {
            request.alias = filterTag(alias_tips);
            // Only code 205218 requires a valid alias here; other codes go ahead with a null
            // alias.
            if ((code == 205218) && request.alias == null) {
                return false;
            }
        } else {
            request.tags = toTagSet(tags_tips);
            // These four codes require a tag set; other codes are sent even when toTagSet returned
            // null.
            if ((code == 205217 || code == 205218 ||
                code == 205219 || code == 205222) &&
                request.tags == null) return false;
        }
        request.isAlias = alias;
        // 消息编号 - 消息自增 + 1
        PushSender.getInstance().send(context, ++PushSender.sequence, request);
        return true;
    }

    public static void initPush(Context context) {
        // SDK debug logging is switched on unconditionally each time the push service is
        // initialised.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(context);

        // Resuming straight after init means an earlier stopPush does not leave pushes off after a
        // restart.
        resumePush(context);
    }

    public static void resumePush(Context context) {
        JPushInterface.resumePush(context);
    }

    public static void setPushTime(Context context, Set<Integer> day_set, int start_time, int end_time) {
        JPushInterface.setPushTime(context, day_set, start_time, end_time);
    }

    public static void stopPush(Context context) {
        JPushInterface.stopPush(context);
    }
}
