/*
 * Stand-in for RukingFrame's RKAppManager (com.ruking.frame.library), which no registry here serves.
 * Written from this app's callers, not from the library's code: the stack of open activities, which
 * RKBaseActivity (and the few activities outside it) add themselves to, and which the app queries
 * and closes by class.
 */
package com.ruking.frame.library.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class RKAppManager {
    private static RKAppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private RKAppManager() {
    }

    public static synchronized RKAppManager getAppManager() {
        if (instance == null) {
            instance = new RKAppManager();
        }
        return instance;
    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** Whether an activity of this class is open. */
    public boolean isActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    /** Finishes every open activity of this class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass() == cls) {
                finish(activity);
            }
        }
    }

    /** Finishes the oldest open activities of this class until at most keep of them are left. */
    public void finishActivity(Class<?> cls, int keep) {
        List<Activity> open = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass() == cls) {
                open.add(activity);
            }
        }
        for (int i = 0; i < open.size() - keep; i++) {
            finish(open.get(i));
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finish(activity);
        }
    }

    /** Finishes every open activity except those of the class kept. */
    public void finishAllActivity(Class<?> keep) {
        List<Activity> activities = new ArrayList<>(activityStack);
        for (Activity activity : activities) {
            if (activity.getClass() != keep) {
                finish(activity);
            }
        }
    }

    private void finish(Activity activity) {
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
