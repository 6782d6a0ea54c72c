/*
 * Keeps registered LifeCycleObject observers and forwards foreground notifications to each, in the
 * order they were added.
 */
package com.torravio.mcdonaldsbr.di.injectableelements.base

class ActivityLifeCycleHandler {
  private val observerList = mutableListOf<LifeCycleObject>()

  fun notifyOnMoveToForeground() {
    observerList.forEach { it.notifyOnMoveToForeground() }
  }

  fun addObserver(lifeCycleObject: LifeCycleObject) {
    // Duplicates by equality are skipped, so an observer is notified once per call.
    if (observerList.contains(lifeCycleObject).not()) {
      observerList.add(lifeCycleObject)
    }
  }

  fun removeObserver(lifeCycleObject: LifeCycleObject) {
    observerList.remove(lifeCycleObject)
  }
}
