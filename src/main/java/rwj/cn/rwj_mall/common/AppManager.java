/*
 * Single shared instance, created eagerly when the class loads, that keeps a stack of Activity
 * references. addActivity pushes onto the top, and removeActivity drops the first matching entry
 * wherever it sits.
 */
package rwj.cn.rwj_mall.common;

import android.app.Activity;

import java.util.Stack;

/**
 * 作用：管理打开的Activity
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
