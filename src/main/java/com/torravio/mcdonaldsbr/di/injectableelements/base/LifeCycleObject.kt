/*
 * Implemented by objects that ActivityLifeCycleHandler notifies when the app returns to the
 * foreground.
 */
package com.torravio.mcdonaldsbr.di.injectableelements.base

interface LifeCycleObject {
  fun notifyOnMoveToForeground()
}
