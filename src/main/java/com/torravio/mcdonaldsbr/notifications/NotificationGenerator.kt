package com.torravio.mcdonaldsbr.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.torravio.mcdonaldsbr.R

/**
 * Builds and posts the app's own notifications (push messages and local reminders). Tapping one
 * opens the app's launcher activity with the action under "EXTRA_NOTIFICATION_ACTION", the key the
 * main screen reads; an image URL adds a big picture, a sound name picks a raw resource.
 */
class NotificationGenerator(private val context: Context) {

    @JvmOverloads
    fun sendNotification(
        title: String,
        description: String?,
        action: String,
        image: String? = null,
        sound: String? = null
    ) {
        createChannel()
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(title)
            .setContentText(description)
            .setStyle(NotificationCompat.BigTextStyle().bigText(description))
            .setAutoCancel(true)
            .setSound(soundUri(sound))
            .setContentIntent(contentIntent(action))
        bitmap(image)?.let {
            builder.setLargeIcon(it).setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))
        }
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            @Suppress("MissingPermission")
            NotificationManagerCompat.from(context).notify(System.currentTimeMillis().toInt(), builder.build())
        }
    }

    private fun contentIntent(action: String): PendingIntent? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // A distinct action per notification keeps the extras of earlier ones from being reused.
        intent.action = System.currentTimeMillis().toString()
        intent.putExtra(EXTRA_NOTIFICATION_ACTION, action)
        return PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun soundUri(sound: String?): Uri {
        val id = sound?.takeIf { it.isNotEmpty() }
            ?.let { context.resources.getIdentifier(it.substringBeforeLast('.'), "raw", context.packageName) } ?: 0
        return if (id != 0) Uri.parse("android.resource://${context.packageName}/$id")
        else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

    /** Null when there is no image or it can't be loaded (also on the main thread). */
    private fun bitmap(image: String?): Bitmap? = image?.takeIf { it.isNotEmpty() }?.let {
        runCatching { Glide.with(context).asBitmap().load(it).submit().get() }.getOrNull()
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
    }

    companion object {
        const val EXTRA_NOTIFICATION_ACTION = "EXTRA_NOTIFICATION_ACTION"
        private const val CHANNEL_ID = "app_notifications"
    }
}
