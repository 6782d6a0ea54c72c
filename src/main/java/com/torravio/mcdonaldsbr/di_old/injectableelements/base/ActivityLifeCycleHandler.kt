/*
 * Holds lifecycle observers in insertion order without duplicates, judged by equals, and forwards
 * each foreground notice to all of them; observers must not add or remove themselves during that
 * loop.
 */
package com.torravio.mcdonaldsbr.di_old.injectableelements.base

class ActivityLifeCycleHandler() {

    private val observerList: MutableList<LifeCycleObject> = mutableListOf()

    fun notifyOnMoveToForeground() {
        observerList.forEach {
            it.notifyOnMoveToForeground()
        }
    }

    fun addObserver(lifeCycleObject: LifeCycleObject) {
        if (!observerList.contains(lifeCycleObject)) observerList.add(lifeCycleObject)
    }

    fun removeObserver(lifeCycleObject: LifeCycleObject) {
        observerList.remove(lifeCycleObject)
    }
}
