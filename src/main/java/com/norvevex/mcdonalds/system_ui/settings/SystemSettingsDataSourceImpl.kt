package com.norvevex.mcdonalds.system_ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsDataSource

/**
 * The device's settings as the app reads them (notifications, WhatsApp, screen width, device id),
 * and the system settings screens it opens, through the application context.
 */
class SystemSettingsDataSourceImpl(private val context: Context) : SystemSettingsDataSource {

    /**
     * True only if notifications are on app-wide and, from Android O, no channel is blocked
     * (importance 0).
     */
    override suspend fun areNotificationsEnabled(): Boolean {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return false
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            manager.notificationChannels.none { channel -> channel.importance == 0 }
    }

    override fun isWhatsAppEnabled(): Boolean = try {
        context.packageManager.getPackageInfo(WHATSAPP_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    override fun openNotificationSettings() {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun openGeolocationSettings() {
        context.startActivity(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun calculateWidthDevice(): Int = context.resources.displayMetrics.widthPixels

    /**
     * Small images are 40% of the screen width, e.g. 1080 px wide gives 432.
     */
    override fun calculateSmallImage(): Int = (calculateWidthDevice() / 2.5f).toInt()

    override val deviceId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    private companion object {
        const val WHATSAPP_PACKAGE = "com.whatsapp"
    }
}
