/*
 * Tracks the most recently created or resumed activity through application lifecycle callbacks,
 * which init registers. Until init runs and an activity is created, activity stays null.
 */
package com.torravio.mcdonaldsbr.providers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.norvevex.mcdonalds.core_ui.providers.ActivityLifecycleCallbacksAdapter
import java.lang.ref.WeakReference
import javax.inject.Inject

class CurrentActivityProviderImpl @Inject constructor() :
    ActivityLifecycleCallbacksAdapter(),
    CurrentActivityProvider {

    /**
     * Weak so a finished activity can still be garbage collected, after which get() yields null.
     */
    private var currentActivity: WeakReference<Activity?> = WeakReference(null)

    override fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override val activity: FragmentActivity?
        get() = currentActivity.get() as? FragmentActivity
}
