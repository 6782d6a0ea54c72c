/*
 * Reports the display width in pixels, a smaller image size derived from it, and whether this
 * app's notifications are on, all read through the given Activity.
 */
package com.torravio.mcdonaldsbr.oldApp.utils

import android.app.Activity
import android.os.Build
import android.graphics.Point
import androidx.core.app.NotificationManagerCompat
import com.torravio.mcdonalds.core.utils.DeviceInfo

class DeviceInfoImp(private val activity: Activity) : DeviceInfo {

  override fun calculateWidthDevice(): Int {
    val disp = activity.windowManager.defaultDisplay
    val size = Point()
    disp.getSize(size)
    return size.x
  }

  /**
   * A width of 1080 gives 1080 / 2.5 = 432.
   */
  override fun calculateSmallImage(): Int = (calculateWidthDevice() / 2.5f).toInt()

  override fun areNotificationsEnabled(): Boolean {
    val manager = NotificationManagerCompat.from(activity)

    if (manager.areNotificationsEnabled()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // On API 26 and later, any channel with importance 0 (none) makes the result false. A null
        // channel list counts as enabled.
        return manager.notificationChannels?.firstOrNull({ channel -> channel.importance == 0 }) == null
      }
      return true
    }
    return false
  }
}
