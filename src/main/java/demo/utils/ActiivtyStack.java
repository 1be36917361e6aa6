package demo.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The one shared stack of the app's live activities: each pushes itself when created and pops
 * itself when destroyed.
 */
public class ActiivtyStack {

    private static final ActiivtyStack instance = new ActiivtyStack();

    private final Stack<Activity> activityStack = new Stack<>();

    private ActiivtyStack() {
    }

    public static ActiivtyStack getScreenManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
