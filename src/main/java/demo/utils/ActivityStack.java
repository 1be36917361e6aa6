/*
 * Holds one eagerly created instance whose stack records live activities in push order; callers
 * reach it only through getScreenManager.
 */
package demo.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The one shared stack of the app's live activities: each pushes itself when created and pops
 * itself when destroyed.
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();

    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityStack() {
    }

    public static ActivityStack getScreenManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        // Removes the first matching entry wherever it sits, not only the top; an absent activity
        // leaves the stack unchanged.
        activityStack.remove(activity);
    }
}
