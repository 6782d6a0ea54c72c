/*
 * Dagger module that builds the notification action executor from the application context and the
 * deep-link action dispatcher, so injection sites receive a ready executor instead of constructing
 * one.
 */
package com.torravio.mcdonaldsbr.di.notification

import android.content.Context
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher
import com.torravio.mcdonaldsbr.ui.notifications.ActionNotificationExecutor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class NotificationModule {

  @Provides
  fun provideActionNotificationExecutor(
    @ApplicationContext app: Context,
    actionDispatcher: ActionDispatcher
  ): ActionNotificationExecutor {
    // Hands the executor the context's application context, so it never keeps a shorter-lived
    // context alive.
    return ActionNotificationExecutor(app.applicationContext, actionDispatcher)
  }
}
