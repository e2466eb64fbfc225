/*
 * Holds a static stack of open activities behind a lazily created singleton; finishAll finishes
 * each entry not already finishing and empties the stack, while finishActivity finishes and
 * removes only entries whose class equals the argument exactly.
 */
package app.prefs;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用内打开的 Activity 栈：CommonActivity 创建时入栈、销毁时出栈
 */
public class ActivityStack {

    /**
     * Static and possibly null; both methods return early until it is assigned.
     */
    public static Stack<Activity> activityStack;

    private static ActivityStack instance;

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 结束栈中所有 Activity
     */
    public void finishAll() {
        if (activityStack == null) {
            return;
        }
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 结束栈中指定类的 Activity
     */
    public void finishActivity(Class<?> cls) {
        if (activityStack == null) {
            return;
        }
        // Iterates over a copy because entries are removed from the stack inside the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Exact class comparison, so subclasses of cls are left open.
            if (activity.getClass() == cls) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }
}
