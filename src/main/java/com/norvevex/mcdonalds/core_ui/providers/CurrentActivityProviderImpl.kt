/*
 * Tracks the most recently created or resumed activity through lifecycle callbacks, which init
 * registers on the application. The activity is held only by weak reference, so activity returns
 * null before any callback, after the activity is collected, or when it is not a FragmentActivity.
 */
package com.norvevex.mcdonalds.core_ui.providers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

class CurrentActivityProviderImpl @Inject constructor() : ActivityLifecycleCallbacksAdapter(), CurrentActivityProvider {

    /**
     * Starts empty, so activity reads null until the first callback.
     */
    private var currentActivity = WeakReference<Activity?>(null)

    override val activity: FragmentActivity?
        get() = currentActivity.get() as? FragmentActivity

    override fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }
}
