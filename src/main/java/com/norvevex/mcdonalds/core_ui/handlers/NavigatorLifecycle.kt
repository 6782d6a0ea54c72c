package com.norvevex.mcdonalds.core_ui.handlers

import android.app.Activity
import android.os.Bundle
import com.norvevex.mcdonalds.core_ui.providers.ActivityLifecycleCallbacksAdapter
import java.lang.ref.WeakReference

/**
 * Knows the activity on screen, for handlers that run outside any screen (push messages); the
 * Application registers it with registerActivityLifecycleCallbacks.
 */
class NavigatorLifecycle : ActivityLifecycleCallbacksAdapter() {

    private var currentActivity = WeakReference<Activity?>(null)

    fun getActivity(): Activity? = currentActivity.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity.get() === activity) currentActivity = WeakReference(null)
    }
}
