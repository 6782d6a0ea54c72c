package com.torravio.mcdonaldsbr.ui.notifications

import android.content.Context
import android.content.Intent
import com.torravio.mcdonalds.core.domain.actions.ActionNotificationExecutor as NotificationActions
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.notifications.NotificationGenerator

/**
 * The executor that AppModule provides for push messages: it posts them through NotificationGenerator
 * (a blank title becomes the app name) and opens the launcher activity with a coupon action.
 */
class ActionNotificationExecutor(private val context: Context) : NotificationActions {

    override fun generateCoupon(action: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.action = System.currentTimeMillis().toString()
        intent.putExtra(NotificationGenerator.EXTRA_NOTIFICATION_ACTION, action)
        context.startActivity(intent)
    }

    override fun manageNotification(title: String, message: String, action: String, mediaUrl: String, sound: String) =
        sendNotificationFromNotificationGenerator(title, message, action, mediaUrl, sound)

    override fun sendNotificationFromNotificationGenerator(
        title: String, message: String, actionLink: String, mediaUrl: String, sound: String
    ) = NotificationGenerator(context).sendNotification(
        title.ifEmpty { context.getString(R.string.app_name) }, message, actionLink, mediaUrl, sound
    )
}
