package com.torravio.mcdonaldsbr.ui.notifications

import android.content.Context
import com.torravio.mcdonaldsbr.actions.ActionNotificationExecutorImp

/**
 * The executor the push service hands its messages to: it builds the notification the app shows
 * (or opens the main screen with a coupon action), through the actions package's implementation of
 * the domain's ActionNotificationExecutor.
 */
class ActionNotificationExecutor(context: Context) : ActionNotificationExecutorImp(context)
