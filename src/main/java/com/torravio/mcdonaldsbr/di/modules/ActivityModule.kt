/*
 * Dagger module that builds activity-level helpers: device info, an action executor from the
 * context, preferences and analytics, and a dispatcher that wraps that executor.
 */
package com.torravio.mcdonaldsbr.di.modules

import android.app.Activity
import android.content.Context

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher
import com.torravio.mcdonalds.core.domain.actions.ActionExecutor
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.DeviceInfo
import com.torravio.mcdonaldsbr.actions.ActionDispatcherImp
import com.torravio.mcdonaldsbr.actions.ActionExecutorImp
import com.torravio.mcdonaldsbr.utils.DeviceInfoImp

import dagger.Module
import dagger.Provides

/**
 * Base activity modules.
 */

@Module
class ActivityModule {

  /**
   * The injected Context must be an Activity, or the cast throws ClassCastException.
   */
  @Provides
  fun provideDeviceInfo(context: Context): DeviceInfo = DeviceInfoImp(context as Activity)

  /**
   * Unscoped, so each injection gets a new dispatcher around an executor from
   * provideActionExecutor.
   */
  @Provides
  fun provideActionManager(actionExecutor: ActionExecutor): ActionDispatcher =
    ActionDispatcherImp(actionExecutor)

  @Provides
  fun provideActionExecutor(
    context: Context,
    preferences: Preferences,
    analyticsManager: AnalyticsManager
  ): ActionExecutor =
    ActionExecutorImp(context, preferences, analyticsManager)
}
