/*
 * Keeps in-app badge views and the launcher-icon badge in step with unread counts from
 * MessageCache. Views are held in a static map keyed by their Context's hash code, so at most one
 * view per context is remembered. bindBadgeView registers and paints a view, refreshBadges
 * repaints every remembered view, and clearBadge forgets a context. updateBadge sends the pending
 * count to the launcher icon through ShortcutBadger or BadgeIntentService. Every count getter
 * returns 0 while the user is logged out.
 */
package app.push.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.MessageCache;
import com.soltatro.framework.push.service.BadgeIntentService;
import com.ruking.frame.library.view.animation.RKAnimationButton;

import me.leolin.shortcutbadger.ShortcutBadger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 角标数字管理器
 */

@SuppressLint("UseSparseArrays")
public class BadgeManager {
    /**
     * Created lazily by each method that reads it; the key is Context.hashCode(), so lookups must
     * use the same context the view was bound with.
     */
    private static HashMap<Integer, View> viewsByContext;

    // 发送 Badge
    private static void sendBadge(Context context, int count) {
        if (Build.MANUFACTURER.equalsIgnoreCase("")) {
            try {
                Intent intent = new Intent(context, BadgeIntentService.class).putExtra("badgeCount", count);
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ShortcutBadger.applyCount(context, count);
        }
    }

	/**
	 * 解除 context 绑定的角标视图
	 */
	public static void clearBadge(Context context) {
		if (viewsByContext == null) {
			viewsByContext = new HashMap<>();
		}
		// Removal uses the same hash key as bindBadgeView, so the context passed here must be the
		// bound view's context for its entry to be removed.
		viewsByContext.remove(context.hashCode());
	}

    public static int getUnreadCount() {
        if (LoginCache.getInstance().isLoggedIn()) {
            return MessageCache.getInstance().getUnreadCountWithoutTask();
        }
        return 0;
    }

    /**
     * The launcher badge and every bound view show this total, not the narrower counts from the
     * other getters.
     */
    public static int getPendingCount() {
        if (LoginCache.getInstance().isLoggedIn()) {
            return MessageCache.getInstance().getTotalUnreadCount();
        }
        return 0;
    }

    public static int getOrderCount() {
        if (LoginCache.getInstance().isLoggedIn()) {
            return MessageCache.getInstance().getUnreadCountNum();
        }
        return 0;
    }

    public static int getTaskCount() {
        if (LoginCache.getInstance().isLoggedIn()) {
            return MessageCache.getInstance().getTaskMessageNum();
        }
        return 0;
    }


    /**
     * 清除系统角标
     *
     */
    private static void clearSystemBadge(Context context) {
        ShortcutBadger.removeCount(context);
    }

    /**
     * 绑定视图并显示角标数
     *
     */
    @SuppressLint("")
    public static void bindBadgeView(View view) {
        if (view == null) {
            return;
        }
        if (viewsByContext == null) {
            viewsByContext = new HashMap<>();
        }
        // Only the first view bound for a context is remembered; a later view from the same
        // context is painted but not stored, so refreshBadges will not update it.
        if (!viewsByContext.containsKey(view.getContext().hashCode())) {
            viewsByContext.put(view.getContext().hashCode(), view);
        }

        int num = getPendingCount();

        if (num > 0) {
            view.setVisibility(View.VISIBLE);
            if (view instanceof RKAnimationButton) {
                // Counts are capped for display: 42 shows "42", 99 shows "99", and 100 or more
                // shows "99+". Views that are not RKAnimationButton only change visibility.
                if (num < 100) {
                    ((RKAnimationButton) view).setText(String.valueOf(num));
                } else {
                    ((RKAnimationButton) view).setText("99+");
                }
            }
        } else {
            // Zero, and any negative count, hides the view entirely instead of showing "0".
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新绑定的角标
     */
    public static void refreshBadges() {
        if (viewsByContext == null) {
            viewsByContext = new HashMap<>();
        }
        try {
            Iterator<Map.Entry<Integer, View>> it = viewsByContext.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, View> entry = it.next();
                // Each stored key already exists, so bindBadgeView only repaints and never
                // inserts, and the map does not change while it is being iterated.
                bindBadgeView(entry.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新桌面角标
     */
    public static void updateBadge(Context context) {
        // getPendingCount already returns 0 when logged out, so both branches give 0 in that case.
        int count = LoginCache.getInstance().isLoggedIn() ? getPendingCount() : 0;

        // 非负 发送 Badge 数
        count = count > 0 ? count : 0;
        if (count <= 0) {
            clearSystemBadge(context);
        } else {
            sendBadge(context, count);
        }
    }

    @SuppressLint("")
    public static void showBadgeCount(int value, RKAnimationButton view) {
        // Unlike bindBadgeView, this takes the count from the caller and changes visibility only
        // when it differs, using the same 99+ cap.
        if (value > 0) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
            if (value < 100) {
                view.setText(String.valueOf(value));
            } else {
                view.setText("99+");
            }
        } else {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
