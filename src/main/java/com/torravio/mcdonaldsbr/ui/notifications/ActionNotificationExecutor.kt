package com.torravio.mcdonaldsbr.ui.notifications

/**
 * The executor that turns a push message into the notification the app builds (or opens the main
 * screen with a coupon action): the actions package's implementation of the domain interface.
 */
typealias ActionNotificationExecutor = com.torravio.mcdonaldsbr.actions.ActionNotificationExecutorImp
