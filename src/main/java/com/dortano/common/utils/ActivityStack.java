/*
 * Keeps a static stack of activities in the order addActivity pushed them, with the newest on top,
 * plus one separately held target activity. The finish methods only mark activities as finished.
 * Finished ones leave the stack when removeUnvalidActivity runs, which showAllActivity does before
 * logging, and which addActivity and removeActivity both trigger.
 */
package com.dortano.common.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public class ActivityStack {

    public static Stack<Activity> activities = new Stack<>();
    public static Activity topActivity;

    public static void addActivity(Activity mActivity) {
        if (mActivity != null) {
            activities.add(mActivity);
            showAllActivity();
        }
    }

    /**
     * Returns the top of the stack only if it is not finishing. An empty stack makes lastElement
     * throw NoSuchElementException, which is caught, so the result is null.
     */
    public static Activity currentActivity() {
        try {
            if (!activities.lastElement().isFinishing()) {
                return activities.lastElement();
            }
        } catch (NoSuchElementException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String currentActivityName() {
        Activity ac = currentActivity();
        if (null == ac) {
            return "";
        } else {
            return ac.getClass().getName();
        }

    }

    public static String currentActivitySimpleName() {
        Activity ac = currentActivity();
        if (null == ac) {
            return "";
        } else {
            return ac.getClass().getSimpleName();
        }

    }

    /**
     * Finishes only the first match, counting from the bottom of the stack. The activity stays
     * listed until a later prune sees it finishing.
     */
    public static void finishActivityByName(String activityName) {

        try {
            for (Activity activity : activities) {
                if (TextUtils.equals(activity.getClass().getName(), activityName)) {
                    activity.finish();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finishes every activity, then empties the stack in one step instead of removing entries
     * during the for-each loop.
     */
    public static void finishAllActivity() {
        for (Activity activity : activities) {
            if (null == activity) continue;
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Unlike finishActivityByName, this finishes every instance with a matching class name; the
     * entries are pruned later.
     */
    public static void finishAllActivityByName(String activityName) {
        try {
            for (Activity activity : activities) {
                if (TextUtils.equals(activity.getClass().getName(), activityName)) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes every activity whose class name matches none of the given names and removes it
     * through the iterator. For example, with the stack [Main, List, Detail] and Main's name as
     * the argument, only Main remains. With no names given, all are finished.
     */
    public static void finishAllWithoutActivity(String... activityName) {
        for (Iterator<Activity> iterator = activities.iterator(); iterator.hasNext(); ) {
            Activity activity = iterator.next();
            if (null == activity) {
                continue;
            }

            boolean canRemove = true;

            for (String name : activityName) {
                if (TextUtils.equals(name, activity.getClass().getName())) {
                    canRemove = false;
                    break;
                }
            }

            if (canRemove) {
                activity.finish();
                iterator.remove();
            }

        }

        showAllActivity();
    }

    public static Stack<Activity> getActivities() {
        return activities;
    }

    public static Activity getTargetActivity() {
        return topActivity != null ? topActivity : null;
    }

    /**
     * Matches by class name, so any instance of the same class counts. A null argument throws
     * inside the try and yields false.
     */
    public static boolean isContainsActivity(Activity mActivity) {
        boolean isContains = false;
        try {
            for (Activity activity : activities) {
                if (TextUtils.equals(activity.getClass().getName(), mActivity.getClass().getName())) {
                    isContains = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isContains;
    }

    public static boolean isContainsActivity(String activityName) {
        boolean isContains = false;
        try {
            for (Activity activity : activities) {
                if (TextUtils.equals(activity.getClass().getName(), activityName)) {
                    isContains = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isContains;
    }

    public static void removeActivity(Activity mActivity) {
        if (mActivity != null) {
            mActivity.finish();
            activities.remove(mActivity);
            showAllActivity();
        }
    }

    /**
     * Clears the field after removing, so setTargetActivity can store a new target.
     */
    public static void removeTargetActivity() {
        if (topActivity != null) {
            removeActivity(topActivity);
            topActivity = null;
        }
    }

    /**
     * Drops null and finishing entries through the iterator, so removing during the traversal does
     * not throw ConcurrentModificationException.
     */
    public static void removeUnvalidActivity() {
        for (Iterator<Activity> iterator = activities.iterator(); iterator.hasNext(); ) {
            Activity activity = iterator.next();
            if (null == activity) {
                iterator.remove();
                continue;
            }
            if (activity.isFinishing()) {
                iterator.remove();
            }
        }
    }

    /**
     * Stores the target only when none is held; later calls are ignored until removeTargetActivity
     * clears it.
     */
    public static void setTargetActivity(Activity targetActivity) {
        if (topActivity == null) {
            topActivity = targetActivity;
        }
    }

    /**
     * Prunes first, so the log lists only activities that are not finishing.
     */
    public static void showAllActivity() {
        removeUnvalidActivity();
        StringBuilder sb = new StringBuilder();
        for (Activity activity : activities) {
            sb.append(activity.getClass().getSimpleName());
            sb.append("，");
        }
        Log.e("activities", sb.toString());
    }

}
