/*
 * Keeps the application's activities in creation order through lifecycle callbacks, which start
 * arriving only after register is called. Only the created, resumed and destroyed callbacks change
 * state.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

// Tracks all live activities and the most recently resumed one.
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    /**
     * A second call does nothing, because the static instance is set on the first call, so the
     * callbacks are never registered twice.
     */
    public static void register(Application application) {
        if (instance == null) {
            instance = new ActivityStackManager();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    public Stack<Activity> activityStack = new Stack<>();

    public Activity currentActivity = null;

    public static ActivityStackManager instance;


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Gives a current activity before the first resume, and onActivityResumed overwrites it
        // from then on.
        if (currentActivity == null) {
            currentActivity = activity;
        }

        activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);

        // currentActivity is cleared only when the stack empties. Otherwise it keeps the last
        // resumed activity until another one resumes.
        if (activityStack.isEmpty()) {
            currentActivity = null;
        }
    }
}
