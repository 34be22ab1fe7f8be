/*
 * Keeps one static stack of activities so a bind flow can close every screen it opened, or all but
 * one, in a single call. The stack is created lazily by addActivity, so the other methods need at
 * least one add first.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.app.Activity;

import java.util.Stack;

public class BindActivityStack {

    public volatile static BindActivityStack sInstance;

    public static Stack<Activity> activityStack;

    /**
     * Double-checked locking on the volatile field means racing first calls still create only one
     * instance.
     */
    public static BindActivityStack getInstance() {
        if (sInstance == null) {
            synchronized (BindActivityStack.class) {
                if (sInstance == null) {
                    sInstance = new BindActivityStack();
                }
            }
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    public Activity currentActivity() {
        Activity activity = null;
        if (!activityStack.empty())
            activity = activityStack.lastElement();
        return activity;
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activityStack.remove(activity);
        }
    }

    /**
     * Pops from the top, finishing the newest activity first, until the stack is empty.
     */
    public void finishAllActivity() {
        while (!activityStack.empty()) {
            Activity activity = currentActivity();
            finishActivity(activity);
        }
    }
    /**
     * Every entry leaves the stack. Those of the given class are only dropped from tracking and
     * stay open, and the rest are finished.
     */
    public void finishAllActivityExceptOne(Class<? extends Activity> cls){
        while (!activityStack.empty()) {
            Activity activity = currentActivity();
            if(!activity.getClass().equals(cls)){
                finishActivity(activity);
            }else {
                removeActivity(activity);
            }
        }
    }
}
