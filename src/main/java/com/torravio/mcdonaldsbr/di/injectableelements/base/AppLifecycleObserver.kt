package com.torravio.mcdonaldsbr.di.injectableelements.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.torravio.mcdonalds.ui.navigation.NavigatorLifecycle

import timber.log.Timber

/**
 * Observes when the app is moved to the foreground and notifies the registered
 * observers if the current activity is an instance of [LifeCycleObject].
 */
class AppLifecycleObserver(
  private val handler: ActivityLifeCycleHandler,
  private val navigatorLifecycle: NavigatorLifecycle
) : LifecycleObserver {

  /**
   * ON_START fires each time the observed lifecycle returns to started.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onMoveToForeground() {
    Timber.d("SampleLifecycle: Returning to foreground…")
    // Observers are notified only when the current activity implements LifeCycleObject; a null
    // activity skips notification.
    navigatorLifecycle.activity.takeIf { it is LifeCycleObject }?.let { handler.notifyOnMoveToForeground() }
  }
}
