/*
 * Callback that ActivityLifeCycleHandler invokes on each registered observer at foreground.
 */
package com.torravio.mcdonaldsbr.di_old.injectableelements.base

interface LifeCycleObject {
    fun notifyOnMoveToForeground()
}
