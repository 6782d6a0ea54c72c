/*
 * Lifecycle observer whose ON_START handler logs a foreground message and then tells the handler
 * to notify its observers, but only when the activity held by navigatorLifecycle implements
 * LifeCycleObject; otherwise nothing is forwarded.
 */
package com.torravio.mcdonaldsbr.di_old.injectableelements.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.torravio.mcdonaldsbr.handlers.lifecycle_handlers.NavigatorLifecycle
import timber.log.Timber

class AppLifecycleObserver(
        private val handler: ActivityLifeCycleHandler,
        private val navigatorLifecycle: NavigatorLifecycle
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Timber.d("SampleLifecycle: Returning to foreground…")

        if (navigatorLifecycle.activity is LifeCycleObject) {
            handler.notifyOnMoveToForeground()
        }
    }
}
